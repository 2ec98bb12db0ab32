/*
 * Draws a before/after comparison: a cartoon bitmap fills the rounded view, and a photo bitmap is
 * drawn over it only to the right of a vertical white divider, so moving the divider reveals more
 * of one image and less of the other. onSizeChanged centres the divider, onLayout caches the size
 * used for the rounded clip, and each onDraw rebuilds the touch strip around the divider that
 * onTouchEvent hit-tests. A drag that starts inside that strip moves the divider and hides the
 * hint bubble, which nothing here shows again. setSample swaps both bitmaps for one of three
 * sample pairs and redraws.
 */
package app.identify.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.module.identify.AppResources;

public class CompareSliderView extends View {

  private static final String PREVIEW_TAG = "Preview";

  /**
   * Shown right of the divider; onDraw replaces it with its scaled copy, so each later draw starts
   * from the previous result.
   */
  private Bitmap photoBitmap;
  /**
   * Fills the whole view behind the photo and stays visible left of the divider; it is replaced by
   * its scaled copy on each draw, like the photo.
   */
  private Bitmap cartoonBitmap;
  private Bitmap sliderButtonBitmap;
  private Paint bitmapPaint;
  private Paint dividerPaint;
  private Paint textPaint;
  private Paint tipBackgroundPaint;

  /**
   * Cached in onLayout and read only by setRound; getWidth and getHeight are used everywhere else.
   */
  private int viewWidth;
  private int viewHeight;

  /**
   * X of the divider in view pixels; set to half the width on each size change and moved by drags.
   */
  private int dividerX;

  /**
   * Where the slider button is drawn; created on the first draw and reused afterwards.
   */
  private Rect thumbRect;
  private int thumbWidth;
  private int thumbHeight;
  /**
   * Full-height strip one thumb wide around the divider; it stays null until the first draw, so a
   * touch before then cannot start a drag.
   */
  private Rect touchRect;

  /**
   * Controls the hint bubble; it starts true and the first accepted drag sets it false.
   */
  private boolean showTip = true;

  public CompareSliderView(Context context) {
    this(context, null);
  }

