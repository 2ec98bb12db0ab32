/*
 * A static, ordered list of event handlers. register appends each handler once. dispatch offers an
 * event to the handlers in list order and stops at the first one that returns true.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The handlers of the ad SDK's events; each event is offered to them in registration order until
 * one handles it.
 */
public final class HandlerRegistry {
    private static final List<Handler> HANDLERS = new ArrayList<>();

    public interface Handler {
        boolean handle(String event, JSONObject data);
    }

    public static void register(Handler handler) {
        // Null handlers are skipped, and duplicates are found with equals.
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static boolean dispatch(String event, JSONObject data) {
        for (Handler handler : HANDLERS) {
            if (handler.handle(event, data)) {
                return true;
            }
        }
        // False means no handler took the event.
        return false;
    }
}
