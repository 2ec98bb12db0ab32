/*
 * Declares a single callback that receives a FullscreenLoadListener, marked non-null.
 */
package app.ads.api;

import androidx.annotation.NonNull;

import app.ads.callback2.FullscreenLoadListener;

public interface AdCallback {
	void onAdResult(@NonNull FullscreenLoadListener callback);
}
