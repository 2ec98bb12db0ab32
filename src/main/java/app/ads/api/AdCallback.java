package app.ads.api;

import androidx.annotation.NonNull;

import app.ads.callback2.AdNotice;

public interface AdCallback {
	void onAdResult(@NonNull AdNotice.FullscreenLoadListener callback);
}
