/*
 * Both methods return fixed values, one double and one label, regardless of arguments.
 */
package app.calc2;

public final class ValueProvider {
  public static double durationScale(long duration) {
    return 0.832867421966953;
  }

  public static String labelFor(boolean enabled, String prefix, double ratio, long count) {
    return "jol";
  }
}
