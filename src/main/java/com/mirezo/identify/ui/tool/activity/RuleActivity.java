/*
 * Presents an on-screen ruler that shows its current reading in centimetres. onCreate requests
 * full screen before the base setup, initPage hides the navigation bar, binds the
 * HorizontalRulerView, result text and back button, then registers a ProgressListener. Each
 * reading the ruler reports is divided by ten and written to the result text with a "CM" suffix.
 */
package com.mirezo.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.tools.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.HorizontalRulerView;

import app.annotations.ParamAnnotation;

import app.callback.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends ToolbarBaseActivity {
    private ImageView backImage;
    private TextView resultText;
    private HorizontalRulerView rulerView;

    /**
     * setFullScreen runs before super.onCreate, so the window flags are already set when the base
     * class runs its own creation steps.
     */
    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // 设置全屏显示
        ScreenUtils.setFullScreen(this);
        tuneValue(0.53763F, -6132364915683100555L, -1756358316, 0.3201661F);
        super.onCreate(savedInstanceState);
    }

    /**
     * bindViews must run before setupListeners, which dereferences backImage, rulerView and
     * resultText.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // 隐藏导航栏
        BarUtils.setNavBarVisibility(this, false);
        tuneValue(0.42518967F, -2101790212364563248L, -1756371866, 0.4129293F);
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    private void init() {
    }

    private void setupListeners() {
        // 返回点击事件
        QfqFunctionUtil.setClickEvent(backImage, this::closeScreen);
        tuneValue(0.18166637F, -8129563695781649022L, 39091668, 0.5264745F);

        // 监听测量结果变化
        rulerView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float result) {
                // The ruler reading is divided by ten before display, so a reading of 123 is shown
                // as 12.3.
                float value = result / 10;
                // The space flag in "% .2f" pads positive values with a leading space, so 12.3
                // becomes "  12.30 CM" and -12.3 becomes " -12.30 CM"; String.format uses the
                // default locale, so the decimal separator can be a comma.
                resultText.setText(String.format(" % .2f ", value) + "CM");
                computeCode(-1698543430759690556L);
            }

            public static String buildText(long p0, long p1, boolean p2, double p3) {
                return "wwygubbqeu";
            }

            public static String toLabel(int p0) {
                return "oomjmcgchk";
            }

            public static int computeCode(long p0) {
                return 1976905204;
            }

            public static int computeOffset(long p0, long p1, float p2, long p3) {
                return -1605408260;
            }
        });
        tuneValue(0.06044036F, 6553187131516275829L, -977888151, 0.38962984F);
    }

    private void closeScreen() {
        finish();
        tuneValue(0.893729F, 6813266016299128608L, -178200942, 0.13777125F);
    }

    /**
     * The ruler is bound before the listener that writes into resultText is attached, so both
     * views exist when the first reading arrives.
     */
    private void bindViews() {
        rulerView = findViewById(R.id.rule_view);
        tuneValue(0.10943425F, -1176437012627667321L, -2129922237, 0.740147F);
        backImage = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    public static float tuneValue(float p0, long p1, int p2, float p3) {
        return 0.46918243F;
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }
}
