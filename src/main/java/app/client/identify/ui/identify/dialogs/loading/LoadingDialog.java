/*
 * Shows a centered, wrap-content loading dialog with an optional text line that neither an outside
 * tap nor the back key can cancel. show adds the fragment through showSafely, which commits and
 * runs the transaction at once, then writes the text into the view found in onCreateView. onStart
 * sizes the window of the Dialog kept from onCreateDialog, and dismiss closes that same Dialog.
 */
package app.client.identify.ui.identify.dialogs.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;

import app.client.identify.AppResources;

/**
 * loading dialog
 */
@SuppressWarnings("unused")
public class LoadingDialog extends DialogFragment {

    private Dialog dialog;
    public View rootView;
    private TextView loadingText;

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.layout.pub_identify_4_dialog_fragment_loading, container, false);
        loadingText = rootView.findViewById(AppResources.id.tv_loading_content);
        return rootView;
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
                // Transparent background
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * The second argument is display text, not a fragment tag; showSafely always tags the fragment
     * with the class's simple name. Null or empty text, or a loadingText not yet created, leaves
     * the layout's default text.
     */
    @Override
    public void show(FragmentManager manager, String content) {
        showSafely(manager);
        if (!StringUtils.isEmpty(content) && loadingText != null) {
            loadingText.setText(content);
        }
    }

    public void showSafely(FragmentManager manager) {
        // Add only once, and tolerate an already saved state
        if (manager == null || manager.isDestroyed()) return;
        // An already added fragment returns here, so repeated calls never add a second copy.
        if (isAdded()) return;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, this.getClass().getSimpleName());
        // Unlike commit, this does not throw after the host has saved its state; executing pending
        // transactions right away can let the view exist before show sets the text.
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        // Closes the stored Dialog directly instead of calling super.dismiss; any exception is
        // printed and swallowed.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
