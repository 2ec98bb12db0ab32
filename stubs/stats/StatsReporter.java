// Stand-in for the "mg" ad SDK's statistics reporter (a service not rebuilt): the SDK's start and release
// (com.mg.ad.ConfigLoader) are told to the listeners with the time they took.
package stats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();
    private final List<StatsListener> listeners = new CopyOnWriteArrayList<>();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void addListener(StatsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void reportCreated(long time) {
        for (StatsListener listener : listeners) {
            listener.onCreated(time);
        }
    }

    public void reportDestroyed(long time) {
        for (StatsListener listener : listeners) {
            listener.onDestroyed(time);
        }
    }
}
