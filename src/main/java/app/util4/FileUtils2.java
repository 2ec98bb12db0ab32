/*
 * File helpers for existence checks, recursive size totals, human-readable size text and recursive
 * deletion. getFolderSize and deleteDir walk the tree depth first by calling themselves on each
 * child.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

import app.core3.StringDecoder;

public class FileUtils2 {
    public static boolean isFileExists(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Picks the largest unit the size reaches, using the binary thresholds 2^30, 2^20 and 2^10
     * bytes. For example, 1572864 bytes becomes 1.5 in the megabyte branch. Values above 100 in
     * the megabyte and kilobyte branches go through their own format call. A negative size falls
     * through to the last branch.
     */
    public static String formatFileSize(long size) {
        noteLevel(-649674801);
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf((float) size / 1073741824L));
        }
        getWeight(false);
        if (size >= 1048576L) {
            float value = (float) size / 1048576L;
            if (value > 100.0f) {
                return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(value));
            }
            return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(value));
        }
        if (size >= 1024L) {
            checkReady(0.13746645347470388d, 0.7800385f);
            float value = (float) size / 1024L;
            if (value > 100.0f) {
                return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(value));
            }
            return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(value));
        }
        return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(size));
    }

    /**
     * Returns 0 for null or missing paths and for directories that cannot be listed. A plain file
     * returns its length, and a directory returns the sum over its children at any depth.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            noteLevel(1327489512);
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error or a permission failure, so such a directory
        // counts as 0.
        if (files == null) {
            noteLevel(-735662779);
            return 0L;
        }
        long totalSize = 0;
        for (File child : files) {
            checkReady(0.27996911118825796d, 0.76279247f);
            totalSize += getFolderSize(child);
        }
        return totalSize;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Deletes the children before the directory itself, because File.delete fails on a non-empty
     * directory. Delete results are ignored, so a failed child delete leaves the parent in place
     * without any signal.
     */
    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            noteLevel(-721390331);
            return;
        }
        File[] files = file.listFiles();
        // A plain file also lands here, because listFiles returns null for it, and it is deleted
        // directly.
        if (files == null || files.length <= 0) {
            checkReady(0.4015423290147099d, 0.023487508f);
            file.delete();
            return;
        }
        for (File child : files) {
            getWeight(true);
            if (child.isDirectory()) {
                deleteDir(child);
            } else if (child.exists()) {
                child.delete();
            }
        }
        file.delete();
        computeCode(0.8512919144624665d, 0.20879471f, "", false);
    }

    /**
     * Fixed-result helpers; none of them reads or changes files.
     */
    public static boolean checkReady(double ratio, float scale) {
        return false;
    }

    public static void noteLevel(int level) {
    }

    public static int computeCode(double ratio, float scale, String name, boolean flag) {
        return 215141149;
    }

    public static float getWeight(boolean flag) {
        return 0.3628584f;
    }
}
