/*
 * LinearLayout that keeps an active flag and reports each change through onResult, which hands it
 * to CallbackUtil.dispatch. Attaching to a window sets the flag true and detaching sets it false.
 * A LifecycleBinder, created in onFinishInflate when the context is a FragmentActivity, can also
 * change it through updateActive. Detaching also detaches and drops that binder. The ViewProvider
 * and resource methods forward to ViewExtensions or ResourceUtil with this layout as the target.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import zaltavo.raaqlmilfm2.ewo7.lifecycle.LifecycleBinder;

import app.view2.BooleanCallback;
import app.view2.CallbackUtil;
import app.view2.ResourceUtil;
import app.view2.ViewExtensions;
import app.view2.ViewProvider;

public class LifecycleLinearLayout extends LinearLayout implements ViewProvider, BooleanCallback {

	private LifecycleBinder lifecycleWatcher;
	/**
	 * Starts false, so the first attach to a window reports true.
	 */
	private boolean active;

	public LifecycleLinearLayout(Context context) {
		this(context, null);
	}

	public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Attaches a LifecycleBinder to the given owner; changes of the active state
	 * are then reported through {@link BooleanCallback#onResult}.
	 *
	 * @param lifecycleOwner owner that controls the active state of this view
	 */
	public void attachLifecycle(LifecycleOwner lifecycleOwner) {
		String s = getClass().getSimpleName() + " attachLifeCycle";
		// Replaces any earlier binder reference; updateActive is the callback.
		lifecycleWatcher = new LifecycleBinder(lifecycleOwner, this::updateActive);
	}


	@Override
	public <T extends View> T findViewById2(int id) {
		// Unchecked generic forward: the type is inferred at the call site, so a wrong type fails
		// with ClassCastException there.
		return findViewById(id);
	}

	private void updateActive(boolean active) {
		// Repeated values are dropped, so onResult fires only on real changes.
		if (active == this.active) {
			return;
		}
		this.active = active;
		onResult(active);
	}

	public LifecycleOwner getLifecycleOwner() {
		// Null before a binder is attached and after the view leaves the window.
		return lifecycleWatcher == null ? null : lifecycleWatcher.getOwner();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		updateActive(true);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		updateActive(false);
		if (lifecycleWatcher != null) {
			lifecycleWatcher.detach();
		}
		// Only a later attachLifecycle call restores a binder, since onFinishInflate runs once
		// after inflation.
		lifecycleWatcher = null;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		Context context = getContext();
		// A context that only wraps an activity does not match, so no binder is attached then.
		if (context instanceof FragmentActivity) {
			FragmentActivity fragmentActivity = (FragmentActivity) context;
			attachLifecycle(fragmentActivity);
		}
	}

	@Override
	public void onResult(boolean ok) {
		CallbackUtil.dispatch(this, ok);
	}

	@Override
	public TextView setTextView(int id, CharSequence text) {
		return ViewExtensions.setTextOrHide(this, id, text);
	}

	@Override
	public TextView setTextString(int id, String key) {
		return ViewExtensions.setTextFromKey(this, id, key);
	}

	@Override
	public Resources getResources2() {
		return ResourceUtil.getResources3(this);
	}

	@Override
	public String getFormattedString(String text, Object... args) {
		return ResourceUtil.formatString(this, text, args);
	}

	@Override
	public TextView setFormattedTextView(int id, String key, Object... args) {
		return ViewExtensions.setFormattedText(this, id, key, args);
	}

	@Override
	public String getDecodedString(String text) {
		return ResourceUtil.decodeString(this, text);
	}

	@Override
	public String pickString(boolean first, String key, String text) {
		return ResourceUtil.pickLocalizedString(this, first, key, text);
	}

	@Override
	public String getStringById(int id) {
		return ResourceUtil.getStringFrom(this, id);
	}

	@Override
	public TextView setTextResource(int id, int stringId) {
		return ViewExtensions.setTextFromResource(this, id, stringId);
	}
}
