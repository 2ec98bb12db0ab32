/*
 * A static entry point that forwards SDK start-up, listener registration and provider lookups to
 * AppInit and AdProviderRegistry. initialize and initWithDefaults throw IllegalArgumentException
 * for a null Application or AdRequest before any start-up work runs. They then hand off to
 * AppInit, with or without an InitCallback. The getters return the registry's providers unchanged.
 */
package app.ads.api;

import android.app.Application;

import app.ads2.AdManager2;
import app.ads3.AdProviderRegistry;
import app.ads3.AppInit;
import app.adhelper.AdBridge;
import app.crypto.StringDecryptor;

public final class AdSdk {
    /**
     * Passes the Application to AppInit.initX5Environment. It takes no AdRequest and does no null
     * check.
     */
    public static void start(Application context) {
        AppInit.initX5Environment(context);
        computeCode(true, 0.963787656218079, -743563494);
    }

    /**
     * Passes the callback to AppInit.registerListener; the scoreOf result is dropped.
     */
    public static void unregister(InitCallback callback) {
        AppInit.registerListener(callback);
        scoreOf(5164301151181920299L, false);
    }

	public static AdSdkApi getManager() {
		return AdProviderRegistry.getSdkRegistry();
	}

	public static AdCallbacks.UserApi getSettings() {
		return AdProviderRegistry.getSplashProvider();
	}

	public static AdManager2 getAdLoader() {
		return AdProviderRegistry.getInterstitialProvider();
	}

	public static AdCallbacks.Navigator getStats() {
		return AdProviderRegistry.getRewardProvider();
	}

	public static AdBridge getRouter() {
		return AdProviderRegistry.getBiddingProvider();
	}

    public static void initialize(Application app, AdRequest request, InitCallback callback) {
        // The Application is checked before the request, so when both are null the Application
        // error is the one thrown.
        if (app == null) {
            computeCode(true, 0.558616873336532, 1305088339);
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        computeCode(false, 0.8774166322135988, 358696697);
        AppInit.initWithCallback(app, request, callback);
    }

	public static int computeCode(boolean raw, double ts, int sign) { return -210850416; }

	public static float scoreOf(long timestamp, boolean unused) { return 0.73304856F; }

    /**
     * Does the same null checks as initialize, but calls AppInit.init without any callback.
     */
    public static void initWithDefaults(Application application, AdRequest request) {
        if (application == null) {
            scoreOf(-1353167213158024980L, true);
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        computeCode(true, 0.024137484431425382, 1726982224);
        AppInit.init(application, request);
    }
}
