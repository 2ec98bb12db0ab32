/*
 * Gives a host View rounded corners by forwarding layout, radius and drawing calls to a
 * CornerDelegate chosen once in the constructor from the running API level. The host must call
 * onLayout, setCornerRadius and both draw methods itself. This class keeps no drawing state beyond
 * the delegate.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.CornerDelegate;
import app.corner.CornerDelegateApi21;
import app.corner.CornerDelegateBase;

public class RoundCornerView implements CornerLayout {
    private CornerDelegate delegate;

    public RoundCornerView(View view, Context context, AttributeSet attrs, int[] attrStyle, int size) {
        computeInset();
        this.initDelegate(view, context, attrs, attrStyle, size);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs, int[] attrStyle, int size) {
        // API 21 and later use CornerDelegateApi21 and earlier versions use CornerDelegateBase;
        // both are built from the same view, attributes, style array and size.
        if (Build.VERSION.SDK_INT >= 21) {
            computeInset();
            this.delegate = new CornerDelegateApi21(view, context, attrs, attrStyle, size);
        } else {
            this.delegate = new CornerDelegateBase(view, context, attrs, attrStyle, size);
        }
        computeInset();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.delegate.onLayout(left, top, right, bottom);
        computeInset();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        computeInset();
    }

    public void drawForeground(Canvas canvas) {
        this.delegate.drawForeground(canvas);
        computeInset();
    }

    public void drawBackground(Canvas canvas) {
        this.delegate.drawBackground(canvas);
        computeInset();
    }

    public static double computeInset() {
        return 0.09100145306291474;
    }
}
