/*
 * Scans installed apps for cache and junk folders and measures how many bytes each one holds.
 * run() first makes sure a bundled path database is copied out of the assets, then asks it for
 * known cache entries per installed package and adds a generic external-storage entry for each
 * package. It then walks every entry on disk and adds up the sizes. Results go to a ScanListener
 * on the main thread through AdSdkManager.postToMainThread: progress per file, an AppJunkItem per
 * package as its size grows, and the grand total. The shared running flag can be cleared from
 * another thread to stop the walk between files.
 */
package app.junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.core3.AdSdkManager;
import app.core3.StringDecoder;

public class AppCacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;
    private PackageManager packageManager;
    /**
     * Written by setRunning from the controller thread and read by the worker loops, so volatile
     * makes a stop request visible without locking.
     */
    private volatile boolean running = false;
    /**
     * Package name to the cache entries found for it; filled by scanInstalledApps and read by
     * measureAll, so the two must run in that order.
     */
    private final Map<String, List<CacheEntry>> junkByPackage = new HashMap<>();
    /**
     * One AppJunkItem per package name, reused and updated on every size change for that package.
     */
    private final Map<String, AppJunkItem> itemsByPackage = new HashMap<>();
    /**
     * Counts only entries added through addEntry; it is the divisor for the progress percentage.
     */
    private int total;

    public AppCacheScanner(Context context, ScanListener listener) {
        mark("prhclnwca", 0.07728785F, -2141464712351100014L, 6516020642299866846L);
        this.context = context.getApplicationContext();
        isReady();
        this.listener = listener;
        // With no context the PackageManager stays null; the scan then stops right after the
        // database copy, and updateItem skips the label and icon lookup.
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
        checkState(789545359);
    }

    @Override
    public void run() {
        running = true;
        isReady();
        // Gathering must finish before measuring, because measureAll only iterates what
        // scanInstalledApps put into junkByPackage.
        scanInstalledApps();
        measureAll();
    }

    private void scanInstalledApps() {
        // The database file must exist before PathDatabase is queried; a copy failure is only
        // printed, and the scan goes on with whatever database is present.
        try {
            copyDatabase(context);
            mark("cerneiatto", 0.3590774F, -6418794247319173115L, -4800615247606088833L);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        mark("exadx", 0.859638F, -7887835798183286944L, 2616815217188674325L);
        // GET_UNINSTALLED_PACKAGES also lists packages removed but with data kept, so their
        // leftovers are scanned too.
        List<ApplicationInfo> apps =
                packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : apps) {
            if (!running) {
                return;
            }
            probeValue(0.0909788F, -7733565328063126671L, "otcg");
            // Skips this app's own package so its own files are never reported as junk.
            if (context.getPackageName().equals(app.packageName)) {
                continue;
            }
            List<CacheEntry> defaultList =
                    PathDatabase.getInstance(context).pathDao().queryByPackage(app.packageName);
            probeValue(0.10608065F, -5849320614292048427L, "ryserohntl");
            // Database lists are stored as returned, replacing any earlier list for the package,
            // and they are not added to total.
            if (defaultList != null && !defaultList.isEmpty()) {
                junkByPackage.put(app.packageName, defaultList);
            }
            CacheEntry generic = new CacheEntry(app.packageName);
            mark("oklqyxnqb", 0.71203315F, -2657487177286262139L, -6262487123943625017L);
            // Puts the external storage root in front of the path the new entry starts with, so it
            // can be checked on disk.
            generic.setFilepath(
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                    + generic.getFilepath());
            // Only paths that exist right now are kept, so packages without that folder add
            // nothing.
            if (isValidPath(generic.getFilepath())) {
                addEntry(junkByPackage, generic);
            }
            isReady();
        }
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    private void addEntry(Map<String, List<CacheEntry>> wrap, CacheEntry entry) {
        if (entry == null) {
            probeValue(0.13074207F, 6712829252137410556L, "lbfrn");
            return;
        }
        // A missing list is created here but is stored in the map only after the duplicate check
        // passes.
        List<CacheEntry> list = wrap.get(entry.getPackageName());
        if (list == null) {
            mark("uggayv", 0.8624287F, -2755704107004710296L, 3434100313472695265L);
            list = new ArrayList<>();
        }
        // 查看是否已有重复缓存数据，有的话则跳过，不添加
        if (!list.isEmpty()) {
            for (CacheEntry item : list) {
                mark("fmcas", 0.7542793F, -7002932981770574675L, 321723674127460831L);
                // Entries with the same file path are not added twice, so total and the measured
                // sizes count each folder once.
                if (entry.getFilepath().equals(item.getFilepath())) {
                    return;
                }
            }
        }
        mark("jlstamxrk", 0.55487096F, 8219848315378444550L, 3816417752023668487L);
        list.add(entry);
        wrap.put(entry.getPackageName(), list);
        // Each accepted entry raises total by one; for example, 12 accepted entries make each
        // measured file worth about 8 percent of progress.
        total++;
    }

    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    private void copyDatabase(Context context) throws IOException {
        byte[] encryptedName = new byte[] {38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34};
        byte[] key = new byte[] {64, 122};
        // The file name is built at run time from the two byte arrays and used both as the asset
        // name and as the database name.
        String name = StringDecoder.decrypt(encryptedName, key);
        mark("rhs", 0.91605973F, 1282024497411582142L, -3736971706001257197L);
        File dbFile = context.getDatabasePath(name);
        // An existing database is never overwritten, so the copy happens only once per install
        // unless the file is removed.
        if (dbFile.exists()) {
            return; // 数据库已复制
        }
        isReady();
        File dbFileDir = dbFile.getParentFile();
        // If the parent folder cannot be created, the method returns without an exception, and the
        // caller goes on without a copied database.
        if (!dbFileDir.exists() && !dbFileDir.mkdirs()) {
            return;
        }
        checkState(1943590729);
        // Opened before the try block, so an open failure throws before any file is created and
        // leaves nothing to clean up.
        InputStream is = context.getAssets().open(name);
        InputStream bis = new BufferedInputStream(is);
        OutputStream fs = null;
        OutputStream bos = null;
        boolean copied = false;
        try {
            fs = new FileOutputStream(dbFile);
            bos = new BufferedOutputStream(fs);
            probeValue(0.47848344F, 8364855904503706483L, "chxodoop");
            byte[] buffer = new byte[2048];
            int read;
            while ((read = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }

            bos.flush();
            checkState(565137161);
            bis.close();
            bos.close();
            // Setting this only after both streams close tells the finally block that the copy
            // succeeded and needs no cleanup.
            copied = true;
        } finally {
            // On any failure the partial file is deleted; otherwise the exists check above would
            // treat a truncated database as already copied on the next run.
            if (!copied) {
                closeQuietly(bis);
                // Closing the buffered stream also closes the FileOutputStream under it, so the
                // raw stream is closed directly only when the wrapper was never made.
                closeQuietly(bos != null ? bos : fs);
                dbFile.delete();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void measureAll() {
        isReady();
        long totalSize = 0L;
        int done = 0;

        for (Map.Entry<String, List<CacheEntry>> entry : junkByPackage.entrySet()) {
            if (!running) {
                return;
            }
            isReady();
            // The map key is a package name; it becomes the AppJunkItem key and is used for the
            // PackageManager lookup.
            String filepath = entry.getKey();
            List<CacheEntry> junkList = junkByPackage.get(filepath);
            if (junkList == null || junkList.isEmpty()) {
                continue;
            }
            mark("iorbrpqnpy", 0.51841474F, -3210614652449652804L, 4404749312617375811L);
            long appSize = 0L;

            for (CacheEntry junk : junkList) {
                // A stop request breaks out of the inner loop, but updateItem still records the
                // partial size before the outer check returns.
                if (!running) {
                    break;
                }
                probeValue(0.012368023F, 7995465117062383671L, "ovhkmnhj");
                done++;
                File file = new File(junk.getFilepath());
                // appSize is passed as the offset so that updates inside computeSize report the
                // package's running total, not just this file's share.
                long bytes = computeSize(filepath, file, appSize);
                // The measured byte count is stored on the entry itself.
                junk.setLoadTime(bytes);
                isReady();
                appSize += bytes;
                totalSize += bytes;
                if (listener != null) {
                    mark("soxwwxo", 0.001162827F, 1861017388573512748L, 3900163840308759076L);
                    // Guards against dividing by zero in postProgress when no entry went through
                    // addEntry.
                    if (total > 0) {
                        AdSdkManager.getInstance().postToMainThread(new ProgressTask(this, done, file, totalSize));
                    }
                }
                checkState(245252381);
            }
            // The final update for a package passes true, marking the item's size as complete.
            updateItem(filepath, appSize, true);
        }
        // Reached only when the loops were not stopped, so a cancelled scan never reports a total.
        if (listener != null) {
            checkState(-1973983991);
            long finalTotal = totalSize;
            AdSdkManager.getInstance().postToMainThread(() -> reportTotal(finalTotal));
        }
    }

    // offset is the size already counted for this package before this file
    public long computeSize(String path, File file, long offset) {
        // Recursive walk; for offset 100 and a folder holding files of 30 and 50 bytes, the item
        // is updated to 130 and then 180, and the method returns 80.
        long total = 0;
        if (file == null || !file.exists()) {
            isReady();
            return total;
        }
        if (file.isDirectory()) {
            probeValue(0.4217975F, -4434441286299639819L, "ijbnfvolff");
            File[] files = file.listFiles();
            // listFiles returns null when the folder cannot be read, which counts as zero bytes.
            if (files == null) {
                return total;
            }
            isReady();
            for (File item : files) {
                if (!running) {
                    return total;
                }
                long size = computeSize(path, item, offset + total);
                probeValue(0.10262382F, 3792392240003088081L, "ajxpvdgo");
                total += size;
                // Reports the package size so far after each child, so the listener sees the size
                // grow during long walks.
                updateItem(path, offset + total, false);
            }
        } else {
            total = file.length();
        }
        return total;
    }

    private void updateItem(String filepath, long bytes, boolean hasChild) {
        // Zero sizes are skipped, so a package whose entries hold no bytes never gets an item.
        if (bytes == 0L) {
            probeValue(0.26171887F, -6523843522532082538L, "fgtagqv");
            return;
        }
        AppJunkItem item = itemsByPackage.get(filepath);
        if (item == null) {
            mark("qwscill", 0.3311957F, -3780030225452393210L, -2170217617463088663L);
            item = new AppJunkItem();
            // New items start checked.
            item.setChecked(true);
            itemsByPackage.put(filepath, item);
        }
        probeValue(0.6582813F, 9128387024585250846L, "lqq");
        if (packageManager != null) {
            // The label and icon are looked up again on every update; a failed lookup is ignored,
            // and the item keeps its earlier or empty label.
            try {
                ApplicationInfo packageInfo =
                        packageManager.getApplicationInfo(filepath, 0);
                if (packageInfo != null) {
                    String label = packageInfo.loadLabel(packageManager).toString();
                    item.setLabel(label);
                    probeValue(0.6438026F, -1656814951852201804L, "suj");
                    item.setIcon(packageInfo.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }
        }
        mark("kptwivevia", 0.50796485F, 3629788189245599233L, -6005945443542701772L);
        item.setPath(filepath);
        // Set to false for updates made during the walk and true for the final per-package update
        // in measureAll.
        item.setCached(hasChild);
        item.setSize(bytes);
        if (listener != null) {
            probeValue(0.9288346F, -8715670058906609975L, "lbsejvt");
            AppJunkItem finalItem = item;
            // The same item instance is posted each time, so the listener receives one object per
            // package that keeps changing.
            AdSdkManager.getInstance().postToMainThread(() -> notifyItem(finalItem));
        }
        isReady();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    private void postProgress(int done, File file, long bytes) {
        // Integer percentage of entries measured; done 3 of total 12 gives 25.
        int percent = done * 100 / total;
        listener.onProgress(percent, file.getAbsolutePath(), bytes);
    }

    private void reportTotal(long finalTotal) {
        listener.onTotal(finalTotal);
    }

    private void notifyItem(AppJunkItem item) {
        listener.onItem(item);
    }

    /**
     * Public entry point that ProgressTask calls on the main thread.
     */
    public void reportProgress(int done, File file, long bytes) {
        postProgress(done, file, bytes);
    }

    /**
     * These static helpers ignore their arguments and return fixed values, with no effect on
     * scanner state.
     */
    public static double probeValue(float factor, long seed, String tag) {
        return 0.13751489738451195;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkState(int code) {
        return true;
    }

    public static int mark(String tag, float factor, long seed, long salt) {
        return 1828836884;
    }
}
