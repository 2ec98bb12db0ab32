/*
 * Container like AdView, but loaded through loadChannel. setListen builds request params holding
 * only config.code, loads for the stored activity and shows the result in this view with the
 * listener. Nothing loads before setListen, and each call loads again.
 */
package com.app.sdk.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.api.AdSdk;
import app.ads.api.ChannelHandler;
import app.config.AdConfig;
import app.sdk.core.data.model.AdRequestParams;

/**
 * The native ad a web page places over itself: loads the native ad of the config's ad code into this
 * view once a listener is set.
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdConfig config;

    public BannerAdView(Activity activity, AdConfig config) {
        super(activity);
        this.activity = activity;
        this.config = config;
    }

    public void setListen(ChannelHandler.RewardAdListener listener) {
        AdSdk.getManager().loadChannel(new AdRequestParams.Builder().adCode(config.code).build(), activity).show(this, listener);
    }
}
