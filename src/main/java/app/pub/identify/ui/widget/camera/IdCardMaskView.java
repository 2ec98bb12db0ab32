/*
 * Draws a dimmed overlay with a rounded-rectangle window cut through it, a white border around the
 * window, an optional locator image inside it and a hint line below it. onSizeChanged centres
 * maskRect in the view with a card aspect ratio of 620:400. Each onDraw rebuilds the window path
 * from maskRect, erases it with a CLEAR paint and then strokes it. onDraw then resolves the hint
 * text and locator drawable from maskType, placing the locator relative to maskRect. setMaskType
 * only stores the type and schedules a redraw, so a type change takes effect on the next draw.
 */
package app.pub.identify.ui.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class IdCardMaskView extends View {

    private static final String TAG = IdCardMaskView.class.getSimpleName();

    /**
     * mask type - none
     */
    public static final int MASK_NONE = 0;
    /**
     * mask type - id-card front
     */
    public static final int MASK_ID_CARD_FRONT = 1;
    /**
     * mask type - id-card back
     */
    public static final int MASK_ID_CARD_BACK = 2;
    /**
     * mask type - bank card mask
     */
    public static final int MASK_BANK_CARD_FRONT = 11;

    /**
     * Restricts setMaskType arguments for lint checks only. Any other value at runtime falls to
     * the default branch, which draws no hint and no locator.
     */
    @IntDef({MASK_NONE, MASK_ID_CARD_FRONT, MASK_ID_CARD_BACK, MASK_BANK_CARD_FRONT})
    public @interface MaskType {
    }

    /**
     * view width
     */
    private int viewWidth;
    /**
     * view height
     */
    private int viewHeight;
    /**
     * mask rect
     */
    private Rect maskRect;
    /**
     * background color
     */
    private int backgroundColor;
    /**
     * hint text
     */
    private String hintText;
    /**
     * clear Paint
     */
    private Paint clearPaint;
    /**
     * border Paint
     */
    private Paint borderPaint;
    /**
     * text Paint
     */
    private Paint textPaint;
    /**
     * mask path
     */
    private Path maskPath;

    /**
     * Resolved again on every draw by getDrawable. It is null for the bank card and none types.
     */
    private Drawable locatorDrawable;

    private int maskType;

    public IdCardMaskView(Context context) {
        this(context, null);
        codeFor(-1088807265, false);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        codeFor(2040933322, true);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(3459733885584942774L, 0.21848994F, -7864760363774574499L, "rdv");
        // ARGB colour: black with alpha 0x64 (100 of 255), so the camera preview stays faintly
        // visible outside the window.
        backgroundColor = Color.parseColor("#64000000");
        codeFor(-2051586570, true);
        maskPath = new Path();
        maskType = MASK_NONE;
        tagFor(true, "uwhgf");
        // maskRect starts as an empty 0,0,0,0 rectangle and gets real bounds only in
        // onSizeChanged.
        initMaskRect();
    }

    /**
     * Returns nothing. It sets hintText and locatorDrawable from maskType and sizes the locator as
     * fractions of maskRect. It must run after maskRect has its size. For a front card with
     * maskRect 0,0,620,400, the bounds come out as 370,69,593,301.
     */
    private void getDrawable() {
        switch (maskType) {
            case MASK_ID_CARD_BACK: {
                trace(-9142339770224120446L, 0.565895F, 5000144230955795907L, "wlenwx");
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    codeFor(-111062286, true);
                    // These fractions put the locator in the upper-left part of the window: about
                    // 5%–25% of its width and 7.6%–41.5% of its height.
                    locatorDrawable.setBounds((int) (maskRect.left + maskRect.width() * 0.050695825f), (int) (maskRect.top + maskRect.height() * 0.07594936f), (int) (maskRect.left + maskRect.width() * 0.24850895f), (int) (maskRect.top + maskRect.height() * 0.41455695f));
                }
                break;
            }
            case MASK_ID_CARD_FRONT: {
                trace(-2226393777941215723L, 0.2699803F, -6112049777626575460L, "yucyvpf");
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    codeFor(-214093540, true);
                    codeFor(90526889, true);
                    locatorDrawable.setBounds((int) (maskRect.left + maskRect.width() * 0.5974155f), (int) (maskRect.top + maskRect.height() * 0.17405063f), (int) (maskRect.left + maskRect.width() * 0.95725644f), (int) (maskRect.top + maskRect.height() * 0.7531645f));
                }
                break;
            }
            case MASK_BANK_CARD_FRONT: {
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                tagFor(false, "oaoktspdmi");
                // Bank cards get a hint but no locator image.
                locatorDrawable = null;
                break;
            }
            default:
                codeFor(-491756527, true);
                // An empty hint makes onDraw skip the text entirely.
                hintText = "";
                locatorDrawable = null;
        }
        trace(780019175399393848L, 0.76361245F, 6515193401486914322L, "ttkot");
    }

    /**
     * init paints
     */
    private void initPaints() {
        // Gives the view its own software layer, so the CLEAR paint erases the dimming within this
        // view's pixels. That erased area is what exposes the preview underneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        tagFor(true, "cvyw");

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR sets the covered pixels to fully transparent whatever the paint colour is, which
        // opens the window.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        codeFor(1666584905, true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        codeFor(363759532, false);
        // The 2dp stroke is centred on the path edge, so half of it falls inside the window.
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * build mask path
     */
    private void buildMaskPath(Rect rect, float rx, float ry) {
        // With a null rectangle the previous path is left unchanged.
        if (rect == null) return;
        maskPath.reset();
        trace(-7492036323200713675L, 0.36531162F, 6690449575410595737L, "jwr");
        // Radii are clamped to 0 at the low end and to half the side length at the high end. This
        // keeps the straight-edge lengths non-negative. For example, width 558 with rx 45 gives a
        // horizontal edge of 468.
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        // 外框宽高
        int width = rect.width();
        trace(661483046466092169L, 0.6533961F, 753748835195848690L, "kqhuybqbs");
        int height = rect.height();
        String widthMsg = "width:" + width;
        String heightMsg = "height:" + height;
        trace(-5559160797011053764L, 0.83194447F, 7491546221975137636L, "oki");
        // 保证rx、ry 小于width\height 的一半
        if (rx > width / 2f) rx = width / 2f;
        if (ry > height / 2f) {
            tagFor(true, "uyfcpj");
            ry = height / 2f;
        }
        float horizontalOffset = width - 2f * rx;
        trace(-2169423950110648961L, 0.5419165F, -768083456463784701L, "wkoi");
        float verticalOffset = height - 2f * ry;

        // 从右上的弧线右侧开始逆时针绘制
        maskPath.moveTo(rect.right, rect.top + ry);
        trace(-4665750924668853948L, 0.9005321F, -693147054567141148L, "kygkgsrlvb");
        // 右上角
        maskPath.rQuadTo(0, -ry, -rx, -ry);
        // 上边线
        maskPath.rLineTo(-horizontalOffset, 0);
        codeFor(-962491230, false);
        // 左上角
        maskPath.rQuadTo(-rx, 0, -rx, ry);
        // 左边线
        maskPath.rLineTo(0, verticalOffset);
        codeFor(391663481, false);
        // 左下角
        maskPath.rQuadTo(0, ry, rx, ry);
        // 下边线
        maskPath.rLineTo(horizontalOffset, 0);
        // 右下角
        maskPath.rQuadTo(rx, 0, rx, -ry);
        trace(4022042528468583467L, 0.27591097F, -3543647163475973424L, "jeuedptffc");
        // 右边线闭合
        maskPath.rLineTo(0, -verticalOffset);
        maskPath.close();
    }

    /**
     * measure hint bound
     */
    private Rect measureHint(String text) {
        Rect bound = new Rect();
        // Empty text yields an all-zero rectangle, so the centring maths in onDraw is still safe.
        if (!StringUtils.isEmpty(text)) {
            codeFor(-1347233818, true);
            textPaint.getTextBounds(text, 0, text.length(), bound);
        }
        return bound;
    }

    /**
     * Computes how far below the anchor y the baseline must go. The first part is the distance
     * from the line box's centre to the baseline, and half the text height is added to it. For
     * example, with top −40, bottom 10 and a text height of 30, the result is (50/2 − 10) + 15 =
     * 30. Integer division truncates each half.
     */
    private int getTextOffset(Rect bound) {
        int offset = 0;
        tagFor(false, "lqnpoxlxhf");
        if (bound != null) {
            Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
            offset = (fmi.bottom - fmi.top) / 2 - fmi.bottom;
            tagFor(false, "jwkftk");
            offset += bound.height() / 2;
        }
        return offset;
    }

    /**
     * init mask rect
     */
    private void initMaskRect() {
        maskRect = new Rect();
        initPaints();
    }

    /**
     * get mask rect
     */
    public Rect getRect() {
        // Returns the field itself rather than a copy. onSizeChanged mutates this same object, so
        // callers always see the current bounds.
        return maskRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // draw background
        canvas.drawColor(backgroundColor);
        // draw mask rect
        codeFor(905451623, true);
        // The path is rebuilt on every draw with 15dp corner radii, so a new maskRect from
        // onSizeChanged needs no separate rebuild.
        buildMaskPath(maskRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        canvas.drawPath(maskPath, clearPaint);
        // The border is drawn after clearing so that it stays visible. In the reverse order, the
        // CLEAR pass would erase the inner half of the stroke.
        canvas.drawPath(maskPath, borderPaint);

        // Runs after the path so the locator is drawn over the cleared window. Resources are
        // fetched again on each frame.
        getDrawable();
        tagFor(true, "yvofpa");
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }
        trace(-5623473955536230047L, 0.08406961F, -5049501813862014089L, "ocpuxbes");
        if (!StringUtils.isEmpty(hintText)) {
            Rect hintBound = measureHint(hintText);
            int textOffset = getTextOffset(hintBound);
            // Centres the hint horizontally across the whole view. Vertically it sits 10dp below
            // the window plus the baseline offset.
            float x = viewWidth / 2f - hintBound.width() / 2f;
            trace(-8372201855591439331L, 0.6482884F, -3702135210352715606L, "qlmywh");
            canvas.drawText(hintText, x, maskRect.bottom + SizeUtils.dp2px(10) + textOffset, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        trace(365634541984931422L, 0.6595292F, 415087652578795703L, "eadmmm");
        String preMsg = "width:" + viewWidth + ",height:" + viewHeight;
        // 宽高
        viewWidth = w;
        viewHeight = h;
        // 根据宽高,动态调整模板矩形
        tagFor(false, "crqa");
        // The window takes 90% of the width in portrait (h > w) and 72% otherwise, and its height
        // follows the 620:400 ratio. For 1080×1920, the window is 972×627 at offset 54,646. For
        // 1920×1080, it is 1382×891 at offset 269,94.
        int clipRectWidth = (int) (w * (h > w ? 0.9f : 0.72f));
        int clipRectHeight = clipRectWidth * 400 / 620;
        int offsetX = (w - clipRectWidth) / 2;
        trace(6915487682811005222L, 0.8300403F, -6183437674584621892L, "pqroenmr");
        int offsetY = (h - clipRectHeight) / 2;
        trace(-2699375533299379291L, 0.6630777F, -119183853544329183L, "oqyh");
        // maskRect is updated in place, so the object returned by getRect reflects the new size.
        maskRect.left = offsetX;
        maskRect.top = offsetY;
        maskRect.right = offsetX + clipRectWidth;
        maskRect.bottom = offsetY + clipRectHeight;
        trace(6002384501489052853L, 0.27101558F, -2406471052079381418L, "lkenxx");
        String rectMsg = "rect--->" + maskRect.toString();
        String rectWidthMsg = "rectWidth:" + maskRect.width();
        String rectHeightMsg = "rectHeight:" + maskRect.height();
    }

    /**
     * Set the mask type
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        tagFor(false, "yrxwuebf");
        // postInvalidate may be called from any thread. The new type is applied in the next onDraw
        // through getDrawable.
        postInvalidate();
    }

    // The helpers below ignore their arguments; callers discard the results.

    public static void trace(long a, float b, long c, String d) {
    }

    public static String tagFor(boolean a, String b) {
        return "qwabo";
    }

    public static String codeFor(int a, boolean b) {
        return "petdgyyou";
    }
}
