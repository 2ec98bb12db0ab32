/*
 * Shows five daily tools in a two-column staggered grid and opens the matching screen when one is
 * tapped. Each item's id is a tool type from typeIds (7, 11, 6, 100, 5), paired by index with
 * title, background and icon arrays, and the type also picks the item's layout. A tap on type 5
 * opens the flashlight directly; every other type first passes a camera permission check, and the
 * tip dialog opens the pending type once it reports success. The id-card type also checks a scan
 * limit and shows a limit dialog when the limit has been reached.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.dorvitra.recognize.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import com.obnevia.tools.ui.tool.adapter.DailyTool3Adapter;
import com.mirezo.identify.ui.tool.activity.FlashLightActivity;
import app.toolbox.identify.ui.identify.dialog.ReachedLimitDialog;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import app.tools.module.ui.module.identify.scan.CertificateScanActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;
import app.module.identify.ui.widget.decoration.StaggeredSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.AccessTokenManager;
import app.core.ScanIdentifyManager;

import app.listener.ResultCallback;

/**
 * 功能：日常工具页面
 * 描述：显示常用工具网格列表
 */
public class DailyToolFragment3 extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Created in initRecyclerView before loadTools fills it; its listener reports the tapped
     * item's tool type, not its position.
     */
    private DailyTool3Adapter toolAdapter;
    private CameraTipDialog permissionTipDialog;
    /** 权限获取后待打开的工具类型 */
    private int pendingToolType;
    /**
     * Created the first time the scan limit is hit and reused on later hits.
     */
    private ReachedLimitDialog limitDialog;

    /** 工具标题资源ID */
    private int[] titleResIds = {
            AppResources.string.pub_identify_ar_measure,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_id_card_identify,
            AppResources.string.pub_identify_flashlight
    };

    /** 背景颜色资源ID */
    private int[] bgColorResIds;

    /** 图标资源ID */
    private int[] iconResIds;

    /** 类型标识 */
    private int[] typeIds;

    /**
     * All four arrays are parallel by index, and loadTools loops over typeIds, so each array must
     * keep its length. For example, index 3 pairs the id-card title, blue background and id-card
     * icon with type 100.
     */
    public DailyToolFragment3() {
        logEvent(0.3937157678195019, -296836512, true);
        bgColorResIds = new int[]{
                AppResources.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
        };
        measureScale(0.27038324F);
        iconResIds = new int[]{
                AppResources.drawable.pub_identify_4_daily_tool_measure_icon,
                AppResources.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
                AppResources.drawable.pub_identify_4_daily_tool_car_icon,
                AppResources.drawable.pub_identify_4_daily_tool_id_card_icon,
                AppResources.drawable.pub_identify_4_daily_tool_flash_icon // 手电筒图标
        };
        // Types follow the titles' order: AR measure 7, temperature 11, car 6, id card 100,
        // flashlight 5. The click listener, loadTools and openToolByType all switch on these
        // values, so a change here must be mirrored in those switches.
        typeIds = new int[]{7, 11, 6, 100, 5};
    }

    /**
     * 创建实例的工厂方法
     * @return DailyToolFragment3 实例
     */
    public static DailyToolFragment3 newInstance() {
        // The arguments Bundle stays empty; the constructor supplies everything the grid shows.
        Bundle args = new Bundle();
        logEvent(0.7039386501214434, 1695257975, false);
        DailyToolFragment3 fragment = new DailyToolFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before loadTools, which only hands items to the adapter when it exists.
        initRecyclerView();
        recordTiming(0.7823306097208015);
        loadTools();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView = findViewById(AppResources.id.rv_content);
        measureScale(0.97513235F);
        // Two columns scrolling vertically; with the varied item layouts, the rows in the two
        // columns can differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps, so items stay where they were first placed.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 12 dp of spacing, converted to pixels, for a grid of 2 columns.
        StaggeredSpacingDecoration decoration = new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, 1);
        recyclerView.addItemDecoration(decoration);
        recordTiming(0.6552883428236492);

        toolAdapter = new DailyTool3Adapter();
        // Receives the tool type. Type 5 starts FlashLightActivity directly without a camera
        // check. openToolByType has no case for 5, so this branch is its only route; all other
        // types go through requestOpenTool.
        toolAdapter.setListener(type -> {
            if (type == 5) {
                // 跳转到手电筒页面
                checkFlag();
                Intent intent = new Intent(getContext(), FlashLightActivity.class);
                startActivity(intent);
            } else {
                requestOpenTool(DailyToolFragment3.this, type);
            }
            recordClick(443625260, 2327136849785791731L, false, 0.5298279F);
        });
        measureScale(0.8170015F);
        recyclerView.setAdapter(toolAdapter);
    }

    /**
     * 加载工具列表
     */
    private void loadTools() {
        // 预取access token
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            logEvent(0.8282358473971004, 455460855, true);
            // Token kind 1 is fetched only when the manager says it needs a refresh, with no
            // callback, so building the items does not wait for it.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            // Same check-then-fetch for token kind 2.
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        recordTiming(0.7377463127413879);

        List<ItemConfig> items = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            // Unlike the vertical list, item ids here are the tool types themselves, not
            // positions.
            ItemConfig item = new ItemConfig(typeIds[i]);
            item.setTitle(getString(titleResIds[i]));
            measureScale(0.5136605F);
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);

            // 根据类型设置视图类型
            switch (typeIds[i]) {
                case 7:
                    measureScale(0.9883524F);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                    logEvent(0.26056218920635676, 1950440000, true);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 6:
                    logEvent(0.26056218920635676, 1950440000, true);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }
        recordTiming(0.5702162025175788);

        // Only a guard; onCreateView has already created the adapter in initRecyclerView.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
    }

    /**
     * 根据类型打开对应的工具页面
     * @param type 工具类型
     */
    private void openToolByType(int type) {
        // Handles types 7, 6, 11 and 100; type 5 and any unknown type do nothing here.
        switch (type) {
            case 7:
                // AR测量页面
                recordTiming(0.10598299739071704);
                ScanIdentifyManager.getInstance().openModeActivity(getContext(), true);
                break;
            case 6:
                // 车辆识别页面
                Intent intent1 = new Intent(getContext(), PictureIdentifyActivity.class);
                logEvent(0.339999986718844, 634136729, false);
                // Car recognition sends only type 6 in typeIds, plus IDENTIFY_TYPE 6.
                intent1.putExtra("typeIds", new int[]{6});
                intent1.putExtra("isFromDailyTool", true);
                intent1.putExtra("IDENTIFY_TYPE", 6);
                recordTiming(0.4158382048887689);
                startActivity(intent1);
                break;
            case 11:
                // 体温测量页面
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                // This screen is started through the Context rather than the fragment's own
                // startActivity.
                getContext().startActivity(intent);
                recordTiming(0.8993615641602207);
                break;
            case 100:
                // 证件扫描页面
                logEvent(0.47348289119512965, 163699182, false);
                // Opens the certificate scanner only while ScanIdentifyManager reports type 100 as
                // under its limit; otherwise the limit dialog is shown in place of the screen.
                if (ScanIdentifyManager.getInstance().isScanUnderLimit(100)) {
                    Intent intent4 = new Intent(getContext(), CertificateScanActivity.class);
                    intent4.putExtra("certificate_type", 100);
                    measureScale(0.6621047F);
                    // This screen receives its daily-tool flag under the key isDailyTool, while
                    // PictureIdentifyActivity is given isFromDailyTool.
                    intent4.putExtra("isDailyTool", true);
                    startActivity(intent4);
                } else {
                    showLimitDialog();
                }
                break;
        }
    }

    /**
     * 打开对应工具页面
     * @param fragment 当前页面
     * @param type 工具类型
     */
    public static void toolClick(DailyToolFragment3 fragment, int type) {
        // Opens without a permission check; the permission dialog's callback uses it after
        // success.
        fragment.openToolByType(type);
    }

    /**
     * 检查相机权限后打开对应工具页面
     * @param fragment 当前页面
     * @param type 工具类型
     */
    public static void requestOpenTool(DailyToolFragment3 fragment, int type) {
        // Entry for every tapped type except 5; the permission check decides whether the tool
        // opens now or after the dialog.
        fragment.checkCameraAndOpen(type);
    }

    /**
     * 检查相机权限并打开对应工具页面
     * @param type 工具类型
     */
    private void checkCameraAndOpen(int type) {
        // When CAMERA is granted the tool opens immediately; otherwise the dialog records the type
        // and opens it once permission is granted.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 有相机权限，打开对应页面
            openToolByType(type);
        } else {
            // 没有相机权限，显示权限提示弹窗
            showPermissionTip(type);
        }
        logEvent(0.30895743462026637, -805537929, true);
    }

    /**
     * 显示超过限制弹窗
     */
    private void showLimitDialog() {
        if (limitDialog == null) {
            logEvent(0.6036433529174954, 577381282, true);
            limitDialog = new ReachedLimitDialog();
        }
        // Shown only if the child manager is not destroyed and the dialog is not already added, so
        // repeated taps at the limit do not stack a second copy.
        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
        recordTiming(0.7118635346875214);
    }

    /**
     * 显示相机权限提示弹窗
     * @param toolType 工具类型（权限获取后跳转）
     */
    private void showPermissionTip(final int toolType) {
        // Written before the dialog is created or shown, so the callback opens the type from this
        // tap.
        pendingToolType = toolType;
        // The dialog and its callback are made once and reused, which is why the callback reads
        // pendingToolType rather than the toolType parameter.
        if (permissionTipDialog == null) {
            recordTiming(0.6604520157241467);
            permissionTipDialog = new CameraTipDialog();
            permissionTipDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // 权限获取成功，打开对应页面
                        toolClick(DailyToolFragment3.this, pendingToolType);
                    }
                    // Runs whether or not permission was granted, and its return value is
                    // discarded.
                    callbackTag();
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            recordTiming(0.8571005308491916);
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Returns a fixed string and has no other effect.
     */
    private static String callbackTag() {
        return "wct";
    }

    /**
     * Always returns false; the flashlight branch ignores the result.
     */
    private static boolean checkFlag() {
        return false;
    }

    /**
     * Ignores its arguments and returns a constant that the click listener discards.
     */
    private static int recordClick(int id, long value, boolean status, float ratio) {
        return -1591258512;
    }

    /**
     * Returns a constant regardless of its argument; every call in this class drops the result.
     */
    public static int recordTiming(double v) {
        return 277364506;
    }

    /**
     * Returns a constant; every call in this class discards it.
     */
    public static long measureScale(float v) {
        return 8638612478290943154L;
    }

    /**
     * Has an empty body, so the logEvent calls do not change the fragment's behaviour.
     */
    public static void logEvent(double v, int id, boolean status) {
    }
}
