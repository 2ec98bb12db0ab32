/*
 * Measures an object's height from the phone's tilt while a camera preview is shown. Each confirm
 * tap arms a flag, and the shared accelerometer/magnetometer listener uses the flag on its next
 * callback to record one tilt angle. Ground mode records two angles (bottom, top); the other mode
 * records three (ground, bottom, top). The first angle and the stored body height give the
 * horizontal distance, the later angles give heights, and the result is sent to
 * MeasureResultActivity before the state is reset. Mode switching, body-height entry, exit
 * confirmation and ad prompts are dialogs that read and reset the same flags.
 */
package com.ixletra.module.ui.module.identify.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.ixletra.module.AppResources;
import app.pub.identify.ui.widget.camera.CameraView;
import app.toolbox.identify.ui.identify.dialog.CommonAdTipDialog;
import app.toolbox.identify.ui.identify.dialog.AdCommonTipDialog;
import com.ixletra.identify.tool.identify.measure.popup.BodyHeightDialog;
import com.ixletra.identify.tool.identify.measure.popup.SwitchModeDialog;
import app.feature.identify.ui.widget.measure.MeasureStepView;

import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;

import ads2.AdCallbacks;
import ads2.AdShowHelper;
import ads2.RewardVideoHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 物体高度测量
 */
public class HeightMeasureActivity extends ToolbarBaseActivity {
    /**
     * groundMode starts true but readIntentExtras overwrites it from the "isGroundMode" extra;
     * middleDone is set to true only in the non-ground branch of onAngleMeasured.
     */
    private boolean groundMode = true, measuring, middleDone;
    // 是否为体验进入
    private boolean experienceMode;
    // vibrated：震动后下一次传感器回调记录当前角度
    private boolean vibrated, firstStep = true;
    /**
     * Body height in centimetres; the height formulas divide it by 100 and use it as the eye
     * height in metres.
     */
    private int bodyHeight = 160;
    /**
     * Angles in degrees between the camera axis and straight down, rounded to two decimals;
     * bottomAngle is always the first recorded angle, and middleAngle is filled only outside
     * ground mode.
     */
    private float bottomAngle, topAngle, middleAngle;
    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetic readings; updateOrientation returns early until both have
     * arrived at least once.
     */
    private float[] gravity, magnetic;
    private BodyHeightDialog heightDialog;
    private SwitchModeDialog modeDialog;
    private AdCommonTipDialog guideDialog;
    private boolean pendingRefresh; // 从结果页返回时延迟刷新步骤
    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in bindViews; margin and visibility changes are made on this set and
     * then applied, so bindViews must run before init or resetState.
     */
    private ConstraintSet constraintSet;
    private RelativeLayout topLayout;

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    private CameraView cameraView;
    /**
     * bottomDone decides whether back and mode switching ask for confirmation, because a
     * measurement is then in progress.
     */
    private boolean topDone, bottomDone;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Extras are read first so groundMode and experienceMode are known before init loads the
        // steps and the mode label.
        readIntentExtras();
        // 检查传感器等硬件
        if (!ScanIdentifyManager.getInstance().hasMotionSensors(this)) {
            // Without motion sensors the page shows the decoded message and finishes before any
            // view is bound or listener set.
            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(
                    AppResources.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        // bindViews must come before init, which uses constraintSet, topLayout, heightText,
        // stepView and modeText.
        bindViews();
        bindClickListeners();
        init();
    }


    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    // ==================== Sensor ====================

    public final SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // One listener serves both sensors; each callback replaces one of the two arrays and
            // then recomputes, so a recorded angle uses the newest accelerometer sample.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetic = event.values;
            }
            updateOrientation();

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    // ==================== initPage ====================

    private void init() {// 顶部栏留出状态栏高度
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        // 身高：默认 160，可从持久化恢复
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        // Null check keeps init from failing if the layout lacks the height label.
        if (heightText != null)
            heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
        // 步骤
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
    }

    // ==================== Sensor ====================

