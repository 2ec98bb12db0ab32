package app.config6;

/**
 * Mostly getters for SDK and device values; getEncoded and getSignature take the string they work
 * on.
 */
public interface SdkInfo extends PluginInfo {

    @Override
    String getName();

    String getChannel();

    String getSdkVersion();

    String getConfigValue(String key);

    boolean isDebug();

    String getUserAgent();

    String getDeviceId();

    String getRegion();

    boolean isEnabled();

    boolean isLogin();

    /** The account is set up (its login finished). */
    boolean isReady();

    /** Whether the coin and withdraw pages are offered. */
    boolean isAvailable();

    String getEncoded(String input);

    long getTimestamp();

    String getSignature(String payload);

    int getStatus();

    int getCodeFor(int index);
}
