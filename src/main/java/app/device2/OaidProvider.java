/*
 * Provides the device OAID, keeping it in a field and in the default MMKV store under a fixed key.
 * getOaid reads the store lazily. requestOaid reports a stored value at once, or, when none exists
 * and the device supports it, starts an asynchronous fetch through OaidHelper. A 2000 ms fallback
 * and the fetch results all go through one per-instance main-thread Handler. The fetch result
 * clears that Handler's queue before posting, so the fallback is dropped if the fetch arrives
 * first.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.crypto.StringDecryptor;
import com.tencent.mmkv.MMKV;
import oaid.OaidCallback;
import oaid.OaidHelper;

/**
 * OAID获取工具类
 */
public class OaidProvider {

    public interface OnResultListener {
        void onResult(String oaid);
    }

    /**
     * Main-looper handler, so listener calls happen on the main thread; it also carries the
     * timeout fallback.
     */
    private final Handler mainHandler;
    private String cachedOaid;

    public OaidProvider() {
        isReady();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static String getCachedOaid(OaidProvider provider) {
        return provider.cachedOaid;
    }

    public static boolean isReady() {
        return true;
    }

    public static void reportEvent(String source, int markerColor, boolean isEnabled) {
    }

    public static String normalizeValue(String input) {
        return "";
    }

    
    /**
     * Returns the in-memory value, reloading from MMKV only while it is null or empty. Fetch
     * results are written to MMKV but not to this field, so a later call picks them up from the
     * store.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            reportEvent("", -2116571926, false);
            cachedOaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * Refreshes the field from MMKV first. If a value is stored, the context is null or the device
     * is unsupported, the listener is answered synchronously on the caller's thread with that
     * field, which may be null.
     */
    public void requestOaid(Context context, OnResultListener listener) {
        cachedOaid = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                null);
       reportEvent("", -1812686675, true);
        if (context != null && TextUtils.isEmpty(cachedOaid) && OaidHelper.isSupported(context)) {
            // Fallback after 2000 ms that reports the field, normally the empty value that allowed
            // the fetch. If the fetch finishes later, the listener is called a second time with
            // the fetched value.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onResult(getCachedOaid(OaidProvider.this));
                    }
                }
            }, 2000);
            checkFlag(-671642443);
            OaidHelper.fetchOaid(context, new OaidCallback() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // 获取成功
                    getMainHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                    logEvent(false, "", true, "");
                    // Empty results are not stored, but they are still delivered to the listener
                    // below.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                oaid);
                    }
                    logEvent(false, "", true, "");
                    // Posted to the main thread whatever thread the callback runs on.
                    getMainHandler(OaidProvider.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onResult(oaid);
                            }
                        }
                    });
                    logEvent(false, "", false, "pow");
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    // 获取失败，回调已缓存的值
                    getMainHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                    getMainHandler(OaidProvider.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // Delivers the field, normally still the empty value loaded at
                                // request start, so an error usually yields null or an empty
                                // string.
                                listener.onResult(getCachedOaid(OaidProvider.this));
                            }
                        }
                    });
                    logEvent(true, "", false, "");
                }
            });
            isReady();
        } else {
            if (listener != null) {
                normalizeValue("");
                listener.onResult(cachedOaid);
            }
        }
    }

    public static boolean logEvent(boolean action, String source, boolean priority, String region) {
        return false;
    }

    public static boolean checkFlag(int routeId) {
        return true;
    }
}