    private void updateOrientation() {
        // Without both readings getRotationMatrix has no input, so nothing is recorded yet; an
        // armed vibrated flag stays set until a later callback.
        if (gravity == null || magnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrix(rotation, null, gravity, magnetic);
        SensorManager.getOrientation(rotation, orientation);
        // azimuth=0, pitch=1, roll=2
        // Index 1 holds the angle between the camera axis and straight down, 0..180; above 90 the
        // camera points above eye level.
        orientation[1] = (float) Math.toDegrees(Math.atan2(Math.hypot(gravity[0], gravity[1]), gravity[2]));
        // Worked angle: phone flat with the screen up gives gravity about (0, 0, 9.81), so
        // atan2(0, 9.81) = 0°; upright gives (0, 9.81, 0), so 90°; tilted back, gz turns negative
        // and the angle goes above 90°. The flag set by a tap is cleared right after one angle is
        // taken, so each tap records exactly one angle.
        if (vibrated) {
            onAngleMeasured(orientation[1]);
            vibrated = false;
        }
    }

    // ==================== 按钮事件 ====================

    private void onConfirmClick() {
        advanceStep();
    }

    /**
     * 首次点击显示瞄准线，之后每次点击记录一个角度
     */
    private void advanceStep() {
        // The first tap only swaps the aim icon for the guide lines and marks step 0; no angle is
        // recorded until the next tap.
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);  //隐藏瞄准图标
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);  //显示线条组
            constraintSet.applyTo(rootLayout);
            updateHintText();
            if (stepView != null)
                stepView.setFinishStep(0);
        } else {
            vibrateOnce();
        }
    }


    /**
     * Once the top angle exists a tap settles the result directly; otherwise it vibrates and arms
     * the flag for the sensor callback. A vibration failure is caught so the flag is still set,
     * and extra taps before the next callback do nothing because vibrated is already true.
     */
    private void vibrateOnce() {
        if (topDone) {
            finishMeasure();
        } else {
            if (!vibrated) {
                try {
                    VibrateUtils.vibrate(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vibrated = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Before the first angle there is nothing to lose, so back exits at once; after it, the exit
     * dialog asks first.
     */
    private void handleBack() {
        if (bottomDone) {
            showExitDialog();
        } else {
            finish();
        }
    }

    // ==================== 核心测量逻辑 ====================

    private void resetState() {
        // Returns to the aiming state with no angles recorded, showing the aim icon again;
        // groundMode, bodyHeight and experienceMode keep their values.
        measuring = false;
        bottomAngle = topAngle = middleAngle = 0;
        bottomDone = middleDone = topDone = false;
        firstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }


    /**
     * The raw angle is rounded half-up to two decimals, e.g. 63.455 becomes 63.46 (subject to the
     * float's binary value), and that rounded value is what gets stored.
     */
    private void onAngleMeasured(float orientation) {
        String pick1 = "";
        float angleTop;
        BigDecimal b = new BigDecimal(orientation);
        angleTop = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // The first recorded angle is always the bottom one used for distance. In ground mode the
        // second is the top; otherwise the second is the object's bottom (middleAngle) and the
        // third the top.
        if (!bottomDone) {
            bottomAngle = angleTop;
            bottomDone = true;
            reportMeasureStep(groundMode ? "place1" : "place2");
            pick1 = groundMode ?
                    Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete)) :
                    Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_ground_complete));
            showToast(pick1);
            if (stepView != null)
                stepView.setFinishStep(1);
            // After the first angle, experience entry in ground mode shows the interaction ad and
            // every other case goes to the rate prompt.
            if (groundMode && experienceMode) {
                showPhotoTopAd();
            } else {
                showRatePrompt();
            }
        } else {
            if (groundMode) {
                topAngle = angleTop;
                topDone = true;
                // finishMeasure runs before the report, toast and step update and already resets
                // every flag, so the updateHintText call at the end shows the first target again.
                finishMeasureAtTop();
                reportMeasureStep("place3");
                pick1 = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_top_complete));
                showToast(pick1);
                if (stepView != null)
                    stepView.setFinishStep(2);
            } else {
                if (!middleDone) {
                    middleAngle = angleTop;
                    middleDone = true;
                    reportMeasureStep("place1");
                    pick1 = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete));
                    showToast(pick1);
                    if (stepView != null)
                        stepView.setFinishStep(2);
                    // In the three-angle mode the ad or rate prompt appears after the second angle
                    // instead of the first.
                    if (experienceMode) {
                        showPhotoTopAd();
                    } else {
                        showRatePrompt();
                    }
                } else {
                    topAngle = angleTop;
                    topDone = true;
                    finishMeasureAtTop();
                    reportMeasureStep("place3");
                    pick1 = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_top_complete));
                    showToast(pick1);
                    if (stepView != null)
                        stepView.setFinishStep(3);
                }
            }
        }
        // Refreshes the label naming the next point to aim at, based on the flags just changed.
        updateHintText();
    }

    /**
     * Turns the recorded angles into a distance and an object height, then opens the result page
     * and resets. Example with 160 cm and ground mode: bottom 60° gives 2.77 m, top 120° gives
     * 1.60 + tan(30°)·2.77 = 3.20 m.
     */
    private void finishMeasure() {
        // 结算前修正符号
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        // 计算距离（底部角度）
        float distance = computeDistance(bodyHeight, bottomAngle);
        // 非接地模式，计算下半特征段高度
        // 计算上半特征段高度（顶部角度，始终用 topAngle）
        float lowerTopHeight = 0;
        // In ground mode the object starts at ground level, so nothing is subtracted and the
        // result is the top height alone.
        if (!groundMode)
            lowerTopHeight = computeHeight(distance, middleAngle);
        float topHeight = computeHeight(distance, topAngle);

        // Outside ground mode the object's bottom height is subtracted, e.g. top 3.20 m minus
        // bottom 1.11 m (angle 80°) gives 2.09 m.
        BigDecimal height = new BigDecimal(topHeight).subtract(new BigDecimal(lowerTopHeight));
        float objectHeight = height.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Every value is passed as a display string with its unit already appended.
        intent.putExtra("measureHeight", "" + objectHeight);
        intent.putExtra("measureDistance", distance + getResources().getString(AppResources.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(AppResources.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(AppResources.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(AppResources.string.pub_identify_angle));
        // The result page is started with request code 7001; onActivityResult only forwards to
        // super.
        startActivityForResult(intent, 7001);
        // State is reset immediately and pendingRefresh makes onResume reload the step view when
        // the user comes back.
        resetState();
        pendingRefresh = true;
        experienceMode = false;
    }

    private void finishMeasureAtTop() {
        finishMeasure();

    }

    // ==================== 计算函数 ====================

    /**
     * 根据身高和底部角度计算距离
     */
    private float computeDistance(int height, float bottomAngle) {
        // Distance in metres is eye height times tan(bottom angle): 160 cm at 60° gives 1.732 ·
        // 160 = 277.1, divided by 10 twice and rounded to 2.77 m.
        float b;
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(bottomAngle)));
        BigDecimal a1 = new BigDecimal(height);
        // Dividing by TEN always terminates, so divide without a rounding mode cannot throw here.
        BigDecimal divide = tan.multiply(a1).divide(BigDecimal.TEN);
        b = divide.divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return b;
    }

    /**
     * 通用高度计算：输入距离和角度，输出该角度对应的物体特征段高度
     */
    private float computeHeight(float distance, float angle) {
        // An angle above 90° means the point is above eye level; exactly 90° goes to the below
        // branch, where tan(0) = 0 returns the eye height.
        float height;
        if (angle > 90)
            height = computeHeightAbove(distance, angle);
        else
            height = computeHeightBelow(distance, angle);
        return height;
    }

    /**
     * 仰角计算，[angle > 90°]：仰角超平视，物体特征段在人眼上方。H = H₁ + H₀
     */
    private float computeHeightAbove(float distance, float angle) {

        // Height above eye level is tan(angle − 90°) · distance, e.g. 120° at 2.77 m gives 0.577 ·
        // 2.77 = 1.60 m.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal a = new BigDecimal(distance);
        float h1 = tan.multiply(a).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // Centimetres are turned into metres by two exact divisions by ten before the eye height
        // is added.
        BigDecimal a1 = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        BigDecimal b = a1.add(new BigDecimal(h1));
        float h0 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return h0;
    }


    /**
     * <=90°：俯角，物体特征段在人眼下方。H = H₀ - H₁
     */
    private float computeHeightBelow(float distance, float angle) {
        // Drop below eye level is tan(90° − angle) · distance, e.g. 80° at 2.77 m gives 0.176 ·
        // 2.77 = 0.49 m, so 1.60 − 0.49 = 1.11 m.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal a1 = new BigDecimal(distance);
        BigDecimal a = tan.multiply(a1);
        float h = a.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float a2 = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h)).
                setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return a2;
    }

    // ==================== UI 辅助 ====================

    private void updateHintText() {
        // Ground mode asks for bottom, then top; the other mode asks for ground, then bottom, then
        // top.
        String text;
        if (groundMode) {
            text = bottomDone ? getString(AppResources.string.pub_identify_top)
                    : getString(AppResources.string.pub_identify_bottom);
        } else if (middleDone) {
            text = getString(AppResources.string.pub_identify_top);
        } else if (bottomDone) {
            text = getString(AppResources.string.pub_identify_bottom);
        } else {
            text = getString(AppResources.string.pub_identify_ground);
        }
        partText.setText(text);
    }

    private void showToast(CharSequence content) {
        // Empty or null text is skipped instead of showing a blank toast.
        if (!StringUtils.isEmpty(content)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(content);
        }
    }

    // ==================== 弹窗 ====================

    private void showExitDialog() {
        // The dialog and its listener are created once and reused for later back presses.
        if (exitDialog == null) {
            exitDialog = new CommonAdTipDialog();
            // confirm does nothing so the user stays and keeps measuring; close logs the back
            // event and leaves the page.
            exitDialog.setListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        // Guards against showing on a destroyed fragment manager or adding the same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !exitDialog.isAdded()) {
            String part = "";
            // part names the next point still to be aimed at, matching updateHintText for the
            // states where bottomDone is true.
            if (groundMode) {
                part = getString(AppResources.string.pub_identify_top);
            } else {
                if (middleDone) {
                    part = getString(AppResources.string.pub_identify_top);
                } else {
                    part = getString(AppResources.string.pub_identify_bottom);
                }
            }
            String measureText = String.format(getString(AppResources.string.pub_identify_not_shoot_exit_tip),
                    part);
            CharSequence text = measureText;
            // 高亮

            if (!StringUtils.isEmpty(measureText) && !StringUtils.isEmpty(part)) {
                // The first occurrence of the part name is coloured; if the formatted text does
                // not contain it, the plain text is shown.
                int start = measureText.indexOf(part);
                if (start != -1) {
                    int end = start + part.length();
                    SpannableString ss = new SpannableString(measureText);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text = ss;
                }
            }
            exitDialog.showWithContent(getSupportFragmentManager(), "stepTip", text,
                    getString(AppResources.string.pub_identify_continue_operate),
                    getString(AppResources.string.pub_identify_exit));
        }
    }

    private void showHeightDialog() {
        // Created once; the listener updates the label, persists the value and shows a success
        // toast.
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setOnHeightSetListener(new BodyHeightDialog.OnHeightSetListener() {
                @Override
                public void setHeight(int newHeight) {
                    // An unchanged value is ignored, so no write or toast happens.
                    if (bodyHeight == newHeight) return;
                    bodyHeight = newHeight;
                    if (heightText != null)
                        heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
                    // Saved under the same key init reads, so the height survives restarts.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    String toastStr = getResources().getString(AppResources.string.pub_identify_successfully_set);
                    showToast(toastStr);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !heightDialog.isAdded()) {
            heightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private SwitchModeDialog.OnConfirmListener modeListener = () -> toggleGroundMode();

    /**
     * Before any angle is recorded the mode switches at once; afterwards a dialog confirms, since
     * switching discards the recorded angles.
     */
    private void onSwitchModeClick() {
        if (bottomDone) {
            showModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void showModeDialog() {
        if (modeDialog == null) {
            modeDialog = new SwitchModeDialog();
            modeDialog.setOnConfirmListener(modeListener);
        }
        if (!getSupportFragmentManager().isDestroyed() && !modeDialog.isAdded()) {
            modeDialog.showDialog(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    /**
     * Flips the mode, then clears all recorded angles and reloads the step view for the new
     * sequence.
     */
    private void toggleGroundMode() {
        groundMode = !groundMode;
        String toast = String.format(getString(AppResources.string.pub_identify_measure_change_mode_success_tip),
                groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));

        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(toast);

        resetState();
        if (stepView != null)
            stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
        // Statistics are sent only when a function name exists for id 7.
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }

    private void onHeightClick() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "setheight").send();
        }
        showHeightDialog();
    }

    /**
     * Skips reporting when the function name or the step label is empty.
     */
    private void reportMeasureStep(String step) {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(step)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", step).send();
        }
    }

    // ==================== 广告 ====================

    private void loadRewardAd() {
        // measuring is set to true on any response, whether or not the ad succeeded.
        ScanIdentifyManager.getInstance().showRewardAd(
                7, this, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        measuring = true;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardVideoHelper.handleBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardVideoHelper.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String msg) {
                    }

                    @Override
                    public void onVideoSkip() {
                        RewardVideoHelper.handleVideoSkip(this);
                    }
                });
    }

    private void showPhotoTopAd() {
        // No ad is requested when SDK info is missing or disabled.
        if (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isEnabled()) {
            return;
        }
        BannerRequest request = new BannerRequest(this, "phototop_interaction");
        SdkManager.getAdService().loadAd(request, new AdCallbacks.AdShowCallback() {
            @Override
            public void onAdShow() {
                AdShowHelper.onShowStart(this);
            }

            @Override
            public void onAdClicked() {
                AdShowHelper.onShowClick(this);
            }

            @Override
            public void onSkip() {
                AdShowHelper.handleShowSkip(this);
            }

            @Override
            public void onStateChanged(boolean appeared) {
            }

            @Override
            public void onError(int adType, String msg) {
                AdShowHelper.onShowError(this, adType, msg);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                AdShowHelper.handleShowResponse(this, success, msg);
            }
        });
    }

    /**
     * Skips when the SDK is off or the user has a valid VIP status.
     */
    private void showRatePrompt() {
        if (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isEnabled()) {
            return;
        }
        if (VipStatusManager.getInstance().isVipValid()) {
            return;
        }
        // The stored count is read with a default of 0, and 0 % 3 == 0, so a missing count shows
        // the dialog; any multiple of 3, e.g. 3, is reset to 0 and shows it.
        int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
        if (numberOfUse % 3 == 0) {
            MMKV.defaultMMKV().encode("measure_number_of_use", 0);
            if (guideDialog == null) {
                guideDialog = new AdCommonTipDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                guideDialog.showWithMode(getSupportFragmentManager(), 7);
            }
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Sensors are registered on every resume and unregistered in onPause, so readings arrive
        // only while the page is in front.
        registerSensors();
        // Set by finishMeasure; cleared here so the steps are reloaded only once per return.
        if (pendingRefresh) {
            pendingRefresh = false;
            // 从结果页返回：刷新步骤显示（重置后默认第一步）
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null)
            cameraView.startPreview();
    }

    private void registerSensors() {
        // The manager is fetched again each time and both sensors use the same normal-rate
        // listener.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        // The null check covers a pause before any registration happened.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onStop() {
        // The camera is released on stop and its preview started again in onResume or after the
        // permission result.
        super.onStop();
        if (cameraView != null)
            cameraView.releaseCamera();
    }

    // ==================== 权限 ====================

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 800 is the camera permission; if granted the preview starts, otherwise a
        // toast explains why it is needed.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    // ==================== 绑定视图，绑定点击 ====================

    private void bindViews() {
        // All views are looked up here; the later constraintSet clone depends on rootLayout being
        // found.
        rootLayout = findViewById(AppResources.id.cl_parent);
        cameraView = findViewById(AppResources.id.camera_view);
        topLayout = findViewById(AppResources.id.rl_top);
        backButton = findViewById(AppResources.id.iv_back);
        heightLayout = findViewById(AppResources.id.ll_body_height);
        heightText = findViewById(AppResources.id.tv_height);
        confirmButton = findViewById(AppResources.id.iv_confirm);
        aimIcon = findViewById(AppResources.id.iv_aim_icon);
        switchModeLayout = findViewById(AppResources.id.ll_switch_mode);
        lineGroup = findViewById(AppResources.id.line_group);
        partText = findViewById(AppResources.id.tv_part);
        stepView = findViewById(AppResources.id.measure_step_view);
        modeText = findViewById(AppResources.id.tv_measure_mode);
        // The clone copies the current constraints, so later applyTo calls change only the margin
        // and visibility set on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

    }

    private void bindClickListeners() {
        // All four click handlers go through QfqFunctionUtil.setClickEvent and each delegates to
        // one handler method.
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> {
            onSwitchModeClick();
        });
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirmClick();
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(heightLayout, () -> {
            onHeightClick();
        });
    }

    // ==================== 返回处理 ====================

    private void onBackClick() {
        // Logs the on-screen back button before sharing the same exit logic as the system back
        // key.
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "clickback3").send();
        }
        handleBack();
    }

    // ==================== 数据 ====================

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Defaults are ground mode and normal (non-experience) entry when the extras are
            // absent.
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            experienceMode = getIntent().getBooleanExtra("isExperience", false);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // A widget launch logs a statistics event; a shortcut launch needs no extra
                // handling.
                switch (source) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params(
                                "touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_measure)
                        ).send();
                        break;
                    case "shortcut":
                        break;
                }
            }
        }
    }

    // ==================== 视图 ====================

    private ImageView backButton, confirmButton, aimIcon;
    /**
     * Click targets for body height and mode switching, bound in bindViews.
     */
    private LinearLayout heightLayout, switchModeLayout;
    private TextView heightText, modeText, partText;
    private Group lineGroup;
    private MeasureStepView stepView;
    /**
     * Exit confirmation dialog, created lazily in showExitDialog.
     */
    private CommonAdTipDialog exitDialog;

}
