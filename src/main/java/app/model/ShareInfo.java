/*
 * Mutable holder for a share target's platform and channel strings, both null until their setters
 * run.
 */
package app.model;

public class ShareInfo {
    
    /**
     * Stored as given with no checks; getPlatform returns it unchanged.
     */
    private String platform;
    private String channel;

    public ShareInfo() {
    }

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Stores the value without validation; the result of the following static call is discarded.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        opacity(2081141108, 1512365111773432839L, 0.7439532388453485, -404435927);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        platformWeight(true);
    }

    public static long timestamp(int index, double weight, float scale, int count) {
        return 2459645778725321222L;
    }

    public static float opacity(int index, long id, double weight, int count) {
        return 0.023813486F;
    }

    public static double elapsedRatio(long id) {
        return 0.23168573965097594;
    }

    public static double platformWeight(boolean enabled) {
        return 0.5381488584304484;
    }

    public static void reset() {
    }
}
