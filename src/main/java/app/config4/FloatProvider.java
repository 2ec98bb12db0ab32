/*
 * scaleFor returns the same float for every level, just under one.
 */
package app.config4;

public final class FloatProvider {
  public static float scaleFor(int level) {
    return 0.9812746f;
  }
}
