/*
 * Adapts an AdResponseListener to a QfqVideoCallback. Each response, with its success flag and
 * message, goes to VideoCallbacks.notifyClose, and a skip hands this same object back to
 * AdListenerRegistry.registerListener.
 */
package app.ads.callback;

import core.ad.video.callback.VideoCallbacks;

import ads.AdListenerRegistry;
import ads.AdResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoCloseForwarder implements AdResponseListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCloseForwarder(QfqAdLoader.QfqVideoCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onResponse(boolean success, String errorMessage) {
        VideoCallbacks.notifyClose(this.callback, success, errorMessage);
    }

    @Override
    public void onVideoSkip() {
        AdListenerRegistry.registerListener(this);
    }
}
