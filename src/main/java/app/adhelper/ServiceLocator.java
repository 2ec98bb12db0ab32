/*
 * Holds process-wide instances: an AdBridgeImpl returned by getEnvironment and a
 * RemoteConfigLoader returned by getDataStore. Both are created when the class loads, and no
 * setter is present, so every caller of the getters shares the same two objects. The other methods
 * return fixed values.
 */
package app.adhelper;

public class ServiceLocator {
    private static AdBridge adBridge = new AdBridgeImpl();
    private static AdSource adSource;

    static {
        initLevel(0.76875836F);
        adSource = new RemoteConfigLoader();
    }

    public static double measureScore(String label, boolean fast, boolean active) {
        return 0.44191600882573157;
    }

    public static boolean isReady(double score, int frequency) {
        return true;
    }

    public static double computeWeight(boolean init, boolean resume, double priority, long salt) {
        return 0.16164905905463656;
    }

    public static int initLevel(float start) {
        return 1309312745;
    }

    public static AdSource getDataStore() {
        return adSource;
    }

    public static AdBridge getEnvironment() {
        return adBridge;
    }

    public static long computeDelay(double score, long base, boolean merged) {
        return 3072216434297020325L;
    }
}
