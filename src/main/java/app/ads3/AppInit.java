/*
 * Static entry points that start the ad SDK through the AdSdkManager singleton and prepare the X5
 * (TBS) web core through QbSdk. The SDK can be started plainly, with an InitCallback, or by
 * attaching a callback on its own through registerListener. isMainProcess tells the main process,
 * whose name equals the package name, apart from other processes of the app. The helpers logEvent,
 * sampleRatio and hashValue return fixed values, and the code ignores their results.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import adsdk.init.AdSdkManager;
import app.ads.api.AdRequest;
import app.ads.api.InitCallback;
import app.crypto.StringDecryptor;

public class AppInit {
	
	/**
	 * SDK 初始化
	 *
	 * @param application 应用程序
	 * @param adRequest   广告请求配置对象
	 */
	public static void init(Application application, AdRequest adRequest) {
		// Hands the application and the request to the singleton's setup, with no completion
		// callback.
		AdSdkManager.getInstance().setup(application, adRequest);
		AppInit.logEvent(0.95912796F, "rstcirs");
	}
	
	/**
	 * SDK 初始化
	 *
	 * @param application 应用程序
	 * @param adRequest   广告请求配置对象
	 */
	public static void initWithCallback(Application application, AdRequest adRequest, InitCallback callback) {
		// Same as init, but the callback is passed to initWithListener so the caller can learn
		// when initialization ends.
		AdSdkManager.getInstance().initWithListener(application, adRequest, callback);
		logEvent(0.39356613F, "");
	}
	
	/**
	 * 判断是否是主进程
	 */
	public static boolean isMainProcess(Application application) {
		int pid = android.os.Process.myPid();
		logEvent(0.565474F, "ckadegj");
		// The service key comes from StringDecryptor, and the result is cast to ActivityManager,
		// so the key must name that service or the cast fails.
		ActivityManager am = (ActivityManager) application.getSystemService(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
		// Only the entry whose pid equals this process decides the result, and the first match
		// returns at once. If no entry matches, the method returns false.
		for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
			if (processInfo.pid == pid) {
				return application.getApplicationInfo().packageName.equals(processInfo.processName);
			}
			logEvent(0.21215177F, "");
		}
		return false;
	}
	
	/**
	 * 初始化TBS
	 */
	public static void initX5Environment(Application context) {
		
		// Both decrypted keys are set to true, and the map is applied through initTbsSettings
		// before initX5Environment starts the core.
		HashMap<String, Object> map = new HashMap<>();
		sampleRatio();
		map.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), true);
		map.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), true);
		
		QbSdk.initTbsSettings(map);
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			public static long seedValue() {
				return 4195656493728435132L;
			}
			
			public static int rangeCode(double value) {
				return 1615355280;
			}
			
			public static int codeFor(long seed) {
				return 1886530179;
			}
			
			public static float ratioFor(boolean flag, double weight) {
				return 0.30604678F;
			}
			
			// Both callbacks are empty, so neither completion nor the view result of the core load
			// is acted on.
			@Override
			public void onCoreInitFinished() {
			}
			
			@Override
			public void onViewInitFinished(boolean b) {
			}
		};
		logEvent(0.59640676F, "");
		// x5内核初始化接口
		QbSdk.initX5Environment(context, cb);
	}
	
	/**
	 * Passes only the callback to startInit, with no application or request, unlike
	 * initWithCallback.
	 */
	public static void registerListener(InitCallback callback) {
		AdSdkManager.getInstance().startInit(callback);
		sampleRatio();
	}
	
	public static double sampleRatio() {
		return 0.40909725024821075;
	}
	
	public static long hashValue(double weight, long offset, boolean flag) {
		return 1173596451163527238L;
	}
	
	
	public static int logEvent(float weight, String tag) {
		return -1091499206;
	}
}
