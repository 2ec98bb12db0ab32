/*
 * Contract for a splash ad that is loaded into a container, or shown with a debug flag, and
 * released with destroy. It reports show, click, close, error, skip and timeout through a non-null
 * SplashListener.
 */
package app.ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {

	void loadInto(ViewGroup container, @NonNull SplashListener listener);

	void show(ViewGroup container, @NonNull SplashListener listener, boolean debug);

	void destroy();

	interface SplashListener {
		@MainThread
		void onAdShow(String sdkName, String dsp);
		@MainThread
		void onAdClicked();
		@MainThread
		void onAdClose();
		@MainThread
		void onError(int errorCode, String message);
		void onSkip();
		void onTimeout();
	}
}
