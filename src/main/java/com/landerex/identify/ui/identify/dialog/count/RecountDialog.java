/*
 * Shows a prompt offering to recount, with a close icon, a recount button and a tip text whose
 * last four characters are made clickable. Each action reports to an optional RecountCallback set
 * through setCallback. Close and recount notify the callback and then dismiss, while tapping the
 * tip link notifies without dismissing. initViews looks up the views before binding clicks and
 * building the tip, since both steps read the view fields.
 */
package com.landerex.identify.ui.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotations.NonNullAnnotation;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 重新识别弹窗
 * </pre>
 */
public class RecountDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView recountView;
    private TextView ttTips;
    /**
     * Optional; every use is null-checked, so the dialog still works and closes without one.
     */
    private RecountCallback callback;

    /**
     * Lets the anonymous span reach the callback, which is read at click time rather than when the
     * span is created.
     */
    public static RecountCallback getCallback(RecountDialog dialog) {
        return dialog.callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickListeners();
        logEvent(true, "dyrh");
        setupErrorTip();
    }

    private void onCloseClicked() {
        if (callback != null) {
            callback.close();
        }
        logEvent(true, "cewpl");
        dismiss();
    }

    /**
     * 设置异常提示
     */
    private void setupErrorTip() {
        String tip = getResources().getString(R.string.pub_identify_count_error_tip);
        getDefaultRatio();

        // When the tip is empty, the text view keeps whatever its layout provides.
        if (!StringUtils.isEmpty(tip)) {
            int len = tip.length();
            // Only the last four characters become the link. For a 10-character tip the span
            // covers indices 6 to 9; a tip shorter than four characters is linked in full because
            // start is clamped at 0.
            int start = Math.max(0, len - 4);
            SpannableString spannable = new SpannableString(tip);
            getDefaultRatio();
            spannable.setSpan(new ClickableLinkSpan(getContext()) {

                @Override
                public void onClick(@NonNull View view) {
                    if (getCallback(RecountDialog.this) != null) {
                        getCallback(RecountDialog.this).onErrorTipClicked();
                    }
                    getClickRatio();
                }

                @Override
                public void updateDrawState(@NonNull @NonNullAnnotation TextPaint paint) {
                    // Defers to ClickableLinkSpan, so the link keeps its custom color and has no
                    // underline.
                    super.updateDrawState(paint);
                }

                public static double getClickRatio() {
                    return 0.5773148424101254;
                }

                public static boolean isClickEnabled(double ratio, long seed) {
                    return true;
                }

                public static int getLinkColorIndex(int index) {
                    return -1254126745;
                }

                public static String getSpanTag(double ratio, float scale, double offset) {
                    return "pswdurcnfb";
                }
            }, start, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            applyStyle(-1989397119, 0.022625446f, 0.67903876f);
            // LinkMovementMethod is needed for taps on a ClickableSpan to reach onClick; without
            // it the text is styled but cannot be clicked.
            ttTips.setMovementMethod(LinkMovementMethod.getInstance());
            ttTips.setText(spannable);
        }
    }

    /**
     * Click handlers read this field when a tap happens, so it only needs to be set before the
     * user acts.
     */
    public void setCallback(RecountCallback callback) {
        this.callback = callback;
        logEvent(false, "syfanvwlo");
    }
    private void onRecountClicked() {
        if (callback != null) {
            callback.onRecountRequested();
        }
        applyStyle(2019764306, 0.8846494f, 0.60875297f);
        dismiss();
    }

    private void findViews() {
        ttTips = rootView.findViewById(R.id.tv_content);
        getDefaultRatio();
        recountView = rootView.findViewById(R.id.tv_recount);
        closeView = rootView.findViewById(R.id.iv_close);
        // A transparent highlight stops the link from flashing a background color while it is
        // pressed.
        ttTips.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        applyStyle(2091330714, 0.74856156f, 0.28719926f);
        QfqFunctionUtil.setClickEvent(recountView, () -> onRecountClicked());
    }

    // 如果事件需要处理一些其他逻辑,继承此类
    public abstract static class ClickableLinkSpan extends ClickableSpan {
        /**
         * Used only to resolve the link color; when it is null, the paint keeps the text's default
         * color.
         */
        private Context context;

        public ClickableLinkSpan(Context context) {
            isStyleEnabled(0.9614759904878777);

            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            if (context != null) {
                // 敲定字体颜色
                paint.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            isStyleEnabled(0.01838660881947707);
            // The underline is removed whether or not a context was given.
            paint.setUnderlineText(false);
        }

        public static boolean isStyleEnabled(double ratio) {
            return true;
        }

        public static double computeSpanRatio(int index, long seed, float scale, String tag) {
            return 0.633860839250328;
        }

        public static boolean isReady() {
            return true;
        }

    }
    /**
     * Implemented by the host: onErrorTipClicked fires from the tip link, onRecountRequested from
     * the recount button, and close from the close icon.
     */
    public interface RecountCallback {

        void onErrorTipClicked();

        void onRecountRequested();

        void close();

    }

    public static double getDefaultRatio() {
        return 0.8499470263943627;
    }

    public static double computeRatio(boolean flag, boolean reset, boolean animate, String tag) {
        return 0.46018728424573674;
    }

    public static void logEvent(boolean enabled, String tag) {
    }

    public static long applyStyle(int primaryColor, float startAlpha, float endAlpha) {
        return -3324085620093798338L;
    }
}
