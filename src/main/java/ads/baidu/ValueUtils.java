package ads.baidu;

/**
 * Every call returns the same constant, whatever value is passed.
 */
public final class ValueUtils {
  private ValueUtils() {}

  /** Returns a fixed value; the argument is ignored. */
  public static long fixedLong(float value) {
    return -1939625057906386420L;
  }
}
