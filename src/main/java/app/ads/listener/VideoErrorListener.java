/*
 * An adapter over RewardAd.RewardListener in which every callback is empty except two: onAdClose
 * forwards its route to onAdSuccess, and onAdFailed forwards to onShowError. Subclasses override
 * only those hooks; onError is separate and never reaches onShowError.
 */
package app.ads.listener;

import app.ads.api.RewardAd;

/**
 * A reward ad listener that hears the end of the ad (played or closed) as onAdSuccess and a failed
 * show as onShowError.
 */
public abstract class VideoErrorListener implements RewardAd.RewardListener {

    public void onAdSuccess(String adId) {
    }

    public void onShowError(int code, String message) {
    }

    @Override
    public void onAdShow(String sdk) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdClose(String route) {
        onAdSuccess(route);
    }

    @Override
    public void onAdFailed(int code, String message) {
        onShowError(code, message);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }
}
