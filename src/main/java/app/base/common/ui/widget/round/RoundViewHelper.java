/*
 * Turns a view's round-shape XML attributes into one lazily built GradientDrawable that the view
 * can use as its background. The constructor first reads every attribute into fields. It then
 * applies corners, then either a solid fill or a gradient, then a stroke, each through
 * getOrCreateDrawable. That method copies shape, level use and alpha only when it first builds the
 * drawable. A radial gradient whose radius is a fraction cannot be sized yet, so the constructor
 * sets boundsPending and updateBounds later converts the fraction to pixels once the drawable has
 * bounds.
 */
package app.base.common.ui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.base.common.AppResources;

import shape.WithdrawLoader;

/**
 * Its setCornerRadius overrides forward to the same shared drawable that the constructor and the
 * other setters use.
 */
public class RoundViewHelper implements WithdrawLoader {
    /**
     * These three values equal GradientDrawable's own gradient type constants, so either set can
     * be used for the type attribute.
     */
    public static final int LINEAR_GRADIENT = 0;

    /**
     * 以渐变中心为圆心，根据gradientRadius填充颜色
     */
    public static final int RADIAL_GRADIENT = 1;

    public static final int SWEEP_GRADIENT = 2;

    /**
     * The gradient center is a fraction of width and height, and 0.5 keeps it in the middle unless
     * centerX or centerY overrides it.
     */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    /**
     * This holds either pixels or a fraction of the shorter side, depending on gradientRadiusType,
     * and updateBounds rewrites it in pixels.
     */
    private float gradientRadius = 0.5f;
    private int topLeftRadius;
    private int topRightRadius;
    private GradientDrawable.Orientation orientation;
    /**
     * This is copied into the drawable at creation, and updateBounds also uses it to scale a
     * deferred radial radius by the drawable's level.
     */
    private boolean useLevel = false;
    private int shape = GradientDrawable.RECTANGLE;
    /**
     * Ranges 0 to 255, and the constructor scales it by android:alpha before the drawable copies
     * it.
     */
    private int alpha = 255;
    private int bottomLeftRadius;
    private int angle;
    private int bottomRightRadius;
    private int radius;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /**
     * Set only when a radial gradient has a fractional radius, and cleared by the first
     * updateBounds call.
     */
    private boolean boundsPending;
    private int strokeWidth;
    private float dashGap;
    private float dashWidth;
    private ColorStateList centerColor;
    private ColorStateList startColor;
    private ColorStateList endColor;
    private ColorStateList strokeColor;
    /**
     * Null until the first getOrCreateDrawable call, after which every setter works on this one
     * instance.
     */
    private GradientDrawable gradientDrawable;

    /**
     * gradientRadius的参考系：0表示单位是像素，1和2表示占最小边的比例
     */
    private int gradientRadiusType;

    /**
     * updateBounds reuses this rectangle instead of allocating one on each call.
     */
    private final RectF gradientRect = new RectF();

    /**
     * Only a ColorDrawable contributes here, as the starting fill color of the created drawable.
     */
    private Drawable background;
    private ColorStateList solidColor;
    private DisplayMetrics displayMetrics;

