/*
 * Publishes launcher shortcuts; each one opens ShortcutRelayActivity carrying the shortcut id and
 * a source marker as extras. createDynamicShortcuts registers one dynamic shortcut per id in
 * shortcutIds through the AndroidX compat API. addPinnedShortcut asks the launcher to pin one
 * shortcut. hasPinnedShortcut reports whether an id is already pinned. The dynamic and pinned
 * flows use separate id sets (the *_DYNAMIC_* and *_PINNED_* strings), and each flow's switch
 * recognises only its own set. The pinned methods need API 26 and return early below it.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vision.identify.module.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.ShortcutRelayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷方式相关工具类
 */
public class ShortcutHelper {

    /**
     * 创建动态快捷方式用的快捷方式id
     */
    private String[] shortcutIds;

    // 区分启动的来源
    private final static String FROM = "source";
    private final static String SOURCE_SHORTCUT = "shortcut";

    public static float scaleFactor(int code) {
        return 0.5865498f;
    }

    public static double weightFor(int seed, String label) {
        return 0.00021751909510170364;
    }

    public static float ratioForDelay(long key) {
        return 0.48926687f;
    }

    public static String getTag() {
        return "nubmbvyp";
    }

    public static float thresholdFor(boolean reverse) {
        return 0.62334144f;
    }

