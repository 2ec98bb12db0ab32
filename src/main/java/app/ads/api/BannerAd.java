/*
 * Contract for a banner bound into a container that reports show, click, close, error and dismiss
 * on the main thread; destroy releases it.
 */
package app.ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd {

	void bind(ViewGroup container, BannerListener listener);

	void destroy();

	interface BannerListener {
		@MainThread
		void onAdShow();
		@MainThread
		void onAdClicked();
		@MainThread
		void onAdClose();
		@MainThread
		void onError(int errorCode, String message);
		@MainThread
		void onDismiss();
	}
}
