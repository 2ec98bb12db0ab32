/*
 * Shows a scanned QR result passed in the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra, stamps the
 * page with the current time and lets the user copy the result to the clipboard. initPage reads
 * the extra, then binds the views, attaches the back and copy listeners and fills in the text.
 * That order matters because init writes to the bound views.
 */
package com.obmeren.module.ui.module.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.obmeren.module.AppResources;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanQrCodeResultActivity extends ToolbarBaseActivity {
    private TextView dateText;
    private TextView contentText;
    private TextView copyButton;
    private ImageView backButton;
    private String scanResult;

    
    private void init() {
        // An empty or missing result leaves the content view with whatever text the layout already
        // has.
        if (!StringUtils.isEmpty(scanResult)) {
            contentText.setText(scanResult);
        }
        // The time shown is when this page opened, not when the code was scanned. It is formatted
        // as year/month/day, two spaces, then the 24-hour hour and minute.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void closeActivity() {
        this.finish();
    }

    private void copyResult() {
        // With no result there is nothing to copy, so the clipboard is left unchanged and no toast
        // is shown.
        if (StringUtils.isEmpty(scanResult)) {
            return;
        }
        ClipboardUtils.copyText(scanResult);
        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Get scan result from intent
        if (getIntent() != null) {
            this.scanResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        copyButton = findViewById(AppResources.id.tv_copy);
        contentText = findViewById(AppResources.id.tv_content);
        backButton = findViewById(AppResources.id.iv_back);
        dateText = findViewById(AppResources.id.tv_date);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
    }
}
