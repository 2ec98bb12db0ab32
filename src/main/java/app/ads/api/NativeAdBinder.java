/*
 * The caller sets a listener, binds its own views for the loaded item through
 * registerViewForInteraction with Pangle's interaction listener and mediation view binder, and
 * releases the ad when done.
 */
package app.ads.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * A feed ad; its listener gets the loaded ad item to render.
 */
public interface NativeAdBinder {

    void setAdListener(NativeAdListener listener);

    /** Binds the app's rendering of the loaded ad: its clickable views, creative views and dislike views. */
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    List<View> dislikeViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder);

    void release();

    interface NativeAdListener {
        <T> void onAdShow(T adItem);

        void onAdClicked();

        void onError(int code, String message);
    }
}
