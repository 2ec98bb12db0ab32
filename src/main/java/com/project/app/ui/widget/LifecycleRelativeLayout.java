/*
 * RelativeLayout that holds an active flag, true while attached to a window and false after
 * detaching, and passes each change through onResult to CallbackUtil.dispatch. When inflated with
 * a FragmentActivity context it also builds a LifecycleBinder whose callback is updateActive. The
 * binder is detached and dropped when the view leaves the window. The remaining ViewProvider and
 * resource methods hand this layout to ViewExtensions or ResourceUtil.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import zaltavo.raaqlmilfm2.ewo7.lifecycle.LifecycleBinder;

import app.view2.BooleanCallback;
import app.view2.CallbackUtil;
import app.view2.ResourceUtil;
import app.view2.ViewExtensions;
import app.view2.ViewProvider;

public class LifecycleRelativeLayout extends RelativeLayout implements ViewProvider, BooleanCallback {

	// to watch lifecycle event.
	private LifecycleBinder lifecycleWatcher;
	// last active state reported through onResult.
	private boolean active;

	public LifecycleRelativeLayout(Context context) {
		this(context, null);
	}

	public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	/**
	 * Shorter constructors end here with zero for each omitted style value.
	 */
	public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
	                               int defStyleRes) {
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
		// Overwrites any previous binder reference; the binder reports through updateActive.
		lifecycleWatcher = new LifecycleBinder(lifecycleOwner, this::updateActive);
	}


	@Override
	public <T extends View> T findViewById2(int id) {
		// The generic type comes from the caller, so assigning to the wrong view type throws
		// ClassCastException at that call.
		return findViewById(id);
	}

	private void updateActive(boolean active) {
		// Equal values return early, so listeners see only transitions, starting with true on the
		// first attach.
		if (active == this.active) {
			return;
		}
		this.active = active;
		onResult(active);
	}

	public LifecycleOwner getLifecycleOwner() {
		// Null until a binder exists and again once the view is detached.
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
		// A later re-attach reports true but gets no binder unless attachLifecycle is called
		// again.
		lifecycleWatcher = null;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		Context context = getContext();
		// Only a context that is itself a FragmentActivity matches; a wrapper context leaves the
		// binder unset.
		if (context instanceof FragmentActivity) {
			attachLifecycle((FragmentActivity) context);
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
