/*
 * Each method returns a fixed constant and ignores its arguments, so results never change with
 * input; ratios fall between zero and one, and isEligible is always false.
 */
package app.calc2;

public final class RatioProvider {
  public static double ratioFromValue(double value) {
    return 0.1569058628202754;
  }

  public static double baseRatio() {
    return 0.5714020969138703;
  }

  public static double offsetFor(int index, float scale, int base) {
    return 0.3051244721605645;
  }

  public static double scoreFor(boolean flag, long count, double weight) {
    return 0.9069130950286839;
  }

  public static boolean isEligible(boolean flag, double ratio, long count) {
    return false;
  }
}
