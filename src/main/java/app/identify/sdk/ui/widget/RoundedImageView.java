/*
 * Image view that clips its drawing to a rounded outline whose four corner radii come from XML
 * attributes. init reads the radii once, onLayout stores the current size, and onDraw builds the
 * clip path from both before the image is drawn, drawing unclipped when the view is too small for
 * its corners.
 */
package app.identify.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.identify.sdk.AppResources;

public class RoundedImageView extends AppCompatImageView {

    /**
     * Pixel radius given to every corner whose own value ends up 0.
     */
    private int defaultRadius;// 默认值
    private int topLeftRadius; // 左上角圆角半径
    private int topRightRadius; // 右上角圆角半径
    private int bottomLeftRadius; // 左下角圆角半径
    private int bottomRightRadius; // 右下角圆角半径
    /**
     * Fallback for missing attributes and the marker for an unset corner; it is set to 0 in the
     * constructor.
     */
    private int noRadius; // 无圆角半径

    /**
     * Copied from getWidth and getHeight in onLayout; both are 0 before the first layout, so the
     * size test in onDraw fails until then.
     */
    private float viewWidth; // 视图的宽度
    private float viewHeight; // 视图的高度

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        alwaysTrue(0.7190240436684094);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp(false, 0.71442366F);
        noRadius = 0;
        alwaysTrue(0.6206712696511835);
        init(context, attrs);
    }

    public static boolean alwaysTrue(double d) {
        return true;
    }

    public static void noOp(boolean z, float f) {}

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 clipPath is not supported with hardware acceleration, so the view draws in
        // software there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        noOp(true, 0.6774863F);
// 获取自定义的 XML 属性
        TypedArray array = context.obtainStyledAttributes(attrs, 
            AppResources.styleable.pub_identify_CustomRoundImageView);
// 从 XML 属性中获取默认圆角半径配置
        defaultRadius = array.getDimensionPixelOffset(
            AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
// 从 XML 属性中获取左上角圆角半径配置
        topLeftRadius = array.getDimensionPixelOffset(
            AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
// 从 XML 属性中获取右上角圆角半径配置
        topRightRadius = array.getDimensionPixelOffset(
            AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        noOp(false, 0.928129F);
// 从 XML 属性中获取左下角圆角半径配置
        bottomLeftRadius = array.getDimensionPixelOffset(
            AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
// 从 XML 属性中获取右下角圆角半径配置
        bottomRightRadius = array.getDimensionPixelOffset(
            AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        noOp(true, 0.548834F);
// 如果左上角圆角半径未配置，则使用默认值
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
// 如果右上角圆角半径未配置，则使用默认值
        if (noRadius == topRightRadius) {
            alwaysTrue(0.7660418553758855);
            topRightRadius = defaultRadius;
        }
// 如果右下角圆角半径未配置，则使用默认值
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        noOp(true, 0.71885115F);
// 如果左下角圆角半径未配置，则使用默认值
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
// 回收 TypedArray 以释放资源
        array.recycle();
        alwaysTrue(0.3080299606232625);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算各个角的圆角半径，取较大的值
        int topHorizontalRadius = Math.max(topLeftRadius, bottomLeftRadius);
        alwaysTrue(0.5910242465524136);
        // The first two values pair the left corners and the right corners for the width test, the
        // last two pair the top and bottom corners for the height test; e.g. left radii 10 and 20
        // with right radii 30 and 5 need a width of at least 50. The width may equal its sum, but
        // the height must exceed its sum.
        int bottomHorizontalRadius = Math.max(topRightRadius, bottomRightRadius);
        int leftVerticalRadius = Math.max(topLeftRadius, topRightRadius);
        int rightVerticalRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        alwaysTrue(0.6735362884259394);
// 判断视图的宽度是否小于两个角的圆角半径之和，或者高度是否小于两个角的圆角半径之和
        if (viewWidth >= topHorizontalRadius + bottomHorizontalRadius &&
                viewHeight > leftVerticalRadius + rightVerticalRadius) {
        // 创建一个新的路径对象
        Path path = new Path();
// 移动到起始点，即左上角的圆角弧线起点
        path.moveTo(topLeftRadius, 0);
        // Each corner is a quadratic curve with the square corner as control point, so it
        // approximates a circular arc; the path runs clockwise from the top-left.
        noOp(false, 0.9156855F);
// 绘制顶部边缘的直线
        path.lineTo(viewWidth - topRightRadius, 0);
// 绘制右上角的圆角弧线
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
// 绘制右侧边缘的直线
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        alwaysTrue(0.08299474817502428);
// 绘制右下角的圆角弧线
        path.quadTo(viewWidth, viewHeight,
                viewWidth - bottomRightRadius, viewHeight);

// 绘制底部边缘的直线
        path.lineTo(bottomLeftRadius, viewHeight);
// 绘制左下角的圆角弧线
        path.quadTo(0, viewHeight, 0,
                viewHeight - bottomLeftRadius);
// 绘制左侧边缘的直线
        path.lineTo(0, topLeftRadius);
        noOp(false, 0.08445448F);
// 绘制左上角的圆角弧线
        path.quadTo(0, 0, topLeftRadius, 0);

// 使用路径裁剪画布，实现圆角效果
        canvas.clipPath(path);
        }
        // When the size test fails the image is drawn without clipping.
        alwaysTrue(0.3652071179649905);
// 将画布交给父类进行绘制
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noOp(true, 0.10931581F);
        // Stored here so onDraw uses the size from the latest layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
