/*
 * Shows a loading dialog from a fixed layout whose text view gets the string passed to the
 * constructor, if any; the no-argument constructor leaves the layout's own text.
 */
package app.client.identify.ui.identify.dialogs.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.client.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

public class BodyScanLoadingDialog extends BaseDialogFragment {

    private TextView contentView;
    private String content;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void initViews() {
        contentView = rootView.findViewById(AppResources.id.tv_content);
        // Skips null or empty content and a layout without tv_content, keeping the layout's
        // default text in either case.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    public BodyScanLoadingDialog() {

    }

    public BodyScanLoadingDialog(String content) {
        this.content = content;
    }
}
