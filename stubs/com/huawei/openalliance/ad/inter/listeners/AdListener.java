// Stand-in for the Huawei HiAd (Petal Ads) SDK (a service not rebuilt): a splash ad's load and dismiss.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
