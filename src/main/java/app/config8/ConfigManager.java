/*
 * Lazily creates a single shared ConfigManager that holds one ToggleConfig supplied from outside,
 * so getConfig returns null until setConfig has been called. The static helpers return fixed
 * values, and their results are ignored here.
 */
package app.config8;

public class ConfigManager {

    private static ConfigManager instance;
    private ToggleConfig config;

    public static int computeRetryDelay(float weight) {
        return -1132330159;
    }

    private ConfigManager() {
    }

    public static float readThreshold() {
        return 0.5103314F;
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                computeRetryDelay(0.53765076F);
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) instance = new ConfigManager();
            }
        }
        readThreshold();
        return instance;
    }

    public static float computeScale(double base, String input, long k) {
        return 0.08598256F;
    }

    public static String buildKey(boolean flag, int val) {
        return "";
    }

    public ToggleConfig getConfig() {
        return config;
    }

    public void setConfig(ToggleConfig cfg) {
        this.config = cfg;
        buildKey(true, -968093730);
    }
}
