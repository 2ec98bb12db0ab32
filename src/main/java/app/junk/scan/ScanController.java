/*
 * Runs at most one scan and one clean through a given executor, stopping the previous task before
 * starting a new one. Stopping only clears the task's running flag and drops the reference, so the
 * old task finishes its current step on its own. A results list is also kept here, separate from
 * the scanner, and is filled only through setResults.
 */
package app.junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class ScanController {

    private AppCacheScanner scanTask;
    private CleanTask cleanTask;
    private final List<CacheEntry> results = new ArrayList<>();

    public ScanController() {
        baseDelay();
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        // Cancels any scan this controller started before, so two scanners do not post into the
        // same listener.
        stopScan();
        baseDelay();
        results.clear();
        scanTask = new AppCacheScanner(context, listener);
        // The scanner runs on the caller's executor; its callbacks come back on the main thread.
        executor.execute(scanTask);
    }

    public void stopScan() {
        if (scanTask != null) {
            baseDelay();
            scanTask.setRunning(false);
            // The reference is dropped at once, so the old task cannot be stopped again from here.
            scanTask = null;
        }
    }

    public void startClean(List<String> filepaths, ExecutorService executor, CleanListener listener) {
        stopClean();
        baseDelay();
        cleanTask = new CleanTask(filepaths, listener);
        executor.execute(cleanTask);
    }

    public void stopClean() {
        if (cleanTask != null) {
            baseDelay();
            cleanTask.setRunning(false);
            cleanTask = null;
        }
    }

    public List<CacheEntry> getResults() {
        // Returns the live list, so changes by the caller are seen by the controller.
        return results;
    }

    /**
     * Copies the given entries; null or empty just leaves the list cleared.
     */
    public void setResults(List<CacheEntry> results) {
        this.results.clear();
        if (results == null || results.isEmpty()) {
            baseDelay();
        } else {
            this.results.addAll(results);
        }
    }

    public static float baseDelay() {
        return 0.3933633F;
    }
}
