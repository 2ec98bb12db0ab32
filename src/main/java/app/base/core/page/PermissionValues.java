package app.base.core.page;

/**
 * Holds two static methods, each returning a fixed constant regardless of its arguments.
 */
public class PermissionValues {

  public static float getAlpha() {
    return 0.32216752F;
  }

  public static double getDelta(long id, int itemCount, boolean hasStableIds,
      float maxScrollX) {
    return 0.5977124652879418;
  }
}
