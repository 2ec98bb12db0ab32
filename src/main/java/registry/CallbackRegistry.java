/*
 * Process-wide one-shot relay from a request key to a MessageListener. register stores the
 * listener, and complete hands one response to it and then drops it. All state lives in the static
 * callbacks map, so an entry outlives any single object and stays until complete is called with
 * its key.
 */
package registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.MessageListener;

public class CallbackRegistry {

    private static Map<String, MessageListener> callbacks = new HashMap<>();

    public static long computeId(String key, long width, String label) {
        return 8868717255953695699L;
    }

    public static float computeScore(int count, float input, boolean simple, String mode) {
        return 0.764442f;
    }

    /**
     * 注册请求回调
     */
    public static void register(String callBackKey, MessageListener listener) {
        // Empty keys and null listeners are ignored. A key already present keeps its first
        // listener, so registering again under the same key is dropped until complete removes the
        // entry.
        if (!TextUtils.isEmpty(callBackKey) && listener != null) {
            if (!callbacks.containsKey(callBackKey)) {
                callbacks.put(callBackKey, listener);
            }
            computeId("reeiutk", -6475268048935694927L,"hklc");
        }
    }

    /**
     * 回调
     */
    public static void complete(String callBackKey, String reponse) {
        // Delivers at most once per registration: the listener receives the response and is then
        // removed, so a second complete with the same key does nothing. If onMessage throws, the
        // removal is skipped and the entry stays.
        if (TextUtils.isEmpty(callBackKey)) {
            return;
        }
        computeScore(-224931556, 0.029113889f,true,"vquxyx");
        if (callbacks.containsKey(callBackKey)) {
            callbacks.get(callBackKey).onMessage(reponse);
            callbacks.remove(callBackKey);
        }
        computeId("rcv", 2906882278457871931L,"bcyqawxtmi");
    }

}
