/*
 * Contract for a rewarded ad, loaded and shown through separate calls. It reports close, show,
 * reward verification, errors, skips, bar clicks, installs and downloads through one
 * RewardListener. Only onAdClose and onError carry the main-thread annotation; the other events
 * carry no threading annotation.
 */
package app.ads.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAd {

	void load(RewardListener listener);

	void showAd(@NonNull RewardListener listener, boolean debug);

	void setListener(@NonNull RewardListener listener);

	interface RewardListener {
		@MainThread
		void onAdClose(String route);
		void onAdShow(String sdk);
		void onRewardVerify();
		@MainThread
		void onError(int errorCode, String message);
		void onInstalled();
		void onAdVideoBarClick();
		void onDownloadFinished();
		void onAdFailed(int errorCode, String message);
		void onSkippedVideo();
	}
}
