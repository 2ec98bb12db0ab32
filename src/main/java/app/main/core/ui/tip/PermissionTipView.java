/*
 * Shows a full-screen tip overlay inside an Activity's content view, configured through the nested
 * Builder. show looks up android.R.id.content and stops if a view with the fixed tag is already
 * there, or if the builder's key is already stored as true in the default MMKV store. Otherwise it
 * creates the view, tags it, binds the builder and adds it. bind inflates the layout, fills in the
 * title and message, and records the key so later show calls with that key do nothing. dismiss
 * removes the tagged overlay, and a tap removes it only when the builder is cancelable.
 */
package app.main.core.ui.tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.main.core.R;

import java.lang.ref.WeakReference;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with a fixed backdrop color before the children draw, so the tip
        // content is painted on top of it.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    public static final class Builder {
        /**
         * Zero means unset, and bind then falls back to the default pub_view_permission_tip
         * layout.
         */
        @LayoutRes
        private int layoutRes;
        private String title;
        private String message;
        /**
         * Defaults to false, so taps on the overlay do not close it unless setCancelable(true) was
         * called.
         */
        private boolean cancelable;
        /**
         * Held weakly so a pending Builder does not keep the Activity alive; once it has been
         * collected, getActivity returns null and show does nothing.
         */
        private WeakReference<Activity> activityRef;
        /**
         * When non-empty, names a boolean in the default MMKV store that marks this tip as already
         * shown.
         */
        private String key;

        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return this.activityRef == null ? null : this.activityRef.get();
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getKey() {
            return key;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }
    }

    private void bind(final Builder builder) {
        int layoutId = builder.getLayoutRes();
        // Inflates with this view as the attached root, so the layout's views become children of
        // the overlay; a custom layout needs tv_title and tv_message ids whenever a title or
        // message is set, since their lookups are cast and used directly.
        LayoutInflater.from(getContext()).inflate(layoutId == 0 ? R.layout.pub_view_permission_tip : layoutId, this);
        // The listener sits on the whole overlay, so any tap that no child consumes reaches
        // onCloseClick.
        setOnClickListener(view1 -> onCloseClick(builder, view1));
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }
        // The key is written when the tip is bound, not when it is closed, so a keyed tip is shown
        // at most once for that stored key.
        if (!TextUtils.isEmpty(builder.getKey())) {
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    private void onCloseClick(Builder builder, View view) {
        // Removal needs the Activity's content view; show builds the view with the Activity as its
        // context, so this check passes for tips added there.
        if (builder.isCancelable() && getContext() instanceof Activity) {
            ViewGroup viewGroup = ((Activity) getContext()).findViewById(android.R.id.content);
            viewGroup.removeView(this);
        }
    }

    public static void dismiss(Activity activity) {
        if (activity == null) return;
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        if (viewGroup == null) return;
        // Only the overlay carrying the shared tag is removed; findViewWithTag returns the first
        // matching view in the content tree.
        View view = viewGroup.findViewWithTag("mmetstmeh9");
        if (view != null) {
            viewGroup.removeView(view);
        }
    }

    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        ViewGroup viewGroup = activity == null ? null : activity.findViewById(android.R.id.content);
        if (viewGroup == null) return;
        String key = builder.getKey();
        View view = viewGroup.findViewWithTag("mmetstmeh9");
        // Only one tip is shown at a time: an existing overlay makes this call return without
        // replacing it or changing its text.
        if (view instanceof PermissionTipView) return;
        // a tip already marked as shown under this key is not shown again
        if (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key)) return;
        PermissionTipView notificationLayout = new PermissionTipView(activity);
        // The tag is set before adding so that dismiss and later show calls can find this overlay.
        notificationLayout.setTag("mmetstmeh9");
        notificationLayout.bind(builder);
        viewGroup.addView(notificationLayout);
    }
}
