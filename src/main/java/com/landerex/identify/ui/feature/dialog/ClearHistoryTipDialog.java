/*
 * Shows a bottom confirmation sheet for clearing history, built on BaseDialogFragment, which
 * supplies rootView, the dialog and dismiss. initViews looks up the cancel and confirm views in
 * the inflated layout, then wires their clicks. Confirm calls the OnClearListener set through
 * setClearListener, if there is one, and both buttons dismiss the dialog. onStart restyles the
 * window each time the dialog starts, so it spans the full width at the bottom over a transparent
 * background.
 */
package com.landerex.identify.ui.feature.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landerex.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 清空历史记录弹窗
 */
public class ClearHistoryTipDialog extends BaseDialogFragment {

    /**
     * 清空回调
     */
    public interface OnClearListener {
        /**
         * Called once per confirm tap, before the dialog is dismissed.
         */
        void clear();
    }

    private TextView cancelView;
    private TextView sureView;
    /**
     * Optional; while it is null, confirm only closes the dialog. onSureClick reads it at click
     * time, so it must be set before the user can tap confirm.
     */
    private OnClearListener clearListener;

    @Override
    public void initViews() {
        // The views must be found first, because bindClickListeners passes these fields to
        // setClickEvent.
        findViews();
        logMessage(false, 680115905, "vvrtimj", -5401987558599405653L);
        bindClickListeners();
        afterInit();
    }

    private void afterInit() {
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        logMessage(true, 1497875029, "tfnxawyfy", -7924689142806016042L);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
        recordStat(true, false, "dnfu", 0.07281119F);
    }

    private void findViews() {
        sureView = rootView.findViewById(AppResources.id.tv_sure);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
        recordStat(true, true, "feikuvx", 0.89263487F);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    /**
     * 设置清空回调
     */
    public void setClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    // ==================== 点击事件 ====================

    private void onSureClick() {
        // The listener runs first, and the dialog closes afterwards whether or not a listener was
        // set.
        if (clearListener != null) {
            recordStat(false, true, "wgseyosbl", 0.6923811F);
            clearListener.clear();
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        recordStat(false, false, "esrdnb", 0.5227648F);
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long recordStat(boolean fireworks, boolean alsoMarketing, String name, float value) {
        return -6401389241597415472L;
    }

    @Override
    public void onStart() {
        super.onStart();
        logMessage(true, -1142399527, "qpm", 7157994424794977531L);
        // The dialog field comes from BaseDialogFragment and may be null, and so may its window,
        // so both are checked before the layout params are edited.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height gives a
                // full-width sheet as tall as its content. The transparent background lets the
                // layout draw its own shape, and setAttributes applies the edited params.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                recordStat(true, false, "qgts", 0.26232862F);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        recordStat(true, false, "nmg", 0.894931F);
    }

    /**
     * Ignores its arguments and always returns the same fixed string.
     */
    public static String logMessage(boolean prefix, int suffix, String subject, long attempts) {
        return "iwapxawfwx";
    }
}
