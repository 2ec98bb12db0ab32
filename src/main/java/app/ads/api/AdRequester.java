package app.ads.api;

/**
 * Keeps reward videos per ad unit: requests, loads and preloads them, shows, hides and cancels
 * them, and tells their state.
 */
public interface AdRequester {

    boolean isAvailable(String unitId);

    boolean isReady(String unitId);

    boolean isPending(String unitId);

    boolean isCached(String unitId);

    boolean isLoaded(String unitId);

    boolean isShowing(String unitId);

    void request(String unitId, LoadListener listener);

    void load(String unitId, LoadListener listener);

    void preload(String unitId, LoadListener listener);

    void show(String unitId, LoadListener listener);

    void hide(String unitId, LoadListener listener);

    void cancel(String unitId, LoadListener listener);

    interface LoadListener {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }
}
