/*
 * Has two outcomes of SDK start-up: success, or a failure code with its message.
 */
package app.ads.api;

/**
 * Hears whether the ad SDK started.
 */
public interface InitCallback {
    void onSuccess();

    void onFailed(int code, String message);
}
