/*
 * Reads this app's version code and version name, or another package's version name, from
 * PackageManager, and copies install details into a JSON request object. Install times and, on
 * Android R and later, install-source package names are gathered into a static map shared by every
 * call, so later calls reuse the first snapshot instead of asking PackageManager again. Lookup
 * failures are printed and replaced by defaults: 0 for the version code and an empty string for
 * names. The remaining methods ignore their arguments and return fixed values.
 */
package app.device2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.StringDecryptor;

public class PackageInfoHelper {

    /**
     * Filled by a putInstallInfo call that finds it empty, with keys from StringDecryptor.decrypt
     * and values that are longs, an int or package-name strings; if every lookup there failed it
     * stays empty and the next call tries again.
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    public static long getVersionCode(Context context) {
        long verCode = 0;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P); older releases only offer the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                verCode = packageInfo.getLongVersionCode();
            } else {
                verCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e3) {
            e3.printStackTrace();
        }
        return verCode;
    }

    /**
     * Unlike getVersionName the package need not be this app; a package that is not installed
     * gives an empty string, while versionName itself may be null and is returned as is.
     */
    public static String getVersionNameByPackage(Context context, String packageName) {
        try {
            String verName =
                    context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
            return verName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName(Context context) {
        String verName = "";
        try {
            verName =
                    context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Does nothing when either argument or the PackageManager is null; otherwise writes every
     * cached entry into requestParams, overwriting keys of the same name.
     */
    public static void putInstallInfo(Context context, JSONObject requestParams) {
        if (context == null || requestParams == null) return;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return;
        // Only a call that finds the cache empty queries PackageManager; later calls just replay
        // the stored values.
        if (installInfoCache.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // getInstallSourceInfo arrives in API 30 (R) and getPackageSource in API 33, hence the
            // nested version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    InstallSourceInfo isi = packageManager.getInstallSourceInfo(packageName);
                    if (Build.VERSION.SDK_INT >= 33) {
                        int packageSource = isi.getPackageSource();
                        installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageSource);
                    }
                    // These package names can be null, for example when no installer is recorded,
                    // and are stored as null.
                    String originatingPackageName = isi.getOriginatingPackageName();
                    installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), originatingPackageName);
                    String installingPackageName = isi.getInstallingPackageName();
                    installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), installingPackageName);
                    String initiatingPackageName = isi.getInitiatingPackageName();
                    installInfoCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), initiatingPackageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // JSONObject.put with a null value removes the key, so a null package name in the cache
        // deletes any existing entry of that name instead of writing one.
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                requestParams.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores its arguments; each of the three methods from here on returns a constant.
     */
    public static String blankText(float f, long l, int i, double d) {
        return "";
    }

    public static double fixedRatio(double d, String s, String s1) {
        return 0.2938583528276074;
    }

    public static boolean alwaysTrue(long l, int i, String s, boolean z) {
        return true;
    }

}
