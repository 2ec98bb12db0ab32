/*
 * Shows the result of a failed count in a dialog with a close icon and an OK text, inflated from
 * its own layout. initViews fetches both views from rootView first and then binds their clicks.
 * Both paths simply dismiss, so the caller cannot tell which one was tapped.
 */
package com.landerex.identify.ui.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 盘点错误结果 dialog
 * </pre>
 */
public class CountErrorResultDialog extends BaseDialogFragment {

    private ImageView closeView;

    private TextView okView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initViews() {
        findViews();
        noopStyle();
        bindEvents();
        afterSetup();
    }

    private void afterSetup() {
    }

    private void bindEvents() {
        // The order of these two bindings does not matter, but both rely on findViews having
        // already filled the fields.
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        getRatioValue(-8214336063985060539L, 0.6879097f, false);
    }

    private void findViews() {
        // rootView is read here, so this must run only after the base class has inflated the
        // layout named by getLayoutId.
        closeView = rootView.findViewById(R.id.iv_close);
        noopStyle();
        okView = rootView.findViewById(R.id.tv_ok);
    }

    private void onOkClicked() {
        dismiss();
        getRatioValue(2901027125172756631L, 0.15479326f, false);
    }

    private void onCloseClicked() {
        dismiss();
        isValidResult(0.7551937673472757, "pjclq");
    }

    public static boolean isValidResult(double ratio, String tag) {
        return true;
    }

    public static double getRatioValue(long id, float scale, boolean flag) {
        return 0.9642081820199764;
    }

    public static void noopStyle() {}
}
