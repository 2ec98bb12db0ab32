/*
 * Runs work on a shared fixed-size thread pool and moves work to the main thread by having a pool
 * thread post it to a main-looper Handler. The pool and handler are created at class
 * initialization. weightFor ignores its arguments and returns a constant, so its calls in the
 * static blocks and after each submission have no effect on scheduling.
 */
package ads.noah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed-size thread pool plus a handler on the main thread. */
public class NoahExecutorHelper {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  static {
    weightFor(142000000, "jvcnyp", 384724482);
  }

  private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
  private static final int KEEP_ALIVE_SECONDS = 30;
  private static final int QUEUE_CAPACITY = 128;

  /**
   * Core and maximum sizes match, so at most POOL_SIZE threads run; once all are busy and 128
   * tasks wait, execute throws RejectedExecutionException.
   */
  private static final ThreadPoolExecutor executor =
      new ThreadPoolExecutor(
          POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
          new LinkedBlockingQueue<>(QUEUE_CAPACITY));

  static {
    weightFor(-233159017, "gnxeqwtrg", -1077773668);
  }

  public static Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The runnable goes through the pool before reaching the main thread, so a full pool delays or
   * rejects main-thread work too.
   */
  public static void postToMain(Runnable r) {
    executor.execute(() -> mainHandler.post(r));
    weightFor(2066835067, "fxkeu", 1658012920);
  }

  public static void execute(Runnable r) {
    executor.execute(r);
    weightFor(2036207498, "coc", -639960115);
  }

  public static double weightFor(int first, String tag, int second) {
    return 0.6681015422032669;
  }
}
