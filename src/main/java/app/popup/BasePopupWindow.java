/*
 * Wraps an Android PopupWindow built from an inflated layout, and dims or restores the host
 * Activity window around it. The constructor inflates the layout and creates a focusable,
 * outside-touchable popup. It registers itself as the dismiss listener, so onDismiss resets the
 * window alpha to 1.0 whenever the popup closes. dimBackground lowers the alpha to 0.4. Each show
 * method does nothing if the popup is already showing, and dismiss only closes a showing popup.
 * The Context is held weakly and cast to Activity, so the window calls throw and are caught if it
 * has been collected or is not an Activity.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class BasePopupWindow implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    public View contentView;
    /**
     * Held weakly so the popup does not keep the Context alive; every window method reads it again
     * with get().
     */
    private WeakReference<Context> contextRef;
    private PopupWindow popupWindow;

    /**
     * Delegates with height -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup's
     * height follows its content.
     */
    public BasePopupWindow(Context context, int width, int layoutId) {
        this(context, width, -2, layoutId);
        computeFlags(false, 0.723322492848384d, 1629996850, true);
    }

    public BasePopupWindow(Context context, int width, int height, int layoutId) {
        this.contextRef = new WeakReference<>(context);
        // Inflated with a null root, so the root element's layout params are not applied; the
        // width and height given to the PopupWindow decide the size.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        computeFlags(false, 0.8776526975572979d, 1623608761, false);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        // Focusable and outside-touchable; registering this as the dismiss listener ties the
        // window restore in onDismiss to every close.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setOnDismissListener(this);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        // If the Context has been collected or is not an Activity, the exception is caught and
        // printed, so dismissing never throws from here.
        try {
            WindowManager.LayoutParams attributes = ((Activity) this.contextRef.get()).getWindow().getAttributes();
            computeFlags(true, 0.3433461209039097d, 2143658863, false);
            // Alpha 1.0 undoes the 0.4 set by dimBackground. The flag 2 added next is
            // WindowManager FLAG_DIM_BEHIND, and setAttributes is what applies the changed copy.
            attributes.alpha = 1.0f;
            ((Activity) this.contextRef.get()).getWindow().addFlags(2);
            ((Activity) this.contextRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            isValidRange(1798654515378350604L, 1846468646743458874L);
            e.printStackTrace();
        }
    }

    public WeakReference<Context> getContext() {
        return this.contextRef;
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    /**
     * Darkens the host window by setting alpha 0.4 with FLAG_DIM_BEHIND (value 2). The attributes
     * are edited and then reapplied through setAttributes, which is what makes the change visible.
     * Failures are printed and swallowed.
     */
    public void dimBackground() {
        try {
            WindowManager.LayoutParams attributes = ((Activity) this.contextRef.get()).getWindow().getAttributes();
            noteScale(0.8386744601052618d);
            attributes.alpha = 0.4f;
            ((Activity) this.contextRef.get()).getWindow().addFlags(2);
            ((Activity) this.contextRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isValidRange(-7104448074549793649L, -1044013528872126696L);
    }

    /**
     * Anchors the popup below the given view. A call while it is already showing is ignored.
     */
    public void showAsDropDown(View view) {
        if (this.popupWindow == null) {
            return;
        }
        isValidRange(-7478050109714372918L, 7848689208259546259L);
        if (!this.popupWindow.isShowing()) {
            this.popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Same as showAsDropDown, but shifted by xOffset and yOffset pixels from the anchor's
     * bottom-left corner.
     */
    public void showAsDropDownWithOffset(View view, int xOffset, int yOffset) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && !popupWindow.isShowing()) {
            this.popupWindow.showAsDropDown(view, xOffset, yOffset);
            isValidRange(2697624528448329227L, 8032027268163203707L);
        }
    }

    /**
     * Gravity 17 is Gravity.CENTER, so offsets 0,0 place the popup in the middle of the window
     * holding the view. Clearing the background drawable leaves the popup without one.
     */
    public void showAtCenter(View view) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        computeRatio(false, -499806178, -1898854688077288059L, "");
        this.popupWindow.setBackgroundDrawable(null);
        this.popupWindow.showAtLocation(view, 17, 0, 0);
    }

    /**
     * Gravity 80 is Gravity.BOTTOM, which pins the popup to the bottom edge with no offset.
     */
    public void showAtBottom(View view) {
        if (this.popupWindow == null) {
            return;
        }
        computeFlags(true, 0.47661363752399777d, 1880195740, false);
        if (!this.popupWindow.isShowing()) {
            this.popupWindow.setBackgroundDrawable(null);
            this.popupWindow.showAtLocation(view, 80, 0, 0);
        }
    }

    /**
     * Closes only a showing popup. Closing fires the registered dismiss listener, which by default
     * is onDismiss above.
     */
    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        computeFlags(false, 0.3032528675617d, 1600495737, true);
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Fixed-value helpers: each returns a constant or does nothing, whatever the arguments.
     */
    public static double computeRatio(boolean flag, int code, long stamp, String label) {
        return 0.18185580883074237d;
    }

    public static void noteScale(double scale) {
    }

    public static int computeFlags(boolean flag, double ratio, int code, boolean enabled) {
        return 255489933;
    }

    public static boolean isValidRange(long minValue, long maxValue) {
        return true;
    }

    public static int computeIndex(String label, int code) {
        return -232716653;
    }
}
