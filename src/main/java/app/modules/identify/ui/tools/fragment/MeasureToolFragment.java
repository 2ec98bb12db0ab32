/*
 * Presents the measuring tools: three fixed cards for protractor, ruler and compass, and a
 * two-column grid of eight more tools built from three parallel arrays. Every tap goes through a
 * gate before ToolContainerActivity.start receives a numeric tool id. The cards use ids 1 to 3 and
 * the grid uses ids 4 to 11. A gate may check that a sensor exists, which shows a toast and does
 * not launch when the sensor is missing, or check microphone or camera permission, which shows a
 * reused dialog whose callback launches the tool when the user agrees. A settings icon opens the
 * user settings screen.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.core.main.ui.setting.LegacyUserSettingActivity;
import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import com.velladex.toolkit.feature.tools.dialogs.CameraPermissionDialog;
import com.velladex.toolkit.feature.tools.dialogs.MicrophonePermissionDialog;
import com.obnevia.tools.ui.tool.adapter.MeasureToolAdapter;
import com.mirezo.identify.ui.tool.activity.ToolContainerActivity;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core2.DisplayUtil;

import app.listener.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {

    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;
    private RecyclerView toolList;
    private ImageView settingIcon;

    private MicrophonePermissionDialog micPermissionDialog;
    private CameraPermissionDialog cameraPermissionDialog;

    /**
     * iconResIds, titleResIds and toolIds are parallel: index i of each describes the same tool,
     * so all three must keep the same length and order. For example, index 1 pairs the decibel
     * meter icon and title with id 5.
     */
    private int[] iconResIds = {
            AppResources.drawable.pub_identify_4_gradienter_icon,
            AppResources.drawable.pub_identify_4_decibel_meter_icon,
            AppResources.drawable.pub_identify_4_lumeter_icon,
            AppResources.drawable.pub_identify_4_metal_detector_icon,
            AppResources.drawable.pub_identify_4_acceleration_icon,
            AppResources.drawable.pub_identify_4_plumb_line_icon,
            AppResources.drawable.pub_identify_4_flashlight_icon,
            AppResources.drawable.pub_identify_4_magnifier_icon
    };
    private int[] titleResIds = {
            AppResources.string.pub_identify_gradienter,
            AppResources.string.pub_identify_decibel_meter,
            AppResources.string.pub_identify_lumeter,
            AppResources.string.pub_identify_metal_detector,
            AppResources.string.pub_identify_acceleration,
            AppResources.string.pub_identify_plumb_line,
            AppResources.string.pub_identify_flashlight,
            AppResources.string.pub_identify_magnifier
    };
    /**
     * These ids go into each ItemConfig and are switched on in onToolClicked. The card ids 1 to 3
     * are separate and are not listed here.
     */
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};

    private MeasureToolAdapter toolAdapter;
    private List<ItemConfig> toolItems;

    public MeasureToolFragment() {
        hashFlag(false);
    }

    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        setupToolList();
    }

    private void bindViews() {
        protractorLayout = findViewById(AppResources.id.cl_protractor);
        rulerLayout = findViewById(AppResources.id.cl_ruler);
        compassLayout = findViewById(AppResources.id.cl_compass);
        settingIcon = findViewById(AppResources.id.iv_setting);
        toolList = findViewById(AppResources.id.rv_more_tool);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(protractorLayout, () -> openProtractorTool());
        QfqFunctionUtil.setClickEvent(rulerLayout, () -> openRulerTool());
        QfqFunctionUtil.setClickEvent(compassLayout, () -> openCompassTool());
        QfqFunctionUtil.setClickEvent(settingIcon, () -> openSettings());
    }

    private void setupToolList() {
        // Two columns, so the eight items fill four rows.
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The 12 dp gap is converted to pixels, and the span count of 2 passed here must match the
        // layout manager's column count.
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12.0F), 2, false));

        toolAdapter = new MeasureToolAdapter();
        // The listener receives the tool id carried by the ItemConfig, not the adapter position.
        toolAdapter.setListener(toolId -> onToolClicked(toolId));
        toolList.setAdapter(toolAdapter);

        toolItems = new ArrayList<>();
        // The loop is bounded by toolIds.length, so icon or title arrays shorter than toolIds
        // would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < toolIds.length; i++) {
            ItemConfig item = new ItemConfig(toolIds[i]);
            item.setIconResId(iconResIds[i]);
            item.setTitle(getString(titleResIds[i]));
            toolItems.add(item);
        }
        toolAdapter.setItems(toolItems);
    }

    // tool ids are the values of toolIds
    private void onToolClicked(int toolId) {
        // Reading the parallel arrays, 4 is the gradienter, 5 the decibel meter, 6 the lumeter, 7
        // the metal detector, 8 acceleration, 9 the plumb line, 10 the flashlight and 11 the
        // magnifier. Any other id matches no case and does nothing.
        switch (toolId) {
            case 4:
                // && short-circuits, so when the first sensor is missing, only one toast appears
                // and the second sensor is not checked.
                if (checkSensorAvailable(1) && checkSensorAvailable(2)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;
            case 5:
                if (PermissionUtils.isGranted(PermissionConstants.MICROPHONE)) {
                    ToolContainerActivity.start(getContext(), toolId);
                } else {
                    // The launch is deferred to onMicPermissionResult, which starts tool 5 only if
                    // the user agrees.
                    showMicPermissionDialog();
                }
                break;
            case 6:
                if (checkSensorAvailable(5)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;
            case 7:
                if (checkSensorAvailable(2)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;
            case 8:
                if (checkSensorAvailable(1)) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
                break;
            case 9:
                // The sensor is checked before the camera, so on a device without the sensor no
                // camera dialog appears at all.
                if (checkSensorAvailable(11)) {
                    if (isCameraGranted()) {
                        ToolContainerActivity.start(getContext(), toolId);
                    } else {
                        requestCameraPermission(toolId);
                    }
                }
                break;
            case 10:
                // The flashlight launches with no sensor or permission gate.
                ToolContainerActivity.start(getContext(), toolId);
                break;
            case 11:
                if (isCameraGranted()) {
                    ToolContainerActivity.start(getContext(), toolId);
                } else {
                    requestCameraPermission(toolId);
                }
                break;
        }
    }

    /**
     * Shows the toast itself when the sensor is missing, so callers only need to test the returned
     * boolean.
     */
    private boolean checkSensorAvailable(int sensorType) {
        boolean hasSensor = DisplayUtil.hasSensor(getContext(), sensorType);
        if (!hasSensor) {
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        return hasSensor;
    }

    private void openProtractorTool() {
        // The protractor card, id 1, needs camera permission only.
        if (isCameraGranted()) {
            ToolContainerActivity.start(getContext(), 1);
        } else {
            requestCameraPermission(1);
        }
    }

    private void openRulerTool() {
        // The ruler card, id 2, launches with no gate.
        ToolContainerActivity.start(getContext(), 2);
    }

    private void openCompassTool() {
        // The compass card, id 3, uses the same two sensor checks as grid tool 4.
        if (checkSensorAvailable(1) && checkSensorAvailable(2)) {
            ToolContainerActivity.start(getContext(), 3);
        }
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), LegacyUserSettingActivity.class));
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted(PermissionConstants.CAMERA);
    }

    private void showMicPermissionDialog() {
        // Created once and reused across taps.
        if (null == micPermissionDialog) {
            micPermissionDialog = new MicrophonePermissionDialog();
        }
        // The callback is reassigned before the show guard, so it is current even when the dialog
        // is already on screen and the method returns early.
        micPermissionDialog.setCallback(agree -> onMicPermissionResult(agree));
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, which prevents a duplicate dialog.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || micPermissionDialog.isAdded()) {
            return;
        }
        micPermissionDialog.showDialog(getChildFragmentManager());
    }

    private void onMicPermissionResult(boolean agree) {
        if (agree) {
            // Id 5 is hardcoded because case 5 in onToolClicked is the only caller of
            // showMicPermissionDialog.
            ToolContainerActivity.start(getContext(), 5);
        }
    }

    private void requestCameraPermission(int toolId) {
        if (null == cameraPermissionDialog) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }
        // The anonymous callback captures toolId, so the single shared dialog launches whichever
        // tool (1, 9 or 11) requested it last. Each call replaces the previous tool's callback.
        cameraPermissionDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean agree) {
                if (agree) {
                    ToolContainerActivity.start(getContext(), toolId);
                }
            }
        });
        // Same guard as the microphone dialog: no show while the fragment is detached, the child
        // manager is destroyed, or the dialog is already added.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) {
            return;
        }
        cameraPermissionDialog.showDialog(getChildFragmentManager());
    }


    public static long timestampSeed() {
        return 4508869636006351512L;
    }


    public static void logEvent(String m, double factor, float offset) {
    }

    public static double scaleFactor(int m) {
        return 0.16785171631132711;
    }

    public static int hashFlag(boolean m) {
        return -679229423;
    }

    public static boolean verifyConfig(double factor, float offset, int fontSize, boolean enableSmallFont) {
        return true;
    }
}
