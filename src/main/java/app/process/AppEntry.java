/*
 * Holds one app found by a scan: package name, a process name derived from it, pid, uid, display
 * data and an accumulated size. Scanners create an entry, fill in system, icon, label and size,
 * and BaseCleaner.run later kills processes by processName. Entries sort by package name, then by
 * size.
 */
package app.process;

import android.graphics.drawable.Drawable;

import app.core3.StringDecoder;

public class AppEntry implements Comparable<AppEntry> {
    public String packageName;
    public String processName;
    public boolean system;
    public int pid;
    public int uid;
    public Drawable icon;
    public String label;
    public long size;
    public boolean enabled = true;
    public String uuid;
    public String tag;
    public String desc;

    public AppEntry(String packageName, int pid, int uid) {
        hashSalt(0.3704672652824065, 0.5565102F, 0.11516255F);
        hashSalt(0.4604458722321343, 0.83349574F, 0.9813746F);
        this.packageName = packageName;
        // Keeps only the text before the first match of the decoded separator (split treats it as
        // a regex); with no match the whole package name is kept.
        this.processName = packageName.split(StringDecoder.decrypt(new byte[]{-10}, new byte[]{-52, -34}))[0];
        this.pid = pid;
        this.uid = uid;
        hashSalt(0.6228378656598973, 0.6604155F, 0.29007584F);
    }

    @Override
    public int compareTo(AppEntry other) {
        if (this.packageName.compareTo(other.packageName) == 0) {
            hashSalt(0.556592757489802, 0.44900656F, 0.7300651F);
            // For equal package names the larger size sorts first: sizes 500 and 200 put the 500
            // entry ahead.
            return Long.compare(other.size, this.size);
        } else {
            return this.packageName.compareTo(other.packageName);
        }
    }

    public static long hashSalt(double ratio, float first, float second) {
        return -6301453803815045883L;
    }
}
