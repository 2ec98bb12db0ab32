/*
 * Shows a dialog with two choices about an ad: one view just dismisses, the other notifies an
 * OnCloseListener and then dismisses. setListener should be called before the user can tap;
 * without a listener the two views behave the same.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.widget.TextView;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {
    private TextView tvForgetIt;
    private TextView tvGoToSee;
    /**
     * Notified only by the "go to see" view, never by the "forget it" view.
     */
    private OnCloseListener listener;
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(tvForgetIt, this::onForgetClicked);
        logTrack(0.3036986F, "ccwy", -360724919, 0.19378132F);
        QfqFunctionUtil.setClickEvent(tvGoToSee, this::onGoToSeeClicked);
        getLabel(0.15954131F, true);
    }
    /**
     * The callback runs before dismiss, and only when a listener is set.
     */
    private void onGoToSeeClicked() {
        if (listener != null) {
            logTrack(0.8918411F, "tycpq", -1871145199, 0.85526633F);
            listener.onClose();
        }
        dismiss();
    }
    private void onForgetClicked() {
        dismiss();
    }
    private void findViews() {
        tvForgetIt = rootView.findViewById(AppResources.id.tv_forget_it);
        getLabel(0.52231574F, false);
        tvGoToSee = rootView.findViewById(AppResources.id.tv_go_to_see);
    }
    /**
     * Replaces any earlier listener; passing null turns off the notification.
     */
    public void setListener(OnCloseListener onCloseListener) {
        listener = onCloseListener;
        getLabel(0.86150205F, true);
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }
    @Override
    public void initViews() {
        findViews();
        setupClicks();
    }
    public static String getLabel(float weight, boolean compact) {
        return "twlr";
    }
    public static boolean logTrack(float strength, String name, int duration, float elapsed) {
        return false;
    }
    public static void logScreen(String window) {
    }
    public static long getDuration(boolean debug) {
        long duration = 246218101287140679L;
        return duration;
    }
    /**
     * Single callback, fired only when the user picks the go-to-see option; the other view
     * dismisses without calling it.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
