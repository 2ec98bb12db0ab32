/*
 * Shows the instruction text passed to the constructor, with a single know button that dismisses
 * the dialog. initViews finds the views, binds the button and then sets the text.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.velladex.toolkit.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionDialog extends BaseDialogFragment {
    private String content;
    private TextView contentText;
    private TextView knowButton;

    private void applyContent() {
        // Null or empty content leaves whatever text the layout already holds, which is also what
        // the no-argument constructor gives.
        if (!StringUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClicked());
    }

    private void onKnowClicked() {
        dismiss();
    }

    public ToolInstructionDialog(String content) {
        this.content = content;
    }

    private void findViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    public ToolInstructionDialog() {
    }

    @Override
    public void initViews() {
        // findViews must come first, since the other two steps use the views it stores.
        findViews();
        bindClicks();
        applyContent();
    }
}
