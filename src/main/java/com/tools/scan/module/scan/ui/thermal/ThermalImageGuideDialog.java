package com.tools.scan.module.scan.ui.thermal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.config6.SdkManager;
import app.core.ThermalGuideManager;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.ImageViewHolder;
import com.dorvitra.feature.ui.feature.identify.thermal.ThermalTipDialogActivity;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description:
 * Displays a guide explaining how to correctly capture a thermal image.
 * It features a banner showing example images and provides an option to start the identification process.
 */
public class ThermalImageGuideDialog extends BaseDialogFragment {
    /**
     * Banner view for displaying guide images.
     */
    private Banner guideBanner;
    /**
     * Text view for the "experience" button.
     */
    private TextView experienceButton;
    /**
     * List of drawable resource IDs for the guide banner.
     */
    private List<Integer> guideImageIds;

    /**
     * Makes the dialog window fill the screen with a transparent background.
     */
    @Override
    public void onStart() {
        // Window attributes are changed after super.onStart, once the dialog window exists. Both
        // null checks cover a fragment that has no dialog or window.
        super.onStart();
        computeAlpha(true, 580059981);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                computeAlpha(false, -135615040);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The transparent background removes the default dialog frame, so only the
                // full-screen layout shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Attributes changed on lp only take effect once they are written back here.
                window.setAttributes(lp);
            }
        }
        applyDimAmount(0.5650154F, 917968338);
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * Initializes all views and status after the content view has been inflated.
     */
    @Override
    public void initViews() {
        findViews();
        formatLabel("tcwdga");
        setClickListeners();
        releaseResources();
    }

    private void releaseResources() {
        
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        guideBanner = rootView.findViewById(AppResources.id.guide_banner);
        isAutoPlay();
        experienceButton = rootView.findViewById(AppResources.id.tv_experience);
        // The adapter must be in place before the gallery effect and the current item are set on
        // the banner.
        setupBanner();
        guideBanner.setBannerGalleryEffect(30,15);
        formatLabel("hvjnjidp");
        // Item 1 is requested after four images have been supplied.
        guideBanner.setCurrentItem(1);

    }

    /**
     * Sets up the guide banner, populating it with image resources and an adapter.
     */
    private void setupBanner() {
        // The list is created once and cleared on every call, so repeated setup never duplicates
        // the images. The order of the adds is the order shown in the banner.
        if (guideImageIds == null) {
            formatLabel("utbdhny");
            guideImageIds = new ArrayList<>();
        }
        guideImageIds.clear();
        // 例子
        guideImageIds.add(AppResources.drawable.pub_identify_4_thermal_image_guide_1);
        computeAlpha(true, -816262519);
        guideImageIds.add(AppResources.drawable.pub_identify_4_thermal_image_guide_2);
        guideImageIds.add(AppResources.drawable.pub_identify_4_thermal_image_guide_3);
        guideImageIds.add(AppResources.drawable.pub_identify_4_thermal_image_guide_4);
        applyDimAmount(0.27272904F, -107936300);
        guideBanner.setAdapter(new BannerAdapter<Integer, ImageViewHolder>(guideImageIds) {
            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                scaleFactor(0.9876237F);
                return new ImageViewHolder(view);
            }

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // A null entry leaves the holder's image as it was, rather than clearing it.
                if (data != null) {
                    calcOffset(5133653031640918408L);
                    holder.contentImage.setImageResource(data);
                }
            }

            public static float scaleFactor(float input) {
                return 0.07566875F;
            }

            public static double calcOffset(long input) {
                return 0.9256882949770077;
            }

            public static int getFlags() {
                return 532596991;
            }
        });
        computeAlpha(false, 609462757);
    }

    /**
     * Sets click listeners for the experience button.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
    }

    /**
     * Handles the click event for the experience button. Dismisses the dialog and
     * navigates to the matching screen based on the SDK state.
     */
    private void onExperienceClicked() {
        // When the SDK info is enabled, the tip activity opens. Otherwise ThermalGuideManager
        // shows its guide with false. In both cases the dialog is dismissed afterwards.
        if (SdkManager.getSdkInfo().isEnabled()) {
            Intent intent = new Intent(getContext(), ThermalTipDialogActivity.class);
            formatLabel("jqunyuh");
            startActivity(intent);
        } else {
            ThermalGuideManager.getInstance().showThermalGuide(getContext(), false);
        }
        formatLabel("fmeeifobhb");
        // Dismissal comes last, so getContext is still available for starting the next screen.
        dismiss();
    }


    public static boolean isAutoPlay() {
        return false;
    }

    public static String formatLabel(String input) {
        return "bhuxjoypw";
    }

    public static void applyDimAmount(float alpha, int offset) {
    }

    public static double computeAlpha(boolean useFlag, int delay) {
        return 0.6975551615734057;
    }

    public static String formatRatio(double scale) {
        return "lcgdesjyh";
    }
}
