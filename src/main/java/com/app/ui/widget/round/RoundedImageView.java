/*
 * An ImageView whose corners are shaped by a PhotoManager. In onDraw, beforeDraw runs ahead of the
 * image drawing. After the normal layout, the layout results are passed to the helper. Both
 * setCornerRadius overloads from WithdrawLoader forward to the same helper. The one- and
 * two-argument constructors delegate to the three-argument constructor, which creates the helper.
 * mark returns a constant and has no effect.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shape.PhotoManager;
import shape.WithdrawLoader;

public class RoundedImageView extends ImageView implements WithdrawLoader {
    private PhotoManager helper;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        mark(-118274546,0.406578f,-49085503677188033L,0.37678138050695587);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(-1130955544,0.54446137f,-8724071892682634108L,0.25504037935413015);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is given this view along with the same context and raw attributes the
        // ImageView was inflated from.
        helper = new PhotoManager(this, context, attrs);
        mark(1674239697,0.4761458f,-3739295481940343402L,0.4558788413547875);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw, so whatever the helper does to the canvas applies to the image
        // drawn next.
        helper.beforeDraw(canvas);
        mark(-1929413301,0.31923068f,-8973998355054524851L,0.10303615375648523);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mark(781582599,0.6937912f,-852580949620491472L,0.21427054895982134);
        // Forwarded after super.onLayout along with the current width and height. For example,
        // edges 0 and 200 come with a width of 200.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        mark(988644464,0.43001735f,-201610353029698279L,0.30650783759828715);
    }

    @Override
    public void setCornerRadius(float left_top, float right_top, float right_bottom, float left_bottom) {
        // The order runs clockwise from the top-left corner and ends at the bottom-left corner.
        helper.setCornerRadius(left_top, right_top, right_bottom, left_bottom);
        mark(-1138157373,0.3627774f,8010122589309230536L,0.12838574729991303);
    }

    
    public static int mark(int index,float factor,long value,double amount){
        return -746553653;
    }
}
