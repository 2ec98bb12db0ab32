/*
 * Shows a screen that offers a reward ad before counting and reports the user's choice to the
 * calling screen through activity result codes. initPage binds the two views and then wires their
 * clicks. The operation layout logs a statistics event and, when an ad service is present, shows a
 * reward ad and finishes with result 701 once the ad callback fires. The think-again text logs a
 * close event and finishes with result 702.
 */
package com.dorvitra.feature.ui.feature.identify.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.dorvitra.feature.R;

import app.core.ScanIdentifyManager;

import app.annotations.ParamAnnotation;

import app.config6.SdkManager;

import ads2.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数AD操作引导
 */
public class CountAdTipActivity extends ToolbarBaseActivity {

    private TextView thinkAgainText;
    private ConstraintLayout operationLayout;

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Views must be bound before initListeners runs, so that it has the views to attach click
        // handlers to.
        bindViews();
        initListeners();
        init();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    private void init() {

    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseClick);
    }

    /**
     * 埋点统计
     */
    private void onCloseClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        setResult(702);
        finish();
    }

    /**
     * 埋点统计
     */
    private void onViewClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();

        // With no ad service, the click only logs the event and this screen stays open with no
        // result set.
        if (SdkManager.getAdService() != null) {
            ScanIdentifyManager.getInstance().showRewardAd(12, CountAdTipActivity.this, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean isSuccess, String error) {
                    // The result is set whatever isSuccess or error report, so the caller gets 701
                    // even when the ad did not play.
                    setResult(701);
                    finish();
                }
            });
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }
}