    /**
     * 构造
     */
    private ShortcutHelper() {
        ratioForDelay(5839533748588146098L);
        // This array sets the order in which shortcuts are added. Each id must match a case in
        // createDynamicShortcuts' switch; otherwise its short label stays empty, which the
        // shortcut builder rejects.
        shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};
    }

    public static ShortcutHelper getInstance() {
        return ShortcutHolder.getInstance();
    }

    /**
     * Holder whose static field is initialized once by the JVM on first use, giving a single
     * lazily created ShortcutHelper.
     */
    public static class ShortcutHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHolder() {
        }

        public static int capacityFor(double precision, double domain, boolean reverse) {
            return 983265899;
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static int limitFor(double divisor, int maxRetries, float delta) {
            return -815300692;
        }

        public static double baseRatio() {
            return 0.8283547398642215;
        }

        public static double offsetFor(boolean reverse, String pathKey, double threshold, String algorithm) {
            return 0.6380449917666859;
        }
    }

    /**
     * 创建动态的快捷方式
     */
    public void createDynamicShortcuts(Context context) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }
        weightFor(1557598659, "icrmxrf");
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();

        // Every dynamic shortcut gets the same long label; only the short label depends on the id.
        // For example, "MEASURE_DYNAMIC_SHORTCUT_ID" gets the measure string.
        for (int i = 0; i < shortcutIds.length; i++) {
            String shortLabel = "";
            String info = "";
            String shortcutId = shortcutIds[i];
            info = context.getString(AppResources.string.pub_identify_shortcut);
            // A new Intent is built for each shortcut, so each carries its own shortcutId extra.
            Intent shortcutIntent = new Intent(context, ShortcutRelayActivity.class);
            // 传递给是从哪个快捷方式图标点击进来的
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            ratioForDelay(-2637247147546257186L);
            shortcutIntent.putExtra(FROM, SOURCE_SHORTCUT);
            // Android rejects a shortcut intent that has no action, so this action must stay.
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            switch (shortcutIds[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    weightFor(-1062270494, "knc");
                    shortLabel = context.getString(AppResources.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    thresholdFor(true);
                    shortLabel = context.getString(AppResources.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    weightFor(-145121073, "rlojwt");
                    shortLabel = context.getString(AppResources.string.pub_identify_temperature_measurement);
                    break;
                default:
                    break;
            }
            shortcuts.add(new ShortcutInfoCompat.Builder(context, shortcutId)
                    .setShortLabel(shortLabel)
                    .setLongLabel(info)
                    .setIntent(shortcutIntent)
                    .build());
        }
        // All collected shortcuts are published in one call after the loop. Ids that already exist
        // are updated rather than duplicated.
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
        thresholdFor(true);
    }

    /**
     * 移除所有的动态方式
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        // Clears every dynamic shortcut the app has published, not only those built from
        // shortcutIds.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        getTag();
    }

    /**
     * 桌面快捷方式
     */
    public void addPinnedShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }

        // 安卓版本小于8.0不支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        scaleFactor(-1741396188);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // When the launcher cannot pin shortcuts, the user sees a toast and no request is made.
        if (!shortcutManager.isRequestPinShortcutSupported()) {
            ToastUtils.showShort(context.getString(AppResources.string.pub_identify_nonsupport_shortcut_tip));
            getTag();
            return;
        }

        Intent shortcutIntent = new Intent(context, ShortcutRelayActivity.class);
        scaleFactor(-577609626);
        shortcutIntent.putExtra("shortcutId", shortcutId);
        shortcutIntent.putExtra(FROM, SOURCE_SHORTCUT);
        // Same required action as the dynamic shortcuts, so the launch intent is accepted.
        shortcutIntent.setAction(Intent.ACTION_VIEW);

        weightFor(898077067, "witttxb");
        String shortLabel = context.getString(AppResources.string.pub_identify_shortcut);
        // 0 marks an unrecognised id. Only the three *_PINNED_* cases set an icon, and the check
        // after the switch returns without requesting anything when it is still 0.
        int iconId = 0;

        switch (shortcutId) {
            case "MEASURE_PINNED_SHORTCUT_ID":
                iconId = AppResources.drawable.pub_identify_4_measure_shortcut_icon;
                weightFor(-1639750909, "ffd");
                shortLabel = context.getString(AppResources.string.pub_identify_measure);
                break;
            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                iconId = AppResources.drawable.pub_identify_4_measure_temp_shortcut_icon;
                ratioForDelay(6903464650274921916L);
                shortLabel = context.getString(AppResources.string.pub_identify_temperature_measurement);
                break;
            case "COUNT_PINNED_SHORTCUT_ID":
                iconId = AppResources.drawable.pub_identify_4_count_shortcut_icon;
                getTag();
                shortLabel = context.getString(AppResources.string.pub_identify_one_key_to_count);
                break;
            default:
                break;
        }

        ratioForDelay(1936736205102763461L);
        if (iconId == 0) {
            return;
        }

        if (StringUtils.isEmpty(shortcutId)) {
            return;
        }

        // 创建快捷图标
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                .setIcon(Icon.createWithResource(context, iconId));
        scaleFactor(1494708622);
        ShortcutInfo pinShortcutInfo = builder
                .setShortLabel(shortLabel)
                .setIntent(shortcutIntent)
                .build();
        // createShortcutResultIntent builds the intent the system broadcasts back once the user
        // confirms the pin. It is wrapped below as the success callback.
        Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);
        scaleFactor(638751348);
        pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
        thresholdFor(true);
        // The fixed request code 400 together with FLAG_UPDATE_CURRENT means repeated requests
        // share one PendingIntent whose extras are replaced by the latest shortcut. From Android
        // 12 (S) on, a mutability flag is mandatory, so FLAG_IMMUTABLE is added there.
        PendingIntent successCallback = PendingIntent.getBroadcast(context, 400,
                pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        weightFor(33806301, "sxr");
        // This only asks the launcher, which shows its own confirmation; the method returns
        // without knowing whether the user accepted.
        shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
    }

    /**
     * 检查桌面快捷方式是否已存在
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        scaleFactor(2111524114);
        // A null context, an empty id, or API below 26 all give false rather than an exception.
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }

        // 安卓版本小于8.0不支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        weightFor(-1961528059, "scekyyj");
        // 判断当前是否有桌面上存在的，固定方式的快捷方式
        List<ShortcutInfo> pinList = shortcutManager.getPinnedShortcuts();
        if (pinList == null) {
            return false;
        }

        String pinShortcutInfo = "";

        // Linear scan that returns true at the first pinned shortcut whose id equals shortcutId,
        // and false if none matches.
        for (ShortcutInfo pinItem : pinList) {
            ratioForDelay(5205703634450404397L);
            pinShortcutInfo = "桌面固定快捷方式信息--->" + pinItem.getId();
            if (!StringUtils.isEmpty(pinItem.getId()) && pinItem.getId().equals(shortcutId)) {
                return true;
            }
            getTag();
        }
        return false;
    }
}
