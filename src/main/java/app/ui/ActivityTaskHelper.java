/*
 * Wraps an ad requester that is looked up per Activity from AdSdk, and offers state queries plus
 * the operations request, load, preload, show, hide and cancel, all of which swallow exceptions.
 * Each operation first checks a state query and skips the call when that query is true or the
 * Activity is null. Otherwise it hands the requester a RetryCallback. When the requester reports
 * an error, the callback reposts the same operation on the main-thread handler after the shared
 * static delay, until its retry budget is used up. The "At" variants take that budget, while the
 * plain and "Default" variants pass zero and never retry.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads.api.AdRequester;
import app.ads.api.AdSdk;
import app.crypto.StringDecryptor;

/**
 * 从SDK管理器获取请求者并执行各项操作的辅助类，支持延迟重试。
 */
public class ActivityTaskHelper {

  private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  /**
   * Bound to the main looper, so every scheduled retry runs on the main thread whichever thread
   * reported the error.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  
  /**
   * Shared by every RetryCallback and read at each onError, so a change affects retries scheduled
   * afterwards but not ones already posted.
   */
  private static long retryDelay = 3000L;

  /**
   * 设置重试请求时的延迟。负值会被忽略。
   *
   * @param delay 以毫秒为单位。 默认值为 3000。
   */
  public static void setRetryDelay(long delay) {
    if (delay >= 0) {
      retryDelay = delay;
    }
  }

  /**
   * 获取重试请求时的延迟。
   *
   * @return 以毫秒为单位。
   */
  public static long getRetryDelay() {
    return retryDelay;
  }

  /**
   * 获取 AdRequester 管理器。
   */
  private static AdRequester getManager(Activity activity) {
    // Looks the requester up again on every call, since nothing is cached here. A null result
    // makes each caller return false or do nothing.
    return AdSdk.getManager().getRequester(activity);
  }

