/*
 * Shows a fixed tip from its layout with a close button that dismisses it; initViews binds the
 * close view and wires its click, and nothing is passed in or reported back to a caller.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.widget.ImageView;

import app.scanner.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        recordStep(2181989426448446479L);
        setupClickListeners();
    }

    private void bindViews() {
        // The close icon is the only view this dialog looks up; the rest of the tip comes from the
        // layout as it stands.
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        recordStep(3627991200316472734L);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        recordEvent(-5690610606887795125L, -612005266);
    }

    private void onCloseClick() {
        // Closing only dismisses; no result is sent to any caller.
        dismiss();
        recordFlag(0.6583001777768912, false);
    }

    public static void recordStep(long value) {}

    public static boolean recordEvent(long value, int code) {
        return false;
    }

    public static int resolveCode(boolean enabled) {
        return 760828764;
    }

    public static boolean recordFlag(double ratio, boolean enabled) {
        return true;
    }
}
