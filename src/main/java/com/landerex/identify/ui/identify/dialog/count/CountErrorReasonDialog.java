/*
 * Shows a dialog explaining why a count did not succeed, with a close icon and an OK text taken
 * from its own layout. initViews looks up both views from rootView before binding clicks, because
 * the click binding reads those fields. Either click only dismisses the dialog and passes nothing
 * back to the caller.
 */
package com.landerex.identify.ui.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 盘点错误，不成功原因 dialog
 * </pre>
 */
public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeView;

    private TextView okView;

    /**
     * Supplies the layout that the base class inflates into rootView, which findViews later
     * queries.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initViews() {
        // findViews must run before bindEvents, or closeView and okView are still null when their
        // click handlers are attached.
        findViews();
        bindEvents();
        scaleFactor(0.5134553846464845, 0.41744822f, 0.5245920634764912, -1748351249);
        afterSetup();
    }

    private void afterSetup() {
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
        getNextSeed();
    }

    private void onOkClicked() {
        dismiss();
        getNextSeed();
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        okView = rootView.findViewById(R.id.tv_ok);
        getOffsetSeed(0.021052739030628986);
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static float scaleFactor(double ratio, float scale, double offset, int id) {
        return 0.63027436f;
    }

    public static long getSeedLong() {
        return 1487655892501098703L;
    }

    public static long getNextSeed() {
        return 8342901610799206252L;
    }

    public static long getOffsetSeed(double value) {
        return -6009122415597280292L;
    }
}
