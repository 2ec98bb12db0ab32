// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): video events of an ad (the placeholder is no video).
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long position, long duration);
}
