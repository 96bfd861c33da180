package app.core.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import kotlin.jvm.internal.Intrinsics;

@o.i(
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"},
   d2 = {"Lcom/oracle/cloud/hcm/core/util/HCMAppUtils;", "", "()V", "Companion", "core_release"},
   mv = {1, 1, 13}
)
public final class HCMAppUtils {

   public static final HCMAppUtils.Companion Companion = new HCMAppUtils.Companion((DefaultConstructorMarker)null);
   public static final String TAG;


   public static String formatDate(Date date) {
      return Companion.formatDate(date);
   }

   static {
      StringBuilder builder = new StringBuilder();
      builder.append("MOB_1ST::");
      builder.append(HCMAppUtils.class.getSimpleName());
      TAG = builder.toString();
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {}

      public final void writeBytes(File file, byte[] bytes) {
         if (file == null) {
            Intrinsics.checkNotNullParameter(null, "file");
            throw null;
         }
         if (bytes == null) {
            Intrinsics.checkNotNullParameter(null, "bytes");
            throw null;
         }
         FileOutputStream out = null;
         try {
            out = new FileOutputStream(file);
            out.write(bytes);
         } catch (Exception ex) {
            FileLogger.INSTANCE.warningWithThrowable(app.core.util.HCMAppUtils.TAG, "Ignored", ex);
         } finally {
            if (out != null) {
               try {
                  out.close();
               } catch (IOException ex) {
                  FileLogger.INSTANCE.warningWithThrowable(app.core.util.HCMAppUtils.TAG, "Ignored", ex);
               }
            }
         }
      }

      public final String formatDate(Date date) {
         String result;
         if (date != null) {
            String formatted = MyApp.getInstance().getDateFormatter().format(date);
            Intrinsics.checkExpressionValueIsNotNull(formatted, "HCMApp.hcmAppInstance.ge\u2026teFormater().format(date)");
            result = formatted;
         } else {
            result = "";
         }

         return result;
      }
   }
}
