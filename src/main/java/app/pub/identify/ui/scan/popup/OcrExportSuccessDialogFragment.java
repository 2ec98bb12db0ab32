/*
 * Dialog that shows a success message made by inserting caller-supplied text into a string
 * resource, with one button that dismisses it. Callers use showWithContent, which stores the text
 * before showing. initViews then finds the views, binds the click and fills the text, in that
 * order.
 */
package app.pub.identify.ui.scan.popup;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialogFragment extends BaseDialogFragment {

    // UI
    private TextView contentView;
    private TextView okButton;
    // 传入的提示内容
    private String contentText;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }
    @Override
    public void initViews() {
        // Views are looked up first because the click binding and content filling both use them.
        findViews();
        bindClickListeners();
        fillContent();
    }
    private void findViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);
    }
    private void fillContent() {
        // Null or empty text gives a blank message instead of the template with nothing filled in.
        if (!StringUtils.isEmpty(contentText)) {
            String fullText = String.format(
                    getString(R.string.pub_identify_ocr_export_success_content),
                    contentText
            );
            contentView.setText(fullText);
        } else {
            contentView.setText("");
        }
    }

    // =========================
    // 点击事件
    // =========================
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onCloseClicked);
    }
    private void onCloseClicked() {
        dismiss();
    }
    /**
     * 显示弹窗，并传入要填入提示文案的内容
     */
    public void showWithContent(
            FragmentManager fragmentManager,
            String tag,
            String contentText
    ) {
        // Stored before show because fillContent reads it later in initViews; a plain show()
        // leaves the message blank.
        this.contentText = contentText;
        super.show(fragmentManager, tag);
    }

}
