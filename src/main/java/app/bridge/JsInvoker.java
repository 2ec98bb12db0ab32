/*
 * Resolves a bridge call by reflection in two steps. A public method with the exact (Map,
 * MessageCallback) signature gets the raw params and answers by itself; failing that, a public
 * JavascriptInterface method with the same name and argument count gets the args one by one.
 * Exceptions thrown inside either method are unwrapped and rethrown.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Calls the bridge method the page names in its params' "method" entry: one taking the params and a
 * callback, or a page method ({@link JavascriptInterface}) taking the params' "args" list, whose result
 * goes to the callback.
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
            // A missing handler method is not an error; the page-method search decides the return
            // value.
            return invokePageMethod(bridge, name.toString(), params.get("args"), callback);
        }
        try {
            method.invoke(bridge, params, callback);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return true;
    }

    private static boolean invokePageMethod(BridgeMarker bridge, String name, Object args, MessageCallback callback) throws Throwable {
        // Without a JSON array of args, only zero-parameter methods can match.
        JSONArray list = args instanceof JSONArray ? (JSONArray) args : new JSONArray();
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == list.length()
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                Object[] values = new Object[list.length()];
                for (int i = 0; i < values.length; i++) {
                    // JSON null becomes Java null, and other values stay as parsed, so
                    // {"method":"add","args":[1,2]} hands Integer 1 and 2 to a two-parameter add.
                    values[i] = list.isNull(i) ? null : list.get(i);
                }
                Object result;
                try {
                    result = method.invoke(bridge, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A void method answers null.
                callback.onSuccess(result);
                return true;
            }
        }
        return false;
    }
}
