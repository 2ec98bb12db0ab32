/*
 * Keeps one shared AdShower, created once when the class loads as a ConfigLoader, and gives it to
 * every caller of getAdShower.
 */
package app.ads4;

import loader.ConfigLoader;

public class AdProvider {

    private static AdShower adShower = new ConfigLoader();

    public static AdShower getAdShower() {
        return adShower;
    }

    public static void resetAds(){
    }


    public static float scaleFactor(double value) {
        return 0.39090234F;
    }

    public static void trackEvent(int status, String trigger){
    }

    public static void setRetryDelay(long delay) {
    }
}
