/*
 * Holds one loaded ad together with the wall-clock time, in milliseconds, at which the holder was
 * created, so callers can tell how old the ad is.
 */
package app.ad;

/**
 * A loaded ad of a network, as handed between the ad queue and its adapters.
 */
public class Response2<T> {
    private T data;
    private final long loadedAt = System.currentTimeMillis();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getLoadedAt() {
        return loadedAt;
    }
}
