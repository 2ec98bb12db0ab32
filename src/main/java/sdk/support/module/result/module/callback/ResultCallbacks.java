/*
 * Since onReport has an empty default body, a lambda can implement ResultListener through
 * onSelected alone.
 */
package sdk.support.module.result.module.callback;

/**
 * Listener types for choice dialogs.
 */
public interface ResultCallbacks {

    /**
     * onSelected gets the option the user took; onReport gets each shown or tapped position for
     * the statistics.
     */
    interface ResultListener {
        void onSelected(int vipPower);

        default void onReport(int pos) {
        }
    }
}
