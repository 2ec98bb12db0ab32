/*
 * Cleaner for API 23 and lower that lists running app processes through the AndroidProcesses
 * library. It skips this app, looks up ApplicationInfo, sums each process's private dirty memory
 * into an entry, posts progress with the running total, and finally copies all entries into
 * results.
 */
package app.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.AndroidProcesses;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

public class ProcessScanCleaner extends BaseCleaner {
    public ProcessScanCleaner(Context context) {
        super(context);
        log("");
    }

    @Override
    public void scan() {
        log("");
        Map entries = new HashMap();
        long total = 0L;

        // Each loop checks the running flag, so a stop takes effect between processes.
        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            if (!this.running) {
                log("");
                return;
            }

            if (!process.getPackageName().equals(this.packageName)) {
                // Looks up by package name but stores under the entry's process name, so the two
                // keys can differ.
                AppEntry entry = (AppEntry)entries.get(process.getPackageName());
                if (entry == null) {
                    log("");
                    entry = new AppEntry(process.name, process.pid, process.uid);
                }

                ApplicationInfo info;
                try {
                    log("");
                    info = this.packageManager.getApplicationInfo(process.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // An uninstalled or hidden package is skipped and adds nothing to the total.
                    continue;
                }

                entry.system = (info.flags & 1) != 0;
                log("");
                entry.icon = info.loadIcon(this.packageManager);
                entry.label = info.loadLabel(this.packageManager).toString();
                // getTotalPrivateDirty is in kilobytes. For example, 20480 kB adds 20480 to both
                // the entry size and the total.
                long memory = (long)this.activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPrivateDirty();
                entry.size += memory;
                log("");
                total += memory;
                entries.put(entry.processName, entry);
                this.postProgress(process.getPackageName(), entry.size, total);
            }
        }

        this.results.addAll(entries.values());
        log("");
    }

    public static String log(String message) {
        return "";
    }
}
