/*
 * Shows a centered, wrap-content loading dialog with a message that can be set at construction and
 * replaced later through updateMessage. initViews first finds the text view in rootView and then
 * writes any stored message. The back key closes the dialog only while the dismissible flag is
 * true.
 */
package app.client.identify.ui.identify.dialogs.loading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.client.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

/**
 * message loading dialog
 */
@Deprecated
public class MessageLoadingDialog extends BaseDialogFragment {

    private TextView messageView;
    private String message;
    /**
     * Defaults to true, so the no-argument and String constructors leave back-key dismissal on;
     * only the boolean constructor can turn it off.
     */
    private boolean dismissible = true;

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // transparent background
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void initViews() {
        findViews();
        bindMessage();
    }

    public void updateMessage(String newMessage) {
        // Ignores empty text and any call made before initViews found the view; in both cases
        // message keeps its old value and the shown text does not change.
        if (!StringUtils.isEmpty(newMessage) && messageView != null) {
            message = newMessage;
            messageView.setText(newMessage);
        }
    }

    private void findViews() {
        messageView = rootView.findViewById(AppResources.id.tv_loading_content);
    }

    private void bindMessage() {
        if (!StringUtils.isEmpty(message)) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

    @Override
    public boolean isBackKeyDismissable() {
        return dismissible;
    }

    public MessageLoadingDialog() {

    }

    public MessageLoadingDialog(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public MessageLoadingDialog(String message) {
        this.message = message;
    }
}
