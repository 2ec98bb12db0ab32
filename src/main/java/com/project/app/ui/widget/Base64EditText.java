/*
 * An EditText whose setText4Base64 overloads set its text from strings resolved through the
 * ResourceProvider methods, each of which passes this view to a ResourceUtil helper. The
 * plain-string overload goes through getDecodedString, the overload with arguments through
 * getFormattedString, and the resource-id overload through getStringById.
 */
package com.project.app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.view2.ResourceProvider;
import app.view2.ResourceUtil;

public class Base64EditText extends EditText implements ResourceProvider {

    public Base64EditText(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public Base64EditText(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64EditText(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置布局文本
     */
    public void setText4Base64(String value) {
        // The value is not shown as given; whatever ResourceUtil.decodeString returns for it
        // becomes the text.
        setText(getDecodedString(value));
    }

    /**
     * 设置布局文本
     */
    public void setText4Base64(String value, Object... args) {
        // A call with only a string resolves to the overload above, because Java prefers the
        // non-varargs method, so this one runs only when format arguments are passed.
        setText(getFormattedString(value, args));
    }

    /**
     * 设置布局文本
     */
    public void setText4Base64(@StringRes int id) {
        // The id is resolved through ResourceUtil.getStringFrom instead of Context.getString, so
        // any lookup that helper applies also applies here.
        setText(getStringById(id));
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
}
