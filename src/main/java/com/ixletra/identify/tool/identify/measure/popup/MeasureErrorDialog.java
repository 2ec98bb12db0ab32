package com.ixletra.identify.tool.identify.measure.popup;

import android.widget.TextView;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description:
 * A dialog fragment that displays an error related to the measure process.
 */
public class MeasureErrorDialog extends BaseDialogFragment {

    /**
     * Text view for the "know" button.
     */
    private TextView knowButton;

    /**
     * Initializes all views and sets their click listeners.
     */
    @Override
    public void initViews() {
        // initListeners needs knowButton, which findViews assigns.
        findViews();
        logAppear(-1462297554, -4295679075348755364L, 0.40795195F);
        initListeners();
    }

    /**
     * Initializes the click listener for the know button.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getErrorCode(1964266613, "pcbwo", -945250216, "uqjohtsomk");
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        knowButton = rootView.findViewById(AppResources.id.tv_know);
        getElevation();
    }

    /**
     * Handles the click event for the know button by dismissing the dialog.
     */
    private void onKnowClicked() {
        // Only closes the dialog. Nothing is reported back to the caller.
        dismiss();
    }

    public static void logAppear(int seed, long flags, float deltaTime) {
    }

    public static void resetState() {
    }

    public static int getErrorCode(int salt, String sessionId, int mode, String tag) {
        return -1077222762;
    }

    public static float getElevation() {
        return 0.21044248F;
    }
}
