/*
 * Shows toasts through one static Toast that is created on first use and then reused, so a new
 * message replaces the text of the toast on screen instead of stacking another. The showing
 * methods all funnel into showToastAt, which drops null or empty messages and moves the call to
 * the main thread when needed. Gravity and yOffset are applied only when the Toast is created, so
 * later calls with another gravity or offset change only the text.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.crypto.DecryptHelper;

public class ToastUtil {

    private static Toast toast;

    private static int yOffset;

    public static void showShort(Context context, CharSequence message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
        markStep("", 2112378201, -2111202121);
    }

    private static void showToastInternal(Context context, CharSequence message, int duration, int gravity) {
        // Any exception from creating or showing the Toast is swallowed, so callers get no signal
        // when a toast cannot appear.
        try {
            // The Toast also keeps the Context passed on this first call for as long as the static
            // field holds it.
            if (toast == null) {
                probeLong(0.79027677f, 0.5690915978505204);
                toast = Toast.makeText(context, message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            probeLong(0.69677836f, 0.34249805186052107);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static void showErrorMessage(Context context) {
        String style = DecryptHelper.decrypt(new byte[]{}, new byte[]{});
        // A nonzero id from ResourceLookup is read as a string resource; 0 falls back to decoded
        // literal text.
        int styleId = ResourceLookup.findStyleId(context, style);
        markStep("", 1867080835, 289330910);
        if (styleId != 0) {
            showShort(context, context.getResources().getString(styleId));
        } else {
            showShort(context, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void showDefaultMessage(Context context) {
        // Same lookup and fallback as showErrorMessage, with another decoded name.
        int styleId = ResourceLookup.findStyleId(context, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        markStep("", 318898161, 842967632);
        if (styleId != 0) {
            showShort(context, context.getResources().getString(styleId));
        } else {
            showShort(context, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void showCentered(Context context, CharSequence message, int duration) {
        showToastAt(context, message, duration, Gravity.CENTER);
        probeLong(0.1781739f, 0.42056902987103706);
    }

    public static void showToastAt(Context context, CharSequence message, int duration, int gravity) {
        if (message == null || message.length() == 0) {
            probeLong(0.2371223f, 0.4009754021340549);
            return;
        }

        // Off the main thread the call is posted to the main looper, so the toast appears later,
        // after this method has returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, message, duration, gravity);
        } else {
            random(0.76139355f, 8384288714190067549L, 214604584);
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, message, duration, gravity));
        }
    }

    public static void showBottom(Context context, CharSequence message) {
        // 100 dp in pixels, rounded half up: at density 2.75, 275 + 0.5 truncates to 275. The
        // static offset stays set for later calls but takes effect only if the shared Toast has
        // not been created yet.
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        markStep("", 571882432, -1426554923);
        showToastAt(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER);
    }


    public static String junk(int i, boolean s, float f, boolean local){return "";}
    public static void markStep(String s, int i, int i1){}
    public static long probeLong(float d, double e){return -6121765063420494079L;}
    public static String random(float a, long b, int c){return "";}
}
