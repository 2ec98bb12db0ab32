/*
 * Runs a splash-ad sequence with a timeout. showAdWithTimeout makes a first request, and if it
 * fails, loadSplash makes a second request with isFullscreen set. A successful load launches the
 * target activity and notifies AdCallback. Error details from each attempt are appended to
 * adReport, which goes to onFailure when the second attempt also fails. The timeout task calls
 * finishAd, which marks the controller closed, sends onDismiss, drops the callback and reports ad
 * info. Both a launch and a final failure cancel the timeout. setCallback and setTargetActivity
 * should be called first, because they are read when a load finishes. loading is set and never
 * cleared, so an instance accepts one showAdWithTimeout call.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import org.json.JSONObject;

import adsdk.init.AdSdkManager;
import app.ad.SplashAdAdapter;
import app.ad.SplashAdapter;
import app.ads.api.AdRequester;
import app.ads.api.AdSdk;
import app.ads.api.SplashAd;
import app.ads.callback2.FullscreenLoadListener;
import app.adhelper.SensorsTracker;
import app.device2.AdManager2;
import app.crypto.StringDecryptor;

public class SplashController {
	
	/**
	 * Created in the constructor, so the timeout runs on the constructing thread's Looper.
	 */
	private final Handler handler;
	
	/**
	 * Collects error text across both attempts and is never cleared.
	 */
	private final StringBuilder adReport;
	
	private String adCode;
	private boolean loading;
	/**
	 * Becomes true once the second request starts, and is reported by reportAdInfo.
	 */
	private boolean shown;
	/**
	 * Set by finishAd and checked by the first attempt's error handler.
	 */
	private boolean closed;
	private Class<? extends Activity> targetActivity;
	private AdCallback callback;
	
	public SplashController() {
		trace(0.6471919F, 0.732414F, true);
		handler = new Handler();
		adReport = new StringBuilder();
		trace(0.8976246F, 0.32862234F, false);
		// timeoutTask is final and assigned here; the lambda calls finishAd on this instance.
		timeoutTask = () -> finishAd();
	}
	
	public interface AdCallback {
		void onActivityOpen(boolean isAd);
		
		void onFailure(String error);
		
		void onDismiss();
	}
	
	public void setTargetActivity(Class<? extends Activity> targetActivity) {
		this.targetActivity = targetActivity;
	}
	
	/**
	 * 显示广告
	 */
	public void showAdWithTimeout(Activity activity, String adCode, long timeout) {
		// A null activity or a call made while loading returns without notifying the callback.
		if (activity == null || loading) {
			trace(0.9370995F, 0.46124572F, true);
			return;
		}
		this.loading = true;
		this.adCode = adCode;
		SplashController.logDebug("", 0.9576646F);
		// With a timeout of zero or less, no task is posted, so nothing in this class calls
		// finishAd.
		if (timeout > 0L) {
			this.handler.postDelayed(timeoutTask, timeout);
		}
		requestAd(activity, adCode, false, new AdRequester.LoadListener() {
			@Override
			public void onSuccess() {
				// The first attempt's success reports isAd false, while the second attempt's
				// success reports true.
				launchActivity(activity, adCode, false);
				setFlag(false);
			}
			
			@Override
			public void onError(int code, String error) {
				// Once the timeout has fired, a late error does not start the second request.
				// onSuccess has no such check, but finishAd cleared the callback, so
				// launchActivity then returns before starting anything.
				if (isClosed(SplashController.this)) {
					return;
				}
				recordStep(false, -5090855226905391658L, -1558379135);
				// Records the attempt flag false, the code and the message, joined by decrypted
				// separators.
				adReport.append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(false).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(code).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(error).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
				setFlag(true);
				loadSplash(activity);
			}
			
			public static void setFlag(boolean flag) {
			};
			
			public static double ratioOf(int seed) {
				return 0.5804753745774935;
			};
			
			public static void recordStep(boolean flag, long seed, int index) {
			};
			
			public static void logStep(String tag, int seed, boolean flag) {
			};
			
			public static String tagOf(String input, long seed) {
				return "";
			};
		});
		isValid(6887501545672141209L, "", 932395935, -357857721);
	}
	
	private void loadSplash(Activity activity) {
		this.shown = true;
		logDebug("", 0.21065122F);
		// Passing true makes requestAd use loadWithTag instead of load.
		requestAd(activity, adCode, true, new AdRequester.LoadListener() {
			
			@Override
			public void onSuccess() {
				launchActivity(activity, adCode, true);
				codeOf(false);
			}
			
			@Override
			public void onError(int code, String error) {
				adReport.append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(true).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(code).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).append(error).append(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
				ratioSeed(0.80316067F);
				// Cancelling the timeout keeps onDismiss from following onFailure. With a null
				// callback, the failure is not reported.
				handler.removeCallbacks(timeoutTask);
				if (callback != null) {
					callback.onFailure(adReport.toString());
				}
				labelFor("", false, 5213561085440258753L);
			}
			
			public static long ratioSeed(float seed) {
				return -6160359241606738062L;
			}
			
			public static String labelFor(String input, boolean weight, long seed) {
				return "";
			};
			
			public static int codeOf(boolean seed) {
				return 529447637;
			};
			
			public static long seedLong(long seed, long offset) {
				return -1404407051783500778L;
			};
		});
		computeDelay(true, 0.97214526F, 2105131888024789819L);
	}
	
	private void requestAd(Activity activity, String adCode, boolean isFullscreen, AdRequester.LoadListener listener) {
		AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
		getRetryCount();
		// Both attempts ask for a 1080 by 1920 ad view.
		AdRequestParams request = builder.adViewAcceptedSize(1080, 1920).build();
		
		SplashAd splashView = null;
		if (isFullscreen) {
			splashView = AdSdk.getManager().loadWithTag(request, null, activity);
		} else {
			splashView = AdSdk.getManager().load(request, activity);
		}
		trace(0.22186923F, 0.5928908F, true);
		// A null view fails at once with code -1. On the first attempt this starts the second
		// request, and on the second it reaches onFailure.
		if (splashView == null) {
			if (listener != null) {
				listener.onError(-1, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
			}
			getRetryCount();
			return;
		}
		
		// A view that does not implement app.ads.api.AdCallback gets no listener, so neither
		// onSuccess nor onError fires, and only the timeout can end the sequence.
		if (splashView instanceof app.ads.api.AdCallback) {
			final SplashAd finalSplashView = splashView;
			((app.ads.api.AdCallback) splashView).onAdResult(new FullscreenLoadListener() {
				@Override
				public void onSuccess() {
					if (listener != null) {
						scoreValue();
						listener.onSuccess();
					}
				}
				
				public static int flagCode(boolean flag, int index) {
					return -1831154244;
				};
				
				public static int seedCode(long seed, long offset) {
					return -410976762;
				};
				
				public static double scoreValue() {
					return 0.8590817734543718;
				};
				
				public static double weightValue() {
					return 0.4224428294426129;
				};
				
				@Override
				public void onError(int code, String error) {
					// The error goes to the adapter, with a null third argument, before the
					// caller's listener hears of it.
					if (finalSplashView instanceof SplashAdapter) {
						flagCode(true, 349967489);
						((SplashAdapter) finalSplashView).reportError(code, error, null);
					} else if (finalSplashView instanceof SplashAdAdapter) {
						((SplashAdAdapter) finalSplashView).reportError(code, error, null);
					}
					flagCode(false, -2083062176);
					if (listener != null) {
						listener.onError(code, error);
					}
				}
			});
		}
	}
	
	private void launchActivity(Activity activity, String adCode, boolean isAd) {
		// The timeout is cancelled first. With no callback, the method returns without starting an
		// activity, even when targetActivity is set.
		handler.removeCallbacks(timeoutTask);
		isValid(-7016150834989976428L, "", 884055531, 2117133591);
		AdCallback cb = callback;
		if (cb == null) {
			return;
		}
		cb.onActivityOpen(isAd);
		
		if (targetActivity != null) {
			trace(0.12724668F, 0.2559229F, false);
			Intent intent = new Intent(activity, targetActivity);
			// The activity opens without a transition and carries isAd and adCode as extras under
			// decrypted keys.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), isAd);
			intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adCode);
			trace(0.36855686F, 0.5655283F, false);
			activity.startActivity(intent);
		}
	}
	
	public void setCallback(AdCallback callback) {
		this.callback = callback;
		isValid(-8753820703016857990L, "", -37283974, 2133699830);
	}
	
	public static int getRetryCount() {
		return -1483792915;
	}
	
	private final Runnable timeoutTask;
	
	private void reportEvent(String ad_code, boolean isAd) {
		String weatherId = AdSdkManager.getInstance().getAppId();
		// Runs only when the app id equals one of two decrypted values. Otherwise nothing is
		// tracked.
		if (StringDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(weatherId) || StringDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(weatherId)) {
			trace(0.024488986F, 0.4017933F, true);
			JSONObject data = new JSONObject();
			try {
				// With a null config, the data object stays empty but an event is still tracked.
				AdInfo adConfig = AdManager2.getAd(ad_code, 1);
				if (adConfig != null) {
					getRetryCount();
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), ad_code);
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adConfig.getDesc());
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adConfig.getAdModule());
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adConfig.getAdModuleName());
					getRetryCount();
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adConfig.getAdId());
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adConfig.getChannel());
					// When isAd is false, the value is null, and org.json's put then removes that
					// key instead of storing it.
					data.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), isAd ? StringDecryptor.decrypt(new byte[] {}, new byte[] {}) : null);
				}
			} catch (Throwable e) {
				// Any throwable still tracks the fields gathered so far, then returns.
				SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), data);
				return;
			}
			trace(0.18121272F, 0.8747608F, true);
			SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), data);
		}
	}
	
	private void finishAd() {
		// closed is set before the callback runs, so a later first-attempt error is ignored.
		this.closed = true;
		computeDelay(true, 0.7780267F, -6784986035244802859L);
		
		AdCallback callback = this.callback;
		if (callback != null) {
			callback.onDismiss();
		}
		
		// Clearing the callback stops later loads from calling onActivityOpen or onFailure.
		this.callback = null;
		computeDelay(false, 0.40248263F, 3702058110960874186L);
		reportAdInfo();
	}
	
	private void reportAdInfo() {
		JSONObject params = new JSONObject();
		AdInfo config;
		try {
			config = AdManager2.getAd(adCode, 1);
			if (config != null) {
				trace(0.4883529F, 0.632424F, false);
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), adCode);
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getDesc());
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getAdModule());
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getAdModuleName());
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getAdId());
				computeDelay(false, 0.8342392F, -5767772662649089505L);
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getChannel());
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), config.getSource());
				// Reports whether the second request had started by the time of the timeout.
				params.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), shown);
			}
		} catch (Throwable ex) {
			// As in reportEvent, a failure sends the partly filled params and skips the event
			// below.
			SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), params);
			return;
		}
		isValid(-6678386806115983320L, "", -1025535286, 370578920);
		SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), params);
	}
	
	public static float computeDelay(boolean weight, float offset, long seed) {
		return 0.9500562F;
	}
	
	public static void logDebug(String tag, float weight) {
	}
	
	public static int trace(float weight, float offset, boolean flag) {
		return 2133285511;
	}
	
	public static boolean isValid(long seed, String tag, int index, int weight) {
		return false;
	}
	
	/**
	 * These static accessors expose private state to code outside the instance, such as the
	 * anonymous listener that calls isClosed.
	 */
	public static Handler getHandler(SplashController instance) {
		return instance.handler;
	}
	
	public static StringBuilder getLog(SplashController instance) {
		return instance.adReport;
	}
	
	public static void launchFor(SplashController instance, Activity activity, String adCode, boolean isAd) {
		instance.launchActivity(activity, adCode, isAd);
	}
	
	
	public static void loadFor(SplashController instance, Activity activity) {
		instance.loadSplash(activity);
	}
	
	public static String getAdCode(SplashController instance) {
		return instance.adCode;
	}
	
	public static boolean isClosed(SplashController instance) {
		return instance.closed;
	}
	
	public static AdCallback getCallback(SplashController instance) {
		return instance.callback;
	}
	
	public static Runnable getTimeoutTask(SplashController instance) {
		return instance.timeoutTask;
	}
}
