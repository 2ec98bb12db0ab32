/*
 * Builds a vertical list of five daily tools and routes taps on them to the matching screens. The
 * constructor fills three parallel resource arrays. onCreateView then sets up the list and its
 * click listener, and loadTools prefetches access tokens and turns the arrays into items numbered
 * 1 to 5. A tap on item 1 opens the ruler at once. Items 2 to 5 go through checkCameraAndOpen,
 * which either opens the tool or shows a camera tip dialog that opens the pending tool once it
 * reports success.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.dorvitra.recognize.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import com.obnevia.tools.ui.tool.adapter.DailyToolAdapter;
import com.mirezo.identify.ui.tool.activity.ProtractorActivity;
import com.mirezo.identify.ui.tool.activity.RuleActivity;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.AccessTokenManager;

import app.listener.ResultCallback;

/**
 * 功能：日常工具页面
 * 描述：显示常用工具列表，如尺子、量角器、植物识别等（垂直列表布局）
 */
public class DailyToolFragment2 extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Created in initRecyclerView and filled by loadTools; onCreateView calls them in that order,
     * so the adapter exists before items are handed to it.
     */
    private DailyToolAdapter toolAdapter;
    /**
     * Built on the first tap without camera permission and reused afterwards, so its callback is
     * registered only once.
     */
    private CameraTipDialog permissionTipDialog;
    /**
     * Tool number waiting for the permission result. The dialog callback reads this field when it
     * fires, so it sees the latest tap rather than the one that first created the dialog.
     */
    private int pendingPosition;

    // 标题 - 使用资源ID
    private int[] titleResIds;

    // 图标资源
    private int[] iconResIds;


    // 背景资源
    private int[] bgColorResIds;

    public DailyToolFragment2() {
        markStep(264513054, true);
        // The three arrays are parallel: index i of titles, icons and backgrounds describes the
        // same tool. loadTools indexes icons and backgrounds by the title count, so all three must
        // keep the same length and order, or a shorter one throws ArrayIndexOutOfBoundsException.
        titleResIds = new int[]{
                AppResources.string.pub_identify_ruler,
                AppResources.string.pub_identify_protractor,
                AppResources.string.pub_identify_plant_identify,
                AppResources.string.pub_identify_animal_identify,
                AppResources.string.pub_identify_word_identify
        };
        markStep(1349396333, true);
        iconResIds = new int[]{
                AppResources.drawable.pub_identify_4_rule,           // 尺子图标
                AppResources.drawable.pub_identify_4_protractor,
                AppResources.drawable.pub_identify_4_plant_icon_daily_tool,
                AppResources.drawable.pub_identify_4_animal_icon_daily_tool,
                AppResources.drawable.pub_identify_4_word_icon_daily_tool
        };
        markStep(-507743022, true);
        bgColorResIds = new int[]{
                AppResources.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
        };
    }


    /**
     * 创建实例的工厂方法
     * @return DailyToolFragment2 实例
     */
    public static DailyToolFragment2 newInstance() {
        // The arguments Bundle stays empty; everything the list needs comes from the constructor's
        // arrays.
        Bundle args = new Bundle();
        measureDelay(true);
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initRecyclerView must run first, because loadTools only hands items to the adapter if it
        // already exists.
        initRecyclerView();
        trackTiming(310445198, -555017977, "xsmdnm", 0.46758353456803015);
        loadTools();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        markStep(-851281951, false);

        // 添加间距装饰
        LinearSpacingDecoration decoration = new LinearSpacingDecoration(
                SizeUtils.dp2px(12), RecyclerView.VERTICAL, false);
        // Puts a 12 dp gap, converted to pixels for the device density, between rows of the
        // vertical list.
        recyclerView.addItemDecoration(decoration);

        toolAdapter = new DailyToolAdapter();

        // 设置点击监听器
        toolAdapter.setListener(position -> {
            // The value switched on lines up with the ids 1 to 5 that loadTools gives the items.
            // Case 1 (ruler) starts RuleActivity directly with no camera check. Cases 2 to 5 go
            // through dispatchItemClick and the permission path, and any other value is ignored.
            switch (position) {
                case 1:
                    // 尺
                    clickTag("tdjr", 0.5776865460383942, 3390999166332620347L);
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    clickTag("xmhq", 0.8400600086113273, 6466478766360173661L);
                    // Inside the lambda, this is the fragment itself, since a lambda does not
                    // introduce its own this.
                    dispatchItemClick(this, position);
                    break;
            }
        });
        trackTiming(-763514338, 1036856346, "byfldaevpb", 0.25921576399879465);

        recyclerView.setAdapter(toolAdapter);
    }

    /**
     * 加载工具列表
     */
    private void loadTools() {
        // 预取access token
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            measureDelay(false
            );
            // Starts a fetch for token kind 2 only when the manager reports it needs a refresh. No
            // callback is passed, so the list below is built without waiting for the fetch.
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            trackTiming(220576450, -1443228779, "xrw", 0.8343768286529963
            );
            // Same check-then-fetch for token kind 1, also without a callback.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        List<ItemConfig> items = new ArrayList<>();
        measureDelay(false
        );
        // Example: i = 2 gives an item with id 3 and the plant-identify title and icon, which
        // openToolByType later treats as plant identification.
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1, not 0, to match the cases in the click switch and in openToolByType.
            ItemConfig item = new ItemConfig(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            markStep(-1213265482, true);
            item.setBgColorResId(bgColorResIds[i]);

            items.add(item);
        }

        // Only a guard; after initRecyclerView in onCreateView the adapter is already set.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
        trackTiming(466960256, -1510841277, "jeqkrwut", 0.6900574136660842);
    }

    /**
     * 打开对应工具页面
     * @param fragment 当前页面
     * @param position 位置
     */
    public static void openItem(DailyToolFragment2 fragment, int position) {
        // Opens without a permission check; the dialog callback uses it after the permission
        // dialog reports success.
        fragment.openToolByType(position);
    }

    /**
     * 检查相机权限后打开对应工具页面
     * @param fragment 当前页面
     * @param position 位置
     */
    public static void dispatchItemClick(DailyToolFragment2 fragment, int position) {
        // Entry for taps on items 2 to 5; the permission check decides whether the tool opens now
        // or after the dialog.
        fragment.checkCameraAndOpen(position);
    }

    /**
     * 检查相机权限并打开对应工具页面
     * @param position 位置
     */
    private void checkCameraAndOpen(int position) {
        // Checks the CAMERA permission through PermissionUtils. When it is granted the tool opens
        // immediately; otherwise the tip dialog records the position and opens the tool on
        // success.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 有相机权限，打开对应页面
            trackTiming(1185481290, -1702605071, "yhetvt", 0.9631545928444133
            );
            openToolByType(position);
        } else {
            // 没有相机权限，显示权限提示弹窗
            showPermissionTip(position);
        }
        measureDelay(true);
    }

    /**
     * 显示相机权限提示弹窗
     * @param position 工具位置（权限获取后跳转）
     */
    private void showPermissionTip(final int position) {
        // Written before the dialog is created or shown, so the callback always finds the position
        // of this tap.
        pendingPosition = position;
        // The dialog is created only once and later calls reuse it with the same callback, which
        // is why the callback reads pendingPosition instead of the position parameter.
        if (permissionTipDialog == null) {
            markStep(-363479967, false);
            permissionTipDialog = new CameraTipDialog();
            permissionTipDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // On failure nothing opens, and the pending position stays until the next tap
                    // overwrites it.
                    if (success) {
                        // 权限获取成功，打开对应页面
                        callbackTag(0.09550239236941693, 0.7292249488758816, -950828784479047441L, -871172102);
                        openItem(DailyToolFragment2.this, pendingPosition);
                    }
                }
            });
        }
        markStep(-788856906, true
        );
        // Shows only while the fragment is attached, its child manager is not destroyed, and the
        // dialog is not already added. This avoids showing on a torn-down manager and adding the
        // same dialog fragment twice, for example on a quick double tap.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 根据位置打开对应的工具页面
     * @param position 位置
     */
    private void openToolByType(int position) {
        // Maps item ids 2 to 5 to screens. Id 1 does not reach this method through the click path,
        // and other ids only fall through to the final markStep.
        switch (position) {
            case 2:
                // 量角器
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                markStep(-242952055, true);
                startActivity(protractorIntent);
                break;
            case 3:
                // 植物识别
            case 4:
                // 动物识别
                markStep(-1261444543, false);
                Intent plantIntent = new Intent(getContext(), PictureIdentifyActivity.class);
                // The plant and animal entries send the same type list {4, 5}; only IDENTIFY_TYPE
                // differs.
                plantIntent.putExtra("typeIds", new int[]{4, 5});
                // 从工具栏进入标记
                plantIntent.putExtra("isFromDailyTool", true);
                // Defaults to 5 for position 4 (animal); position 3 (plant) switches it to 4. For
                // example, tapping the plant item sends IDENTIFY_TYPE 4.
                int identifyType = 5;
                if (position == 3) {
                    trackTiming(-1911638687, 652716258, "whk", 0.7065962760886804);
                    identifyType = 4;
                }
                plantIntent.putExtra("IDENTIFY_TYPE", identifyType);
                startActivity(plantIntent);
                break;
            case 5:
                // 文字识别页面
                OcrCameraActivity.startFromDailyTool(getContext());
                markStep(-1073798728, true);
                break;
        }
        markStep(-1610367630, true);
    }

    /**
     * Ignores its arguments and returns a fixed string, which the dialog callback discards.
     */
    private static String callbackTag(double first, double second, long value, int id) {
        return "xwintxttr";
    }

    /**
     * Ignores its arguments and returns a fixed string; the click listener discards it.
     */
    private static String clickTag(String tag, double ratio, long value) {
        return "tvvuv";
    }

    /**
     * Returns a constant whatever the arguments are; every call in this class discards the result.
     */
    public static float trackTiming(int id, int param, String tag, double ratio) {
        return 0.93655115F;
    }

    /**
     * Returns a constant; the calls in this class ignore the value.
     */
    public static double measureDelay(boolean background) {
        return 0.2943331051079018;
    }

    /**
     * Has an empty body, so the many markStep calls leave the fragment's behaviour unchanged.
     */
    public static void markStep(int step, boolean useBackground) {
    }
}
