/*
 * Adapts an AdResponseListener to a QfqVideoCallback. Every response, with its success flag and
 * message, is passed to VideoCallbacks.notifyReward, and a skip re-registers this same forwarder
 * through AdListenerRegistry.
 */
package app.ads.callback;

import core.ad.video.callback.VideoCallbacks;

import ads.AdListenerRegistry;
import ads.AdResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoRewardForwarder implements AdResponseListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoRewardForwarder(QfqAdLoader.QfqVideoCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onResponse(boolean success, String errorMessage) {
        VideoCallbacks.notifyReward(this.callback, success, errorMessage);
    }

    @Override
    public void onVideoSkip() {
        AdListenerRegistry.registerListener(this);
    }
}
