/*
 * A static key-to-class map. Registering a key again replaces its class, and get returns null for
 * a key that was never registered.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's product managers by product key, registered by the products' startup initializers.
 */
public final class QfqInnerManager {
    private static final Map<String, Class<?>> MANAGERS = new HashMap<>();

    public static void register(String key, Class<?> managerClass) {
        MANAGERS.put(key, managerClass);
    }

    public static Class<?> get(String key) {
        return MANAGERS.get(key);
    }
}
