/*
 * Cleaner for API 26 and up. It gathers the distinct packages that produced usage events in the
 * last five minutes, other than this app. For each one it reads cache size from
 * StorageStatsManager and keeps only packages whose cache is above zero. It posts progress with a
 * running byte total and adds the kept entries to results. Without a UsageStatsManager, scan adds
 * nothing.
 */
package app.process;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core3.StringDecoder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UsageStatsCleaner extends BaseCleaner {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);
        baseline();
        // The usage service is fetched from API 22 and the storage service from API 26; below
        // those levels the fields stay null.
        if (Build.VERSION.SDK_INT >= 22) {
            this.usageStats = (UsageStatsManager)context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        if (Build.VERSION.SDK_INT >= 26) {
            this.storageStats = (StorageStatsManager)context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        baseline();
    }

    // Collects apps used in the last five minutes and sizes them by their cache
    @Override
    public void scan() {
        if (this.usageStats != null) {
            baseline();
            long now = System.currentTimeMillis();
            // 300000 ms is five minutes, ending now.
            UsageEvents events = this.usageStats.queryEvents(now - 300000L, now);
            baseline();
            Set packages = new HashSet();

            while(events.hasNextEvent()) {
                if (!this.running) {
                    return;
                }

                // A fresh Event is filled by getNextEvent on each step; the HashSet removes
                // repeated package names.
                UsageEvents.Event event = new UsageEvents.Event();
                baseline();
                events.getNextEvent(event);
                if (!event.getPackageName().equals(this.packageName)) {
                    baseline();
                    packages.add(event.getPackageName());
                }
            }

            long total = 0L;
            Iterator iterator = packages.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                if (!this.running) {
                    baseline();
                    return;
                }

                // Pid and uid are 0, because usage events carry no process ids.
                AppEntry entry = new AppEntry(name, 0, 0);
                baseline();

                ApplicationInfo info;
                try {
                    info = this.packageManager.getApplicationInfo(name, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                baseline();
                if (info == null) {
                    continue;
                }

                baseline();
                entry.system = (info.flags & 1) != 0;
                entry.icon = info.loadIcon(this.packageManager);
                entry.label = info.loadLabel(this.packageManager).toString();

                try {
                    baseline();
                    if (this.storageStats != null && Build.VERSION.SDK_INT >= 26) {
                        // Reads stats for the package's storage volume under the current user;
                        // getCacheBytes is in bytes.
                        StorageStats stats = this.storageStats.queryStatsForPackage(info.storageUuid, name, android.os.Process.myUserHandle());
                        entry.size = stats.getCacheBytes();
                    }
                } catch (Exception e) {
                }

                baseline();
                // A failed query leaves size at 0, so packages with an unknown or empty cache are
                // dropped and never killed.
                if (entry.size <= 0L) {
                    continue;
                }

                baseline();
                total += entry.size;
                this.postProgress(name, entry.size, total);
                this.results.add(entry);
            }

            baseline();
        }
    }

    public static double baseline() {
        return 0.8658194289476179;
    }
}
