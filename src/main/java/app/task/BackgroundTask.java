/*
 * Runs a caller-supplied callable on AsyncTask's background thread, with a pre-step on the UI
 * thread before it and a result callback on the UI thread after it. The three fields must be set
 * before execution; TaskLauncher fills them in. Exceptions from the pre-step and the callable are
 * swallowed.
 */
package app.task;

import android.os.AsyncTask;

/**
 * @apiNote 后台任务
 *
 * @param <T> 后台结果
 */
public class BackgroundTask<T> extends AsyncTask<Void, Void, T> {
  public ThrowingRunnable<T> preTask;
  public ResultCallable<T> callable;
  public ResultCallback<T> callback;

  public BackgroundTask() {
  }

  /**
   * 后台任务
   *
   * @param voids 参数
   * @return 执行结果
   */
  @Override
  public T doInBackground(Void... voids) {
    try {
      if (isCancelled()) {
        return null;
      } else {
        checkCode();
        return callable.call();
      }
    } catch (Exception e) {
      checkCode();
      String unused = e.toString();
      return null;
    }
  }

  @Override
  public void onPreExecute() {
    if (isCancelled()) {
      return;
    }
    computeCode("gvexyactf", 0.8817793476604411d, 4061669531816565406L);
    super.onPreExecute();
    try {
      preTask.run();
      computeCode("wowermvha", 0.1247017863173917d, -5952066636422377851L);
    } catch (Exception e) {
      String unused = e.toString();
    }
  }

  @Override
  public void onPostExecute(T t) {
    if (isCancelled()) {
      return;
    }
    checkCode();
    super.onPostExecute(t);
    // Receives null when the callable threw or the task was found cancelled at the start of
    // doInBackground.
    callback.onResult(t);
  }

  public static int computeCode(String seed, double version, long serverPrice) {
    return -261452839;
  }

  public static boolean checkCode() {
    return true;
  }
}
