/*
 * Skeleton for a background cleaning job run on an executor: run() marks itself running, lets a
 * subclass scan() fill results, then kills each result's background processes and saves the time
 * in preferences. The volatile running flag is the only stop signal, and scan() and the kill loop
 * check it between steps. Listener events are posted through AdSdkManager, so start, progress,
 * finish and cancel reach the listener off the worker thread.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.core3.AdSdkManager;
import app.core3.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCleaner implements Runnable {
    public ActivityManager activityManager;
    public String packageName;
    /**
     * Subclass scans add entries here and run iterates them. It is never cleared, so each run sees
     * everything added so far.
     */
    public List<AppEntry> results;
    /**
     * Volatile so that setRunning(false) from another thread is seen by the worker's loops.
     */
    public volatile boolean running;
    public PackageManager packageManager;
    private SharedPreferences prefs;
    private BaseCleaner.CleanListener listener;

    public static interface CleanListener {
        void onStart();

        void onProgress(String packageName, long size, long total);

        void onFinish();

        void onCancel();
    }

    public BaseCleaner(Context context) {
        baseFactor();
        this.results = new ArrayList();
        seedFor(-1145442599, 0.6809369F);
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        // Casts the decoded system service to ActivityManager; that object is used for killing
        // processes and, in subclasses, for memory and service queries.
        this.activityManager = (ActivityManager)context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        shiftSeed(5215947380355837531L);
    }

    /**
     * Implementations add found entries to results, may report via postProgress, and return early
     * once running is false.
     */
    public abstract void scan();

    private void dispatchStart() {
        this.listener.onStart();
    }

    private void dispatchProgress(String packageName, long size, long total) {
        this.listener.onProgress(packageName, size, total);
    }

    // Listener callbacks are delivered on the main thread
    private void postStart() {
        // With no listener set, every post helper does nothing, so a cleaner can run silently.
        if (this.listener != null) {
            shiftSeed(-5036051954280787314L);
            AdSdkManager.getInstance().postToMainThread(() -> {
                this.dispatchStart();
            });
        }

    }

    public void postProgress(String packageName, long size, long total) {
        if (this.listener != null) {
            AdSdkManager.getInstance().postToMainThread(() -> {
                this.dispatchProgress(packageName, size, total);
            });
        }

        seedFor(-661094733, 0.4139645F);
    }

    private void postFinish() {
        if (this.listener != null) {
            shiftSeed(3303727026807577671L);
            AdSdkManager.getInstance().postToMainThread(() -> {
                this.dispatchFinish();
            });
        }

    }

    private void dispatchFinish() {
        this.listener.onFinish();
    }

    private void dispatchCancel() {
        this.listener.onCancel();
    }

    public void postCancel() {
        if (this.listener != null) {
            touch(0.16405672F, false);
            AdSdkManager.getInstance().postToMainThread(() -> {
                this.dispatchCancel();
            });
        }

    }

    // Scans, kills the background processes of the found apps and stores the time of the run
    @Override
    public void run() {
        this.running = true;
        this.postStart();
        touch(0.012475073F, false);
        this.scan();
        // A scan stopped early reports cancel and kills nothing.
        if (!this.running) {
            this.postCancel();
            return;
        }
        seedFor(730302666, 0.35104787F);
        if (!this.results.isEmpty()) {
            for (AppEntry entry : this.results) {
                // Stopping during the kill loop returns without finish, cancel or saving the time.
                if (!this.running) {
                    baseFactor();
                    return;
                }

                this.activityManager.killBackgroundProcesses(entry.processName);
            }
        }
        this.postFinish();
        touch(0.26394004F, true);
        // apply() writes the timestamp to disk asynchronously, after the finish event has been
        // posted.
        this.prefs.edit().putLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
    }

    public void setListener(BaseCleaner.CleanListener listener) {
        this.listener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
        touch(0.37540138F, false);
    }

    public static long shiftSeed(long seed) {
        return 288447172979629265L;
    }

    public static float baseFactor() {
        return 0.26092893F;
    }

    public static void touch(float value, boolean flag) {
    }

    public static long seedFor(int seed, float factor) {
        return -46819498762484037L;
    }
}
