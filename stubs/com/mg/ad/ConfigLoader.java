// Stand-in for the "mg" ad SDK (a service not rebuilt): its start and release, told to stats.StatsReporter.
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
        long start = System.currentTimeMillis();
        this.context = context.getApplicationContext();
        this.channel = channel;
        stats.StatsReporter.getInstance().reportCreated(System.currentTimeMillis() - start);
    }

    public void release() {
        long start = System.currentTimeMillis();
        context = null;
        channel = null;
        stats.StatsReporter.getInstance().reportDestroyed(System.currentTimeMillis() - start);
    }
}
