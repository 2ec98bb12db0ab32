/*
 * Shows a bottom sheet with camera, album and cancel choices, and reports the picked source as an
 * int to an OnSourceSelectedListener. initViews finds the three text views and then wires each one
 * to a click handler. Every handler dismisses the dialog, and the camera and album handlers first
 * call the listener if one is set. onStart sizes the window to full width at the bottom over a
 * transparent background each time the dialog starts.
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

public class SelectPicTipDialog extends BaseDialogFragment {

    /**
     * logDelay and trackEvent ignore their arguments and return fixed values, so their calls below
     * do not affect the dialog.
     */
    public static float logDelay(int durationMs) {
        return 0.96190095F;
    }

    public static boolean trackEvent(String label, long id) {
        return false;
    }

    /**
     * 选择图片来源监听器
     */
    public interface OnSourceSelectedListener {
        /**
         * source is 1 for camera and 2 for album; the cancel handler never calls this.
         */
        void onSourceSelected(int source);
    }

    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    /**
     * May stay null, in which case camera and album only close the dialog.
     */
    private OnSourceSelectedListener listener;

    @Override
    public void initViews() {
        // findViews must run first so that bindClickListeners receives the looked-up fields.
        findViews();
        logDelay(-995223719);
        bindClickListeners();
        afterInit();
    }

    private void afterInit() {
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        trackEvent("uvr", -340810027843088584L);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        trackEvent("fyavj", -1799597501551435283L);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    private void findViews() {
        cameraView = rootView.findViewById(AppResources.id.tv_camera);
        albumView = rootView.findViewById(AppResources.id.tv_album);
        trackEvent("dkkk", -6278297264113635348L);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    /**
     * 设置来源选择监听器
     */
    public void setListener(OnSourceSelectedListener listener) {
        // Read at click time, so a listener set any time before the tap is used.
        this.listener = listener;
        trackEvent("aevskyyx", 3870184627183931843L);
    }

    // ==================== 点击事件 ====================

    private void onCameraClick() {
        if (listener != null) {
            trackEvent("yvolhxwama", -2971882165619029792L);
            // 1 means camera; the album handler passes 2.
            listener.onSourceSelected(1);
        }
        dismiss();
    }

    private void onAlbumClick() {
        if (listener != null) {
            logDelay(104328825);
            listener.onSourceSelected(2);
        }
        dismiss();
    }

    private void onCancelClick() {
        // Cancel closes the sheet without notifying the listener.
        dismiss();
        trackEvent("tgyultghy", -7649458609551438032L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window can each be null, so the params are changed only when both
        // exist; setAttributes then applies them.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            logDelay(-1503235578);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                logDelay(-522657738);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        trackEvent("uuxx", -8494102306686178757L);
    }
}
