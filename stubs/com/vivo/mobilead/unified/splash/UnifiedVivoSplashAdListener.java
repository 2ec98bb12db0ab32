// Stand-in for the vivo ad SDK (a service not rebuilt): what a splash ad reports.
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdReady(View adView);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdFailed(VivoAdError error);

    void onAdTimeOver();
}
