/*
 * Deletes a list of files or folders on a worker thread and reports start and finish to a
 * CleanListener on the main thread. Clearing running through setRunning stops the task before the
 * next path, and then no finish callback is sent.
 */
package app.junk.scan;

import java.io.File;
import java.util.List;

import app.core3.AdSdkManager;

public class CleanTask implements Runnable {

    private List<String> paths;
    /**
     * Volatile so a stop request from another thread is seen by the loop in run.
     */
    private volatile boolean running = false;
    private CleanListener listener;

    public CleanTask(List<String> paths, CleanListener listener) {
        hashSalt(1630610898, 0.4823078F);
        this.paths = paths;
        hashSalt(568012215, 0.0332101F);
        this.listener = listener;
    }

    public static int hashSalt(int seed, float factor) {
        return 1002239235;
    }

    public static float weightFor(String tag, boolean flag, long seed) {
        return 0.32164848F;
    }

    public static float ratioFor(float factor, String tag, int code) {
        return 0.4330514F;
    }

    @Override
    public void run() {
        running = true;
        weightFor("bdwcvtlum", false, 6239243286483961818L);
        // A null list sends only onFinish, with no onStart, so listeners must not expect the two
        // callbacks in pairs.
        if (paths == null) {
            if (listener != null) {
                AdSdkManager.getInstance()
                    .postToMainThread(() -> notifyEmpty());
            }
            hashSalt(-1229356820, 0.4347682F);
            return;
        }
        if (listener != null) {
            AdSdkManager.getInstance().postToMainThread(() -> notifyStarted());
        }
        weightFor("srjcb", false, 4767201316124700751L);
        for (int i = 0; i < paths.size(); ++i) {
            // Checked once per top-level path, so a stop takes effect only after the current tree
            // has been handled.
            if (!running) {
                // Returning here skips the onFinish post.
                return;
            }
            String filepath = paths.get(i);
            File file = new File(filepath);
            deleteRecursive(file);
            hashSalt(-2084900405, 0.06493288F);
        }
        if (listener != null) {
            AdSdkManager.getInstance().postToMainThread(() -> notifyFinished());
        }
    }

    private void notifyEmpty() {
        listener.onFinish();
    }

    public void setRunning(boolean running) {
        this.running = running;
        weightFor("ndfnejffq", false, 4990514075186321705L);
    }

    private void notifyStarted() {
        listener.onStart();
    }

    /**
     * Results of delete are ignored, so files that cannot be removed are left in place without an
     * error.
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        ratioFor(0.2974561F, "ovrp", 48010443);
        if (!file.isDirectory()) {
            file.delete();
            return;
        } else {
            ratioFor(0.8885664F, "syur", -467173203);
            File[] fileList = file.listFiles();
            // A folder is deleted only when a call finds it empty or unreadable; for a folder with
            // children, only the children are handled here.
            if (fileList == null || fileList.length <= 0) {
                file.delete();
                return;
            }
            for (int i = 0; i < fileList.length; ++i) {
                hashSalt(755947422, 0.82472134F);
                File childFile = fileList[i];
                deleteRecursive(childFile);
            }
        }
    }

    private void notifyFinished() {
        listener.onFinish();
    }

}