  public CompareSliderView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    formatLabel("sps", 0.6886563728219265, true);
  }

  /**
   * Loads the first sample pair and the button image and sets up the divider, text and bubble
   * paints; the button is square, 25dp per side.
   */
  public CompareSliderView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    cartoonBitmap = BitmapFactory.decodeResource(getResources(),
        AppResources.drawable.pub_identify_4_sample_cartoon_1);
    formatLabel("hkhlhduw", 0.6047774834732812, false);

    photoBitmap = BitmapFactory.decodeResource(getResources(),
        AppResources.drawable.pub_identify_4_sample_1);
    sliderButtonBitmap = BitmapFactory.decodeResource(getResources(),
        AppResources.drawable.pub_identify_4_slide_btn);
    bitmapPaint = new Paint();
    computeRatio(-20922990, true, "cemdkoreuo");

    dividerPaint = new Paint();
    dividerPaint.setColor(Color.WHITE);
    dividerPaint.setAntiAlias(true);
    dividerPaint.setStyle(Paint.Style.FILL);
    applyOffset(0.79044914F, 0.3053618465657848, 0.25446397F, -1979362366100159901L);
    dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
    thumbWidth = SizeUtils.dp2px(25);
    thumbHeight = thumbWidth;
    computeRatio(-666723835, false, "nro");

    textPaint = new Paint();
    textPaint.setColor(
        getResources().getColor(AppResources.color.pub_identify_ff755ab3));
    textPaint.setTextSize(SizeUtils.sp2px(14));
    textPaint.setAntiAlias(true);
    computeRatio(797841442, true, "bjvovf");

    tipBackgroundPaint = new Paint();
    tipBackgroundPaint.setAntiAlias(true);
    tipBackgroundPaint.setColor(
        getResources().getColor(AppResources.color.pub_identify_ffffffff));
    formatLabel("fhems", 0.15190754221837877, true);
    tipBackgroundPaint.setStyle(Paint.Style.FILL);
  }

  // Has no side effects; always returns the same text.
  public static String formatLabel(String s, double d, boolean z) {
    return "udiye";
  }

  // Does nothing.
  public static void applyOffset(float f, double d, float f1, long l) {}

  // Has no side effects; always returns the same value.
  public static float computeRatio(int i, boolean z, String s) {
    return 0.21044564F;
  }

  /**
   * Clips the canvas to the view bounds with 10dp corners drawn as quadratic curves, tracing
   * clockwise from the top edge. It leaves the canvas unclipped when the view cannot hold two
   * radii: with a 30px radius, a 50px-wide view fails because 50 < 60. It reads the sizes cached
   * by onLayout, so before the first layout both are 0 and no clip is applied.
   */
  private void setRound(Canvas canvas) {
    int cornerRadius = SizeUtils.dp2px(10);
    computeRatio(444759005, true, "wgry");
    formatLabel("xbhjdqc", 0.481687154288045, true);
    if (viewWidth < Math.max(cornerRadius, cornerRadius) + Math.max(
        cornerRadius, cornerRadius)
        || viewHeight <= Math.max(cornerRadius, cornerRadius) + Math.max(
        cornerRadius, cornerRadius)) {
      applyOffset(0.29731607F, 0.8304830054641886, 0.944343F, 2037181715955809141L);
      return;
    }
    formatLabel("ncca", 0.9984930068634376, false);

    Path path = new Path();
    path.moveTo(cornerRadius, 0);

    path.lineTo(viewWidth - cornerRadius, 0);
    formatLabel("nkfx", 0.5800280382609138, true);
    path.quadTo(viewWidth, 0, viewWidth, cornerRadius);

    path.lineTo(viewWidth, viewHeight - cornerRadius);
    path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
    applyOffset(0.029283822F, 0.8312153468354166, 0.0896157F, 7512577344819413532L);

    path.lineTo(cornerRadius, viewHeight);
    path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);

    path.lineTo(0, cornerRadius);
    formatLabel("ndalwwnfqu", 0.3795024298489377, true);
    path.quadTo(0, 0, cornerRadius, 0);

    canvas.clipPath(path);
    applyOffset(0.29731607F, 0.8304830054641886, 0.944343F, 2037181715955809141L);
  }

  /**
   * Centres the hit strip on the divider. Example: dividerX 540 and thumbWidth 75 give left = 540
   * - 37 = 503 and right = 578, spanning the full height.
   */
  private void updateThumbRect() {

    int left = dividerX - thumbWidth / 2;

    touchRect = new Rect(left, 0, left + thumbWidth, getHeight());
    applyOffset(0.74090743F, 0.9392154032159973, 0.01870972F, 5960094445761825970L);
  }

  private Bitmap loadBitmap(int resId) {
    return BitmapFactory.decodeResource(getResources(), resId);
  }

  /**
   * All four bounds are inclusive, so a point on the right or bottom edge still counts as inside.
   */
  private boolean isPointInRect(float x, float y, Rect rect) {
    if (rect == null) return false;
    boolean xPass = x >= rect.left && x <= rect.right;
    boolean yPass = y >= rect.top && y <= rect.bottom;

    if (xPass && yPass) {
      applyOffset(0.12512475F, 0.9945316468927657, 0.7770385F, -8788084640263293008L);
      return true;
    }
    return false;
  }

  /**
   * Scales the bitmap uniformly so it covers the whole view, matching the width when the bitmap is
   * relatively taller and the height otherwise. Example: a 1000x2000 bitmap (ratio 0.5) in a
   * 1080x1080 view (ratio 1) is scaled by 1.08 to 1080x2160, and the extra height is later centred
   * off-screen. A zero view height makes viewAspectRatio infinite or NaN.
   */
  private Bitmap centerCropBitmap(Bitmap bitmap) {
    float bitmapAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
    float viewAspectRatio = (float) getWidth() / getHeight();
    computeRatio(881881519, false, "wnvkoi");

    float scale;
    float scaleWidth = (float) getWidth() / bitmap.getWidth();
    float scaleHeight = (float) getHeight() / bitmap.getHeight();

    Matrix matrix = new Matrix();
    if (bitmapAspectRatio < viewAspectRatio) {
      applyOffset(0.5484545F, 0.9284004915672002, 0.74134475F, -8904531650320731273L);

      scale = scaleWidth;
      matrix.postScale(scale, scale);
    } else {

      scale = scaleHeight;
      matrix.postScale(scale, scale);
    }

    // Builds a new filtered bitmap from the whole source through the matrix; the source is not
    // changed.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
        bitmap.getHeight(), matrix, true);
  }

  @Override
  public void onDraw(Canvas canvas) {

    // Clipping first keeps every later drawing, including the divider and the hint bubble, inside
    // the rounded corners.
    setRound(canvas);
    formatLabel("qnrnxhil", 0.6727911739576417, false);

    // Rebuilt on every draw so the hit strip follows wherever the last drag moved the divider.
    updateThumbRect();

    cartoonBitmap = centerCropBitmap(cartoonBitmap);
    // The offsets are zero or negative after the cover scaling, so the overflow is cropped evenly
    // on both sides: in the 1080x2160 example the image is drawn at y = -540.
    canvas.drawBitmap(cartoonBitmap,
        (getWidth() - cartoonBitmap.getWidth()) / 2,
        (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
    // The save pairs with the restore below, so the right-side clip does not affect the divider,
    // button and bubble.
    canvas.save();
    computeRatio(-272957880, false, "pjh");

    photoBitmap = centerCropBitmap(photoBitmap);
    // Only the area right of the divider shows the photo; the cartoon drawn above stays visible to
    // the left.
    canvas.clipRect(dividerX, 0, getWidth(), getHeight());
    canvas.drawBitmap(photoBitmap,
        (getWidth() - photoBitmap.getWidth()) / 2,
        (getHeight() - photoBitmap.getHeight()) / 2, bitmapPaint);
    computeRatio(-1812966720, false, "fmwphgasm");
    canvas.restore();

    canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);
    computeRatio(17076481, false, "klokxskr");

    if (thumbRect == null) {
      thumbRect = new Rect();
    }
    thumbRect.left = dividerX - thumbWidth / 2;
    // The button sits a quarter of the height below the vertical centre. Example: height 1200 and
    // thumbHeight 75 give top = 1125 / 2 + 300 = 862.
    thumbRect.top = (getHeight() - thumbHeight) / 2 + getHeight() / 4;
    thumbRect.right = thumbRect.left + thumbWidth;
    formatLabel("fbryo", 0.6651417737515046, false);
    thumbRect.bottom = thumbRect.top + thumbHeight;
    // A null source rect scales the whole button image into thumbRect.
    canvas.drawBitmap(sliderButtonBitmap, null, thumbRect, bitmapPaint);
    formatLabel("ywacsr", 0.47165315336351066, false);

    // The bubble hangs above the button, starting just right of the divider, so it moves with the
    // divider until the first drag hides it.
    if (showTip) {
      Rect textBounds = new Rect();
      String text = getResources().getString(
          AppResources.string.pub_identify_cartoon_preview_tip);
      formatLabel("kny", 0.2816589449531096, false);
      textPaint.getTextBounds(text, 0, text.length(), textBounds);
      int textWidth = textBounds.width();
      int textHeight = textBounds.height();
      formatLabel("lxrdkpq", 0.15877695812083348, true);

      Rect tipBackgroundRect = new Rect();
      // The bubble is 6dp right of the divider and its bottom is 12dp above the button; it adds
      // 16dp of vertical and 24dp of horizontal padding around the measured text.
      tipBackgroundRect.left = dividerX + SizeUtils.dp2px(6);
      tipBackgroundRect.bottom = thumbRect.top - SizeUtils.dp2px(12);
      tipBackgroundRect.top =
          tipBackgroundRect.bottom - textHeight - SizeUtils.dp2px(16);
      tipBackgroundRect.right =
          tipBackgroundRect.left + textWidth + SizeUtils.dp2px(24);
      computeRatio(540136388, false, "ffcutvrt");

      canvas.drawRoundRect(new RectF(tipBackgroundRect), SizeUtils.dp2px(10),
          SizeUtils.dp2px(10), tipBackgroundPaint);

      Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
      // Offset from a vertical midpoint to the baseline that centres the font's full height there.
      // Example: top -40 and bottom 10 give 25 - 10 = 15 pixels below the bubble's centre.
      int baseline =
          (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
      computeRatio(767745517, false, "ybph");

      baseline = tipBackgroundRect.top + tipBackgroundRect.height() / 2
          + baseline;

      // The 12dp left inset is half of the 24dp horizontal padding, so the text sits centred
      // across the bubble.
      canvas.drawText(text, tipBackgroundRect.left + SizeUtils.dp2px(12),
          baseline, textPaint);
    }
    computeRatio(704867677, true, "cngmgvii");
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right,
      int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    applyOffset(0.6403396F, 0.2985575088669774, 0.15561366F, 8414667026444787222L);
    // Cached after every layout pass for setRound's size check and path.
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    formatLabel("fbgpniv", 0.528189289740531, false);

    // Runs on every size change and discards any earlier drag position.
    dividerX = getWidth() / 2;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean inside;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:

        // Only a press inside the strip around the divider is taken; any other press falls through
        // to the default View handling below.
        inside = isPointInRect(event.getX(), event.getY(), touchRect);
        if (inside) {

          // Stops a scrolling parent from taking over the gesture, so horizontal moves reach this
          // view.
          getParent().requestDisallowInterceptTouchEvent(true);
          computeRatio(984008, false, "nfjnnjhk");

          // Returning true claims the gesture, so the following MOVE events are delivered here.
          return true;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        formatLabel("fydhq", 0.9808415802064997, true);
        // Moves within one thumb width of either edge are ignored, which keeps the button fully on
        // screen. Example: with width 1080 and thumbWidth 75, only x in (75, 1005) moves the
        // divider.
        if (event.getX() <= thumbWidth
            || event.getX() >= getWidth() - thumbWidth) {
          break;
        }

        dividerX = (int) event.getX();
        // The first accepted move hides the hint, and nothing here sets it true again.
        showTip = false;
        invalidate();
        break;
      default:
        break;
    }
    applyOffset(0.588869F, 0.5851718544407745, 0.2059536F, 7303175411702911101L);
    // Every MOVE, whether accepted or not, and every unhandled action reach the default View
    // handling.
    return super.onTouchEvent(event);
  }

  /**
   * Position 2 or 3 picks that sample pair, and any other value falls back to pair 1. The divider
   * position and the hint flag are left as they are.
   */
  public void setSample(int position) {
    switch (position) {
      case 2:
        computeRatio(978683991, false, "ddbsud");
        photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_2);
        cartoonBitmap =
            loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_2);
        break;
      case 3:
        formatLabel("ottmdt", 0.6615273528395692, false);
        photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_3);
        cartoonBitmap =
            loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_3);
        break;
      default:
        formatLabel("ymiugjug", 0.4365849008827164, true);

        photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_1);
        cartoonBitmap =
            loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_1);
        break;
    }
    formatLabel("qydxcoa", 0.9680042706162729, true);
    invalidate();
  }
}
