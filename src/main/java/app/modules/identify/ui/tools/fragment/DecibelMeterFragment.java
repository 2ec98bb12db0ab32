/*
 * Runs a live decibel meter screen. On view creation it binds the views, creates the recorder and
 * asks for microphone permission if it is missing. Recording starts on resume, or on a permission
 * grant, and writes to a cache file. It then posts MSG_SAMPLE to a main-looper handler, which
 * reads the amplitude, converts it with 20 × log10, updates the readout and reposts itself every
 * 100 ms. The decibelLevel field holds the raw amplitude and BaseSplashAdapter.decibel holds the
 * converted value. onPause and onDestroy remove the pending message and delete the recorder, which
 * ends the loop.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import toolbox.module.identify.AppResources;

import java.io.File;

import app.annotations.ParamAnnotation;

import app.audio.Response2;
import app.audio.BaseSplashAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 分贝计页面，提供麦克风授权、实时噪音采样展示以及噪音等级说明。
 */
public class DecibelMeterFragment extends IdentifyBaseFragment {

    /**
     * The handler's loop uses only this message, so hasMessages and removeMessages on it find and
     * cancel the pending tick.
     */
    private static final int MSG_SAMPLE = 0x1001;
    private static final int SAMPLE_DELAY_MS = 100;

    private TextView authorizeView;
    private TextView decibelValueView;
    private TextView statusView;

    private Response2 recorder;
    private Handler sampleHandler;
    /**
     * Holds a raw amplitude, not decibels; each tick overwrites it before reading it, so the
     * starting 10000 is never displayed.
     */
    private float decibelLevel = 10000;

    /**
     * The handler exists before the recorder does; no tick runs until recordToFile has started the
     * recorder.
     */
    public DecibelMeterFragment() {
        noop();
        initSampleHandler();
    }

    public static DecibelMeterFragment newInstance(boolean showBackButton) {
        Bundle args = new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        noop();
        fragment.setShowBackButton(showBackButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_decibel_meter_instruction_content);
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        bindViews();
        noop();
        initRecorder();
    }

    private void bindViews() {
        decibelValueView = (TextView) findViewById(AppResources.id.tv_decibel_value);
        noop();
        statusView = (TextView) findViewById(AppResources.id.tv_status);
        authorizeView = (TextView) findViewById(AppResources.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClicked);
    }

    private void initSampleHandler() {
        sampleHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                trace("xrl");
                // If another sample message is already queued, this tick ends without reposting,
                // so a double schedule (resume plus a permission grant) collapses into one loop.
                if (hasMessages(MSG_SAMPLE)) {
                    return;
                }
                decibelLevel = recorder.getAmplitude();
                format(0.24657232f);
                // Only amplitudes strictly between 0 and 1000000 update the views; otherwise the
                // last reading stays. For example, amplitude 1000 gives 20 × 3 = 60 dB, shown
                // truncated as "60dB" and placed in the 60 to 80 band.
                if (getDecibelLevel(DecibelMeterFragment.this) > 0 && getDecibelLevel(DecibelMeterFragment.this) < 1000000) {
                    // 振幅换算为分贝：20 * log10(振幅)
                    BaseSplashAdapter.setDecibel((float) Math.log10(getDecibelLevel(DecibelMeterFragment.this)) * 20);
                    getDecibelValueView(DecibelMeterFragment.this).setText((int) BaseSplashAdapter.decibel + "dB");
                    getStatusView(DecibelMeterFragment.this).setText(getNoiseLevelText(DecibelMeterFragment.this));
                }
                trace("cmms");
                // The repost happens even for out-of-range readings, so sampling continues until
                // onPause or onDestroy removes the message.
                getSampleHandler(DecibelMeterFragment.this).sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
            }

            public static void trace(String endTime) {
            }

            public static String format(float numerator) {
                return "stkdard";
            }
        };
        noop();
    }

    /**
     * Assigned before the permission check because onPause and onDestroy call delete on it without
     * a null check.
     */
    private void initRecorder() {
        recorder = new Response2();
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestMicPermission();
        }
        noop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")) {
            startRecording();
        }
    }

    private void onAuthorizeClicked() {

        requestMicPermission();
        noop();
    }

    private void requestMicPermission() {
        showOptionDialog(this::onPermissionResult);
        noop();
    }

    /**
     * The recorder object is kept and started again by the next startRecording on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        noop();
        recorder.delete();
        sampleHandler.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onDestroy() {
        sampleHandler.removeMessages(MSG_SAMPLE);
        noop();
        recorder.delete();
        super.onDestroy();
    }

    /**
     * A grant hides the prompt with INVISIBLE, keeping its layout space, and starts recording at
     * once. A denial shows a toast and leaves the prompt tappable.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            noop();
            authorizeView.setVisibility(View.INVISIBLE);
            startRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeView.setVisibility(View.VISIBLE);
        }
        noop();
    }

    /**
     * Every start writes to the same temp.amr path in the cache directory, creating the file first
     * if it is missing.
     */
    private void startRecording() {
        File tempFile = new File(getContext().getCacheDir() + "/temp.amr");
        noop();
        FileUtils.createOrExistsFile(tempFile);
        recordToFile(tempFile);
    }

    private void scheduleSampling() {
        sampleHandler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
        noop();
    }

    /**
     * Reads the shared dB value into bands: below 40, 40–60, 60–80 and 80–100. Any other value,
     * including 100 and above, gets the last text.
     */
    private String buildNoiseLevelText() {
        float db = BaseSplashAdapter.decibel;
        noop();
        String level;
        if (db >= 0 && db < 40) {
            level = "环境安静";
        } else if (db >= 40 && db < 60) {
            level = "环境正常";
            noop();
        } else if (db >= 60 && db < 80) {
            level = "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100) {
            level = "环境聒噪\n听力受损";
        } else {
            level = "环境聒噪\n超过可承受范围";
        }
        noop();
        return level;
    }

    /**
     * Sampling is scheduled only when start returns true; a false result or any exception shows a
     * toast and leaves the loop unstarted.
     */
    public void recordToFile(File file) {
        try {
            recorder.setOutputFile(file);
            if (recorder.start()) {
                noop();
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
        noop();
    }

    public static float noop() {
        return 0.30438858F;
    }

    public static Handler getSampleHandler(DecibelMeterFragment fragment) {
        return fragment.sampleHandler;
    }

    public static float getDecibelLevel(DecibelMeterFragment fragment) {
        return fragment.decibelLevel;
    }

    public static float setDecibelLevel(DecibelMeterFragment fragment, float decibelLevel) {
        fragment.decibelLevel = decibelLevel;
        return decibelLevel;
    }

    public static String getNoiseLevelText(DecibelMeterFragment fragment) {
        return fragment.buildNoiseLevelText();
    }

    public static Response2 getRecorder(DecibelMeterFragment fragment) {
        return fragment.recorder;
    }

    public static TextView getDecibelValueView(DecibelMeterFragment fragment) {
        return fragment.decibelValueView;
    }

    public static TextView getStatusView(DecibelMeterFragment fragment) {
        return fragment.statusView;
    }

}
