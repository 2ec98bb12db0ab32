/*
 * NestedScrollView that implements ViewProvider by forwarding every method to ViewExtensions or
 * ResourceUtil, passing itself so lookups and text updates reach views inside this scroll
 * container.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.view2.ViewExtensions;
import app.view2.ViewProvider;
import app.view2.ResourceUtil;

public class LocalizedScrollView extends NestedScrollView implements ViewProvider {

	public LocalizedScrollView(@NonNull @NonNullAnnotation Context context) {
		this(context, null);
	}

	@Override
	public <T extends View> T findViewById2(int id) {
		// Unchecked generic forward; the caller's expected type decides the cast, and a mismatch
		// throws ClassCastException there.
		return findViewById(id);
	}

	public LocalizedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Shorter constructors chain here with defStyleAttr 0, and this one calls the superclass
	 * directly.
	 */
	public LocalizedScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public TextView setTextView(int id, CharSequence text) {
		// Each setter returns the TextView that ViewExtensions hands back for the given id.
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
