/*
 * Extends the string lookups of ResourceProvider with operations that set text on a view by id and
 * return the TextView, plus a generic view lookup.
 */
package app.view2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * 接口：既提供资源读取，又提供 View 的读写
 */
public interface ViewProvider extends ResourceProvider {
    TextView setTextView(@IdRes int id, CharSequence text);
    TextView setTextString(@IdRes int id, String text);
    TextView setFormattedTextView(@IdRes int id, String tmplName, Object... args);
    TextView setTextResource(@IdRes int id, @StringRes int resId);
    <T extends View> T findViewById2(@IdRes int id);
}
