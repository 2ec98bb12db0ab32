// Stand-in for the "mg" ad SDK (a service not rebuilt): its start and release.
package com.mg.ad;

import android.content.Context;

public final class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();
    private Context context;
    private String channel;

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String channel) {
        this.context = context.getApplicationContext();
        this.channel = channel;
    }

    public void release() {
        context = null;
        channel = null;
    }
}
