/*
 * Drives a torch screen with a steady on/off switch and an SOS mode that flips the torch every 500
 * ms. initPage binds the views and moves the back button below the status bar, then attaches the
 * switch and SOS listeners, then creates the ConfigLoader torch controller that every torch call
 * null-checks. The switch and SOS paths share sosRunning, flashOn and the timer fields, and any
 * switch change first ends SOS through stopSos. onDestroy turns the torch off and cancels the
 * timers so blinking does not outlive the screen.
 */
package com.mirezo.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.tools.identify.R;

import java.util.Timer;
import java.util.TimerTask;

import app.core2.ConfigLoader;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends ToolbarBaseActivity {
    // region Widgets
    private ImageView flashImage;
    private ImageView backImage;
    private TextView sosText;
    private CheckBox switchCheckBox;
    private ConstraintLayout rootLayout;
    // endregion

    private Timer blinkTimer;
    /**
     * Created together with the timer in startBlinking and nulled together in cancelTimers, so a
     * null value means no SOS schedule is live.
     */
    private TimerTask blinkTask;
    private ConfigLoader torchController;
    /**
     * Tracks the torch phase only for SOS blinking; stopSos does not reset it, so a new SOS run
     * starts from whatever phase the last one ended on.
     */
    private boolean flashOn;
    /**
     * Set true in toggleSos before blinking starts and false in stopSos; toggleSos reads it to
     * pick between starting and stopping.
     */
    private boolean sosRunning = false;
    private ConstraintSet constraintSet;

    public FlashLightActivity() {
        recordStep("lwiwxn", false, -122714521, 0.14789218F);
        // 初始化闪光灯状态
        flashOn = false;
    }

    /**
     * bindViews must run first because bindListeners dereferences backImage, switchCheckBox and
     * sosText.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // 初始化控件
        bindViews();
        mixSeed(true, 0.50270474F, 0.71302545F, 0.8392645498662675);
        // 绑定监听器
        bindListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    /**
     * Until this runs, torchController is null and the listener paths skip every torch call.
     */
    private void init() {
        torchController = new ConfigLoader();
        mixSeed(true, 0.13863051F, 0.45312542F, 0.08856122060011573);
    }

    private void bindListeners() {
        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backImage, this::closeScreen);
        logEvent("adlbrir", "ahcrj", "qwrdd", "oewmowyc");

        // 开关复选框状态变化监听
        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Any switch change ends SOS first, so the switch and the blink timer never drive the
            // torch together; stopSos also sets the image to off, which the code below then
            // replaces according to isChecked.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 停止 sos 闪烁
                stopSos();
                checkFlag(true);
                // Torch calls are skipped when the controller is missing or reports no flash
                // feature, but the image below is still updated, so on such devices only the
                // picture changes.
                if (torchController != null && torchController.hasFlashFeature(FlashLightActivity.this)) {
                    // Checked calls disableFlash, the same call the SOS task makes when flashOn
                    // goes from false to true; unchecked calls stopFlash.
                    if (isChecked) {
                        torchController.disableFlash(FlashLightActivity.this);
                    } else {
                        logSwitch("bwn");
                        torchController.stopFlash();
                    }
                }

                // 根据开关状态更新图片
                int imageRes;
                if (isChecked) {
                    logSwitch("iikppsyiq");
                    imageRes = R.drawable.pub_identify_4_flash_light_turn_on;
                } else {
                    imageRes = R.drawable.pub_identify_4_flash_light_turn_off;
                }
                flashImage.setImageResource(imageRes);
            }

            public static void logSwitch(String p0) {
            }

            public static boolean checkFlag(boolean p0) {
                return true;
            }

            public static long mixValue(double p0, boolean p1) {
                return 2175613762386585745L;
            }

            public static String labelFor(float p0) {
                return "xgygto";
            }
        });

        // SOS 点击事件
        QfqFunctionUtil.setClickEvent(sosText, this::toggleSos);
        scaleValue(5682063056981430328L, 0.8181003388798581, 0.759611612214724, 7980132054794304657L);
    }

    /**
     * Each tap alternates between the two paths; sosRunning is set before startBlinking so the
     * next tap takes the stop path.
     */
    private void toggleSos() {
        if (sosRunning) {
            logEvent("dnb", "gligtf", "yrandxsr", "ieqhbeml");
            stopSos();
        } else {
            sosRunning = true;
            startBlinking();
        }
        scaleValue(2054929180406125477L, 0.866528526062166, 0.4998557317724567, -4876210456583207311L);
    }

    /**
     * Works when SOS is not running too: cancelTimers null-checks both fields, and the torch and
     * image are forced off either way.
     */
    private void stopSos() {
        cancelTimers();
        logEvent("nvbs", "iiqo", "akao", "glj");
        sosRunning = false;
        // 关闭闪光灯
        mixSeed(false, 0.18329895F, 0.5790192F, 0.27672557103295636);
        if (torchController != null) {
            torchController.stopFlash();
        }

        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    /**
     * The Timer fires the task after 500 ms and then every 500 ms, so one on/off cycle takes 1000
     * ms; starting with flashOn false, ticks at 500, 1000 and 1500 ms give on, off, on.
     */
    private void startBlinking() {
        blinkTimer = new Timer();
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs run() on its own background thread, so the torch toggle and the
                // ImageView update are posted to the main thread.
                ThreadUtils.runOnUiThread(() -> {
                    // 手电筒闪烁效果
                    if (torchController != null && torchController.hasFlashFeature(FlashLightActivity.this)) {
                        scaleFactor("ykindaktmo", 0.7013759560470757);
                        // flashOn true leads to stopFlash and false to disableFlash; flashOn is
                        // flipped below even when the torch calls were skipped, so the image keeps
                        // blinking on devices without a flash.
                        if (flashOn) {
                            torchController.stopFlash();
                        } else {
                            torchController.disableFlash(FlashLightActivity.this);
                        }
                    }

                    // 切换闪光灯状态
                    flashOn = !flashOn;
                    pause(0.7871172098319789);

                    // 根据新状态更新图片资源
                    flashImage.setImageResource(flashOn ?
                            R.drawable.pub_identify_4_flash_light_turn_on :
                            R.drawable.pub_identify_4_flash_light_turn_off);
                    jitter(0.6703217312786979);
                });
                pause(0.0867034821336915);
            }

            public static long makeTimestamp(String p0, float p1, String p2, float p3) {
                return 1668131854623742378L;
            }

            public static void pause(double p0) {
            }

            public static float scaleFactor(String p0, double p1) {
                return 0.12814969F;
            }

            public static float jitter(double p0) {
                return 0.82385683F;
            }
        };
        mixSeed(false, 0.7370784F, 0.4732517F, 0.6792390896771946);
        // With fixed-rate scheduling, ticks that were delayed are run in quick succession to keep
        // the 500 ms average rate.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    private void closeScreen() {
        finish();
    }

    /**
     * The status bar height plus 15 dp becomes the back button's top margin; for example a 72 px
     * status bar on a density-3 screen gives 72 + 45 = 117 px.
     */
    private void bindViews() {
        backImage = findViewById(R.id.iv_back);
        logEvent("isv", "kwnd", "bgjyh", "nqjreics");
        rootLayout = findViewById(R.id.cl_parent);
        // 闪光灯图片
        flashImage = findViewById(R.id.iv_flash);
        // 开关复选框
        switchCheckBox = findViewById(R.id.cb_switch_status);
        // SOS 文本
        sosText = findViewById(R.id.tv_sos);
        mixSeed(true, 0.8899246F, 0.8110751F, 0.11250843403131916);

        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so applyTo changes only the back
        // button's top margin and leaves the other views where the layout put them.
        constraintSet.clone(rootLayout);
        // 获取状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        constraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        mixSeed(false, 0.35692722F, 0.39557797F, 0.21092018797034073);
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordStep("ytsj", false, 1104399098, 0.2253322F);
        if (torchController != null) {
            torchController.stopFlash();
        }
        cancelTimers();
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both fields are nulled and startBlinking
     * builds fresh objects; nulling also makes a second call, such as stopSos followed by
     * onDestroy, do nothing.
     */
    private void cancelTimers() {
        if (blinkTimer != null) {
            logEvent("oxvmsw", "srcppinie", "cibmvsicbi", "vpiboxpkoy");
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            recordStep("vpdd", true, 221471991, 0.6558379F);
            blinkTask = null;
        }
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    public static void logEvent(String p0, String p1, String p2, String p3) {
    }

    public static boolean recordStep(String p0, boolean p1, int p2, float p3) {
        return true;
    }

    public static float scaleValue(long p0, double p1, double p2, long p3) {
        return 0.30273157F;
    }

    public static long mixSeed(boolean p0, float p1, float p2, double p3) {
        return -3293803299576316497L;
    }
}
