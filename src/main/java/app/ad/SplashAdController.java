/*
 * Shows a vivo unified splash ad for one slot. The constructor builds fetch parameters only; show
 * checks the container, creates the ad with a listener that forwards each SDK callback to the
 * caller's SplashListener, and starts loading. The tracker is not created here, so the base
 * ten-second timeout does nothing.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import app.ads.api.SplashAd;

import app.crypto.StringDecryptor;

import com.vivo.mobilead.unified.base.AdParams;

import com.vivo.mobilead.unified.base.VivoAdError;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAdController extends AdController implements SplashAd {

    public SplashAdController(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, false);
        // Must follow super, which stores the slot that getSlot returns here; elapsed-time
        // reporting in the base class needs report set.
        report = AdEventBuilder.create(session, 1, getSlot());
        loadSplashAd();
    }



    private AdParams splashAd;
    private UnifiedVivoSplashAd showingAd;


    /**
     * Builds AdParams with a 5000 ms fetch timeout, back-link info from two StringDecryptor
     * strings and orientation value 1; no request is made until show.
     */
    private void loadSplashAd() {
        String adId = getSlot().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adId);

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

    public static UnifiedVivoSplashAd getShowingAd(SplashAdController splashAdController) {
        return splashAdController.showingAd;
    }

    @Override
    public void destroy() {
        // showingAd is null until show gets past its container checks.
        if (showingAd != null) {
            showingAd.destroy();
        }
    }

    @Override
    public void show(final ViewGroup group, @NonNull final SplashAd.SplashListener listener, boolean LoadOnly) {
        // A missing or hidden container reports error 2100 and creates no ad.
        if (group == null) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (group.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Each call builds a new ad into showingAd; getActivity may be null if the activity was
        // collected.
        showingAd = new UnifiedVivoSplashAd(getActivity(), new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(@NonNull View adView) {
                // The container's existing children are replaced by the ad view.
                group.removeAllViews();
                group.addView(adView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenation.
                listener.onAdShow(getSlot().getAdId(), "" + getShowingAd(SplashAdController.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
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
    public void loadInto(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        show(container, listener, false);
    }
}
