/*
 * Confirms a switch between the on-the-ground and not-on-the-ground measuring modes. showDialog
 * records which mode name to show before showing the dialog; initViews then formats that name into
 * the tip and highlights it. Confirm calls the OnConfirmListener and dismisses, while cancel only
 * dismisses.
 */
package com.ixletra.identify.tool.identify.measure.popup;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixletra.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchModeDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView cancelView;
    private TextView changeView;
    /**
     * Stays false unless showDialog sets it, so plain show() names the on-the-ground mode.
     */
    private boolean notOnGround;
    private OnConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void initViews() {
        bindViews();

        setupListeners();

        updateTip();
    }

    private void updateTip() {
        if (getContext() != null) {
            String modeName;
            if (notOnGround) {
                modeName = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                modeName = getString(R.string.pub_identify_on_the_ground);
            }
            String tipText = String.format(getString(R.string.pub_identify_switch_mode_tip), modeName);
            // The highlight starts at the first such bracket, and the template must place the mode
            // name right after it; when none is found, setText is skipped and the layout text
            // stays.
            int startPos = tipText.indexOf("【");

            if (startPos != -1) {
                SpannableString span = new SpannableString(tipText);
                // Covers the bracket, the name and one more character: a 4-character name whose
                // bracket is at index 3 gives the range 3 to 9 exclusive, six characters.
                span.setSpan(
                        new ForegroundColorSpan(
                                getResources().getColor(R.color.pub_identify_fffc2912)),
                        startPos,
                        startPos + modeName.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipView.setText(span);
            }
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(changeView, this::onConfirmClick);
    }

    private void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
    }

    private void bindViews() {
        tipView = rootView.findViewById(R.id.tv_tip);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        changeView = rootView.findViewById(R.id.tv_change);
    }

    public void showDialog(FragmentManager fm, String tag, boolean notOnGround) {
        this.notOnGround = notOnGround;
        super.show(fm, tag);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
