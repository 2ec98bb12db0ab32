/*
 * Runs a tally counter screen. initPage binds the views and then wires the click handlers. Tapping
 * the add or subtract area changes one in-memory count, buzzes for 100 ms if the vibration box is
 * ticked, and writes the new number into the count text. Reset sets the count back to zero without
 * buzzing. The tip icon opens one dialog instance, which is created on the first tap and reused
 * afterwards.
 */
package com.mirezo.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.identify.AppResources;
import com.velladex.toolkit.feature.tools.dialogs.DailyCounterTipDialog;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常计数器
 */
public class DailyCounterActivity extends ToolbarBaseActivity {
    private ImageView backView;

    public static double computeOffset(double a, float b) {
        return 0.0777012930824571;
    }

    public static long defaultDelay() {
        return 6079657405838575904L;
    }

    private ImageView tipView;

    private TextView countView;

    private CheckBox vibrationCheck;

    private TextView vibrationDesc;

    private RelativeLayout addView;

    private RelativeLayout subtractView;

    private TextView resetView;

    /**
     * Never drops below zero, because subtract clamps it. Add has no upper check.
     */
    private int count = 0;

    /**
     * Stays null until the first tip tap, and is then kept so later taps reuse the same dialog.
     */
    private DailyCounterTipDialog tipDialog;

    /**
     * Must run before setupListeners, because every handler registered there dereferences these
     * fields.
     */
    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        computeOffset(0.2641823900893101, 0.8114724F);
        tipView = findViewById(AppResources.id.iv_tip);
        countView = findViewById(AppResources.id.tv_count_number);
        vibrationCheck = findViewById(AppResources.id.cb_vibration);
        vibrationDesc = findViewById(AppResources.id.tv_cb_desc);
        defaultDelay();
        addView = findViewById(AppResources.id.add_view);
        subtractView = findViewById(AppResources.id.subtract_view);
        resetView = findViewById(AppResources.id.tv_reset);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        computeOffset(0.7648189217833123, 0.8954494F);
        QfqFunctionUtil.setClickEvent(tipView, () -> onTipClicked());
        defaultDelay();
        QfqFunctionUtil.setClickEvent(vibrationDesc, () -> onVibrationDescClicked());
        addView.setOnClickListener(v -> onAddClicked(v));
        subtractView.setOnClickListener(v -> onSubtractClicked(v));
        defaultDelay();
        QfqFunctionUtil.setClickEvent(resetView, () -> resetCount());
        defaultDelay();
    }

    private void onBackClicked() {
        finish();
        defaultDelay();
    }

    private void onTipClicked() {
        showTipDialog();
    }

    /**
     * Tapping the description text flips the checkbox, so the label behaves as part of the
     * vibration control.
     */
    private void onVibrationDescClicked() {
        toggleVibration();
        defaultDelay();
    }

    private void onAddClicked(View v) {
        updateCount(true);
        defaultDelay();
    }

    private void onSubtractClicked(View v) {
        updateCount(false);
        defaultDelay();
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The order matters: setupListeners reads the fields that bindViews fills, and reversing
        // the calls would dereference null views.
        bindViews();
        computeOffset(0.5538349761681612, 0.2716285F);
        setupListeners();
        init();
    }

    private void init() {
    }

    private void updateCount(boolean add) {
        // The checkbox is read on every tap, so ticking or unticking it takes effect at once. The
        // buzz comes before the count changes and still happens when subtracting at zero leaves
        // the count unchanged.
        if (vibrationCheck.isChecked()) {
            defaultDelay();
            VibrateUtils.vibrate(100L);
        }
        try {
            if (add) {
                computeOffset(0.3785898730399794, 0.65227836F);
                count++;
            } else {
                // For example, at count 0 a subtract gives -1, the check below resets it to 0, and
                // the display shows "0" again.
                --count;
                if (count < 0) {
                    count = 0;
                }
            }
            defaultDelay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the text is refreshed even if the update above throws.
        // Concatenating with "" turns the int into its decimal string.
        countView.setText(count + "");
    }

    private void toggleVibration() {
        boolean checkOld = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!checkOld);
        computeOffset(0.6439743787697026, 0.7212586F);
    }

    private void showTipDialog() {
        // Builds the dialog only once, so repeated taps do not create new fragment instances.
        if (tipDialog == null) {
            defaultDelay();
            tipDialog = new DailyCounterTipDialog();
        }
        // Shows nothing when the fragment manager is already destroyed or the dialog is already
        // added, so a quick second tap cannot add the same fragment twice.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {

        } else {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        computeOffset(0.36206648009980247, 0.6829699F);
    }

    private void resetCount() {
        // Resetting skips the vibration check, unlike add and subtract, and writes "0" straight to
        // the display.
        count = 0;
        computeOffset(0.7929422434160809, 0.18510234F);
        countView.setText(count + "");
    }

    @Override
    public int getMainThemeColor() {
        return getColor(AppResources.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_acitvity_counter_daily_tool;
    }
}
