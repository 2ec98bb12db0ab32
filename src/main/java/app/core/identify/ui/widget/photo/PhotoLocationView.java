/*
 * Shows a zoomable photo and marks each detected location with a filled circle and a 1-based
 * number. At every draw, onDraw maps drawable coordinates to screen coordinates using PhotoView's
 * current display rect: the offset is the rect's top-left, and the scale is display size over
 * drawable size times an optional sample scale. drawLocations then runs twice, once for all
 * circles and once for all numbers, so every label sits above every circle. When sampling is on,
 * updateSampleScale rescales bean coordinates that were measured against a reference image size
 * chosen by countType. setLocationBeanList stores the list and requests a redraw.
 */
package app.core.identify.ui.widget.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.core.identify.R;
import app.store.LocationBean;

import java.util.List;

/**
 * @description: 照片上画出识别到的位置
 */
public class PhotoLocationView extends PhotoView {
    private static final String TAG = PhotoLocationView.class.getSimpleName();

    /**
     * Chooses the reference size in updateSampleScale; only 1201 to 1204 have one.
     */
    private int countType; //数量类型
    private boolean sampleEnabled; //是否开启采样

    private List<LocationBean> locationBeans;

    //画笔
    private Paint circlePaint;
    private Paint textPaint;

    //各种类型的采样缩放比例
    private float sampleWidthScale = 1; //采样宽度比例
    /**
     * Both start at 1, and updateSampleScale overwrites them only for a known countType, so
     * otherwise they keep their earlier values.
     */
    private float sampleHeightScale = 1;//采样高度比例

    /**
     * These and the scale and offset fields below are rebuilt on each onDraw and read by
     * drawLocations.
     */
    private RectF displayRect = null;
    private Rect drawableBounds = null;

    private float widthScale = 1;
    private float heightScale = 1;
    private float scale = 1;

    private float offsetX = 0;
    private float offsetY = 0;

    public PhotoLocationView(Context context) {
        this(context, null);
    }

    public PhotoLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //绘制圆形画笔
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c)); //圆形画笔颜色
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10px stroke extends each circle 5px past its radius.
        circlePaint.setStrokeWidth(10);

        //绘制文字画笔
        textPaint = new Paint();
        // Starting size only; drawLocations resets it for every bean.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    /**
     * 设置数量类型及是否开启采样
     */
    public void setCountTypeAndSample(int countType, boolean enableSample) {
        // Does not redraw; the change shows at the next draw.
        this.countType = countType;
        this.sampleEnabled = enableSample;
    }

    /**
     * 采样 根据图片宽高与各类型的参考宽高计算缩放比例
     */
    private void updateSampleScale(Rect bounds) {
        if (bounds == null) return;

        //根据类型取参考宽高，未知类型不采样
        float simpleWidth = 0;
        float simpleHeight = 0;
        switch (countType) {
            case 1204:
                simpleWidth = 750;
                simpleHeight = 560;
                break;
            case 1202:
            case 1203:
                simpleWidth = simpleHeight = 208;
                break;
            case 1201:
                simpleWidth = 2666;
                simpleHeight = 2000;
                break;
        }

        // E.g. type 1201 with a 1333x1000 drawable gives scales 1333/2666 = 0.5 and 1000/2000 =
        // 0.5.
        if (simpleWidth != 0 && simpleHeight != 0) {
            sampleWidthScale = bounds.width() / simpleWidth;
            sampleHeightScale = bounds.height() / simpleHeight;
        }
    }

    private Rect measureTextBounds(String text) {
        Rect textBounds = new Rect();
        // Empty or null text yields a zero-size Rect, so the label is not offset.
        if (StringUtils.isEmpty(text)) return textBounds;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds;
    }


    /**
     * drawingType 1 draws circles and 2 draws numbers; any other value draws nothing.
     */
    private void drawLocations(Canvas canvas, int drawingType) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean bean = locationBeans.get(i);
            if (bean == null) continue;

            //相对于原始大图
            float realWidth = Math.min(bean.getWidth(), bean.getHeight()) * scale;
            // E.g. display 1080 wide at left 0 and a 2000-wide drawable without sampling:
            // widthScale 0.54, so left 1000 maps to 540.
            float realX = (bean.getLeft() * widthScale + offsetX);
            float realY = (bean.getTop() * heightScale + offsetY);

            // Moves from the box's top-left to the centre of a square whose side is the diameter.
            realX = realX + realWidth / 2;
            realY = realY + realWidth / 2;


            // Numbers come from the list index, so a null entry is skipped but still uses up a
            // number.
            String text = "" + (i + 1);

            //根据圆的半径设置画笔字体大小，让字体占满圆圈
            if (textPaint != null) {
                // Text size is half the diameter, scaling the label with zoom.
                textPaint.setTextSize(realWidth / 2);
            }

            ///外接矩形包裹文字后计算文字居中
            Rect textBounds = measureTextBounds(text);

            float textX = realX - textBounds.width() / 2.0F;
            // The baseline sits half the text height below the centre, which roughly centres the
            // digits vertically.
            float textY = realY + textBounds.height() / 2.0F;


            if (null != canvas) {
                if (drawingType == 1) {
                    canvas.drawCircle(realX, realY, realWidth / 2, circlePaint);
                } else if (drawingType == 2) {
                    canvas.drawText(text, textX, textY, textPaint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null != locationBeans) {
            //计算获取到图片展示区域缩放后的宽高  里面主要自带有通过matrix计算获取到了图片展示区域在当前设备上可以展示的最大区域宽高 与 图片宽高进行缩放就可以获取到当前设备上图片展示区域缩放后的宽高
            displayRect = getDisplayRect();

            // Reset every frame so a missing drawable or display rect does not reuse the previous
            // frame's values.
            drawableBounds = null;

            widthScale = 1;
            heightScale = 1;
            scale = 1;

            offsetX = 0;
            offsetY = 0;

            //获取图片的真实宽高
            if (null != getDrawable()) {
                drawableBounds = getDrawable().getBounds();
                if (sampleEnabled) {
                    updateSampleScale(drawableBounds);
                }
            }

            //图片展示区域与图片原始宽高缩放系数(展示区域宽大于高时取宽度缩放系数，否则取高度缩放系数)
            if (null != displayRect) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (null != drawableBounds) {
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                }

                // A wider-than-tall display area uses the width scale for circle size, otherwise
                // the height scale.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            drawLocations(canvas, 1);
            drawLocations(canvas, 2);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        // Triggers onDraw, which recomputes the mapping for the new list.
        invalidate();
    }
}
