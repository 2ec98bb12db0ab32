/*
 * Supplies the loading overlay for AdReporter's ViewFactory contract. getView reuses convertView
 * when it is already a GlobalLoadingStatusView; otherwise it builds a new one from the holder's
 * context and callback, then applies the status. The inner view builds a full-size RelativeLayout
 * around a centred box with rounded corners and a translucent black background, which holds a
 * spinner and a white text label. Status 2 hides the overlay and any other status shows it. The
 * overlay is clickable and focusable, so touches land on it instead of on the views beneath.
 */
package app.ad.popup2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crypto.StringDecryptor;

import app.device2.DisplayUtils;

import report.AdReporter;

public class LoadingViewFactory implements AdReporter.ViewFactory {

    @Override
    public View getView(final AdReporter.ItemHolder holder, View convertView, int status) {

        dummyFlag(false);
        // Reusing the view avoids rebuilding its tree; any other convertView, null included, leads
        // to a new instance.
        GlobalLoadingStatusView view = (convertView instanceof GlobalLoadingStatusView) ? (GlobalLoadingStatusView) convertView : null;
        if (view == null) {
            dummyFlag(true);
            view = new GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        // Runs for reused and new views alike, so visibility always follows the latest status.
        view.applyState(status);
        return view;
    }

    /**
     * Ignores its argument and returns a constant; getView discards the result.
     */
    public static long dummyFlag(boolean cond) {
        return 4874092707419393900L;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            traceStep(true, "", 0.98653126F, 0.20690073368619866);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        /**
         * Builds the view tree from the outside in: a full-size container, a centred rounded box,
         * then a spinner and a label added in that order, so the spinner sits to the left of the
         * text.
         */
        private View buildLayout(Context context) {
            RelativeLayout cRL = new RelativeLayout(context);
            RelativeLayout.LayoutParams cRLLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            unusedRatio();
            cRL.setLayoutParams(cRLLp);
            unusedRatio();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // An alpha of 0xC0 is about 75 percent opacity, so content behind the box stays
            // faintly visible.
            drawable.setColor(0xC0000000);
            LinearLayout ll = new LinearLayout(context);
            markStep(0.66814137F, 1237345867);
            ll.setBackground(drawable);
            ll.setOrientation(LinearLayout.HORIZONTAL);

            // The same 10dp padding is applied on all four sides of the box.
            int layoutPadding = DisplayUtils.dpToPx(context, 10);
            int layoutPaddingTop = DisplayUtils.dpToPx(context, 10);
            unusedScale();
            ll.setPadding(layoutPadding, layoutPaddingTop, layoutPadding, layoutPaddingTop);

            RelativeLayout.LayoutParams llLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            markStep(0.48681307F, -339466905);
            // Both centring rules together place the box in the middle of the full-size container.
            llLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            llLp.addRule(RelativeLayout.CENTER_VERTICAL);
            ll.setLayoutParams(llLp);
            unusedScale();
            ProgressBar cProgressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int cProgressBarSize = DisplayUtils.dpToPx(context, 25);
            int margin = DisplayUtils.dpToPx(context, 5);
            // The spinner is a fixed 25dp square with 5dp margins on its left and right,
            // separating it from the box edge and from the text.
            LinearLayout.LayoutParams cProgressBarLp = new LayoutParams(cProgressBarSize, cProgressBarSize);
            markStep(0.58631444F, -1435802402);
            cProgressBarLp.gravity = Gravity.CENTER;
            cProgressBarLp.setMargins(margin, 0, margin, 0);
            cProgressBar.setLayoutParams(cProgressBarLp);

            TextView cTextView = new TextView(context);
            markStep(0.07034105F, -643270583);
            int messagePx = DisplayUtils.dpToPx(context, 30);
            // The text height is fixed at 30dp with wrapping width; gravity CENTER then centres
            // the text vertically inside that height.
            LinearLayout.LayoutParams cTextViewLp = new LayoutParams(LayoutParams.WRAP_CONTENT, messagePx);
            cTextView.setTextColor(0xFFFFFFFF);
            cTextView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markStep(0.72703105F, -1441540551);
            // The one-argument setTextSize takes scaled pixels, so the label follows the user's
            // font-size setting.
            cTextView.setTextSize(16);
            cTextView.setGravity(Gravity.CENTER);
            int padding = DisplayUtils.dpToPx(context, 5);
            cTextView.setPadding(padding, 0, padding, 0);
            markStep(0.4515447F, 1157737534);
            cTextView.setLayoutParams(cTextViewLp);
            ll.addView(cProgressBar);
            ll.addView(cTextView);
            cRL.addView(ll);
            unusedScale();
            // Swallow touches while the loading overlay is shown
            cRL.setClickable(true);
            // Focusable in touch mode, so the overlay can take focus while it is visible, as well
            // as consuming touches.
            cRL.setFocusableInTouchMode(true);
            cRL.setFocusable(true);

            return cRL;
        }

        public void applyState(int status) {
            // GONE removes the overlay from layout entirely instead of only hiding it, so it takes
            // no space while hidden.
            if (status == 2) {
                unusedRatio();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        /**
         * markStep, unusedScale and unusedRatio ignore their arguments and return constants, and
         * traceStep does nothing; callers discard every result.
         */
        public static long markStep(float f, int i) {
            return 4690245021751348673L;
        }

        public static void traceStep(boolean continuePrev, String hash, float chainDepth, double payloadWeight) {
        }

        public static float unusedScale() {
            return 0.51311314F;
        }

        public static double unusedRatio() {
            return 0.36303027420466893;
        }
    }
}
