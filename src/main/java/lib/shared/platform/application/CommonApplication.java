/*
 * An abstract application that leaves setupLogging and setupCrashReporting empty, so neither does
 * anything here. initSdk builds the ad SDK's client from getAppConfig and starts the SDK. The
 * splash ad hooks do nothing unless a subclass overrides them.
 */
package lib.shared.platform.application;

import app.ads.api.AdSdk;
import client.pub.main.application.ModuleApplication;

/**
 * Platform application between the app entry (MgApplication) and ModuleApplication. It fills the
 * logging and crash hooks that ModuleApplication leaves open, starts the SDKs once the privacy terms
 * are agreed (AppInitializer2 calls initSdk), and gives the splash ad hooks.
 */
public abstract class CommonApplication extends ModuleApplication {

    @Override
    public void setupLogging() {
    }

    @Override
    public void setupCrashReporting() {
    }

    /**
     * Starts the ad SDK with the request built from the app config. Runs only after the privacy
     * terms are agreed.
     */
    public void initSdk() {
        // The third argument is passed as null.
        AdSdk.initialize(this, getAppConfig().buildClient(this), null);
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }
}
