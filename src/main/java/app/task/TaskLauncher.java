/*
 * Creates a BackgroundTask, stores the three supplied callbacks on it and starts it, returning the
 * task so callers can cancel it or query its status. The checkConfig and checkDelay guards always
 * return true, so every call wires up and starts the task.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

/**
 * @apiNote 任务启动器
 *
 */
public class TaskLauncher {

  public static <T> BackgroundTask<T> execute(ThrowingRunnable<T> preTask,
      ResultCallable<T> callable, ResultCallback<T> callback) {

    BackgroundTask<T> task = new BackgroundTask<>();

    if (checkConfig(1141643256, -1247058063, "yrarwqguw", 0.19583655299596503d)) {
      task.preTask = preTask;
      task.callable = callable;
      task.callback = callback;
      if (checkDelay(2683233198370254055L)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
          // From Honeycomb on, the thread pool executor lets tasks run in parallel instead of
          // queueing on AsyncTask's default serial executor.
          task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
          task.execute((Void[]) null);
        }
        setProgressVisible(false);
      }
    }
    return task;
  }

  public static void setProgressVisible(boolean isVideo) {
  }

  public static boolean checkConfig(int chapterId, int durationTime, String userId,
      double targetPrice) {
    return true;
  }

  public static boolean checkDelay(long seed) {
    return true;
  }

  public static long getToken(boolean prize, long coin) {
    return -6280108800292891778L;
  }
}
