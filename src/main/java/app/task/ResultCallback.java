package app.task;

/**
 * @apiNote 结果回调
 *
 * @param <T> 回调结果
 */
public interface ResultCallback<T> {
  /**
   * Called on the main thread; the result is null when the callable threw.
   */
  void onResult(T result);
}
