/*
 * Hosts a single CreateQrCodeFragment, created with newInstance(false), on a full-screen page with
 * a white theme color and a back button that finishes the activity. initPage binds the two views,
 * attaches the back listener and then adds the fragment. init depends on that order because it
 * reads the container id from fragmentContainer.
 */
package com.obmeren.module.ui.module.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.obmeren.module.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.CreateQrCodeFragment;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrCodeIndexActivity extends ToolbarBaseActivity {
    private ImageView backButton;
    private FrameLayout fragmentContainer;

    private CreateQrCodeFragment indexFragment;

    private void init() {
        // The fragment is created only when none is held yet, so the field keeps one instance per
        // activity object.
        if (indexFragment == null) {
            indexFragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), indexFragment, fragmentContainer.getId());
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void closeActivity() {
        this.finish();
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // On API 23 and up, the status bar uses dark icons and the content is laid out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        fragmentContainer = findViewById(AppResources.id.fl_container);
    }
}
