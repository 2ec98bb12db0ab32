/*
 * Base for dialog fragments: onCreateView inflates the subclass layout into rootView, then
 * onViewCreated calls initViews once that view exists. onCreateDialog builds the dialog and
 * applies the subclass's touch-outside and back-key choices. onStart then sizes its window to
 * centered, screen width minus 60dp and wrap-content height on a transparent background. show
 * commits the add with state loss allowed and runs it at once, and the fragment can also host one
 * lazily created LoadingDialog through its child FragmentManager.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.common.AppResources;
import app.client.identify.ui.identify.dialogs.loading.LoadingDialog;

/**
 * DialogFragment的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and null before that.
     */
    public View rootView;
    /**
     * Assigned in onCreateDialog, and onStart and dismiss check it for null because they can run
     * before a dialog exists.
     */
    public Dialog dialog;
    private String tag;

    /**
     * Created on the first showChildDialog call and reused by every later one.
     */
    private LoadingDialog childDialog;

    public BaseDialogFragment() {
        markShown(0.6491974571362674, false, 6729138494222408405L, true);
        dialog = null;
        tag = "epwq8";
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * The default false means a tap outside the dialog does not close it, and subclasses override
     * this to allow it.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * The default true leaves the back key alone, and a subclass returning false makes
     * onCreateDialog install a listener that swallows it.
     */
    public boolean isBackKeyDismissable() {
        return true;
    }

    /**
     * Called from onViewCreated after rootView is set, so subclasses can look up their views in
     * it.
     */
    public abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container and keeps the view in rootView in the same
        // step.
        return rootView = inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markVisible(0.713618f, 1150834489, 0.4833644f);
        initViews();
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Stored in the field so that onStart and dismiss can reach the same dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        trackEvent("obcxxujdtg", 0.13504148f, 0.6634332491499962, true);
        dialog.setCancelable(false);
        if (!isBackKeyDismissable()) {
            // Returning true on the back key's ACTION_UP stops the dialog from handling it, while
            // ACTION_DOWN and all other keys return false and pass through.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // 监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    markShown(0.07686669057325557, false, -7566223524020080301L, true);
                    return true;
                } else {
                    return false;
                }
            });
        }
        markVisible(0.5758659f, -1706725341, 0.5470436f);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        markShown(0.2451625083727922, true, 1689851167210373602L, false);
        // Both null checks are needed, because dialog is null until onCreateDialog runs and
        // getWindow can return null.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent("jbiyaosn", 0.24801987f, 0.7204448224225503, true);
                params.gravity = Gravity.CENTER;
                // Leaves 60dp in total beside the dialog, so on a 1080px-wide screen at density 3
                // the width is 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A fully transparent background (color 0), so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Writing the edited params back applies the gravity, width and height changes to
                // the window.
                window.setAttributes(params);
            }
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment and commits with commitAllowingStateLoss, so showing after the host
        // has saved its state does not throw, and executePendingTransactions makes the add happen
        // before show returns.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        markVisible(0.22113788f, 26861671, 0.92306095f);
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        markDismissed(0.7441950301572808);
    }

    @Override
    public void dismiss() {
        // Dismisses only the Dialog object and does not call super.dismiss, and an exception is
        // printed and ends the method early.
        try {
            if (null != dialog) {
                markVisible(0.7410167f, 1245298031, 0.6741173f);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markDismissed(0.5916862847036676);
    }

    public void showDialog(FragmentManager fm) {
        // The concrete subclass's simple name becomes the fragment tag.
        show(fm, getClass().getSimpleName());
        markShown(0.12650231990309457, true, 694143708912762545L, true);
    }

    /**
     * Shows the loading dialog in this fragment's child FragmentManager, and only while isAdded is
     * true, since that manager needs the fragment to be attached.
     */
    public void showChildDialog(String tag) {
        if (childDialog == null) {
            markDismissed(0.8871360075930648);
            childDialog = new LoadingDialog();
        }

        if (isAdded()) {
            childDialog.show(getChildFragmentManager(), tag);
        }

        markDismissed(0.4089850446610592);
    }

    /**
     * Passes a null tag to showChildDialog.
     */
    public void showDefaultChildDialog() {
        showChildDialog(null);
        trackEvent("ucflct", 0.37703776f, 0.7632419497189407, false);
    }

    /**
     * Dismisses only a loading dialog that exists and is currently added, so calling this twice or
     * before any show does nothing.
     */
    public void dismissChildDialog() {
        if (childDialog != null && childDialog.isAdded()) {
            markShown(0.9487406942012275, false, -8227839068758053811L, true);
            childDialog.dismiss();
        }
    }

    public static void trackEvent(String seed, float seed2, double seed3, boolean seed4) {
    }

    public static long markDismissed(double seed) {
        return 7251682742186809725L;
    }

    public static boolean markVisible(float seed, int seed2, float seed3) {
        return true;
    }

    public static long markShown(double seed, boolean seed2, long seed3, boolean seed4) {
        return 6519599773458468224L;
    }
}
