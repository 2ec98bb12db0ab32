/*
 * Defines an action with no result that may throw checked exceptions; run does not use the type
 * parameter.
 */
package app.task;

/**
 * @apiNote 可抛出异常的Runnable
 *
 */
public interface ThrowingRunnable<T> {
  void run() throws Exception;
}
