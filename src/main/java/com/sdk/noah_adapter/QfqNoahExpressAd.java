/*
 * Wraps an already loaded NativeAd as a template ad. The constructor wires the SDK's shown and
 * clicked events to callAdShow and callAdClick. render queues renderAd through
 * NoahExecutorHelper.postToMain, which takes the SDK view and reports success. getExpressView
 * returns that view, or null before rendering or after onDestroy has queued releaseAd.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import ads.noah.NoahExecutorHelper;
import ads.noah.NoahHelper;

/**
 * noahsdk 模板广告
 */
public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;

    private final Context context;
    private final NoahHelper adHelper;

    private View expressView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(Context context, NoahHelper helper, NativeAd ad) {
        this.context = context;
        this.adHelper = helper;
        this.nativeAd = ad;

        // The closed, event and download-status callbacks are empty, so only shown and clicked
        // reach the mediation layer.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdEvent(int i, Object o) {
            }

            @Override
            public void onDownloadStatusChanged(int i) {
            }
        });
    }

    @Override
    public boolean hasDislike() {
        // Dislike support is reported for every ad of this type.
        return true;
    }


    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        NoahExecutorHelper.postToMain(() -> renderAd());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NoahExecutorHelper.postToMain(()-> releaseAd());
    }

    private void renderAd(){
        if (nativeAd != null) {
            if (adHelper != null){
                adHelper.notifyWin(nativeAd);
            }
            // The constructor's context is cast to Activity here, so any other Context type throws
            // ClassCastException.
            expressView = nativeAd.getView((Activity) context);
            // The view is stored before success is reported, so getExpressView returns it once the
            // callback fires; width and height are passed as 0.
            callRenderSuccess(0, 0);
        }
    }

    private void releaseAd(){
        // The view is cleared first so getExpressView stops returning it even if the ad is null.
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
