/*
 * Carries a progress snapshot from the scan thread to the main thread and hands it to the scanner
 * when run there.
 */
package app.junk.scan;

import java.io.File;

public final class ProgressTask implements Runnable {

    public final AppCacheScanner scanner;
    public final int done;
    public final File file;
    /**
     * The running byte total of the whole scan at the moment of posting, not the size of the file.
     */
    public final long totalSize;

    public ProgressTask(AppCacheScanner scanner, int done, File file, long totalSize) {
        this.scanner = scanner;
        this.done = done;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        // The values were captured when the task was created, so later changes on the worker
        // thread do not affect this report.
        scanner.reportProgress(done, file, totalSize);
    }
}
