package app.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Calls the bridge method the page names in its params' "method" entry.
 */
public final class JsInvoker {

    /** True when the bridge has that method (it then ran); its own failure is rethrown. */
    public static boolean invokeBridgeMethod(BridgeMarker bridge, Map params, MessageCallback callback) throws Throwable {
        Object name = params.get("method");
        if (name == null) {
            return false;
        }
        Method method;
        try {
            method = bridge.getClass().getMethod(name.toString(), Map.class, MessageCallback.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
        try {
            method.invoke(bridge, params, callback);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return true;
    }
}
