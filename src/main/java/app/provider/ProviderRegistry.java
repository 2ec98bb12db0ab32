/*
 * A static map from an integer type to its provider, with both register and lookup holding the
 * class lock; registering a type again replaces its provider.
 */
package app.provider;

import android.util.SparseArray;

import app.metrics.MetricsListener;

/**
 * The providers of the SDK's interface actions, by type.
 */
public final class ProviderRegistry {
    private static final SparseArray<MetricsListener> PROVIDERS = new SparseArray<>();

    private ProviderRegistry() {
    }

    public static synchronized void register(int type, MetricsListener provider) {
        PROVIDERS.put(type, provider);
    }

    /** The provider registered for the type, or null. */
    public static synchronized MetricsListener lookup(int type) {
        return PROVIDERS.get(type);
    }
}
