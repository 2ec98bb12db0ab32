/*
 * Queues ad load requests per slot key and serves them from a one-ad cache shared by every queue
 * built with the same placement, type and timestamp. Callers enqueue a sender with a listener, and
 * processNext drains the waiters in FIFO order. It hands out the cached ad when there is one, and
 * otherwise asks the sender to load one, with the busy flag allowing one load per entry at a time.
 * Each load result comes back through a ResultCallback, which stores a valid ad with its time,
 * reports failures to the waiting listener and calls processNext again to keep draining.
 */
package app.ad;

import app.sdk.core.data.model.EcpmResult;

import app.crypto.StringDecryptor;
import app.ads.callback2.FullscreenLoadListener;
import app.device2.EcpmUtils;
import app.device2.LogUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestQueue<TAd, TListener> {
     /**
      * Shared by every instance and keyed by the composed slot key; entries are added by the
      * constructor and never removed here.
      */
     private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    public static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String key;
    /**
     * Per instance, not per entry, and checked only after a cached ad is delivered, where it skips
     * the refill load.
     */
    private boolean stopped;

    public RequestQueue(String placement, int type, String timestamp) {
        // the hidden key format decodes to nothing here; the parts keep the keys of different slots apart
        this.key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, type, timestamp) + placement + type + timestamp;
        this.stopped = false;
        // Locking the map makes the check and insert one step, so queues built at once for the
        // same slot share one entry; an existing entry keeps its ad and waiters.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    public interface RequestSender<TAd, TListener> {
        void send(ResultCallback<TAd> resultCallback);
        void deliver(TAd ad, TListener listener);
        void reportError(int errorCode, String reason, TListener listener);
    }

    /**
     * The payload is either a FullscreenLoadListener or a TListener, and processNext picks its
     * notification path by testing which.
     */
    public static class PendingRequest {
        private final RequestSender sender;
        private final Object payload;

        public PendingRequest(RequestSender sender, Object payload) {
            this.payload = payload;
            this.sender = sender;
        }
    }

    public static class CacheEntry<TAd> {
        /**
         * The one cached ad, or null when none is held, it was handed out, or getEntry found it
         * stale.
         */
        private TAd value;
        private final LinkedList<PendingRequest> waiters;
        /**
         * True while a send for this entry is in flight; a request that finds no ad while busy
         * waits for that load's callback to call processNext.
         */
        private boolean busy;
        /**
         * Time the current value was stored, or when the entry was created; all age checks measure
         * from it.
         */
        private long timestamp;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.waiters = new LinkedList<PendingRequest>();
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    /**
     * The constructor must have registered the key, since synchronizing on a null entry throws
     * NullPointerException; an ad older than 3,000,000 ms is dropped before returning.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isStale(entry.timestamp)) {
                entry.value = null;
            }
        }
        return entry;
    }

    public interface ResultCallback<TAd> {
        void error(int errorCode, String reason);
        void onSuccess2(String key, TAd ad);
    }

    /**
     * Uses a 3000 ms margin on the 3,000,000 ms lifetime; a missing, empty, nearly expired or
     * non-Response2 entry gives EcpmResult(false, null), never null.
     */
    public static EcpmResult getCached(String placement, int type, String timestamp) {
        EcpmResult cacheEcpm = null;
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, type, timestamp) + placement + type + timestamp;
        if (cache.containsKey(key)) {
            CacheEntry entry =  cache.get(key);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)
                    && entry.value instanceof Response2) {
                String sdkEcpm = EcpmUtils.getHolderBestEcpm(( Response2) entry.value);
                cacheEcpm = new EcpmResult(true,sdkEcpm);
            }
        }
        return cacheEcpm == null ? new EcpmResult(false, null) : cacheEcpm ;
    }

    /**
     * With an ad stored at t=0, a call at t=2,998,000 returns false, since 2,998,000 > 3,000,000 -
     * 3000, although getEntry keeps the ad until past 3,000,000.
     */
    public static boolean isCached(String placement, int type, String timestamp) {
        String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placement, type, timestamp) + placement + type + timestamp;
        if (cache.containsKey(key)) {
            CacheEntry entry =  cache.get(key);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isExpired(long timestamp, int interval) {
        return System.currentTimeMillis()-timestamp > 3000000 - interval;
    }

    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * The listener here only hears onSuccess or onError; processNext serves the queue head, which
     * may be an earlier request.
     */
    public void enqueue(RequestSender<TAd, TListener> sender, FullscreenLoadListener fullscreenLoadListener) {
        PendingRequest pendingRequest = new PendingRequest(sender, fullscreenLoadListener);
        CacheEntry cacheEntry = getEntry(this.key);
        cacheEntry.waiters.addLast(pendingRequest);
        processNext();
    }

    public void stop() {
        stopped = true;
    }

    /**
     * The ad reaches this request through sender.deliver and failures through sender.reportError.
     */
    public void enqueueWithListener(RequestSender<TAd, TListener> sender, TListener listener) {
        PendingRequest pendingRequest = new PendingRequest(sender, listener);
        CacheEntry cacheEntry = getEntry(this.key);
        cacheEntry.waiters.addLast(pendingRequest);
        processNext();
    }

    private void processNext() {
        final CacheEntry entry = getEntry(key);
        LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (entry.waiters.size() == 0) {
            LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        // Removed before any callback runs, so a request that cannot be served yet is put back
        // with addFirst to keep its place.
        final PendingRequest pending = (PendingRequest)entry.waiters.removeFirst();
        if (pending==null) return;
        // serve a cached ad
        if (entry.value != null) {
            // A fullscreen listener is only told an ad is ready; the cached ad is not consumed and
            // stays for a later delivering request.
            if ( pending.payload instanceof FullscreenLoadListener) {
                LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                FullscreenLoadListener listener = ( FullscreenLoadListener) pending.payload;
                listener.onSuccess();
                processNext();
                return;
            } else {
                LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                TAd cachedAd;
                // Taking and clearing the ad under the entry lock lets only one caller claim it.
                synchronized (entry) {
                    cachedAd = (TAd)entry.value;
                    entry.value = null;
                }
                if (cachedAd == null) {
                    entry.waiters.addFirst(pending);
                    return;
                }

                pending.sender.deliver(cachedAd, pending.payload);
                LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

                // After stop(), remaining waiters still get cached ads but no new load starts.
                if (stopped) {
                    processNext();
                    return;
                }

                // refill the cache after handing out the cached ad
                entry.setBusy(true);
                pending.sender.send(new ResultCallback<TAd>() {
                    @Override
                    public void error(int errorCode, String message) {
                        entry.setBusy(false);
                        LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                        processNext();
                    }

                    @Override
                    public void onSuccess2(String info, TAd ad) {
                        entry.setBusy(false);
                        // A failed or invalid refill just moves on, since the request that
                        // triggered it already got its ad.
                        if (ResponseValidator.isInvalid(ad)) {
                             LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            processNext();
                            return;
                        }
                        entry.value = ad;
                        entry.timestamp = System.currentTimeMillis();
                        LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        processNext();
                    }
                });
            }
        } else {
            // Busy is tested and set under one lock so only one caller starts a load for an empty
            // entry.
            synchronized (entry) {
                if (entry.busy) {
                    entry.waiters.addFirst(pending);
                    LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setBusy(true);
            }
            LogUtils.logWarning(logTag, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            pending.sender.send(new ResultCallback<TAd>() {
                @Override
                public void error(int errorCode, String message) {
                    entry.setBusy(false);
                    if ( pending.payload instanceof FullscreenLoadListener) {
                        FullscreenLoadListener listener = ( FullscreenLoadListener) pending.payload;
                        listener.onError(errorCode, message);
                    } else {
                        pending.sender.reportError(errorCode, message, pending.payload);
                    }
                    LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    processNext();
                }
                @Override
                public void onSuccess2(String info, TAd ad) {
                    entry.setBusy(false);
                    // An invalid ad is reported with error code -1, like a load failure.
                    if (ResponseValidator.isInvalid(ad)) {
                        String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if ( pending.payload instanceof FullscreenLoadListener) {
                            FullscreenLoadListener listener = ( FullscreenLoadListener) pending.payload;
                            listener.onError(-1, message);
                        } else {
                            pending.sender.reportError(-1, message, pending.payload);
                        }
                        LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                        processNext();
                        return;
                    }
                    entry.value = ad;
                    entry.timestamp = System.currentTimeMillis();

                    // A fullscreen listener is told the ad is ready and it stays cached; any other
                    // request returns to the head, so the next processNext delivers the ad and
                    // starts a refill unless stopped.
                    if ( pending.payload instanceof FullscreenLoadListener) {
                        FullscreenLoadListener listener = ( FullscreenLoadListener) pending.payload;
                        listener.onSuccess();
                    } else {
                        entry.waiters.addFirst(pending);
                    }
                    LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    processNext();
                }
            });
        }
    }
}
