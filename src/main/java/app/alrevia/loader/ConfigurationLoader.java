package app.alrevia.loader;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.core.sync.DateDeserializer;
import com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel.AlreViaViewModel;
import com.oracle.cloud.hcm.mobile.webclock.obj.TimeLayoutSets;
import com.oracle.cloud.hcm.mobile.webclock.obj.AlreViaConfiguration;

import app.core.util.FileLogger;
import app.core.util.JsonUtils;
import app.net.response.HttpHelper;
import app.net.response.RestExecutor;
import d.d.a.b.d.l.o_2;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.c0.b.l;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.g0.m;
import o.i;
import kotlin.Unit;

import org.json.JSONObject;

@i(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \u00152\u00020\u0001:\u0001\u0015B(\u0012!\u0010\u0002\u001a\u001d\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\u0007\u0012\u0004\u0012\u00020\b0\u0003\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\u0013\u001a\u00020\u000bH\u0002J\b\u0010\u0014\u001a\u00020\bH\u0016R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R)\u0010\u0002\u001a\u001d\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\u0007\u0012\u0004\u0012\u00020\b0\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u000e\u001a\u00020\u000b8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0016", d2 = {"Lcom/oracle/cloud/hcm/mobile/webclock/loaders/ConfigurationLoader;",
        "Ljava/lang/Runnable;", "didFinishDownload", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name",
        "hasError", "", "(Lkotlin/jvm/functions/Function1;)V", "TAG", "", "restExecutor",
        "Lcom/oracle/cloud/hcm/mobile/rest/HCMRestExecutor;", "timeLayoutSetsUrl", "getTimeLayoutSetsUrl",
        "()Ljava/lang/String;", "downloadAndSaveToLocal", "downloadUrl", "localFilePath", "run", "Companion",
        "app_release"}, mv = {1, 1, 13})
public final class ConfigurationLoader implements Runnable {
    public static final Companion Companion = new Companion(null);
    public final l<Boolean, Unit> didFinishDownload;
    public final String TAG;
    public final RestExecutor restExecutor;

    public ConfigurationLoader(l<? super Boolean, Unit> didFinishDownload) {
        this.didFinishDownload = (l<Boolean, Unit>) didFinishDownload;
        TAG = new StringBuilder("MOB_1ST::").append(ConfigurationLoader.class.getSimpleName()).toString();
        restExecutor = new RestExecutor();
    }

    // Downloads the JSON at downloadUrl and stores it at localFilePath; only for a signed-in user with a person id
    public final boolean downloadAndSaveToLocal(String downloadUrl, String localFilePath) {
        MyApp app = MyApp.getInstance();
        if (app.hasValidSession() && app.getPersonId() != null) {
            String personId = app.getPersonId();
            if (personId != null && !m.c(personId)) {
                try {
                    JSONObject json = restExecutor.getJsonWithJwt(downloadUrl, true, false);
                    if (json != null) {
                        return JsonUtils.INSTANCE.saveJsonToFile(json, new File(localFilePath));
                    }
                    FileLogger.INSTANCE.warn(TAG, "AlreViaEvents -- data is null");
                    return false;
                } catch (Throwable e) {
                    FileLogger.INSTANCE.warn(TAG,
                            new StringBuilder("AlreViaEvents - could not load Web Clock Configuration ")
                            .append(e.getMessage()).toString());
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void run() {
        boolean hasError = true;
        try {
            MyApp app = MyApp.getInstance();
            FileLogger.INSTANCE.info(TAG, "AlreViaTimeLayoutSets - INIT -- [" + app.getPersonId() + "]");
            String expand = o_2.a(new String[]{"alreViaLayouts.buttons.timeAttributes",
                    "alreViaLayouts.buttons.timeCardFields"}, ",", null, null, 0, null, null, 62);
            FileLogger.INSTANCE.info(TAG, "fetchAlreViaTimeLayoutSets -- [" + app.getPersonId() + "]");
            String effectiveDate = new SimpleDateFormat(DateDeserializer.dateOnlyFormat.toPattern(), Locale.US).format(new Date());
            String timeLayoutSetsUrl;
            if (app.isDemoMode()) {
                timeLayoutSetsUrl = "demo/alreVia/configuration";
            } else {
                String baseUrl = MyApp.getInstance().getServerUrl() + "/hcmRestApi/resources/latest/timeLayoutSets";
                timeLayoutSetsUrl = baseUrl + "?expand=" + expand + "&finder=findByPersonIdAndEffectiveDate;personId=" + app.getPersonId()
                        + ",effectiveDate=" + effectiveDate;
            }
            boolean failed = !downloadAndSaveToLocal(timeLayoutSetsUrl, AlreViaViewModel.Companion.getConfigurationFilePath());
            FileLogger.INSTANCE.info(TAG, "AlreViaTimeLayoutSets - END - loaded");
            hasError = failed;
        } catch (Throwable e) {
            FileLogger.INSTANCE.error(TAG, new StringBuilder("Configuration - could not load configuration ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        didFinishDownload.a(hasError);
    }

    /** Companion.getConfigurationObject() for Kotlin callers, which can't reach the Companion field (the nested class hides it). */
    public static AlreViaConfiguration getConfigurationObject() {
        return Companion.getConfigurationObject();
    }

    @i(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/oracle/cloud/hcm/mobile/webclock/loaders/ConfigurationLoader$Companion;",
            "", "()V", "getConfigurationObject", "Lcom/oracle/cloud/hcm/mobile/webclock/obj/AlreViaConfiguration;",
            "app_release"}, mv = {1, 1, 13})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        // Reads the stored time layout sets and returns the first configuration, or null
        public final AlreViaConfiguration getConfigurationObject() {
            try {
            Type type = new ConfigurationTypeToken().b;
            byte[] bytes = kotlin.io.FilesKt.readBytes(new File(AlreViaViewModel.Companion.getConfigurationFilePath()));
            if (bytes != null) {
                int length = new String(bytes, o.g0.a.a).length();
                if (length > 0) {
                    Object parsed = HttpHelper.INSTANCE.getGson().fromJson(new String(bytes, o.g0.a.a), type);
                    List<AlreViaConfiguration> list = ((TimeLayoutSets) parsed).getItems();
                    if (list != null && !list.isEmpty()) {
                        return o.w.h.a(list);
                    }
                }
            }
            } catch (Exception e) {
                return null;
            }
            return null;
        }
    }
}
