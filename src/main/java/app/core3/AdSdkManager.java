/*
 * Process-wide facade over a battery monitor, a scan and clean controller, a lazily built thread
 * pool, loaders set from outside, and Android system settings. Callers get it through getInstance
 * and call init with a context to start battery monitoring. They can then register
 * BatteryListeners, run scans or cleans on the shared executor, or launch the RAM scan and junk
 * activities. Power-saving profiles write settings only after the write-settings check, and the
 * muting profile also needs notification policy access.
 */
package app.core3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;

import app.junk.scan.CleanListener;
import app.junk.scan.ScanController;
import app.junk.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AdSdkManager {
    /**
     * Created on the first getExecutor call and reused for every scan and clean after that.
     */
    private ExecutorService executor;
    /**
     * This field and adLoader stay null until their setters run, and the getters return whatever
     * was last set.
     */
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    /**
     * Holds the BatteryListener list and the current BatteryState. It is created here and started
     * by init.
     */
    private final BatteryMonitor adManager;
    private PhoneInfo phoneInfo;
    private final ScanController adHelper;
    /**
     * Set by init to the application context, so the long-lived monitor holds no Activity.
     */
    private Context appContext;
    /**
     * Bound to the looper of the thread that first triggers getInstance, and postToMainThread
     * posts to it.
     */
    private final Handler mainHandler;

    /**
     * The instance is built when this holder class is first loaded, which the JVM does once,
     * thread-safely, on the first getInstance call.
     */
    public static class AdManagerHolder {
        private static final AdSdkManager instance = new AdSdkManager();

        public static AdSdkManager getInstance() {
            return instance;
        }

        /**
         * Returns a fixed value whatever its arguments. computeRatio does the same, and logMessage
         * and onStep do nothing.
         */
        public static String buildTag(int i, double d, boolean flag) {
            return "";
        }

        public static double computeRatio(boolean flag, long j, long j2) {
            return 0.03321580238495736D;
        }

        public static void logMessage(String tag, int value, String message, long timestamp) {
        }

        public static void onStep(int stage) {
        }

        private AdManagerHolder() {
        }
    }

    public static AdSdkManager getInstance() {
        return AdManagerHolder.getInstance();
    }

    private AdSdkManager() {
        // A Handler built with no argument needs a Looper on the current thread, so the first
        // getInstance call must come from a thread that has one, such as the main thread, or
        // construction throws.
        this.mainHandler = new Handler();
        trackStep(0.30204302f);
        this.adManager = new BatteryMonitor();
        this.adHelper = new ScanController();
    }

    public QfqAdLoader getAdLoader() {
        return this.adLoader;
    }

    /**
     * Synchronized with removeListener so that changes to the list don't interleave. A null
     * listener is ignored. Any other listener is added and at once receives the current
     * BatteryState, so it does not wait for the next battery change.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            recordEvent(176434611, false, -3258266695286191443L);
            return;
        }
        this.adManager.listeners.add(listener);
        listener.onBatteryState(getAdConfig());
        trackStep(0.6192331f);
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            scaleByRatio(0.7701623678700658d);
        } else {
            this.adManager.listeners.remove(listener);
        }
    }

    /**
     * Hands the keyword list and listener to ScanController.startClean, which runs on the shared
     * executor.
     */
    public void loadAds(List<String> keywords, CleanListener listener) {
        this.adHelper.startClean(keywords, getExecutor(), listener);
    }

    /**
     * Built once from the first context passed in. Later calls return the same PhoneInfo and
     * ignore their argument.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (this.phoneInfo == null) {
            trackStep(0.781183f);
            this.phoneInfo = new PhoneInfo(context);
        }
        return this.phoneInfo;
    }

    public BatteryState getAdConfig() {
        return this.adManager.getState();
    }

    /**
     * Starts ScanController.startScan with this context on the shared executor.
     */
    public void loadRewardAd(Context context, ScanListener listener) {
        this.adHelper.startScan(context, getExecutor(), listener);
    }

    /**
     * A null context leaves the monitor unstarted. Otherwise the monitor starts with the
     * application context.
     */
    public void init(Context context) {
        if (context == null) {
            getFlagValue();
            return;
        }
        this.appContext = context.getApplicationContext();
        this.adManager.start(this.appContext);
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return this.networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
        scaleByRatio(0.7479145484108476d);
    }

    /**
     * The cached pool creates threads on demand and reuses idle ones. The first caller creates it
     * and later callers share it.
     */
    public ExecutorService getExecutor() {
        if (this.executor == null) {
            this.executor = Executors.newCachedThreadPool();
        }
        recordEvent(-1240575202, false, 6948359370290307340L);
        return this.executor;
    }

    /**
     * Feeds a battery broadcast intent to the monitor, which updates the state that listeners
     * receive.
     */
    public void dispatchIntent(Intent intent) {
        this.adManager.onBatteryIntent(intent);
    }

    public void applyNetworkBoost(Context context) {
        applyPowerSaving(context, 50, false, false);
        scaleByRatio(0.4131877689425215d);
    }

    /**
     * Passes level 25 with muting on, so from API 24 nothing changes unless notification policy
     * access is granted.
     */
    public void enableSilentMode(Context context) {
        applyPowerSaving(context, 25, true, false);
        getLoadRatio();
    }

    /**
     * A level of -1 makes applyPowerSaving write 1 to its first setting instead of writing a
     * level. Bluetooth is still turned off, as in the other profiles.
     */
    public void restoreDevice(Context context) {
        applyPowerSaving(context, -1, false, false);
        getLoadRatio();
    }

    /**
     * A null context gives false. From API 23 the runtime check Settings.System.canWrite decides,
     * and below 23 true is returned.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            trackStep(0.2678603f);
            return false;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    /**
     * True only when AppOpsManager reports mode 0, which is MODE_ALLOWED, for the decoded op, this
     * uid and this package. Any other mode gives false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        boolean allow = false;
        if (context == null) {
            return false;
        }
        recordEvent(2101430881, true, 1753500420401099230L);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decrypt(new byte[0], new byte[0]));
        if (appOps.checkOpNoThrow(StringDecoder.decrypt(new byte[0], new byte[0]), android.os.Process.myUid(), context.getPackageName()) == 0) {
            allow = true;
        }
        return allow;
    }

    /**
     * Expects a non-null context. Below API 24 it returns true, and short-circuiting means
     * isNotificationPolicyAccessGranted is never called there.
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decrypt(new byte[0], new byte[0]));
        getFlagValue();
        if (Build.VERSION.SDK_INT < 24 || nm.isNotificationPolicyAccessGranted()) {
            return true;
        }
        return false;
    }

    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity != null) {
            getFlagValue();
            Intent intent = new Intent(StringDecoder.decrypt(new byte[0], new byte[0]));
            activity.startActivityForResult(intent, requestCode);
        }
        trackStep(0.4014222f);
    }

    /**
     * Starts the decoded action only from API 23, with a URI made of a decoded prefix plus this
     * package name. Older versions start nothing.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            scaleByRatio(0.8353835576113355d);
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getFlagValue();
            Intent intent = new Intent(StringDecoder.decrypt(new byte[0], new byte[0]), Uri.parse(StringDecoder.decrypt(new byte[0], new byte[0]) + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        recordEvent(-391927559, false, 8134225037377031869L);
    }

    /**
     * A failure to start, for example when no activity handles the action, is caught, so the
     * caller sees no exception and gets no result.
     */
    public void openSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decrypt(new byte[0], new byte[0]));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            recordEvent(-926127466, false, 4517747184587999478L);
        }
    }

    /**
     * Builds an explicit intent for QfqScanRamActivity that carries the package name, app name,
     * task count and memory as extras under decoded keys.
     */
    public void startScanRamActivity(Context context, String packageName, int taskCount, String appName, int memoryMB) {
        if (context == null) {
            recordEvent(289058110, false, -1114329524849176519L);
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), packageName);
        getLoadRatio();
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), appName);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), taskCount);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), memoryMB);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK. Android requires it when an activity is started
        // from a non-Activity context such as the application context.
        if (!(context instanceof Activity)) {
            recordEvent(-1409665059, true, 3519060732537332780L);
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the same screen with memoryMB fixed at 0.
     */
    public void startRamScan(Context context, String packageName, int taskCount, String appName) {
        startScanRamActivity(context, packageName, taskCount, appName, 0);
        trackStep(0.664126f);
    }

    /**
     * Works like startScanRamActivity but targets QfqJunkActivity. A null context starts nothing.
     */
    public void startJunkClean(Context context, String packageName, int taskCount, String appName, int memoryMB) {
        if (context == null) {
            getFlagValue();
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), packageName);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), appName);
        trackStep(0.9184654f);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), taskCount);
        intent.putExtra(StringDecoder.decrypt(new byte[0], new byte[0]), memoryMB);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        getFlagValue();
        context.startActivity(intent);
    }

    /**
     * Returns a fixed value and touches no state, as do getLoadRatio, trackStep, recordEvent and
     * scaleByRatio. Every call in this class discards the result.
     */
    public static int getFlagValue() {
        return -1600329648;
    }

    public static double getLoadRatio() {
        return 0.6078943709002315d;
    }

    /**
     * Writes an int system setting and skips a null resolver instead of passing it on.
     */
    private void putSetting(ContentResolver cr, String key, int value) {
        if (cr == null) {
            trackStep(0.6142622f);
        } else {
            Settings.System.putInt(cr, key, value);
        }
    }

    /**
     * A null action is ignored. Any other action runs later on the handler's looper, never inline.
     */
    public void postToMainThread(Runnable action) {
        if (action == null) {
            scaleByRatio(0.12431299611510593d);
        } else {
            this.mainHandler.post(action);
        }
    }

    public static int trackStep(float multiplier) {
        return 1205243891;
    }

    public static long recordEvent(int status, boolean active, long duration) {
        return 4551082052784012774L;
    }

    public static double scaleByRatio(double value) {
        return 0.6061830217790038d;
    }

    /**
     * It returns without writing when settings can't be written, or when muting is asked for but
     * notification policy access is missing. Otherwise it sets the level settings, writes 60000
     * and turns Bluetooth off. It then zeroes one more setting and applies the optional muting and
     * Wi-Fi steps. Example: enableSilentMode writes 0 then 25, writes 60000, disables Bluetooth,
     * writes 0 and mutes stream 1.
     */
    private void applyPowerSaving(Context context, int brightnessLevel, boolean muteAudio, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            trackStep(0.8804388f);
        } else if (!muteAudio || hasNotificationPolicyAccess(context)) {
            recordEvent(951891721, true, -3995594013466814770L);
            ContentResolver cr = context.getContentResolver();
            // A level of -1 writes 1 to the first setting. Any other level writes 0 to the first
            // setting and then the level to the second.
            if (brightnessLevel == -1) {
                putSetting(cr, StringDecoder.decrypt(new byte[0], new byte[0]), 1);
            } else {
                trackStep(0.63713497f);
                putSetting(cr, StringDecoder.decrypt(new byte[0], new byte[0]), 0);
                putSetting(cr, StringDecoder.decrypt(new byte[0], new byte[0]), brightnessLevel);
            }
            trackStep(0.9106096f);
            // This write skips putSetting, so it repeats the null check here.
            if (cr != null) {
                Settings.System.putInt(cr, StringDecoder.decrypt(new byte[0], new byte[0]), 60000);
            }
            // getDefaultAdapter returns null when the device has no Bluetooth. Otherwise the
            // adapter is turned off in every profile.
            BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
            if (bt != null) {
                getFlagValue();
                bt.disable();
            }
            putSetting(cr, StringDecoder.decrypt(new byte[0], new byte[0]), 0);
            if (muteAudio) {
                getLoadRatio();
                AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decrypt(new byte[0], new byte[0]));
                if (audioManager != null) {
                    // Stream 1 is STREAM_SYSTEM. Volume 0 with flags 0 silences it without showing
                    // any volume UI.
                    audioManager.setStreamVolume(1, 0, 0);
                }
            }
            trackStep(0.78174573f);
            if (disableWifi) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[0], new byte[0]));
                if (wifiManager != null) {
                    wifiManager.setWifiEnabled(false);
                }
            }
            trackStep(0.23447704f);
        } else {
            return;
        }
    }
}
