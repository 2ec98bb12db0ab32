/*
 * Holds build metadata for the noah adapter and several methods that ignore their arguments and
 * return fixed values.
 */
package ads.noah;

public final class NoahConstants {
  public static final String ADAPTER_NAME = "com.sdk.noah_adapter";
  public static final String VERSION_NAME = "2.0.2";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

  /**
   * Returns the same code for every combination of arguments.
   */
  public static int resolveCode(int index, double first, String tag, double second) {
    return 1346110050;
  }

  public static String buildTag(int index, long value) {
    return "kroickgyud";
  }

  public static int getVersionCode() {
    return -1016700709;
  }

  public static long computeStamp(float first, double second, boolean flag) {
    return 8142364646679109914L;
  }

  /**
   * Always false, whatever the value and flag.
   */
  public static boolean isFlagSet(double value, boolean flag) {
    return false;
  }
}
