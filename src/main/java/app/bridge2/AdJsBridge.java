/*
 * Bridges reward and full-screen video ads to web pages. JS calls showVideoAd, which moves to the
 * UI thread and loads the ad through AdLauncher; the outcome goes back to the page by calling its
 * close function with the page's own callback id.
 */
package app.bridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ads.AdResponseListener;
import app.sdk.ad.launcher.AdLauncher;
import app.ads.callback2.ActivityProvider;
import host.AdReporter;

/**
 * Lets the app's web pages show reward video ads; the page hears how each ended through its
 * QFQ.onVideoAdClose(callback, rewarded) function.
 */
public class AdJsBridge {
    private final AdReporter host;
    private ActivityProvider listPage;

    public AdJsBridge(AdReporter host) {
        this.host = host;
    }

    /** The page (a tab's fragment) the bridge serves. */
    public void setListPage(ActivityProvider page) {
        listPage = page;
    }

    /** Shows the video ad of a position (adType 1 a reward video, else a full-screen video). */
    public void showVideoAdWithType(int adType, String adCode, String callback) {
        Activity activity = host.getHostActivity();
        AdLauncher.loadVideoAd(activity, adType == 1, adCode, new AdResponseListener() {
            @Override
            public void onResponse(boolean isSuccess, String adInfo) {
                if (callback != null) {
                    // For callback "cb7" and a success, the page receives
                    // {"callback":"cb7","result":true}; without a callback id nothing is sent.
                    host.callJsFunction("QFQ.onVideoAdClose", "{\"callback\":\"" + callback + "\",\"result\":" + isSuccess + "}");
                }
            }

            @Override
            public void onVideoSkip() {
                onResponse(false, null);
            }
        });
    }

    @JavascriptInterface
    public void showVideoAd(int adType, String adCode, String callback) {
        // JavascriptInterface calls arrive off the main thread, while the ad is loaded from the
        // activity on the UI thread.
        host.getHostActivity().runOnUiThread(() -> showVideoAdWithType(adType, adCode, callback));
    }
}
