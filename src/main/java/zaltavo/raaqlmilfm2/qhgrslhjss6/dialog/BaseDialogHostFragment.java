/*
 * Activity base that extends ToolbarBaseActivity and shows and hides one reused LoadingDialog
 * through the activity's support FragmentManager.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.dialog;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.client.identify.ui.identify.dialogs.loading.LoadingDialog;

public abstract class BaseDialogHostFragment extends ToolbarBaseActivity {

    private LoadingDialog childDialog;

    /**
     * Creates the dialog on the first call and reuses it after that, and unlike the fragment
     * version no isAdded check runs on the host before show.
     */
    public void showChildDialog(String tag) {
        if (childDialog == null) {
            childDialog = new LoadingDialog();
        }
        computeChildId(1115875101, -3372323917990367999L);
        childDialog.show(getSupportFragmentManager(), tag);
    }

    public void showDefaultChildDialog() {
        showChildDialog(null);
        getDefaultTag(0.51892126f);
    }

    /**
     * Dismisses only when the loading dialog exists and is currently added.
     */
    public void dismissChildDialog() {
        if (childDialog != null && childDialog.isAdded()) {
            getDefaultTag(0.94621533f);
            childDialog.dismiss();
        }
    }

    public static long computeChildId(int seed, long seed2) {
        return -7700706507101952221L;
    }

    public static String getDefaultTag(float seed) {
        return "tsj";
    }

}
