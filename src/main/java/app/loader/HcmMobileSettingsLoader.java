package app.loader;

import com.google.gson.Gson;
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.net.response.RestExecutor;
import app.core.util.FileLogger;
import app.net.response.HttpHelper;
import app.util.ViewInflater;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@Metadata(
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00132\u00020\u0001:\u0001\u0013B?\u00128\u0010\u0002\u001a4\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\u0007\u0012\u0015\u0012\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0003\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\u0012\u001a\u00020\nH\u0016R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0RC\u0010\u0002\u001a4\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\u0007\u0012\u0015\u0012\u0013\u0018\u00010\b\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
   d2 = {"Lcom/oracle/cloud/hcm/mobile/loaders/HcmMobileSettingsLoader;", "Ljava/lang/Runnable;", "onFinished", "Lkotlin/Function2;", "", "Lkotlin/ParameterName;", "name", "hasError", "Lcom/oracle/cloud/hcm/mobile/ConfigModels/HcmMobileSettings;", "hcmMobileSettings", "", "(Lkotlin/jvm/functions/Function2;)V", "TAG", "", "getOnFinished", "()Lkotlin/jvm/functions/Function2;", "restExecutor", "Lcom/oracle/cloud/hcm/mobile/rest/HCMRestExecutor;", "run", "Companion", "app_release"},
   mv = {1, 1, 13}
)
public final class HcmMobileSettingsLoader implements Runnable {
	@Override
	public void run() {
		MyApp app = MyApp.getInstance();
		FileLogger.instance.logInfo(tag,
				ViewInflater.startBuilder("HcmMobileSettingsLoader - INIT -- [").append(app.getSessionInfo()).append(']').toString());
		String url = app.isDemoMode() ? "demo/hcmMobileSettings"
				: Intrinsics.stringPlus(app.getServerUrl(), "/hcmUI/rest/hcmMobileSettings");
		HcmMobileSettings hcmMobileSettings = null;
		boolean hasError = true;
		try {
			new HcmMobileSettingsTypeToken();
			JSONObject result = restExecutor.getJsonWithCookies(url);
			if (result != null) {
				Gson gson = HttpHelper.INSTANCE.getGsonSettings();
				hcmMobileSettings = gson.fromJson(result.toString(), HcmMobileSettings.class);
				FileLogger.instance.log(tag, "HcmMobileSettingsLoader - /hcmMobileSettings - " + hcmMobileSettings);
				hasError = false;
			}
		} catch (Throwable e) {
			FileLogger.instance.logError(tag,ViewInflater.startBuilder("HcmMobileSettingsLoader - could not load hcmMobileSettings ").append(e.getMessage()).toString());
			e.printStackTrace();
		}

		onFinished.invoke(hasError, hcmMobileSettings);
	}

	public HcmMobileSettingsLoader(Function2<? super Boolean, ? super HcmMobileSettings, Unit> onFinished) {
		Intrinsics.checkParameterIsNotNull(onFinished, "onFinished");
		this.onFinished = (Function2<Boolean, HcmMobileSettings, Unit>) onFinished;
		tag = ViewInflater.appendClassName(HcmMobileSettingsLoader.class, ViewInflater.startBuilder("MOB_1ST::"));
		restExecutor = new RestExecutor();
	}

	public final Function2<Boolean, HcmMobileSettings, Unit> onFinished;
	public final String tag;
	public final RestExecutor restExecutor;
}
