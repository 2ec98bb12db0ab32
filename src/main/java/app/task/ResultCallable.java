package app.task;

/**
 * @apiNote 可返回结果的Callable
 *
 * @param <T> 结果
 */
public interface ResultCallable<T> {
  /**
   * Runs on a worker thread; any exception thrown here makes the task's result null.
   */
  T call() throws Exception;
}
