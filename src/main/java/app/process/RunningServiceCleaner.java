/*
 * Cleaner for API 24 and 25 that walks every running service (the limit is Integer.MAX_VALUE). It
 * skips services of this app and builds one entry per package with its label, icon and system
 * flag. A process's memory is counted once even when several services share it. Progress is posted
 * per service, and the entries end up in results.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RunningServiceCleaner extends BaseCleaner {
    public RunningServiceCleaner(Context context) {
        super(context);
        mark(0.4275320352157098, 0.11354382487930814, -1753817820328534379L);
    }

    @Override
    public void scan() {
        mark(0.20559044497694823, 0.9395846153486683, -4817842158962217874L);
        Map entries = new HashMap();
        Set pids = new HashSet();
        long total = 0L;

        // Checking running first lets a stop end the scan before the next service is handled.
        for (ActivityManager.RunningServiceInfo service : this.activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!this.running) {
                return;
            }

            mark(0.5483500328441321, 0.4504382437560379, -495622008049797482L);
            String servicePackage = service.service.getPackageName();
            if (!servicePackage.equals(this.packageName)) {
                mark(0.06148776604585604, 0.27313932742644187, 7427752459152239788L);
                AppEntry entry = (AppEntry)entries.get(servicePackage);
                if (entry == null) {
                    // The entry is named from the service's process name, and AppEntry derives
                    // processName from it.
                    entry = new AppEntry(service.process, service.pid, service.uid);
                }

                ApplicationInfo info;
                try {
                    mark(0.7920540245246728, 0.8264216861856873, -7387580333580355396L);
                    info = this.packageManager.getApplicationInfo(servicePackage, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                mark(0.6091807580559258, 0.5571214126559066, 7668419461729973780L);
                entry.system = (info.flags & 1) != 0;
                entry.icon = info.loadIcon(this.packageManager);
                entry.label = info.loadLabel(this.packageManager).toString();
                // The pid set makes sure each process's memory is counted once. For example, two
                // services in pid 1234 add its memory the first time and 0 the second.
                long memory = pids.add(service.pid) ? (long)this.activityManager.getProcessMemoryInfo(new int[]{service.pid})[0].getTotalPrivateDirty() : 0L;
                mark(0.43303377430413126, 0.34497408233072757, 5395121071824437270L);
                entry.size += memory;
                total += memory;
                // Stored under processName while looked up by package name, so a later service of
                // the same package may build a fresh entry.
                entries.put(entry.processName, entry);
                this.postProgress(servicePackage, entry.size, total);
            }
        }

        mark(0.2917129079854984, 0.5497634184382472, 4066364216397572521L);
        this.results.addAll(entries.values());
    }

    public static void mark(double first, double second, long seed) {
    }
}
