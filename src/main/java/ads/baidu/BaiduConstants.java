/*
 * Holds fixed build metadata for the adapter (name, version name, build type, debug flag), plus a
 * tracker that does nothing and a constant version code.
 */
package ads.baidu;

public final class BaiduConstants {
  public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
  public static final String VERSION_NAME = "2.0.0";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

  public static void trackCall(double param1, float delta, String tag, double strength) {}

  public static int getVersionCode() {
    return 482451001;
  }
}
