/*
 * Container sized by its parent. setListen starts a banner load for config.code in the stored
 * activity and binds the result into this view with the listener. Nothing loads before setListen,
 * and each call starts another load.
 */
package com.app.sdk.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.api.AdSdk;
import app.ads.api.BannerAd;
import app.config.AdConfig;
import app.sdk.core.data.model.AdRequestParams;

/**
 * The banner a web page places over itself: loads the banner of the config's ad code into this view
 * once a listener is set.
 */
public class AdView extends FrameLayout {
    private final Activity activity;
    private final AdConfig config;

    public AdView(Activity activity, AdConfig config) {
        super(activity);
        this.activity = activity;
        this.config = config;
    }

    public void setListen(BannerAd.BannerListener listener) {
        AdSdk.getManager().loadBanner(new AdRequestParams.Builder().adCode(config.code).build(), activity).bind(this, listener);
    }
}
