/*
 * Two helpers that return constants; computeKey ignores its value, tag and index arguments.
 */
package sdk.misc;

/** Miscellaneous utility functions. */
public final class MiscUtils {
  public static int codeValue() {
    return 366854869;
  }

  public static long computeKey(double value, String tag, int index) {
    return -4521004677342751139L;
  }
}
