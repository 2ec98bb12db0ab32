/*
 * Contract for a native ad that is bound to caller-supplied views and freed with release. It
 * reports show, click and error events through a NativeAdListener marked for main-thread delivery.
 */
package app.ads.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface ScreenUtil {

	void release();

	void setAdListener(NativeAdListener listener);

	/**
	 * Takes separate lists of clickable, creative and logo views, plus a TTNativeAd interaction
	 * listener and an IMediationViewBinder for the binding. onAdShow is generic, so the caller
	 * chooses the type of the shown view.
	 */
	void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews, List<View> adLogoViews, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder viewBinder);

	interface NativeAdListener {
		@MainThread
		<T> void onAdShow(T dspView);
		@MainThread
		void onAdClicked();
		@MainThread
		void onError(int errorCode, String message);
	}
}
