/*
 * Holds two app-wide Boolean flags, enabled and visible, as StickyLiveData that both start at
 * false. They are shared through one instance from getInstance, so observers on any screen see the
 * same values.
 */
package app.core;

import app.pub.identify.livedata.StickyLiveData;

public class FlagStore {
    public StickyLiveData<Boolean> enabled = new StickyLiveData<>(false);

    public StickyLiveData<Boolean> visible = new StickyLiveData<>(false);

    public static class SingletonHolder {
        private static FlagStore INSTANCE = new FlagStore();

        private SingletonHolder() {
        }

        public static FlagStore getInstance() {
            return INSTANCE;
        }
    }

    public static FlagStore getInstance() {
        return FlagStore.SingletonHolder.getInstance();
    }

    private FlagStore() {
    }
}
