/*
 * Lets the render pipeline clip to a rounded outline, so both draw hooks do nothing and the
 * inherited path goes unused.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners through the view's outline (API 21 and later): nothing to do while drawing.
 */
public class CornerDelegateApi21 extends CornerDelegateBase {

    public CornerDelegateApi21(View view, Context context, AttributeSet attrs, int[] attrStyle, int radiusIndex) {
        super(view, context, attrs, attrStyle, radiusIndex);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the radius field each time the outline is computed, so a new radius takes
                // effect on the next invalidateOutline.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Recomputes the outline; without this call the old radius would keep clipping.
        view.invalidateOutline();
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }
}
