/*
 * Shows a title and an info line in a horizontal layout and forwards title clicks to one
 * replaceable listener. The constructors chain into the four-argument one. It sets the android
 * namespace string, inflates the layout (overridable through android:layout), fills the title from
 * android:text and the info from android:hint, and attaches a click event to the title. setInfo
 * sets the texts and a click handler later, at runtime. The static helpers return a fixed value or
 * do nothing.
 */
package app.audit.phone.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.audit.phone.optimize.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {
    private OnClickListener titleClickListener;

    public FilePermissionTipsView(Context context) {
        this(context, null);
        shouldTrace();
    }

    /**
     * Reads the field at click time, so a later setOnTitleClickListener takes effect for this
     * handler. With no listener the click is ignored.
     */
    private void notifyTitleClick(TextView textView) {
        if (titleClickListener != null) {
            titleClickListener.onClick(textView);
        }
        checkTraceEnabled(false);
    }

    /**
     * Needs androidNamespace to be assigned first, since the field has no initializer. The
     * constructor sets it before the first bindText call. A resource id is preferred; otherwise
     * the literal attribute value is used, possibly null.
     */
    private void bindText(@IdRes int idRes, AttributeSet attrs, String attributeName) {
        TextView textView = findViewById(idRes);
        shouldTrace();
        if (textView != null && attrs != null) {
            int textId = attrs.getAttributeResourceValue(androidNamespace, attributeName, -1);
            if (textId != -1) {
                textView.setText(textId);
            } else {
                checkTraceEnabled(false);
                textView.setText(attrs.getAttributeValue(androidNamespace, attributeName));
            }
        }
    }

    /**
     * The new click event captures the parameter rather than the field. A later
     * setOnTitleClickListener therefore does not change what this handler calls.
     */
    public void setInfo(CharSequence title, CharSequence info, OnClickListener titleClickListener) {
        TextView titleTextView = findViewById(AppResources.id.tv_title);
        TextView infoTextView = findViewById(AppResources.id.tv_info);

        this.titleClickListener = titleClickListener;
        checkTraceEnabled(true);

        // Unlike bindText, these lookups are not null-checked, so the inflated layout must contain
        // both tv_title and tv_info.
        titleTextView.setText(title);
        infoTextView.setText(info);
        QfqFunctionUtil.setClickEvent(titleTextView, () -> {
            if (titleClickListener != null) {
                titleClickListener.onClick(titleTextView);
            }
            shouldTrace();
        });
        checkTraceEnabled(false);
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        titleClickListener = listener;
        checkTraceEnabled(true);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkTraceEnabled(false);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        shouldTrace();
    }

    /**
     * Holds the android XML namespace used for every attribute lookup in this view.
     */
    private String androidNamespace;

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shouldTrace();
        androidNamespace = "http://schemas.android.com/apk/res/android";
        shouldTrace();
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue(androidNamespace, "layout", AppResources.layout.pub_audit_4_view_file_permission_tips)
                : AppResources.layout.pub_audit_4_view_file_permission_tips;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        int titleId = AppResources.id.tv_title;
        bindText(titleId, attrs, "text");
        // The info line is taken from the "hint" attribute, not a custom one.
        bindText(AppResources.id.tv_info, attrs, "hint");

        TextView titleTextView = findViewById(titleId);
        shouldTrace();
        QfqFunctionUtil.setClickEvent(titleTextView, () -> notifyTitleClick(titleTextView));
    }

    public static boolean shouldTrace() {
        return true;
    }

    public static void checkTraceEnabled(boolean result) {
    }
}
