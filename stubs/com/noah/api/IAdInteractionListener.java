// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): ad events.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClosed();

    void onAdClicked();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