  /**
   * 检查请求者中该ID是否可用。
   */
  public static boolean isAvailable(Activity activity, String unitId) {
    try {
      AdRequester manager = getManager(activity);
      // A null requester, or any exception from the lookup or the query, yields false.
      return manager != null && manager.isAvailable(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 请求，不重试。
   */
  public static void request(Activity activity, String unitId) {
    requestAt(activity, unitId, 0);
  }

  /**
   * 带延迟重试机制请求。
   */
  public static void requestAt(Activity activity, String unitId, int maxRetryCount) {
    try {
      // Unlike the other operations, which turn a null id into an empty string, this one rejects a
      // null or empty unitId. An id that is already ready is not requested again.
      if (activity == null || TextUtils.isEmpty(unitId) || isReady(activity, unitId)) {
        return;
      }

      AdRequester manager = getManager(activity);
      if (manager != null) {
        // The callback keeps the unitId because dispatch resends it when retrying a request,
        // whereas the other retries send an empty id.
        manager.request(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unitId, maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 检查请求ID是否已就绪。
   */
  public static boolean isReady(Activity activity, String unitId) {
    try {
      if (activity == null || TextUtils.isEmpty(unitId)) {
        return false;
      }
      AdRequester manager = getManager(activity);
      return manager != null && manager.isReady(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 判断请求id是否处于等待状态。
   */
  public static boolean isPending(Activity activity, String unitId) {
    try {
      AdRequester manager = getManager(activity);
      return manager != null && manager.isPending(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 依次执行加载、预加载、展示和隐藏，不重试。
   */
  public static void dispatchAll(Activity activity) {
    try {
      AdRequester manager = getManager(activity);
      if (manager != null) {
        // Each call's return value receives the next call, so the four operations go out in this
        // order. Every callback gets a budget of zero, so errors are never retried, and no state
        // or null-Activity check comes first.
        manager.load("", new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0))
          .preload("", new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0))
          .show("", new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0))
          .hide("", new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 默认加载。
   */
  public static void loadDefault(Activity activity) {
    load(activity, null);
  }

  /**
   * 加载，不重试。
   */
  public static void load(Activity activity, String unitId) {
    loadAt(activity, unitId, 0);
  }

  /**
   * 带延迟重试机制加载。
   */
  public static void loadAt(Activity activity, String unitId,
                            int maxRetryCount) {
    try {
      // isCached sees the caller's id, which may be null, before the null-to-empty conversion
      // below.
      if (activity == null || isCached(activity, unitId)) {
        return;
      }

      // The requester receives a non-null id; for example, load(activity, null) reaches here and
      // sends an empty string.
      if (unitId == null) unitId = "";

      AdRequester manager = getManager(activity);
      if (manager != null) {
        manager.load(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 检查ID是否已缓存。
   */
  public static boolean isCached(Activity activity, String unitId) {
    try {
      AdRequester manager = getManager(activity);
      return manager != null && manager.isCached(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 默认预加载。
   */
  public static void preloadDefault(Activity activity) {
    preload(activity, null);
  }

  /**
   * 预加载，不重试。
   */
  public static void preload(Activity activity, String unitId) {
    preloadAt(activity, unitId, 0);
  }

  /**
   * 启用延迟重试机制预加载
   */
  public static void preloadAt(Activity activity, String unitId,
                               int maxRetryCount) {
    try {
      if (activity == null || isLoaded(activity, unitId)) {
        return;
      }

      if (unitId == null) unitId = "";

      AdRequester manager = getManager(activity);
      if (manager != null) {
        manager.preload(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 检查ID是否已预加载。
   */
  public static boolean isLoaded(Activity activity, String unitId) {
    try {
      AdRequester manager = getManager(activity);
      return manager != null && manager.isLoaded(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 默认展示
   */
  public static void showDefault(Activity activity) {
    show(activity, null);
  }

  /**
   * 展示，不重试。
   */
  public static void show(Activity activity, String unitId) {
    showAt(activity, unitId, 0);
  }

  /**
   * 带延迟重试机制展示。
   */
  public static void showAt(Activity activity, String unitId, int maxRetryCount) {
    try {
      // Showing is skipped when isAvailable reports true for this id.
      if (activity == null || isAvailable(activity, unitId)) {
        return;
      }

      if (unitId == null) unitId = "";

      AdRequester manager = getManager(activity);
      if (manager != null) {
        manager.show(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 判断请求id是否正在展示过程中。
   */
  public static boolean isShowingAd(Activity activity, String unitId) {
    try {
      AdRequester manager = getManager(activity);
      return manager != null && manager.isShowing(unitId);
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * 默认隐藏。
   */
  public static void hideDefault(Activity activity) {
    hide(activity, null);
  }

  /**
   * 隐藏
   */
  public static void hide(Activity activity, String unitId) {
    hideAt(activity, unitId, 0);
  }

  /**
   * 带延迟重试机制隐藏。
   */
  public static void hideAt(Activity activity, String unitId, int maxRetryCount) {
    try {
      // Hiding is skipped when isShowingAd reports true for this id.
      if (activity == null || isShowingAd(activity, unitId)) {
        return;
      }

      if (unitId == null) unitId = "";

      AdRequester manager = getManager(activity);
      if (manager != null) {
        manager.hide(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * 默认取消。
   */
  public static void cancelDefault(Activity activity) {
    cancel(activity, null);
  }

  /**
   * 取消，不重试。
   */
  public static void cancel(Activity activity, String unitId) {
    cancelAt(activity, unitId, 0);
  }

  /**
   * 带延迟重试机制取消。
   */
  public static void cancelAt(Activity activity, String unitId, int maxRetryCount) {
    try {
      // Cancelling is skipped when isPending reports true for this id.
      if (activity == null || isPending(activity, unitId)) {
        return;
      }

      if (unitId == null) unitId = "";
      AdRequester manager = getManager(activity);
      if (manager != null) {
        manager.cancel(unitId, new RetryCallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), maxRetryCount));
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * Exposes the same main-thread handler that RetryCallback schedules retries on.
   */
  public static Handler getHandler() {
    return mainHandler;
  }

  /**
   * Listener for one operation. The same instance is passed again on each retry, so retryCount
   * builds up across attempts and caps the total retries at maxRetries.
   */
  public static class RetryCallback implements AdRequester.LoadListener {
    /**
     * Held weakly so a pending retry does not keep a finished Activity alive.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Selects the operation that dispatch repeats, by comparison against strings from
     * StringDecryptor.
     */
    private final String tag;
    private final int maxRetries;
    private final String unitId;
    private int retryCount = 0;

    public RetryCallback(Activity activity, String methodName, int maxRetries) {
      // Only request retries resend a unit id, so an empty one is stored here.
      this(activity, methodName, "", maxRetries);
    }

    public RetryCallback(Activity activity, String methodName, String unitId, int maxRetries) {
      this.activityRef = new WeakReference<>(activity);
      tag = methodName;
      this.maxRetries = maxRetries;
      this.unitId = unitId;
    }

    @Override
    public void onSuccess() {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
      // With maxRetries 2, the first and second errors each schedule a retry after getRetryDelay()
      // milliseconds and raise retryCount to 1 and then 2. A third error finds 2 < 2 false and
      // stops. A budget of zero or less never retries.
      if (retryCount < maxRetries) {
        getHandler().postDelayed(this::dispatch, getRetryDelay());
        retryCount++;
      }
    }

    /**
     * 根据操作类型重新执行对应的操作。
     */
    private void dispatch() {
      // The Activity is needed only to look up the requester again; if it has been collected, the
      // retry chain ends here.
      Activity activity = activityRef.get();
      if (activity == null) {

        return;
      }

      AdRequester manager = getManager(activity);

      // Only the first tag that matches runs, and a tag that matches none makes the retry do
      // nothing. Passing this keeps the same retry counter for the next error.
      if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.load("", this);
      } else if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.preload("", this);
      } else if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.show("", this);
      } else if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.hide("", this);
      } else if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.cancel("", this);
      } else if (tag.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        manager.request(unitId, this);
      }
    }
  }
}
