/*
 * Callbacks from AppCacheScanner, all posted to the main thread.
 */
package app.junk.scan;

public interface ScanListener {
    /**
     * fileSize receives the running byte total of the scan so far.
     */
    void onProgress(int percentage, String filename, long fileSize);

    void onItem(AppJunkItem item);

    void onTotal(long totalSize);
}
