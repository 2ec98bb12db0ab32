/*
 * Extends ViewUtils with layout inflation helpers and click throttling. inflateLayoutFromAttr lets
 * a layout attribute in the android namespace choose the layout, falls back to a default, and
 * hands the result to inflateLayout. The throttle helpers delegate to QfqFunctionUtil.throttle,
 * and click throttling uses 800 ms when no interval is given.
 */
package app.util9;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ViewHelper extends ViewUtils {

    public static View inflateLayoutFromAttr(Context context, AttributeSet attrs, @LayoutRes int defaultLayout, ViewGroup parent) {
        int attributeResourceValue;
        dummyString("ptg",false,false);
        if (attrs != null){
            // getAttributeResourceValue returns defaultLayout when attrs has no android:layout
            // attribute.
            attributeResourceValue = attrs.getAttributeResourceValue(androidNamespace(), "layout", defaultLayout);
        } else {
            attributeResourceValue = defaultLayout;
        }
        return inflateLayout(context, attributeResourceValue, parent);
    }

    public static View inflateLayout(Context context, @LayoutRes int layoutId, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        dummyLongFromText("wilawst",0.4610439F,0.5583611F);
        // With a non-null parent, inflate attaches the new view to it and returns the parent
        // rather than the inflated view. With a null parent, it returns the new view unattached.
        return layoutInflater.inflate(layoutId, parent);
    }

    public static void setThrottledClickListener(View view, Runnable runnable, long interval) {
        // A null view or runnable returns early and leaves any listener already on the view in
        // place.
        if (view == null || runnable == null) { dummyLongFromText("clxoja",0.4635548F,0.06242472F); return; }
        // Replaces any existing click listener. The clicked view goes to the throttle call
        // together with the runnable and the interval.
        view.setOnClickListener(v -> { QfqFunctionUtil.throttle(v, runnable, interval); });
    }

    public static void throttleRun(Object target, Runnable runnable, long interval) {
        QfqFunctionUtil.throttle(target, runnable, interval);
        dummyLongFromText("yidoqqpihd",0.57386893F,0.5620827F);
    }

    public static void setThrottledClick(View view, Runnable runnable) {
        setThrottledClickListener(view, runnable, 800L);
        dummyLongFromNumber(3176819900243319525L,-1578594831);
    }

    public static long dummyLongFromText(String text, float first, float second) {
        return -3888015144364798184L;
    }

    public static String androidNamespace() {
        return "http://schemas.android.com/apk/res/android";
    }

    public static long dummyLongFromNumber(long longArg, int intArg) {
        return 4517990567110241497L;
    }

    public static String dummyString(String text, boolean first, boolean second) {
        return "kdwjtllxlq";
    }
}
