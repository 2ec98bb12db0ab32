// Stand-in for the Huawei HiAd (Petal Ads) SDK (a service not rebuilt): a splash ad shown and clicked.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdActionListener {
    void onAdShowed();

    void onAdClick();
}
