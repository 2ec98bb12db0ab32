/*
 * Every state query and every call takes the ad unit id, so one requester serves several units.
 * Calls return a requester so they can be chained, and each call reports its own result on a
 * LoadListener.
 */
package app.ads.api;

/**
 * Keeps reward videos per ad unit: requests, loads and preloads them, shows, hides and cancels
 * them (each call returns the requester for the next), and tells their state.
 */
public interface AdRequester {

    boolean isAvailable(String unitId);

    boolean isReady(String unitId);

    boolean isPending(String unitId);

    boolean isCached(String unitId);

    boolean isLoaded(String unitId);

    boolean isShowing(String unitId);

    AdRequester request(String unitId, LoadListener listener);

    AdRequester load(String unitId, LoadListener listener);

    AdRequester preload(String unitId, LoadListener listener);

    AdRequester show(String unitId, LoadListener listener);

    AdRequester hide(String unitId, LoadListener listener);

    AdRequester cancel(String unitId, LoadListener listener);

    /**
     * Each call gets one outcome: success, or an error code with its message.
     */
    interface LoadListener {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }
}
