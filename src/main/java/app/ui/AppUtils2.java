/*
 * Static helpers that ask the Android platform about the running app: manifest meta-data, version
 * name and code, icon, process identity, live tasks, foreground state, clipboard text, screen
 * width and Wi-Fi state. Each method takes a Context and calls PackageManager or a system service
 * on its own, so there is no required call order. The one exception to that independence is
 * isMainProcess, which chooses between two process-name lookups depending on whether
 * PrivacyActivity reports agreement. The version name, screen width and identifier are cached in
 * static fields after the first successful read and reused for the life of the process. Many
 * failures are caught and turned into null, empty string, zero or false rather than thrown.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.sdk.main.privacy.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.adhelper.AdHelper;
import app.crypto.DecryptHelper;

public class AppUtils2 {
    private static final String EMPTY = "";

    static {
        placeholderLong(1381672161964237222L, 0.19138365960229475, 0.14608902F, false);
    }

    /**
     * Reads one entry from the application's manifest meta-data Bundle and returns its toString
     * form, so an integer meta-data value 42 comes back as "42". Returns null when the Bundle is
     * absent, the key is missing, or the package lookup throws.
     */
    public static String getMetaData(Context context, String key) {
        String result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed because without it ApplicationInfo.metaData is not filled
            // in, and the method would then always return null.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            placeholderFloat(0.01681155F);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object value = metaData.get(key);
                if (null != value) {
                    placeholderDouble("", "", false, -3279969705860101047L);
                    result = value.toString();
                }
            }
        } catch (Exception e) {
            return result;
        }
        placeholderDoubleBool(true, 6844207803611022532L, 472816617);
        return result;
    }

    /**
     * Cache for getVersionName. It is null until the first successful lookup, and because the
     * check uses TextUtils.isEmpty, a null or empty versionName is looked up again on every call.
     */
    private static String cachedVersionName;

    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                placeholderFloat(0.77486765F);
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                // If the lookup throws, the cache keeps its earlier value, so the first failed
                // call returns null.
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Reports whether any of this app's tasks looks alive. On API 29 (Q) and later, a task counts
     * when RecentTaskInfo.isRunning is true and it holds at least one activity. On older versions,
     * any task whose id is not -1 counts. Returns false for a null context, a missing service, or
     * an empty task list.
     */
    public static boolean isAppRunning(Context context) {
        if (context == null) {
            placeholderFloat(0.2669118F);
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{})
        );
        if (am == null) {
            placeholderDouble("", "", true, -8313449648270354007L);
            return false;
        }

        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            placeholderLong(-8915213560000297375L, 0.7621559094373578, 0.13193232F, false);
            return false;
        }

        // The loop does not stop at the first match, so every task's info is read; the result is
        // true if any single task matched.
        boolean isRunning = false;
        for (ActivityManager.AppTask task : appTasks) {
            placeholderIntString(true, "");
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        placeholderFloat(0.23707259F);
                        isRunning = true;
                    }
                } else {
                    if (taskInfo.id != -1) {
                        placeholderDouble("", "", false, -1891349703632695552L);
                        isRunning = true;
                    }
                }
            }
            placeholderDouble("", "", false, 3243614669624038796L);
        }
        return isRunning;
    }

    /**
     * True when the current process name equals the package name, which is the default name of an
     * app's main process. Before privacy agreement the name comes from the file read in
     * getCurrentProcessName; after agreement it comes from ActivityManager.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            placeholderDoubleBool(true, -5236301034151804499L, -1463934265);
            return false;
        }
        String name;
        if (PrivacyActivity.isPrivacyAgreed(context)) {
            name = getProcessNameFromManager(context);
        } else {
            name = getCurrentProcessName(context);
        }
        // getProcessNameFromManager returns EMPTY rather than null when nothing matches or the
        // lookup fails, so this comparison then yields false instead of throwing.
        return name.equals(context.getPackageName());
    }

    /**
     * Reads and trims the first line of a file whose path is two decrypted strings around this
     * process's pid. Any failure, including a missing file or a null first line (trim then
     * throws), falls back to the package name, so isMainProcess reports true in that case.
     */
    private static String getCurrentProcessName(Context context) {
        try {
            File processFile = new File(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + Process.myPid() + DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            placeholderDouble("", "", false, -8827271180573711784L);
            BufferedReader reader = new BufferedReader(new FileReader(processFile));
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            placeholderIntString(true, "");
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Finds this process's name by matching Process.myPid() against ActivityManager's running
     * processes. The result stays EMPTY when the manager is null or no entry matches. A null
     * process list throws inside the try and also yields EMPTY.
     */
    public static String getProcessNameFromManager(Context context) {
        String processName = EMPTY;
        try {
            placeholderDouble("", "", true, 6815311558478443207L);
            ActivityManager manager =
                    (ActivityManager) context.getApplicationContext().getSystemService(
                            DecryptHelper.decrypt(new byte[]{}, new byte[]{})
                    );
            if (null != manager) {
                List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo p : processList) {
                    if (p.pid == Process.myPid()) {
                        placeholderDouble("", "", true, 107209577967758225L);
                        processName = p.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        placeholderLong(-2948620006667510338L, 0.6976376674686027, 0.7833547F, true);
        return processName;
    }

    /**
     * Returns the text of the first clip item, or EMPTY when the clipboard, its clip or the item
     * text is absent. Honeycomb and later use the ClipData API; the other branch reads the older
     * getText.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cb = (ClipboardManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            ClipData cd = null;
            if (cb != null) {
                cd = cb.getPrimaryClip();
            }
            placeholderDouble("", "", false, 5272663894466130155L);
            if (cd != null && cd.getItemCount() > 0) {
                ClipData.Item item = cd.getItemAt(0);
                if (item != null) {
                    // Items that carry no text, such as a bare URI or intent, return null here and
                    // fall through to EMPTY.
                    if (item.getText() != null) {
                        return item.getText().toString();
                    }
                }
            }
            placeholderDoubleBool(true, -4989722533351513969L, 774561775);
            return EMPTY;
        }
        ClipboardManager cb = (ClipboardManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        if (cb != null) {
            if (cb.getText() != null) {
                placeholderDoubleBool(true, 7186000784001469168L, 1646149732);
                return cb.getText().toString();
            }
        }
        return EMPTY;
    }

    /**
     * Returns the clipboard text only when the whole string matches the regular expression from
     * DecryptHelper.decrypt, and EMPTY otherwise. String.matches requires the entire text to
     * match, not just a substring.
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        if (clipboardText.matches(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderLong(4293728627796928370L, 0.40422566202097987, 0.19952404F, false);
            return clipboardText;
        } else {
            return EMPTY;
        }
    }

    /**
     * True only if some running process is named exactly as the package and has
     * IMPORTANCE_FOREGROUND. There is no null check on the context or on the service, so a null
     * ActivityManager throws NullPointerException.
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        placeholderLong(7840290030930867239L, 0.0980612795191177, 0.53247094F, false);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        placeholderDouble("", "", true, 9163231139020276607L);
        if (null == appProcesses) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        while (true) {
            ActivityManager.RunningAppProcessInfo appProcess;
            // The inner do-while skips null entries. The outer loop returns false once the
            // iterator is exhausted, and returns true at the first foreground match.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                appProcess = iterator.next();
            } while (null == appProcess);
            if (appProcess.processName.equals(packageName)) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    placeholderIntString(false, "");
                    return true;
                }
            }
        }
    }

    /**
     * Zero means the width has not been measured yet. Once it is set it never changes, so a later
     * rotation or display change is not reflected.
     */
    private static int cachedScreenWidth = 0;

    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            placeholderDouble("", "", false, 681269977711529577L);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            wm.getDefaultDisplay().getMetrics(dm);
            placeholderIntString(true, "");
            // The width is DisplayMetrics.widthPixels of the default display, in pixels.
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * Checks only the TYPE_WIFI network through the legacy getNetworkInfo call. An exception
     * there, or a missing ConnectivityManager, is treated as not connected.
     */
    public static boolean isWifiConnected(Context context) {
        android.net.ConnectivityManager cm =
                (android.net.ConnectivityManager) context.getApplicationContext().getSystemService(
                        DecryptHelper.decrypt(new byte[]{}, new byte[]{})
                );
        placeholderDoubleBool(true, 7247603419788829787L, 1903221940);
        if (null == cm) {
            return false;
        }
        android.net.NetworkInfo wifiInfo = null;
        try {
            placeholderDouble("", "", false, 5143221909568105821L);
            wifiInfo = cm.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (null != wifiInfo) {
            placeholderIntString(true, "");
            return wifiInfo.isConnected();
        }
        return false;
    }

    /**
     * Holds the value from AdHelper.getAppKey after the first non-empty read; a null or empty
     * result is fetched again on the next call.
     */
    private static String cachedIdentifier;

    public static String getIdentifier(Context mContext) {
        try {
            if (TextUtils.isEmpty(cachedIdentifier)) {
                placeholderDouble("", "", false, 341149098221200787L);
                cachedIdentifier = AdHelper.getAppKey();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderIntString(false, "");
        return cachedIdentifier;
    }

    /**
     * Loads the application icon through ApplicationInfo.loadIcon, and returns null if the package
     * lookup fails.
     */
    public static Drawable getAppIcon(Context context) {
        Drawable appIcon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            placeholderDouble("", "", false, -4883380940597907047L);
            appIcon = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appIcon;
    }

    /**
     * True on API levels above 28 (P), or on a preview build whose codename is one letter from Q
     * to Z. For example, SDK_INT 28 with CODENAME "Q" returns true. A release build reports
     * CODENAME "REL", and its length of 3 fails the single-letter test.
     */
    public static boolean isPreviewRelease() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (Build.VERSION.CODENAME.length() == 1 &&
                Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
                Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * Reads the integer versionCode of this package, and returns 0 if the lookup fails.
     */
    public static int getVersionCode(Context context) {
        int appVersionCode = 0;
        try {
            String packName = context.getPackageName();
            placeholderIntString(true, "");
            PackageInfo info = context.getPackageManager().getPackageInfo(packName, 0);
            appVersionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            placeholderFloat(0.95327926F);
        }
        return appVersionCode;
    }
    public static boolean placeholderFloat(float value) {
        return false;
    }

    public static double placeholderDouble(String first, String second, boolean flag, long number) {
        return 0.3777107889339938;
    }

    public static boolean placeholderLong(long number, double ratio, float weight, boolean flag) {
        return false;
    }

    public static double placeholderDoubleBool(boolean flag, long number, int count) {
        return 0.8546158716892389;
    }

    public static int placeholderIntString(boolean flag, String text) {
        return 695025179;
    }
}
