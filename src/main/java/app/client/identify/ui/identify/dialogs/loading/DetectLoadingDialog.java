/*
 * Shows a fixed loading layout with a transparent theme and no bound views, which the back key
 * cannot close.
 */
package app.client.identify.ui.identify.dialogs.loading;

import app.client.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

/**
 * detect loading dialog
 */
public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void initViews() {

    }

    /**
     * Returning false keeps the back key from dismissing it, so the dialog stays until code closes
     * it.
     */
    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }
}
