/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package app.task;

/**
 * @apiNote 空操作助手
 *
 */
public final class NoOpHelper {
  public static void doNothing() {
  }
}
