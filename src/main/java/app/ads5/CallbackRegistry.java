/*
 * Keeps string-keyed LoadCallback listeners in a static map, so a value that arrives later is
 * handed to the callback registered for its key. register stores the callback and dispatch
 * delivers the value to it.
 */
package app.ads5;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads2.LoadCallback;

public class CallbackRegistry {
  private static Map<String, LoadCallback> listeners = new HashMap<>();
  // A registered callback is invoked once for its key and then removed.
  public static void dispatch(String key, String value) {
    if (TextUtils.isEmpty(key)) {
      return;
    }
    checksum(-6224264177361658078L, 0.4856601668279127D, -5200624535937270098L, false);
    // A key with no listener is ignored, so a value dispatched before register is lost.
    if (listeners.containsKey(key)) {
      listeners.get(key).onLoaded(value);
      listeners.remove(key);
    }
    weight(-1484969824, "", "", 0.6958209F);

  }

  /**
   * Ignores an empty key or a null callback and keeps the first callback for a key. A second
   * register with the same key is dropped until dispatch removes the first one.
   */
  public static void register(String key, LoadCallback callback) {
    if (TextUtils.isEmpty(key) || callback == null) {
      return;
    }
    checksum(-4411248591171638007L, 0.1943598209538817D, 5189205855961265777L, true);
    if (listeners.containsKey(key)) {
      return;
    }
    listeners.put(key, callback);
  }

  public static double weight(int count,String first,String name,float input){
        return 0.10332530862720257;

  }

  public static boolean inRange(float input, float first) {
    return false;

  }

  public static int checksum(long version, double flag, long current, boolean name) {
    return -531239160;

  }

  public static String label(boolean label, float current) {
    return "";

  }

  public static void reset() {

  }
}
