/*
 * Deprecated guide dialog with one button that dismisses it. initViews first looks up the button
 * in rootView and then attaches the click handler.
 */
package app.pub.identify.ui.scan.popup;

import android.widget.TextView;

import app.pub.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 使用引导弹窗
 * - 展示 OCR 使用引导
 * - 点击“体验”后关闭弹窗
 */
@Deprecated
public class OcrGuideDialogFragment extends BaseDialogFragment {
    /** 点击立即体验按钮 */
    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickListeners();
    }

    private void findViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
    }

    private void bindClickListeners() {
        // The click goes through the shared helper; the only action is to dismiss the dialog.
        QfqFunctionUtil.setClickEvent(experienceView, this::onOkClicked);
    }

    private void onOkClicked() {
        dismiss();
    }
}
