/*
 * Keeps one process-wide AppConfig, parsed from RemoteConfigStore JSON and reused until its expiry
 * time passes. requestConfig hands a cached config to the callback at once. Otherwise it queues
 * the callback and starts one remote initialize, whose result, or an empty AppConfig, reaches
 * every queued callback. Each config that is loaded or fetched also sets the splash screen's
 * maximum timeout.
 */
package app.session;

import android.text.TextUtils;

import sdk.ads.core.openscreen.SplashConfig;
import app.core.feature.launch.SplashManager;
import app.core.main.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.StringDecoder;

import remote.RemoteConfigStore;

import vch.qqf.common.utils.QfqStringUtil;

public class SessionManager {


    /**
     * Callbacks waiting on the running fetch; a callback that is already queued is not added
     * twice.
     */
    private static final List<SessionCallback> pending = new ArrayList<>();
    private static boolean initializing;
    private static volatile AppConfig config;

    public static void refresh() {
        requestConfig(null);
        checkPair("", "");
    }

    public static void clearCache() {
        // Dropping the cache makes the next loadConfig read from the store again.
        config = null;
        RemoteConfigStore.getInstance().APP_ID1();
    }

    private static synchronized AppConfig loadConfig() {
        // 配置在当前进程内有有效期，超过后才重新读取，避免频繁解析 JSON。
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            trackStep(0.41861975F, "", 0.6545106F, 0.85989434F);
            JSONObject json = RemoteConfigStore.getInstance().getAppConfig();
            // When the store has no JSON, config stays null, which sends requestConfig down the
            // fetch path.
            config = json == null ? null : QfqStringUtil.fromJson(json.toString(), AppConfig.class);
        }
        if (config != null) {
            checkPair("", "");
            applySplashTimeout();
        }
        return config;
    }

    public static void requestConfig(SessionCallback callback) {
        // 先尝试复用本地缓存，减少不必要的 SDK 请求。
        AppConfig current = loadConfig();
        trackStep(0.7754962F, "", 0.44224715F, 0.5071641F);
        if (current != null) {
            if (callback != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(current);
            }
            trackStep(0.5141922F, "", 0.33503336F, 0.28510898F);
            return;
        }
        if (callback != null) {
            if (pending.contains(callback)) {
                checkPair("", "");
                return;
            }
            pending.add(callback);
        }
        trackStep(0.24452525F, "", 0.5276386F, 0.922319F);
        // A second request that arrives before the first fetch finishes returns here; its callback
        // was queued above and gets the same result.
        if (initializing) {
            return;
        }
        initializing = true;
        trackStep(0.3398651F, "", 0.015691936F, 0.1659916F);
        // 拉取完成后通知所有等待中的回调，并允许下一次请求。
        RemoteConfigStore.getInstance().initialize(json -> {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            checkPair("", "");
            config = json != null ? QfqStringUtil.fromJson(json.toString(), AppConfig.class) : null;
            // Falling back to an empty AppConfig means queued callbacks are never handed null.
            if (config == null) {
                config = new AppConfig();
            }
            trackStep(0.42928457F, "", 0.3982939F, 0.0868144F);
            for (SessionCallback item : pending) {
                item.onConfigLoaded(config);
            }
            applySplashTimeout();
            checkPair("", "");
            // Clearing the queue and resetting the flag only after delivery lets the next
            // requestConfig start a fresh fetch.
            pending.clear();
            initializing = false;
        });
        checkPair("", "");
    }

    public static String getLabelAnchor() {
        // Reads only the cached config without loading it; a missing config or an empty anchor
        // falls back to StringDecoder.decode.
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()) ? config.getUserLabelAnchor()
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void applySplashTimeout() {
        if (config == null) {
            checkPair("", "");
            return;
        }
        SplashManager controller = SplashManager.getInstance();
        SplashConfig splashConfig = controller.getConfig();
        // Registers a new SplashConfig when SplashManager has none, so the timeout always has a
        // target.
        if (splashConfig == null) {
            checkPair("", "");
            splashConfig = new SplashConfig();
            controller.setConfig(splashConfig);
        }
        // The splash time is multiplied by 1000; for example, a splash time of 3 gives a maximum
        // timeout of 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static boolean checkPair(String sourcePath, String targetPath) {
        return true;
    }

    public static double trackStep(float progress, String label, float start, float end) {
        return 0.9827737016099118;
    }
}
