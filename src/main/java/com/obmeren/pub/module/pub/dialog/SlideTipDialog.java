/*
 * A tip dialog with a fixed layout whose root view is its only click target, so a tap on any part
 * of it dismisses the dialog.
 */
package com.obmeren.pub.module.pub.dialog;

import com.obmeren.pub.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * One-time hint on a result page with several pages: swipe sideways to see the other results. A
 * tap anywhere closes it.
 */
public class SlideTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_slide_tip;
    }

    @Override
    public void initViews() {
        // The listener is set on the root rather than on a button, which is what lets a tap
        // anywhere close the tip.
        QfqFunctionUtil.setClickEvent(rootView, this::dismiss);
    }
}
