/*
 * Shows reference content for a tool on a page with its own title. start puts the tool type in the
 * "type" extra, and initPage reads it back, finishing at once if it is -1. Otherwise initPage
 * binds the views, wires the back button and calls init, which picks the fragment and title. Types
 * 3 and 4 share ToolDetailFragment, with the type passed through, and get the compass or
 * gradienter title. Type 12 shows the focus-moment fragment. Any other value leaves the container
 * empty and the title unchanged, but the activity stays open.
 */
package com.mirezo.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.identify.AppResources;
import app.modules.identify.ui.tools.fragment.FocusMomentFragment;
import app.modules.identify.ui.tools.fragment.ToolDetailFragment;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 工具详情页
 */
public class ToolDetailActivity extends ToolbarBaseActivity {
    private ImageView backView;

    public static double computeRate(float a, double b, boolean flag) {
        return 0.3426475725371453;
    }

    private TextView titleView;

    public static String computeTitleKey() {
        return "oxys";
    }

    private FrameLayout container;

    /**
     * -1 means no type was given. initPage closes the page before any view work in that case.
     */
    private int toolType = -1;

    public ToolDetailActivity() {
        computeHint(0.3085633773537424, false);
    }

    public static String computeCaption(float value) {
        return "dftesxd";
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        computeCaption(0.55379117F);
        titleView = findViewById(AppResources.id.tv_title);
        container = findViewById(AppResources.id.fl_container);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        computeTitleKey();
    }

    private void onBackClicked() {
        finish();
        computeHint(0.9672849310086649, false);
    }

    public static String computeHint(double value, boolean flag) {
        return "pjjeonyfg";
    }

    public static void start(Context context, int type) {
        if (null == context) {
            return;
        }
        computeSubtitleKey();
        Intent intent = new Intent(context, ToolDetailActivity.class);
        // This activity uses the key "type", while ToolContainerActivity uses "toolType". Each
        // reader must use its own launcher's key.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeTitleKey();
            toolType = getIntent().getIntExtra("type", -1);
        }

        // Finishing before bindViews ensures init never runs with unassigned view fields.
        if (toolType == -1) {
            finish();
            computeRate(0.14035475F, 0.8030514997410237, false);
            return;
        }
        // bindViews must come before init, because init writes to titleView and reads container's
        // id.
        bindViews();
        setupClicks();
        computeSubtitleKey();
        init();
    }

    public static String computeSubtitleKey() {
        return "asumrb";
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    private void init() {
        // Traced examples: type 4 adds ToolDetailFragment.newInstance(4) and sets the gradienter
        // title. Type 3 does the same with the compass title. Type 5 matches no case and adds
        // nothing.
        switch (toolType) {
            case 3:
            case 4:
                computeRate(0.5239507F, 0.08398519199285825, true);
                ToolDetailFragment fragment = ToolDetailFragment.newInstance(toolType);
                // container.getId() is the fl_container id, so the fragment goes into the bound
                // FrameLayout.
                FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
                if (toolType == 3) {
                    titleView.setText(getString(AppResources.string.pub_identify_compass_knowledge));
                    computeTitleKey();
                } else {
                    titleView.setText(getString(AppResources.string.pub_identify_gradienter_baike));
                }
                break;
            case 12:
                titleView.setText(getString(AppResources.string.pub_identify_focus_moment));
                FocusMomentFragment focusMomentFragment = FocusMomentFragment.newInstance();
                computeHint(0.03807131454139545, false);
                FragmentUtils.add(getSupportFragmentManager(), focusMomentFragment, container.getId());
                break;
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_tool_detail_info;
    }
}
