/*
 * Hosts a single measuring tool chosen by number. Callers launch it through start, which puts the
 * tool type in the "toolType" extra. initPage reads that value back with -1 as the default, and
 * init maps it to one tool fragment added into the container layout. A missing type, or one that
 * matches no case, finishes the activity immediately, so the screen never stays open with an empty
 * container.
 */
package com.mirezo.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.identify.AppResources;
import app.modules.identify.ui.tools.fragment.AccelerationFragment;
import app.modules.identify.ui.tools.fragment.CompassFragment;
import app.modules.identify.ui.tools.fragment.DecibelMeterFragment;
import app.modules.identify.ui.tools.fragment.FlashlightFragment;
import app.modules.identify.ui.tools.fragment.GradienterFragment;
import app.modules.identify.ui.tools.fragment.IdentifyBaseFragment;
import app.modules.identify.ui.tools.fragment.LumeterFragment;
import app.modules.identify.ui.tools.fragment.MagnifierFragment;
import app.modules.identify.ui.tools.fragment.MetalDetectorFragment;
import app.modules.identify.ui.tools.fragment.PlumbLineFragment;
import app.modules.identify.ui.tools.fragment.ProtractorFragment;
import app.modules.identify.ui.tools.fragment.RulerFragment;

import app.annotations.ParamAnnotation;

import ad.AdReporter;

/**
 * 工具容器页
 */
public class ToolContainerActivity extends ToolbarBaseActivity implements AdReporter {

    /**
     * -1 means no tool type was supplied. initPage finishes the activity when the value is still
     * -1 after reading the intent.
     */
    private int toolType = -1;

    public ToolContainerActivity() {
        logStep("fnwgqpsu");
    }

    public static boolean logStep(String step) {
        return true;
    }

    private void init() {
        setProgressVisible(true);
        IdentifyBaseFragment fragment = null;
        // Maps the type numbers to tools: 1 protractor, 2 ruler, 3 compass, 4 gradienter, 5
        // decibel meter, 6 lumeter, 7 metal detector, 8 acceleration, 9 plumb line, 10 flashlight,
        // 11 magnifier. For example, a type of 12 matches no case, leaves fragment null, and leads
        // to finish below.
        switch (toolType) {
            case 3:
                fragment = CompassFragment.newInstance(true);
                setProgressVisible(false);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                logStep("lfjcyi");
                fragment = RulerFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                setProgressVisible(false);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                logStep("bfccprmmu");
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                logStep("qcpss");
                break;
            case 5:
                setProgressVisible(false);
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        logStep("kwgoa");
        if (null != fragment) {
            // Adds the chosen fragment into the fl_container view of this activity's layout.
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.fl_container);
        } else {
            finish();
        }
        logStep("mybutwu");
    }

    public static boolean setProgressVisible(boolean visible) {
        return true;
    }

    /**
     * A null context makes this return silently without launching anything.
     */
    public static void start(Context context, int type) {
        if (null == context) {
            return;
        }
        setProgressVisible(true);
        Intent intent = new Intent(context, ToolContainerActivity.class);
        // The key must match the one read in initPage, or the type falls back to -1 and the
        // activity closes.
        intent.putExtra("toolType", type);
        context.startActivity(intent);
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The type is read only when an intent is present; otherwise it stays at its -1 default.
        if (getIntent() != null) {
            toolType = getIntent().getIntExtra("toolType", -1);
        }

        // An explicit -1 from the caller is treated the same as a missing extra.
        if (toolType == -1) {
            setProgressVisible(true);
            finish();
            return;
        }
        logStep("cgtydqavgl");
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(AppResources.color.pub_identify_ff3883ff);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public void onBackPressed2() {
        finish();
    }
}
