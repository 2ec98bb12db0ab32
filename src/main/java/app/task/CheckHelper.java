/*
 * Offers one static check that returns true whatever arguments it receives.
 */
package app.task;

/**
 * @apiNote 任务检查助手类
 *
 */
public final class CheckHelper {

  /**
   * 始终返回true
   */
  public static boolean isSupported(int seqid, String key, String time) {
    return true;
  }
}
