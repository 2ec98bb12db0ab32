package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.data.model.AdEventBuilder;
import com.adsdk.core.report.model.AdSlot;
import com.adsdk.core.report.model.AdSession;

import app.ads.api.SplashAd;

import app.crypto.StringDecryptor;

import splashload.SplashLoader;

import splashload.AdError;

import splashview.SplashAdView;

import splashview.AdViewListener;

public class SplashAdController extends AdController implements SplashAd {

    public SplashAdController(AdSession session, AdSlot slot, Activity activity) {
        super(session, slot, activity, false);
        report = AdEventBuilder.create(session, 1, getSlot());
        loadSplashAd();
    }



    private SplashLoader splashAd;
    private SplashAdView showingAd;


    private void loadSplashAd() {
        String adId = getSlot().getAdId();
        SplashLoader.Builder builder = new SplashLoader.Builder(adId);

        // 设置超时时间（5 秒）
        builder.setFetchTimeout(5000);
        // 配置回调信息
        String title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String desc = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        BackUrlInfo urlInfo = new BackUrlInfo(title, desc);
        builder.setBackUrlInfo(urlInfo);

        builder.setSplashOrientation(1);
        splashAd = builder.build();
    }

    public static SplashAdView getShowingAd(SplashAdController splashAdController) {
        return splashAdController.showingAd;
    }

    @Override
    public void destroy() {
        if (showingAd != null) {
            showingAd.destroy();
        }
    }

    @Override
    public void show(final ViewGroup group, @NonNull final SplashAd.SplashListener listener, boolean LoadOnly) {
        if (group == null) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (group.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        showingAd = new SplashAdView(getActivity(), new AdViewListener() {
            @Override
            public void onAdReady(@NonNull View adView) {
                group.removeAllViews();
                group.addView(adView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(getSlot().getAdId(), "" + getShowingAd(SplashAdController.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
            }

            @Override
            public void onAdFailed(@NonNull AdError error) {
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }
        }, splashAd);
        
        showingAd.loadAd();
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        show(container, listener, false);
    }
}
