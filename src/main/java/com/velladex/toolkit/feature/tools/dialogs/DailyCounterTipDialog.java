/*
 * Shows a one-button tip dialog. initViews wires the sure button to dismiss it, and a touch
 * outside also closes it because isCanceledOnTouchOutside returns true.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import com.velladex.toolkit.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {
    private void bindSureClick() {
        // The button is looked up each time this runs rather than kept in a field.
        QfqFunctionUtil.setClickEvent(rootView.findViewById(R.id.tv_sure), () -> onSureClicked());
    }

    private void onSureClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initViews() {
        bindSureClick();
    }
}
