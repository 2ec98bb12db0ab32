/*
 * Runs work on a shared fixed-size thread pool and moves work to the main thread by having a pool
 * thread post it to a main-looper Handler. The pool and the handler are created when the class
 * initializes. getDefaultRatio, fixedFloatFor, getLabel and isEnabled only return constants, so
 * the calls to them in the static blocks and after each submission do not affect execution.
 */
package ads.baidu;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed-size thread pool plus a handler on the main thread. */
public class ExecutorHelper {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  static {
    getLabel();
  }

  /**
   * At least five threads; on an 8-core device the pool has 8.
   */
  private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
  private static final int KEEP_ALIVE_SECONDS = 30;
  private static final int QUEUE_CAPACITY = 128;

  static {
    getDefaultRatio();
  }

  /**
   * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; with every thread
   * busy and 128 tasks queued, further execute calls throw RejectedExecutionException.
   */
  private static final ThreadPoolExecutor executor =
      new ThreadPoolExecutor(
          POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
          new LinkedBlockingQueue<>(QUEUE_CAPACITY));

  public static Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The runnable reaches the main thread only after a pool thread posts it, so it uses a queue
   * slot and waits behind pending pool tasks.
   */
  public static void postToMain(Runnable r) {
    executor.execute(() -> mainHandler.post(r));
    getDefaultRatio();
  }

  public static void execute(Runnable r) {
    executor.execute(r);
    getDefaultRatio();
  }

  public static float getDefaultRatio() {
    return 0.44137812F;
  }

  public static float fixedFloatFor(int opCode, boolean isReward, String placement) {
    return 0.19364047F;
  }

  public static String getLabel() {
    return "hwumxp";
  }

  public static boolean isEnabled(boolean adParam1, boolean delta, boolean tkdParam, double dev) {
    return true;
  }
}
