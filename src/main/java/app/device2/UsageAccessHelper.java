/*
 * Takes a page query holding a package name, a start time in seconds and a callback name. It asks
 * UsageStatsManager for daily stats from that time until now and sends the answer through the
 * host's JS call. An empty result is treated as usage access not being granted.
 */
package app.device2;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import app.sdk.ad.core.data.model.AdCallback;
import host.AdReporter;

/**
 * Answers a page asking whether an app was used since a time: with usage access the answer goes to
 * the page's callback ("1" used, "0" not); without it the usage-access settings open.
 */
public final class UsageAccessHelper {

    public static void handleUsageQuery(AdCallback query, AdReporter host) {
        if (query == null || AdNetworkHelper.isEmpty(query.pkgName)) {
            return;
        }
        Activity activity = host.getHostActivity();
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The query's timestamp is in seconds, and multiplying by 1000L converts it to
        // milliseconds using long arithmetic.
        List<UsageStats> stats = manager == null ? null
                : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, query.timestamp * 1000L, now);
        // Without usage access the system returns no stats, so a null or empty list opens the
        // settings screen and sends no answer to the page.
        if (stats == null || stats.isEmpty()) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            } catch (Exception ignored) {
            }
            return;
        }
        boolean used = false;
        for (UsageStats item : stats) {
            // A stat counts only if it belongs to the queried package and was last used at or
            // after the start time, with both sides in milliseconds.
            if (query.pkgName.equals(item.getPackageName()) && item.getLastTimeUsed() >= query.timestamp * 1000L) {
                used = true;
                break;
            }
        }
        // With an empty callback name the check still runs, but nothing is sent to the page.
        if (!AdNetworkHelper.isEmpty(query.callback)) {
            host.callJsFunction(query.callback, used ? "1" : "0");
        }
    }
}
