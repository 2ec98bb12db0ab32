/*
 * Builds one process-wide instance of each ad component when the class is first loaded and hands
 * out the same objects through static getters. The SDK object is created in its field initializer,
 * which runs before the static block; the other four are assigned in that block. Because all
 * fields are final and static, every caller shares these instances. The label calls in the block
 * return an empty string that is discarded.
 */
package app.ads3;

import app.ad.ActivityNavigator;
import app.ad.AdSdkImpl;
import app.ad.UserManager;
import app.ads.api.AdSdkApi;
import app.ads.api.AdCallbacks;
import app.ads2.AdManager2;
import app.ads2.SplashManager;
import app.adhelper.AdBridge;
import app.adhelper.AdBridgeImpl;

public class AdProviderRegistry {
    private static final AdSdkApi sdkRegistry = new AdSdkImpl();
    private static final AdCallbacks.UserApi splashProvider;
    private static final AdCallbacks.Navigator rewardProvider;
    private static final AdManager2 interstitialProvider;
    private static final AdBridge biddingProvider;

    static {
        label(0.5586849F);
        splashProvider = new UserManager();

        rewardProvider = new ActivityNavigator();

        label(0.8408866F);
        interstitialProvider = new SplashManager();

        label(0.6025522F);
        biddingProvider = new AdBridgeImpl();
    }

    public static AdBridge getBiddingProvider() {
        return biddingProvider;
    }

    public static AdCallbacks.UserApi getSplashProvider() {
        return splashProvider;
    }

    public static AdManager2 getInterstitialProvider() {
        return interstitialProvider;
    }

    public static AdCallbacks.Navigator getRewardProvider() {
        return rewardProvider;
    }

    public static AdSdkApi getSdkRegistry() {
        return sdkRegistry;
    }

    /**
     * Ignores its argument and always returns an empty string.
     */
    public static String label(float value) {
        return "";
    }
}
