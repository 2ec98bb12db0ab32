// Replacement for the Qfq SDK (not served by any registry): passes a tab route to the observer, keeping it until one is set.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private Observer observer;
    private String pendingValue;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pendingValue = value;
        }
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        if (observer != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            observer.onChanged(value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    public interface Observer {
        void onChanged(String value);
    }
}
