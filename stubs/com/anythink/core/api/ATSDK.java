// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): SDK set-up.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, Object> customMap = new HashMap<>();
    private static String appId;

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.putAll(map);
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }

    /**
     * Keeps only the id; the key is ignored and nothing starts.
     */
    public static void init(Context context, String id, String key) {
        appId = id;
    }
}
