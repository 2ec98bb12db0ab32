/*
 * TextView that implements ResourceProvider by forwarding each method to ResourceUtil with itself
 * as the source. Its setText4Base64 overloads set text from a key through getDecodedString, from a
 * key with arguments through getFormattedString, or from a string resource id through
 * getStringById.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.view2.ResourceProvider;
import app.view2.ResourceUtil;

public class Base64TextView extends TextView implements ResourceProvider {
	@Override
	public Resources getResources2() {
		return ResourceUtil.getResources3(this);
	}

	@Override
	public String getFormattedString(String textKey, Object... args) {
		return ResourceUtil.formatString(this, textKey, args);
	}

	@Override
	public String getDecodedString(String textKey) {
		return ResourceUtil.decodeString(this, textKey);
	}

	@Override
	public String pickString(boolean b, String key, String defaultKey) {
		return ResourceUtil.pickLocalizedString(this, b, key, defaultKey);
	}

	@Override
	public String getStringById(int id) {
		return ResourceUtil.getStringFrom(this, id);
	}

	/**
	 * Constructors chain to the four-argument form, passing 0 for the omitted style attribute and
	 * style resource.
	 */
	public Base64TextView(@NonNull @NonNullAnnotation Context context) {
		this(context, null);
	}

	public Base64TextView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Base64TextView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public Base64TextView(Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public void setText4Base64(String textKey) {
		setText(getDecodedString(textKey));
	}

	/**
	 * A call with only a key binds to the single-argument overload, which Java prefers over
	 * varargs; any extra argument sends the key through getFormattedString instead.
	 */
	public void setText4Base64(String textKey, Object... args) {
		setText(getFormattedString(textKey, args));
	}

	public void setText4Base64(@StringRes int id) {
		setText(getStringById(id));
	}
}
