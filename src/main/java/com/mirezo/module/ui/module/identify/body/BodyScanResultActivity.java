/*
 * Shows the result image for the part key passed as "bodyPart" by BodyScanActivity. initPage reads
 * the extra, binds views and wires the back and scan-again clicks, and then init sends a
 * "showResult" event and maps the key to a drawable. Both buttons send their own event and finish,
 * which returns to the scan screen that is still underneath.
 */
package com.mirezo.module.ui.module.identify.body;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.module.AppResources;

import app.core.ScanIdentifyManager;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import ads2.AdCallbacks;

import app.annotations.ParamAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends ToolbarBaseActivity {
    private ImageView backButton;
    private ImageView resultImage;
    private TextView restartScanText;
    /**
     * The key stays null when the extra is missing; init checks it for emptiness before using it.
     */
    private String bodyPart;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();
        setListeners();
        init();
    }

    private void init() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // A switch on a null String throws, so the emptiness check must come before it.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks "no match". A key other than the three listed, such as "LEFT_FOOT", leaves
            // the layout's default image in place.
            int resultImageImgId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resultImageImgId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resultImageImgId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resultImageImgId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
            }

            if (resultImageImgId != -1) {
                resultImage.setImageResource(resultImageImgId);
            }
        }
    }

    private void bindViews() {
        resultImage = findViewById(AppResources.id.iv_result);
        backButton = findViewById(AppResources.id.iv_back);
        restartScanText = findViewById(AppResources.id.tv_restart_scan);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanText, this::onScanAgainClick);
    }

    /**
     * The ad is requested with the title "continueScan_interaction", and the callback finishes the
     * activity whatever the result is. If no ad service exists, nothing happens and the screen
     * stays open.
     */
    private void showContinueAd() {
        if (SdkManager.getAdService() != null) {
            BannerRequest request = new BannerRequest(BodyScanResultActivity.this);
            request.setTitle("continueScan_interaction");
            SdkManager.getAdService().loadAd(request, new AdCallbacks.AdShowCallback() {
                @Override
                public void onStateChanged(boolean result) {
                    finish();
                }
            });
        }
    }

    /**
     * Finishing returns to BodyScanActivity, which stays in the back stack, so the user can scan
     * again there.
     */
    private void onScanAgainClick() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }

    /**
     * This handler behaves like onScanAgainClick; only the event description sent differs.
     */
    private void onBackClick() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }
}
