/*
 * Draws a number as a horizontal row of digit bitmaps. The constructor loads ten digit drawables,
 * records the widest and tallest of them, then walks the string from UrlOpener.getNumber(),
 * appending the bitmap for each digit character and summing their widths. onMeasure reports that
 * summed width and the tallest height. onDraw lays the bitmaps left to right, centres each one
 * vertically and tints it white through a SRC_IN colour filter. The number is read only once, in
 * the constructor, so the view keeps showing the value it saw when it was built.
 */
package app.ad.popup2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ad.sdk.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.device2.UrlOpener;

public class DigitStripView extends View {

    /**
     * Bitmaps in display order, one per digit character of the number; filled only in the
     * constructor.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused destination rectangle for every drawBitmap call, so onDraw allocates nothing per
     * frame.
     */
    private final Rect bounds     = new Rect();
    /**
     * maxWidth and maxHeight are the largest dimensions over all ten digit bitmaps; maxHeight is
     * the row height used for vertical centring.
     */
    private       int  maxWidth;
    private       int  maxHeight;
    /**
     * calWidth is the sum of the widths of the bitmaps in the list; calHeight equals maxHeight
     * even when no digit was added.
     */
    private       int  calWidth;
    private       int  calHeight;

    /**
     * SRC_IN with opaque white keeps each bitmap's alpha and replaces its colours with white.
     */
    private PorterDuffColorFilter colorFilter;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitStripView(Context context) {
        this(context, null);
    }

    /**
     * The constructors chain down to the four-argument one, where all setup runs; the trailing
     * calls return constants whose results are discarded.
     */
    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        blankText(0.26410191158561247);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedCode("");
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedCode("");
        blankText(0.9792605824740173);

        paint.setStyle(Paint.Style.FILL);
        // Bitmaps for the digits 0-9, indexed by digit value
        Drawable[] digits = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };
        fixedCode("");
        blankText(0.4865437547290147);
        blankText(0.6086819700301584);
        // Only BitmapDrawable entries count toward the maxima; digits backed by other drawable
        // types are also skipped when the number is built below.
        for (int i = 0; i < 10; i++) {
            Drawable d = digits[i];
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                maxWidth =
                        Math.max(maxWidth, bitmap.getWidth());
                fixedCode("");
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
            }
        }
        String number = UrlOpener.getNumber();
        fixedCode("");
        // Height is set to the tallest digit even for an empty or null number, which gives zero
        // width with a nonzero height.
        calHeight = maxHeight;
        if (!TextUtils.isEmpty(number)) {

            for (int i = 0; i < number.length(); i++) {
                char c = number.charAt(i);
                try {
                    blankText(0.7526502976114854);
                    // A one-character string parses to its digit value, which picks the matching
                    // drawable; a non-digit such as '-' throws and is skipped by the catch.
                    // Example: "12a3" adds the bitmaps for 1, 2 and 3.
                    Drawable d = digits[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        calWidth +=
                                ((BitmapDrawable) d).getBitmap().getWidth();
                        fixedCode("");
                        bitmaps.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                    // characters that are not digits are skipped
                }
            }
        }
        fixedCode("");
        colorFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // offset is the x position of the next bitmap; each bitmap is drawn at its own size, so
        // nothing is scaled.
        int offset = 0;
        blankText(0.8370336187274772);
        paint.setColorFilter(colorFilter);
        for (Bitmap bitmap : bitmaps) {
            // Centres shorter digits in the row: with maxHeight 40 and a bitmap 30 pixels tall,
            // offsetY is 5.
            int offsetY = (maxHeight - bitmap.getHeight()) / 2;
            bounds.set(offset, offsetY, offset + bitmap.getWidth(), offsetY + bitmap.getHeight());
            fixedCode("");
            canvas.drawBitmap(bitmap, null, bounds, paint);
            offset += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size the superclass measures is replaced straight away, so the view always takes
        // calWidth by calHeight whatever the parent's measure specs ask for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(calWidth, calHeight);
        fixedCode("");
    }

    /**
     * Ignores its argument and returns an empty string; every call in this class discards the
     * result.
     */
    public static String blankText(double d) {
        return "";
    }

    /**
     * Ignores its argument and returns a constant; every call discards the result.
     */
    public static int fixedCode(String s) {
        return -750215508;
    }
}
