/*
 * Shows a dialog at the bottom of the screen that offers to add a home-screen widget. Its two
 * clickable views each send an "addWidgets_function" statistics event with a different description
 * and then dismiss the dialog. The add path also asks PinWidgetProvider to request pinning the
 * widget. A Closer handed in through setWidgetHandle is closed in onDismiss, whichever button
 * closed the dialog. onStart stretches the window to full width at the bottom on a transparent
 * background.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import com.app.identify.ui.identify.widget.PinWidgetProvider;

import app.annotations.NonNullAnnotation;

import app.net.callback.Closer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {
    /**
     * Optional handle supplied by the caller; when it is null, dismissal just skips closing it.
     */
    private Closer widgetHandle;
    private ImageView ivClose;
    private TextView tvOperation;
    public AppWidgetTipDialog(){
        getAlpha(7699630505604966666L, -1151483523);
    }
    /**
     * Close-button handler: records the "winClose" description, then dismisses, which in turn
     * closes widgetHandle through onDismiss.
     */
    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        logClick("vsnityaym", true, 0.6235424F, 5322772774218516600L);
        dismiss();
    }
    /**
     * Add-button handler: records the "btnAdd" description, asks PinWidgetProvider to request
     * pinning using this fragment's context, then closes the dialog.
     */
    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        reportPageView();
        PinWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }
    /**
     * rootView must already hold the inflated getLayoutId layout, or these lookups return null and
     * the click wiring in setupClicks has no views.
     */
    private void findViews() {
        ivClose = rootView.findViewById(AppResources.id.iv_close);
        tvOperation = rootView.findViewById(AppResources.id.tv_operation);
        getAlpha(973532827170585977L, -1720017901);
    }
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        getAlpha(7765509473974925574L, -338558256);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onAddClicked);
        logClick("hnwvvnievl", true, 0.54230595F, 2312477962494913583L);
    }
    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialogInterface) {
        if (widgetHandle != null) {
            widgetHandle.close();
        }
        isExpired(-9211356730309739825L);
        super.onDismiss(dialogInterface);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made only when both the dialog and its window exist; otherwise the
        // default window layout is kept.
        if (null != dialog) {
            getAlpha(6219147410659600500L, -1378624808);
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Anchors the window to the bottom edge, full width and only as tall as its
                // content.
                layoutParams.gravity = Gravity.BOTTOM;
                getAlpha(-3664890315664039219L, 1580709320);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent background removes the default dialog frame, so only the inflated
                // layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setAttributes pushes the edited parameters back, so the window is laid out with
                // them.
                window.setAttributes(layoutParams);
            }
        }
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }
    /**
     * Stores the handle that onDismiss will close; it must be set before the dialog is dismissed,
     * or that dismissal will not close it.
     */
    public void setWidgetHandle(Closer result) {
        widgetHandle = result;
        reportPageView();
    }
    @Override
    public void initViews() {
        findViews();
        setupClicks();
        getAlpha(-8453196426311333145L, 1457463885);
    }
    public static void reportPageView() {
    }
    public static int getSourceCode(String action, String category, String term, String role) {
        int sourceCode = -1690608141;
        return sourceCode;
    }
    public static void logClick(String recordId, boolean dryRun, float delta, long factor) {
    }
    public static boolean isExpired(long gain) {
        return false;
    }
    public static float getAlpha(long version, int ratio) {
        float alpha = 0.95109284F;
        return alpha;
    }
}
