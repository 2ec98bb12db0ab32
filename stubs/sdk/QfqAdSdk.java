// Replacement for the Qfq ad SDK entry (not served by any registry): hands a reward-check result to the listener registered under its token.
package sdk;

import java.util.HashMap;
import java.util.Map;

import ads.MessageListener;

public class QfqAdSdk {

    private static final Map<String, MessageListener> rewardCheckListeners = new HashMap<>();

    public static synchronized void registerRewardCheckListener(String token, MessageListener listener) {
        if (token != null && listener != null) {
            rewardCheckListeners.put(token, listener);
        }
    }

    public static void notifyRewardCheckListener(String token, String message) {
        MessageListener listener;
        synchronized (QfqAdSdk.class) {
            listener = rewardCheckListeners.remove(token);
        }
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}
