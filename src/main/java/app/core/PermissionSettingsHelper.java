/*
 * Opens a screen where the user can manage this app's permissions and reports back through
 * startActivityForResult using the caller's requestType. The activity and fragment entry points
 * share buildSettingsIntent. That method tries three targets in order, keeping the first that
 * resolves: the MIUI permission editor on Xiaomi devices, then the app details page, then the main
 * settings page.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 权限设置页面跳转助手
 * <p>
 * 小米设备优先跳转到 MIUI 权限编辑页，否则跳转到应用详情页或系统设置页。
 */
public class PermissionSettingsHelper {

    /** 单例容器 */
    public static class InstanceHolder {
        private static PermissionSettingsHelper instance = new PermissionSettingsHelper();

        private InstanceHolder() {
        }

        public static PermissionSettingsHelper getInstance() {
            return instance;
        }
    }

    private PermissionSettingsHelper() {
    }

    public static PermissionSettingsHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * requestType comes back as the requestCode in the activity's onActivityResult.
     */
    public void openSettings(Activity context, int requestType) {
        Intent intent = buildSettingsIntent(context); // 构建跳转意图
        if (intent != null) {
            context.startActivityForResult(intent, requestType); // 打开设置页面
        } // 无法构建跳转意图时不处理
    }

    public void openSettingsForFragment(Fragment fragment, int requestType) {
        // getContext is null while the fragment is not attached; buildSettingsIntent then returns
        // null and nothing opens.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestType); // 打开设置页面
        } // 无法构建跳转意图时不处理
    }

    /**
     * 构建权限设置页面跳转意图
     * <p>
     * 小米设备使用 MIUI 权限编辑页，无法解析时依次退回应用详情页与系统设置页。
     *
     * @param context 上下文对象
     */
    private Intent buildSettingsIntent(Context context) {
        // A null context is the only case that yields null, since the final fallback below is not
        // resolve-checked.
        if (context == null) return null; // 上下文为空时不构建意图

        Intent intent = null;

        // Manufacturer is compared case-insensitively, so "Xiaomi" and "XIAOMI" both match.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) { // 小米手机适配
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // 检查是否能解析该Intent，无法解析则使用系统设置页
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            // 仍然无法解析则使用设置主页
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return intent;
    }
}
