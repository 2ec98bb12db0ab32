// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): a loaded ad.
package com.noah.api;

public abstract class NoahAd {
    private int winPrice;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
