/*
 * Implements the Android activity lifecycle callbacks by passing each event to an optional
 * delegate set through setCallbacks, then calling trackEvent with a fixed string per event. Until
 * a delegate is set, or after it is set to null, events are only tracked. onActivityStarted
 * forwards its event but tracks nothing. trackEvent ignores its argument and returns a constant,
 * so tracking never affects forwarding.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallbackProxy implements Application.ActivityLifecycleCallbacks {
  /**
   * May be null; every handler checks it before forwarding, so a null delegate just drops the
   * forwarded call while tracking still runs.
   */
  private Application.ActivityLifecycleCallbacks callbacks;

  public ActivityCallbackProxy() {
    trackEvent("ongjxw");
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    // Forwarding comes before tracking, so an exception thrown by the delegate skips the
    // trackEvent call for that event.
    if (callbacks != null) {
      callbacks.onActivityCreated(activity, savedInstanceState);
    }
    trackEvent("xiqejuo");
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    if (callbacks != null) {
      callbacks.onActivityDestroyed(activity);
    }
    trackEvent("dgneskaky");
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    if (callbacks != null) {
      callbacks.onActivityPaused(activity);
    }
    trackEvent("rcg");
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    if (callbacks != null) {
      callbacks.onActivityResumed(activity);
    }
    trackEvent("whbmbhtb");
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    if (callbacks != null) {
      callbacks.onActivitySaveInstanceState(activity, outState);
    }
    trackEvent("firr");
  }

  /**
   * Only forwards the event; unlike the other handlers it calls no trackEvent.
   */
  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    if (callbacks != null) {
      callbacks.onActivityStarted(activity);
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    if (callbacks != null) {
      callbacks.onActivityStopped(activity);
    }
    trackEvent("pyybomat");
  }

  /**
   * Replaces any earlier delegate, so events after this call go only to the new one, and passing
   * null stops forwarding.
   */
  public void setCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
    trackEvent("cag");
  }

  /**
   * Returns the same int for any message, and none of the handlers use the result.
   */
  public static int trackEvent(String msg) { return -1894535072; }
}
