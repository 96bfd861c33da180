package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.oracle.cloud.hcm.mobile.app.MyApp;

/**
 * A no-argument action whose actionId picks what MyApp opens: 0 (portAction) calls openLearnPort
 * and 1 (previewAction) calls openLearnPreview. The two static instances are shared, and any other
 * id throws when invoked.
 */
public final class LearnMenuAction extends Lambda implements o.c0.b.a {
   public static final LearnMenuAction previewAction = new LearnMenuAction(1);
   public static final LearnMenuAction portAction = new LearnMenuAction(0);

   public final int actionId;

   public LearnMenuAction(int actionId) {
      super(0);
      this.actionId = actionId;
   }

   @Override
   public final Object c() {
      switch(this.actionId) {
      case 0:
         MyApp.getInstance().openLearnPort();
         return Unit.INSTANCE;
      case 1:
         MyApp.getInstance().openLearnPreview();
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
