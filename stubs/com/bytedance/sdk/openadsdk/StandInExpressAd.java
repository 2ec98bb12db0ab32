// Stand-in for the Pangle ad SDK (a service not rebuilt): a loaded express ad; rendered, its view is the
// placeholder ad with a close button, shown once on screen, clicked per click, closed by the button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstandin.StandInAd;

class StandInExpressAd implements TTNativeExpressAd {
    private final Context context;
    private final MediationBaseManager manager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;

    StandInExpressAd(Context context, AdSlot slot) {
        this.context = context;
        manager = new MediationBaseManager(slot.getCodeId());
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    @Override
    public void render() {
        view = StandInAd.closable(context, "\u00d7", false, new StandInAd.Events() {
            @Override
            public void shown() {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }

            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onAdClicked(view, 0);
                }
            }

            @Override
            public void ended() {
            }

            @Override
            public void closed(boolean early) {
                if (dislike != null) {
                    dislike.onSelected(0, "close", false);
                }
            }
        });
        StandInAd.post(() -> {
            if (listener != null) {
                // The size passed is always the fixed pair -1 and -2 here, not the rendered width
                // and height that Pangle reports.
                listener.onRenderSuccess(view, -1, -2);
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
