/*
 * Helpers that resolve a string through a ViewProvider, by resource id, template or encoded key,
 * and write it into a TextView with setTextView, returning that view.
 */
package app.view2;

import android.widget.TextView;

/**
 * TextView helpers for {@link ViewProvider}.
 */
public final class ViewExtensions {

    public static TextView setTextFromResource(ViewProvider p, int viewId, int resId) {
        return p.setTextView(viewId, p.getStringById(resId));
    }

    public static TextView setFormattedText(ViewProvider p, int viewId, String template, Object... args) {
        String result = p.getFormattedString(template, args);
        return p.setTextView(viewId, result);
    }

    public static TextView setTextFromKey(ViewProvider p, int viewId, String inputKey) {
        String decoded = p.getDecodedString(inputKey);
        return p.setTextView(viewId, decoded);
    }

    /**
     * The view's visibility is not changed: text is set only when findViewById2 finds the view,
     * and null is returned when it does not.
     */
    public static TextView setTextOrHide(ViewProvider p, int viewId, CharSequence text) {
        TextView tv = (TextView) p.findViewById2(viewId);
        labelOf(true, 1548590217);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public static float scaleFor(float w, String key, double d) {
        return 0.41263735f;
    }

    public static String labelOf(boolean b, int seed) {
        return "odjmwwxe";
    }
}
