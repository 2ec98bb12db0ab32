/*
 * Shows a dialog whose only action is the complete button, bound in initViews, which dismisses it.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.widget.TextView;

import com.velladex.toolkit.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment {
    private TextView completeButton;

    private void onCompleteClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void initViews() {
        // Relies on rootView already holding the inflated layout when initViews runs; the found
        // view is kept so the click handler is bound to it.
        completeButton = rootView.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeButton, () -> onCompleteClicked());
    }
}
