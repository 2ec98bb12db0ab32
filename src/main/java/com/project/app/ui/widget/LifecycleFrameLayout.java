/*
 * A FrameLayout that tracks whether it is attached and reports each change in that state through
 * onResult to CallbackUtil.dispatch. Window attach and detach drive the flag, and a
 * LifecycleBinder created by attachLifecycle drives it through the same setAttached path. When
 * inflated inside a FragmentActivity, the view binds that activity's lifecycle by itself. On
 * detach from the window, the binder is detached and dropped. The remaining ViewProvider and
 * resource methods pass this view to ViewExtensions or ResourceUtil helpers.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import zaltavo.raaqlmilfm2.ewo7.lifecycle.LifecycleBinder;

import app.view2.BooleanCallback;
import app.view2.CallbackUtil;
import app.view2.ResourceUtil;
import app.view2.ViewExtensions;
import app.view2.ViewProvider;

public class LifecycleFrameLayout extends FrameLayout implements ViewProvider, BooleanCallback {
    private LifecycleBinder lifecycleAdapter;
    /**
     * Holds the last state reported through onResult; it starts false, so the first true from
     * either source is reported.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }


    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onResult(boolean param) {
        CallbackUtil.dispatch(this, param);
    }

    private void setAttached(boolean value) {
        // Repeated values are dropped, so a window event and a lifecycle callback reporting the
        // same state cause one dispatch, not two.
        if (value == this.attached) return;
        this.attached = value;
        onResult(value);
    }


    public LifecycleBinder getLifecycleAdapter() {
        return lifecycleAdapter;
    }


    public LifecycleOwner getLifecycleOwner() {
        LifecycleBinder lifecycle = this.lifecycleAdapter;
        return lifecycle != null ? lifecycle.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super, so the view is already attached when listeners receive true.
        this.setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setAttached(false);
        // The field is cleared after the binder is detached; a later reattach to a window does not
        // restore lifecycle tracking unless attachLifecycle is called again.
        LifecycleBinder lifecycle = this.lifecycleAdapter;
        if (lifecycle != null) {
            lifecycle.detach();
        }
        this.lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 尝试查找宿主中的 LifecycleOwner 对象
        if (this.getContext() instanceof FragmentActivity) {
            attachLifecycle(((FragmentActivity) this.getContext()));
        }
    }

    /**
     * 绑定一个 LifecycleOwner
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String tag = this.getClass().getSimpleName() + " attachLifeCycle";
        LifecycleFrameLayout frame = LifecycleFrameLayout.this;
        // The binder's callback feeds the same deduplicating setAttached that window events use,
        // so both sources share one attached flag.
        lifecycleAdapter = new LifecycleBinder(lifecycleOwner, param -> frame.setAttached(param));
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return ViewExtensions.setTextOrHide(this, id, text);
    }

    @Override
    public TextView setTextString(int id, String value) {
        return ViewExtensions.setTextFromKey(this, id, value);
    }

    @Override
    public Resources getResources2() {
        return ResourceUtil.getResources3(this);
    }

    @Override
    public String getFormattedString(String value, Object... args) {
        return ResourceUtil.formatString(this, value, args);
    }

    @Override
    public TextView setFormattedTextView(int id, String value, Object... args) {
        return ViewExtensions.setFormattedText(this, id, value, args);
    }

    @Override
    public String getDecodedString(String value) {
        return ResourceUtil.decodeString(this, value);
    }

    @Override
    public String pickString(boolean condition, String first, String second) {
        return ResourceUtil.pickLocalizedString(this, condition, first, second);
    }

    @Override
    public String getStringById(int id) {
        return ResourceUtil.getStringFrom(this, id);
    }

    @Override
    public TextView setTextResource(int id, int resId) {
        return ViewExtensions.setTextFromResource(this, id, resId);
    }
}
