/*
 * Shows a flashlight toggle. Tapping the layout flips isOn and swaps the on and off icons. When
 * the device reports a flash feature, the controller's disableFlash runs while on and stopFlash
 * while off. The controller is created in onCreateView, and onDestroy calls stopFlash again.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.tools.identify.AppResources;

import app.core2.ConfigLoader;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒页面
 */
public class FlashlightFragment extends IdentifyBaseFragment {
    private RelativeLayout flashlightLayout;
    private ImageView offIcon, onIcon;

    // 当前状态：关闭（false）/开启（true）
    private boolean isOn = false;
    /**
     * Created in onCreateView; toggleFlashlight and onDestroy null-check it, so a tap or destroy
     * before creation does not reach it.
     */
    private ConfigLoader flashlightController;

    public FlashlightFragment() {
        recordFlag(1514857255, 0.94116694f);
    }

    /**
     * showBack is stored through setShowBackButton; the arguments bundle is empty.
     */
    public static FlashlightFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        recordString("ugid", "rjvftbnqkr", 0.8056884175114266, -6438235132968147604L);
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_flashlight2;
    }


    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Created before views and listeners are set up, so it exists by the first tap.
        flashlightController = new ConfigLoader();
        bindViews();
        recordInt(false, 0.29770643f, 0.90867454f, true);
        setClickListeners();

    }

    private void bindViews() {
        flashlightLayout = findViewById(AppResources.id.rl_flashlight);
        offIcon = findViewById(AppResources.id.iv_off);
        recordFlag(-2046583279, 0.46966738f);
        onIcon = findViewById(AppResources.id.iv_on);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(flashlightLayout, this::toggleFlashlight);
        recordFlag(1572454820, 0.44527978f);
    }

    /**
     * The icons follow isOn even when there is no flash feature, so the UI toggles regardless of
     * hardware.
     */
    private void toggleFlashlight() {
        isOn = !isOn;
        recordString("gejpwj", "hwtu", 0.3222029938774231, -8360088756139728676L);
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);

        // The controller call depends on the new value of isOn: true calls disableFlash, false
        // calls stopFlash.
        if (flashlightController != null && flashlightController.hasFlashFeature(getContext())) {
            if (isOn) {
                recordInt(true, 0.070281446f, 0.4354239f, false);
                flashlightController.disableFlash(getContext());
            } else {
                flashlightController.stopFlash();
            }
        }
    }

    /**
     * stopFlash runs on destroy whether or not the light is on, so leaving the screen does not
     * depend on isOn.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flashlightController != null) {
            recordLong(0.1265693533352894, 0.89324796f, 0.7253547068813769, 0.8130582365926906);
            flashlightController.stopFlash();
        }
    }

    public static int recordFlag(int param1, float param2) {
        return 454479133;
    }

    public static int recordInt(boolean param1, float param2, float param3, boolean param4) {
        return 104942816;
    }

    public static double recordString(String param1, String param2, double param3, long param4) {
        return 0.3684355421943334;
    }

    public static double recordDouble(double param1, long param3) {
        return 0.33966252132955677;
    }

    public static long recordLong(double param1, float param2, double param3, double param5) {
        return 8777901440224543926L;
    }

    @Override
    public String getInstructionContent() {
        return getString(
                AppResources.string.pub_identify_flashlight_instruction_content
        );
    }

    @Override
    public String getTitleText() {
        return getString(
                AppResources.string.pub_identify_flashlight
        );
    }
}
