package com.tools.scan.module.scan.ui.thermal;

import android.widget.TextView;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description:
 * Displays basic information about the thermal scanning feature.
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    /**
     * Text view for the "know" button.
     */
    private TextView knowButton;

    /**
     * Initializes all views and sets their click listeners.
     */
    @Override
    public void initViews() {
        // findViews must precede setClickListeners, because the click listener attaches to
        // knowButton.
        findViews();
        shouldShowHint();
        setClickListeners();
        releaseResources();
    }

    private void releaseResources() {
        
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        knowButton = rootView.findViewById(AppResources.id.tv_know);
        shouldShowHint();
    }

    /**
     * Sets click listeners for the know button.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        shouldShowHint();
    }

    /**
     * Handles the click event for the know button by dismissing the dialog.
     */
    private void onKnowClicked() {
        // Only closes the dialog. No result or callback goes back to the caller.
        dismiss();
    }

    public static boolean shouldShowHint() {
        return true;
    }
}
