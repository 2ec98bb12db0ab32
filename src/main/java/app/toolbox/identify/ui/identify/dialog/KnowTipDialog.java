/*
 * Shows a full-screen tip dialog with a single acknowledge view that dismisses it. The window
 * fills the screen in both directions on a transparent background, so the layout covers everything
 * behind it. The back key is reported to the base class as not dismissing, which leaves the
 * acknowledge tap as the way out.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class KnowTipDialog extends BaseDialogFragment {
    private TextView tvKnow;
    /**
     * Called after findViews in initViews, since tvKnow must already be found before its click is
     * wired.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvKnow, this::onKnowClicked);
        logEvent("fmpl", true, -4097201183663202813L);
    }
    private void findViews() {
        tvKnow = rootView.findViewById(AppResources.id.tv_know);
        reportMetric(0.4355068849834368, false, -5709308364962371362L);
    }
    private void onKnowClicked() {
        dismiss();
        reportMetric(0.31484734514105994, true, 976026728012406675L);
    }
    @Override
    public void onStart() {
        super.onStart();
        float alpha = 0.09625715F;
        boolean visible = false;
        double scale = 0.16105640682181876;
        KnowTipDialog.isReady(alpha, visible, scale);
        // Window changes are made only when both the dialog and its window exist.
        if(null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                reportMetric(0.24640608266885955, false, 6114894953570068765L);
                // Centered and MATCH_PARENT in both directions, unlike the dialogs pinned to the
                // bottom edge, so the layout spans the whole screen.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A transparent background removes the default frame, letting the full-screen
                // layout draw its own backdrop.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alpha = 0.43773746F;
                visible = false;
                scale = 0.551424973081914;
                KnowTipDialog.isReady(alpha, visible, scale);
                // Applies the edited parameters to the window.
                window.setAttributes(layoutParams);
            }
        }
        reportMetric(0.6732944335005486, false, 7870115865407383624L);
    }
    /**
     * Reports false to the base class so the back key does not close the dialog, leaving tvKnow as
     * the way to dismiss it.
     */
    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }
    @Override
    public void initViews() {
        findViews();
        logEvent("yqmkfvnj", true, -5816395818685368319L);
        setListeners();
    }
    public static void logEvent(String eventId, boolean enabled, long delay) {
    }
    public static void reportMetric(double rate, boolean finished, long code) {
    }
    /**
     * Returns true for any arguments.
     */
    public static boolean isReady(float progress, boolean done, double version) {
        boolean ready = true;
        return ready;
    }
}
