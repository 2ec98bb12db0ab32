/*
 * Shows a Huawei splash inside a caller's container. show first checks the container, then builds
 * a PPSSplashView for the slot's single ad id. It attaches a load listener that passes on failure
 * and dismissal, and an action listener that reports show and click to AdReporter. Finally it puts
 * the view in the container and starts loading. The view is kept so destroy can release it.
 */
package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.inter.data.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdActionListener;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.Collections;

import app.ad.AdController;
import app.ads.api.SplashAd;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;
import sdk.ads.core.base.error.AdErrorCode;

/**
 * Huawei (Petal Ads) splash, the handset vendor's splash: its view is put in the container and loads there.
 */
public class SplashSdkAdapter extends AdController implements SplashAd {
    /**
     * Created anew on every show; destroy only releases the most recent one.
     */
    private PPSSplashView splashView;

    public SplashSdkAdapter(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, false);
        report = AdEventBuilder.create(session, 1, getSlot());
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull SplashListener listener) {
        show(container, listener, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull final SplashListener listener, boolean debug) {
        // A null container, or one that is INVISIBLE or GONE, fails at once with
        // SPLASH_CONTAINER_INVISIBLE, and no view is created.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            listener.onError(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage());
            return;
        }
        final String adId = getSlot().getAdId();
        splashView = new PPSSplashView(getActivity());
        splashView.setAdSlotParam(new AdSlotParam.Builder().setAdIds(Collections.singletonList(adId)).setOrientation(1).build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's error code is passed through, but the message is always the fixed
                // SPLASH_LOAD_ERROR text.
                listener.onError(errorCode, AdErrorCode.SPLASH_LOAD_ERROR.getMessage());
            }

            @Override
            public void onAdDismissed() {
                listener.onAdClose();
            }
        });
        splashView.setAdActionListener(new AdActionListener() {
            private String requestId;

            @Override
            public void onAdShowed() {
                // The SDK supplies no request id here, so the id is derived from the slot's
                // channel alone and the show is reported with no ecpm.
                requestId = resolveRequestId(getSlot().getChannel(), null);
                AdReporter.getInstance().reportShow(requestId, 1, null, getSlot().getChannel());
                listener.onAdShow(getSlot().getChannel(), adId);
            }

            @Override
            public void onAdClick() {
                AdReporter.getInstance().reportClick(requestId, 1, getSlot().getChannel());
                listener.onAdClicked();
            }
        });
        // The container is cleared and the splash fills it, since both layout params are
        // MATCH_PARENT, before loading begins.
        container.removeAllViews();
        container.addView(splashView, new ViewGroup.LayoutParams(-1, -1));
        splashView.loadAd();
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }
}
