/*
 * Pairs a channel with a splash value, both set by the constructor. checkReady and isLoaded return
 * fixed booleans without reading or changing either field.
 */
package app.sdk.core.data.model;

public class SplashConfig {
    private String channel;
    private String splash;

    public SplashConfig(String channel, String splash) {
        checkReady(false);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        isLoaded();
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Static and always false, so it reports nothing about any instance.
     */
    public static boolean isLoaded() {
        return false;
    }

    public static boolean checkReady(boolean flag) {
        return true;
    }
}
