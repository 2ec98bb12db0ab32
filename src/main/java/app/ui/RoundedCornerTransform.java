/*
 * Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop and then redraws it with rounded corners. The corner radius is converted from dp to
 * pixels once in the constructor, defaulting to 10 dp, and getCacheKey combines the class name
 * with that radius rounded to a whole pixel.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {

    private final float radius;

    public RoundedCornerTransform(Context context) {
        this(context, 10);
    }

    public RoundedCornerTransform(Context context, int dp) {
        emptyText("", -1025520074662656587L);
        radius = QfqDensityUtil.dip2px(context, dp);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the rounded rectangle drawn below spans exactly the output size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        probe(false);
        return roundBitmap(pool, bitmap);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        probe(true);
        // Reuse a pooled bitmap when one is available
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The pool returns null when it holds no bitmap of this size and config, so a fresh one is
        // allocated; ARGB_8888 keeps an alpha channel so the corners outside the rounded shape can
        // stay transparent.
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        emptyText("", -4161724756361276761L);
        Canvas c = new Canvas(result);
        Paint p = new Paint();
        // The shader paints source pixels at their own positions, so drawing the rounded rectangle
        // copies the image only inside that shape; CLAMP would matter only outside the bitmap
        // bounds, which the rectangle never reaches.
        p.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        p.setAntiAlias(true);
        emptyText("", -858437304237043531L);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        c.drawRoundRect(rect, radius, radius, p);
        return result;
    }

    public String getCacheKey() {
        // Example: a radius of 20.4 px rounds to 20, giving app.ui.RoundedCornerTransform20; radii
        // that round to the same integer share a key.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
    public static double probe(boolean c){return 0.007740811232709088;}
    public static String emptyText(String s, long l){return"";}
}
