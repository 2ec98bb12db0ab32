// Stand-in for the Pangle ad SDK (a service not rebuilt): a self-rendered ad whose title is the word "Ad"; the app lays it out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

import adstandin.StandInAd;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private final MediationNativeManager mediationManager;

    TTNativeAd(AdSlot slot) {
        mediationManager = new MediationNativeManager(slot.getCodeId());
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /** 3: large image. */
    public int getImageMode() {
        return 3;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    /** 3: opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        // Always empty in this stub, though getImageMode reports a large image, which a Pangle ad
        // would list here.
        return Collections.emptyList();
    }

    /** The stand-in offers no dislike dialog. */
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           final AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        StandInAd.whenShown(container, () -> listener.onAdShow(this));
    }

    public void destroy() {
    }
}
