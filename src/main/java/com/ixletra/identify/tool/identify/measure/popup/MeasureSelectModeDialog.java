package com.ixletra.identify.tool.identify.measure.popup;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.core.ScanIdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description:
 * Displays different scanning modes for the user to choose from.
 * Users can select between "on-the-ground" and "not-on-the-ground" modes.
 */
public class MeasureSelectModeDialog extends BaseDialogFragment {

    /**
     * Layout for the "on the ground" scanning mode.
     */
    private ConstraintLayout onGroundLayout;
    /**
     * Layout for the "not on the ground" scanning mode.
     */
    private ConstraintLayout notOnGroundLayout;
    /**
     * Image view for the back button.
     */
    private ImageView backButton;

    /**
     * Initializes all views and sets their click listeners.
     */
    @Override
    public void initViews() {
        // setClickListeners needs the three views that findViews assigns.
        findViews();
        applyOffset(-6724767, 0.74183863F);
        setClickListeners();
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_measure_select_mode;
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        onGroundLayout = rootView.findViewById(AppResources.id.cl_on_the_ground_mode);
        isSelectable();
        notOnGroundLayout = rootView.findViewById(AppResources.id.cl_not_on_the_ground_mode);
        backButton = rootView.findViewById(AppResources.id.iv_back);
    }

    /**
     * Sets click listeners for the layouts and back button.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        computeCode(7334061612542792022L, 0.03274137814983091);
        QfqFunctionUtil.setClickEvent(onGroundLayout, this::onOnGroundClicked);
        isSelectable();
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, this::onNotOnGroundClicked);
    }

    /**
     * Handles the click event for the "on the ground" mode.
     */
    private void onOnGroundClicked() {
        selectMode(true);
    }

    /**
     * Both modes open through ScanIdentifyManager with the ground flag. The dialog is dismissed
     * afterwards, so getContext is taken while still attached.
     */
    private void selectMode(boolean ground) {
        ScanIdentifyManager.getInstance().openModeActivity(getContext(), ground);
        dismiss();
        computeCode(4928179327075263834L, 0.09287140071428501);
    }

    /**
     * Handles the click event for the "not on the ground" mode.
     */
    private void onNotOnGroundClicked() {
        selectMode(false);
        applyOffset(-518839799, 0.77984154F);
    }


    public static long parseDuration(String modifier) {
        return -8788624475785333589L;
    }

    public static int computeCode(long mask, double v) {
        return -992732737;
    }

    /**
     * Handles the click event for the back button by dismissing the dialog.
     */
    private void onBackClicked() {
        // Back only closes the dialog. No mode is opened.
        dismiss();
    }

    public static boolean isSelectable() {
        return true;
    }

    @Override
    public void onStart() {
        // The window is stretched to full screen and centred. Unlike the guide dialogs, its
        // background drawable is not replaced.
        super.onStart();
        isSelectable();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                parseDuration("nbyw");
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        parseDuration("sujelriyw");
    }

    public static void applyOffset(int set, float v) {
    }
}
