/*
 * Turns function-entry taps into page launches or dialogs through one shared instance. Both
 * openFunction and onFunctionSelected end in openByType: text names are first mapped to integer
 * types, and every type except 1 needs camera permission first, otherwise a CameraTipDialog is
 * shown and a grant re-enters openFunction. filterBanners removes banner items in place depending
 * on login state and the member-button config. The only mutable state is the cached tip dialog,
 * reused across permission requests.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.titlebar.TitleBarConfig;
import app.config6.SdkManager;
import app.core2.StringChecker;
import app.pub.identify.R;
import app.module.data.bean.home.BannerBean;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import com.tools.scan.module.scan.ui.thermal.ThermalImageGuideDialog;
import app.client.module.ui.module.identify.member.MemberPayActivity;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;
import scanapp.module.main.ui.main.identify.activity.ScanRareActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import com.app.main.ui.transform.activity.IdentifyCameraActivity;

import java.util.Iterator;
import java.util.List;

/**
 * 功能入口管理
 * <p>
 * 统一处理入口点击后的权限校验与页面跳转。
 */
public class FunctionEntryHandler {

    /** 单例容器 */
    public static class InstanceHolder {
        /**
         * Holder idiom: the instance is built when InstanceHolder is first loaded, and JVM class
         * initialization does that exactly once even with concurrent callers.
         */
        private static FunctionEntryHandler instance = new FunctionEntryHandler();

        private InstanceHolder() {
        }

        public static FunctionEntryHandler getInstance() {
            return instance;
        }
    }

    public static FunctionEntryHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    private FunctionEntryHandler() {
    }

    /**
     * Created on the first permission request and then reused; its callback is replaced on every
     * request, so only the most recent activity and type are reopened on grant.
     */
    private CameraTipDialog cameraGuideDialog;

    /**
     * 入口点击
     *
     * @param type 触发入口类型
     */
    public void openFunction(FragmentActivity fragmentActivity, int type) {
        if (fragmentActivity == null) return;
        // 类型 1 不检查相机权限
        if (type == 1) {
            // Type 1 maps to GenerateQrCodeIndexActivity in openByType.
            openByType(fragmentActivity, type);
            return;
        }
        if (isCameraPermissionGranted()) {
            openByType(fragmentActivity, type);
        } else {
            requestCameraPermission(fragmentActivity, type);
        }
    }

    private boolean isCameraPermissionGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void requestCameraPermission(FragmentActivity fragmentActivity, int type) {
        if (cameraGuideDialog == null) {
            cameraGuideDialog = new CameraTipDialog();
        }
        // On grant, openFunction is called again rather than openByType, so the permission is
        // re-checked before opening; a denial does nothing.
        cameraGuideDialog.setCallback(granted -> {
            if (granted) {
                openFunction(fragmentActivity, type);
            }
        });
        // Shows only while the fragment manager is alive and the dialog is not already added, so
        // repeated taps do not show the same instance twice.
        if (!fragmentActivity.getSupportFragmentManager().isDestroyed() && !cameraGuideDialog.isAdded()) {
            cameraGuideDialog.show(fragmentActivity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 过滤会员中心
     * @param context       上下文
     * @param bannerItems   banner数据
     */
    public void filterBanners(Context context, List<BannerBean.BannerItemData> bannerItems) {
        if (bannerItems == null || bannerItems.isEmpty()) return;
        if (context == null) return;
        // 如果登录了并且打开了会员按钮则不过滤
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isLogin() && IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
            return;
        }
        // Iterator.remove drops items during the traversal, so the passed list must be modifiable
        // and is changed for the caller.
        Iterator<BannerBean.BannerItemData> iterator = bannerItems.iterator();
        while (iterator.hasNext()) {
            BannerBean.BannerItemData data = iterator.next();
            // Items with an empty URL are always kept.
            if (!StringUtils.isEmpty(data.getUrl())) {
                // Reached only when not logged in or the member button is off, so the
                // member-center item goes in either case; e.g. logged in with the button off
                // removes member center but keeps AI绘画.
                if (context.getString(R.string.pub_identify_member_center).equals(data.getUrl())) {
                    iterator.remove();
                } else if ("AI绘画".equals(data.getUrl()) && (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isLogin())) {
                    // 未登录时移除 AI 绘画入口
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 处理字符类入口
     */
    public void onFunctionSelected(FragmentActivity fragmentActivity, String name) {
        if (StringUtils.isEmpty(name)) return;
        if (fragmentActivity == null) return;

        // Names map to types, e.g. "文字识别" becomes type 2, which passes the camera check and opens
        // OcrCameraActivity; "会员中心" opens MemberPayActivity directly with no permission check.
        switch (name) {
            case "拍照计数":
                openFunction(fragmentActivity, 12);
                break;
            case "测高测距":
                openFunction(fragmentActivity, 7);
                break;
            case "动物识别":
                openFunction(fragmentActivity, 5);
                break;
            case "文字识别":
                openFunction(fragmentActivity, 2);
                break;
            case "会员中心":
                MemberPayActivity.start(fragmentActivity);
                break;
            default:
                // Any other name that passes StringChecker.isValidText is set as the
                // TitleBarConfig URL and opened through the share service with refresh disabled.
                if (StringChecker.isValidText(name)) {
                    TitleBarConfig titleBarConfig = new TitleBarConfig();
                    titleBarConfig.setUrl(name);
                    titleBarConfig.setHasRefresh(false);
                    SdkManager.getShareService().initShare(fragmentActivity, titleBarConfig);
                }
                break;
        }
    }

    /**
     * 按类型打开对应页面
     */
    public void openByType(FragmentActivity fragmentActivity, int type) {
        // Performs no permission check itself; callers that go through openFunction get it. Types
        // 8, 11 and any unlisted value reach default and do nothing.
        switch (type) {
            case 1:
                Intent intent1 = new Intent(fragmentActivity, GenerateQrCodeIndexActivity.class);
                fragmentActivity.startActivity(intent1);
                break;
            case 2:
                // 文字识别
                OcrCameraActivity.start(fragmentActivity);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // Types 3 to 6 are passed through unchanged together with ORDER_TYPE_IDS.
                ScanIdentifyManager.getInstance().openIdentifyWithTypes(fragmentActivity, type, ScanIdentifyManager.ORDER_TYPE_IDS);
                break;
            case 7:
                // 测高测距
                ScanIdentifyManager.getInstance().openModeActivity(fragmentActivity, true);
                break;
            case 9:
            case 10:
                IdentifyCameraActivity.launch(fragmentActivity, type);
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                // 拍照计数类，类型 12 不记录计数类型
                if (type != 12) {
                    // Types 1201 to 1203 are saved under COUNT_TYPE before the list opens; type 12
                    // leaves any earlier saved value in place.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                ScanIdentifyManager.getInstance().openListActivity(fragmentActivity);
                break;
            case 13:
                Intent intent2 = new Intent(fragmentActivity, ScanRareActivity.class);
                fragmentActivity.startActivity(intent2);
                break;
            case 14:
                // 热成像
                boolean isShowGuide = ThermalGuideManager.getInstance().shouldShowThermalGuide();
                if (isShowGuide) {
                    // A new dialog is built on each tap.
                    ThermalImageGuideDialog guideDialog = new ThermalImageGuideDialog();
                    if (!fragmentActivity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(fragmentActivity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideManager.getInstance().showThermalGuide(fragmentActivity, true);
                }
                break;
            default:
                break;
        }
    }
}
