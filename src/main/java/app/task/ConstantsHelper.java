/*
 * Supplies two static accessors that return fixed constants and ignore all their arguments.
 */
package app.task;

/**
 * @apiNote 常量助手
 *
 */
public final class ConstantsHelper {
  public static long getSeed(boolean backAccount, boolean ok) {
    return -5937098014672936211L;
  }

  public static double getRatio(double dAlpha, boolean sccess, float version, long error) {
    return 0.29035418565067206d;
  }
}
