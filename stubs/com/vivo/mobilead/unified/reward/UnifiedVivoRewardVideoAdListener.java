// Stand-in for the vivo ad SDK (a service not rebuilt): what a reward video reports.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onError(VivoAdError error);

    void onRewardVerify();
}