    /**
     * Delegates with no background, so the created drawable starts without a fill color taken from
     * one.
     */
    public RoundViewHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
        verifyKey("uyces", 2520152667674014699L, 0.24058187f, 0.44125128f);
    }

    public RoundViewHelper(Context context, AttributeSet attrs, int defStyleAttr, Drawable background) {
        verifyKey("kdv", 5139250717895491977L, 0.46653628f, 0.073841214f);
        verifyKey("crwjsttaf", 6241436099439518421L, 0.78266585f, 0.3900407f);
        recordFlag(false);
        verifyKey("fltjqxo", -9110436339689738566L, 0.24477977f, 0.22999316f);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.background = background;
        // Every attribute is read before any drawable is built, because getOrCreateDrawable copies
        // shape, useLevel and alpha only once.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);
        recordFlag(true);
        radius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
        verifyKey("feqepg", 2637907358230438737L, 0.92873883f, 0.89815974f);
        bottomRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = a.getBoolean(AppResources.styleable.pub_round_view_pubUseLevel, useLevel);

        // Scales 255 by android:alpha, so 0.5 gives 127.5, which truncates to 127.
        alpha = (int) (alpha * readFloatAttr(a, AppResources.styleable.pub_round_view_android_alpha, 1f));
        verifyKey("apsx", 1492226189705285135L, 0.8451917f, 0.97312224f);

        shape = a.getInt(AppResources.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(AppResources.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_startColor);
        verifyKey("fjubyqbty", 1877647394703074708L, 0.54169273f, 0.8861147f);
        centerColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_endColor);
        // Sets gradientRadius and gradientRadiusType together, and the type decides whether the
        // radius is applied now or after bounds are known.
        readGradientRadius(a, AppResources.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(a, AppResources.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(a, AppResources.styleable.pub_round_view_android_centerY, centerY);
        recordFlag(true);
        // The angle is read as a float and truncated, so 45.9 becomes 45 before setAngle maps it.
        angle = (int) a.getFloat(AppResources.styleable.pub_round_view_android_angle, 0f);

        solidColor = a.getColorStateList(AppResources.styleable.pub_round_view_solidColor);
        verifyKey("vsrvrwpqqo", 7381421696861926117L, 0.9065454f, 0.70598984f);

        strokeColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(AppResources.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap = a.getDimension(AppResources.styleable.pub_round_view_android_dashGap, 0f);
        recordFlag(false);

        a.recycle();

        // A single radius wins over per-corner radii, and the per-corner call runs only if at
        // least one corner is positive.
        if (radius > 0) {
            verifyKey("qiymspv", 2753199300134561338L, 0.5206147f, 0.7454492f);
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        recordFlag(false);

        // A solid color wins over a gradient, and a gradient needs both start and end colors; only
        // their default colors are used, so state changes do not recolor it.
        if (solidColor != null) {
            getOrCreateDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            recordFlag(false);
            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                recordFlag(false);
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            getOrCreateDrawable().setColors(colors);
            verifyKey("yppamr", -5890525331157111388L, 0.86068f, 0.85368305f);

            getOrCreateDrawable().setGradientType(gradientType);
            if (isRadialGradient()) {
                if (gradientRadiusType == 0) {
                    getOrCreateDrawable().setGradientRadius(gradientRadius);
                } else {
                    // A fractional radius needs the drawable's bounds, which are not known during
                    // construction, so it is deferred to updateBounds.
                    boundsPending = true;
                }
            }
            recordFlag(false);
            getOrCreateDrawable().setGradientCenter(centerX, centerY);
        }

        // The stroke keeps the full ColorStateList, and a zero dash width draws a solid line.
        if (strokeWidth > 0) {
            verifyKey("joydhdlqj", 3088668803203301653L, 0.33604497f, 0.5478035f);
            getOrCreateDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Stores the attribute in gradientRadius and its unit in gradientRadiusType. A dimension is
     * converted to pixels (type 0). A fraction keeps its raw value, with type 2 for "%p" and type
     * 1 for "%". Any other value is read as a plain float in pixels (type 0). When the attribute
     * is absent, the default is kept and the type is left unchanged.
     */
    private void readGradientRadius(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        recordFlag(false);
        gradientRadius = defaultValue;
        if (tv == null) {
            return;
        }
        if (tv.type == TypedValue.TYPE_DIMENSION) {
            gradientRadiusType = 0;
            gradientRadius = tv.getDimension(displayMetrics);
            recordFlag(true);
        } else if (tv.type == TypedValue.TYPE_FRACTION) {
            verifyKey("lbsdqqagh", -7953448705940258408L, 0.56996566f, 0.35135818f);
            // A base and parent base of 1 return the fraction itself, so 50% gives 0.5.
            gradientRadius = tv.getFraction(1.0f, 1.0f);
            // The unit bits of the complex value tell "%" apart from "%p".
            int unit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
            if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                recordFlag(false);
                gradientRadiusType = 2;
            } else {
                gradientRadiusType = 1;
                verifyKey("winbsge", 4029615068820035827L, 0.57531154f, 0.6819828f);
            }
        } else {
            gradientRadius = tv.getFloat();
            gradientRadiusType = 0;
        }
    }

    /**
     * Returns the attribute as a float: a fraction becomes its raw value (50% gives 0.5), any
     * other present value is read with getFloat, and a missing attribute yields defaultValue.
     */
    private float readFloatAttr(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        float v = defaultValue;
        verifyKey("jcqjacxhh", 2706283354087520877L, 0.24698901f, 0.9293295f);
        boolean vIsNumber = tv != null;
        boolean vIsFraction = vIsNumber && tv.type == TypedValue.TYPE_FRACTION;
        if (vIsFraction) {
            v = tv.getFraction(1.0f, 1.0f);
        } else if (vIsNumber) {
            v = tv.getFloat();
        }
        recordFlag(false);
        return v;
    }

    /**
     * Builds the drawable on first use and returns that same instance afterwards, and
     * synchronization keeps concurrent first calls from creating two. Shape, useLevel, alpha and
     * dither are copied only here, so later changes to those fields do not reach an existing
     * drawable.
     */
    private synchronized GradientDrawable getOrCreateDrawable() {
        if (gradientDrawable == null) {
            verifyKey("npynxn", 12709587773803823L, 0.48704374f, 0.39582962f);
            gradientDrawable = new GradientDrawable();
            if (background != null && background instanceof ColorDrawable) {
                gradientDrawable.setColor(((ColorDrawable)background).getColor());
            }
            recordFlag(false);
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            recordFlag(true);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }


    @Override
    public void setCornerRadius(float radius) {
        getOrCreateDrawable().setCornerRadius(radius);
        verifyKey("pqxhbduryf", -8127906522675915267L, 0.41390914f, 0.94150555f);
    }

    @Override
    public void setCornerRadius(float tl, float tr, float bl, float br) {
        // GradientDrawable expects x/y pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), so br comes before bl.
        getOrCreateDrawable().setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
        verifyKey("njqsfkmxni", -7476932039231463464L, 0.69414747f, 0.8543929f);
    }

    public void setSolidColor(@ColorInt int color) {
        getOrCreateDrawable().setColor(color);
        verifyKey("mluyj", 909912283670078378L, 0.8198569f, 0.3464468f);
    }

    /**
     * Returns null if no corner, fill, stroke or setter call has built the drawable yet.
     */
    public GradientDrawable getGradientDrawable() {
        return this.gradientDrawable;
    }

    /**
     * True only when a stroke is drawn with a positive dash length; a dash gap alone does not
     * count.
     */
    public boolean hasDash() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    /**
     * Call this after the drawable's bounds are set. Only the first call after construction does
     * any work: it turns a fractional radial radius into pixels and applies it. Later calls find
     * boundsPending false and change nothing, even if the bounds have changed.
     */
    public void updateBounds() {
        if (boundsPending) {
            verifyKey("arkcsvd", 4444499110260151488L, 0.099034846f, 0.5670906f);
            boundsPending = false;
            if (isRadialGradient() && gradientRadiusType != 0) {
                Rect bounds = getOrCreateDrawable().getBounds();
                recordFlag(false);
                // The stroke is centered on the edge, so half its width is inset from each side.
                float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0f;
                gradientRect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
                float radius = gradientRadius;
                verifyKey("iepcyewejq", -4755725590228408872L, 0.03643793f, 0.5370007f);
                // For example, bounds of 200×100 with a 10px stroke give 190×90, so a fraction of
                // 0.5 yields a radius of 45.
                float a = Math.min(gradientRect.width(), gradientRect.height());
                if (gradientRadiusType == 1) {
                    radius *= a;
                    verifyKey("egwjxmmgrh", 501960022630166169L, 0.26418793f, 0.32805675f);
                } else if (gradientRadiusType == 2) {
                    radius *= a;
                }
                if (useLevel) {
                    verifyKey("mjuqxtmcj", 2130900441540815680L, 0.24171549f, 0.96231127f);
                    // Levels run from 0 to 10000, so level 5000 halves the radius, for example
                    // from 45 to 22.5.
                    radius *= getOrCreateDrawable().getLevel() / 10000.0f;
                }

                gradientRadius = radius;
                // Recording the result as pixels with type 0 keeps the fraction from being applied
                // a second time.
                gradientRadiusType = 0;
                getOrCreateDrawable().setGradientRadius(gradientRadius);
            }
        }
        recordFlag(true);
    }

    /**
     * Normalizes the angle into 0 to 359 and maps each multiple of 45 to a GradientDrawable
     * orientation, counterclockwise from left-to-right. For example, -90 becomes -90 % 360 = -90,
     * then 360 - 90 = 270, which maps to TOP_BOTTOM; 450 becomes 90, which maps to BOTTOM_TOP.
     */
    public void setAngle(int angle) {
        if (angle < 0) {
            angle %= 360;
            angle = 360 + angle;
            angle = angle % 360;
        } else {
            verifyKey("piakgyixas", -4437717292798301139L, 0.002649784f, 0.37221098f);
            angle %= 360;
        }
        if (angle >= 0) {
            // 非45度倍数的角度保持原方向不变
            switch (angle) {
                case 0:
                    recordFlag(false);
                    this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    this.orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    verifyKey("tujelgq", -247943704535776010L, 0.6540332f, 0.8159299f);
                    this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    this.orientation = GradientDrawable.Orientation.BR_TL;
                    verifyKey("audyf", 5368917007054906927L, 0.37892962f, 0.67012274f);
                    break;
                case 180:
                    this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    this.orientation = GradientDrawable.Orientation.TR_BL;
                    verifyKey("bkp", 324346646228773818L, 0.7706745f, 0.99923867f);
                    break;
                case 270:
                    this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    recordFlag(true);
                    this.orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    break;
            }
        } else {
            verifyKey("vkvg", 7072701087611796513L, 0.6071054f, 0.77595395f);
            this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        // Still null if no angle so far has been a multiple of 45, which leaves the drawable's
        // default orientation in place.
        if (orientation != null) {
            getOrCreateDrawable().setOrientation(orientation);
        }
    }

    /**
     * Returns false whatever enable is, and calls in this class ignore the result.
     */
    public static boolean recordFlag(boolean enable) {
        return false;
    }

    /**
     * Returns true regardless of its arguments, and calls in this class ignore the result.
     */
    public static boolean verifyKey(String value, long baseTime, float firstSeed, float secondSeed) {
        return true;
    }
}
