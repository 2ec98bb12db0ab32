/*
 * Shows a tip message in a focusable PopupWindow inflated from popup_permission_tip and placed on
 * the window that holds a given anchor view. The constructor builds the window and finds the text
 * view once. show then sets the optional text and displays the popup, and dismiss hides it. Both
 * return early when the popup is already in the requested state or no window exists. The Context
 * is held only through a WeakReference, so this object does not keep it alive.
 */
package app.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.shell.main.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    public View contentView;
    private PopupWindow popupWindow;
    private WeakReference contextRef;
    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        getLayoutFlags();
        PopupWindow popupWindow;
        this.contextRef = new WeakReference(context);
        // Inflated with a null parent, so the root's own layout params are not applied; its size
        // comes from the width and height given to the PopupWindow.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        popupWindow = this.popupWindow;
        popupWindow.setFocusable(true);
        canShow();
        popupWindow = this.popupWindow;
        // Together with focusable, a touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        this.tipText = this.contentView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        getLayoutFlags();
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void show(View dropDownAnchor, String content) {
        if (popupWindow == null) {
            return;
        }
        canShow();
        if (popupWindow.isShowing()) {
            return;
        }
        // Null or empty content keeps whatever text the layout or an earlier show left in place.
        if (!QfqStringUtil.isStringEmpty(content) && tipText != null) {
            tipText.setText(content);
        }
        computeDelay(0.12669821250610291, 0.10644263F);
        popupWindow.setBackgroundDrawable(null);
        // The anchor supplies only the window token; the position comes from the gravity value
        // with zero x and y offsets.
        popupWindow.showAtLocation(dropDownAnchor, 48, 0, 0);
    }

    public static long computeDelay(double p1, float p2) {
        return -1121200062490993565L;
    }

    public static boolean canShow() {
        return true;
    }

    public static boolean shouldAutoClose() {
        return false;
    }

    public static void logTip(double offset) {
    }

    public static int getLayoutFlags() {
        return 1871649757;
    }
}
