/*
 * Draws a crop frame over a picture: the area of originalRect is dimmed, frameRect is cleared so
 * the picture shows through, and corner and side-midpoint handle bitmaps sit on the frame.
 * onTouchEvent calls detectHandle first. A down press near a corner or an edge midpoint picks
 * activeHandle, and later moves go to dragHandle, which resizes through setFrameBounds. Any other
 * touch close to the frame goes to the GestureDetector, whose scroll callback moves the whole
 * frame through moveFrame. Both paths keep the frame inside originalRect inset by padding, then
 * tell the listener and redraw. resetFrame sets both rects from the view size, and setData(RectF,
 * RectF) replaces them directly.
 */
package com.app.main.module.identify.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.main.AppResources;

import app.display.DisplayUtils;

public class CropView extends View {
    /**
     * Inset from each edge of originalRect that both setFrameBounds and moveFrame clamp the frame
     * to; with 0 the frame can reach the edges of originalRect.
     */
    public int padding = 0;
    public int touchPadding = 6;
    /**
     * initViews replaces this with 18dp in pixels. It is the half-side of the hit-test square in
     * detectHandle, and 2.4 times it is the minimum frame size: at 36 px the square is 72 px wide
     * and the minimum side is 86.4 px.
     */
    public int minFrameUnit = 100;
    private Matrix imageMatrix;
    /**
     * Reused buffer for Matrix.getValues; resetFrame reads index 2 and index 5, the matrix's X and
     * Y translation.
     */
    private float[] matrixValues = new float[9];
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; while it is HANDLE_NONE,
     * dragHandle ignores moves.
     */
    private int activeHandle = -1;
    private static final int HANDLE_NONE = -1;
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    private static final int HANDLE_LEFT = 5;
    private static final int HANDLE_TOP = 6;
    private static final int HANDLE_RIGHT = 7;
    private static final int HANDLE_BOTTOM = 8;
    /**
     * Black at an alpha of 180 out of 255, drawn over the whole of originalRect.
     */
    private int overlayColor = Color.argb(180, 0, 0, 0);
    private Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The CLEAR mode erases the frame area of the overlay back to transparent. The software layer
     * set in initViews gives the view its own bitmap, so the clear acts only on this view's
     * pixels.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnFrameChangeListener frameChangeListener;
    private GestureDetector gestureDetector;
    private RectF frameRect = new RectF();
    /**
     * Outer bounds: the dim overlay covers it, and the frame is clamped inside it.
     */
    private RectF originalRect = new RectF();
    /**
     * Reused square around the touch point for handle hit tests, so no RectF is allocated per
     * event.
     */
    private RectF touchRect = new RectF();
    private static final String TAG = CropView.class.getSimpleName();
    private Bitmap cornerBitmap;
    private Bitmap middleBitmap;
    /**
     * The side bitmap turned 90 degrees, used for the left and right edge handles.
     */
    private Bitmap rotatedMiddleBitmap;

    private RectF cornerDrawRect = new RectF();
    private int cornerWidth = SizeUtils.dp2px(10);
    private int cornerHeight = SizeUtils.dp2px(10);

    private RectF sideDrawRect = new RectF();
    private int sideLength = SizeUtils.dp2px(19);
    private int sideThickness = SizeUtils.dp2px(7);

    /**
     * Scroll distances are the previous position minus the current one, so a positive distanceX
     * means the finger moved left; moveFrame offsets by the negated distance.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollFrame(CropView.this, distanceX, distanceY);
            return true;
        }
    };

    private float getMinimumFrameWidth() {
        return minFrameUnit * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return minFrameUnit * 2.4f;
    }

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    public CropView(final Context context) {
        super(context);
        this.initViews();
    }

    public CropView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public CropView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    /**
     * On a down press it tests the four corners first, then the four edge midpoints, and the first
     * match wins, so on a small frame the corners take priority. For example, with frame
     * (100,100,400,400), a unit of 36 and a touch at (120,130), the square (84,94,156,166) holds
     * (100,100), so the top-left handle is picked. It returns true only when a handle is picked or
     * dragHandle takes a move.
     */
    private boolean detectHandle(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchRange = minFrameUnit;
                touchRect.set(event.getX() - touchRange, event.getY() - touchRange, event.getX() + touchRange, event.getY() + touchRange);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    activeHandle = HANDLE_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    activeHandle = HANDLE_TOP;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    activeHandle = HANDLE_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM;
                    return true;
                }
                break;
            // End of the gesture: the handle is dropped and false is returned, so the touch is not
            // treated as a handle event.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activeHandle = HANDLE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                return this.dragHandle(event);
            default:
                break;
        }
        return false;
    }

    /**
     * The listener gets the live frameRect, not a copy, so it sees any later change to the frame.
     */
    private void notifyFrameChanged() {
        if (this.frameChangeListener != null) {
            this.frameChangeListener.onFrameChanged(this.frameRect);
        }
    }

    /**
     * x and y are the top-left of the bitmap, which is scaled into a box of cornerWidth by
     * cornerHeight.
     */
    private void drawCorner(Canvas canvas, float x, float y) {
        if (cornerBitmap != null) {
            cornerDrawRect.left = x;
            cornerDrawRect.top = y;
            cornerDrawRect.right = x + cornerWidth;
            cornerDrawRect.bottom = y + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    private void drawLine(final Canvas canvas, final float startX, final float startY, final int lengthX, final int lengthY) {
        canvas.drawLine(startX, startY, startX + lengthX, startY + lengthY, this.framePaint);
    }

    /**
     * Subtracting half the bitmap size centres each corner on a frame vertex: with left 100 and a
     * width of 20 px, the bitmap spans 90 to 110.
     */
    private void drawHandles(final Canvas canvas) {
        if (cornerBitmap != null) {
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        if (middleBitmap != null) {
            // Top and bottom handles use the plain side bitmap centred on the edge midpoint; left
            // and right handles use the rotated one.
            drawSide(canvas, frameRect.left + frameRect.width() / 2f - sideLength / 2f, frameRect.top - sideThickness / 2f, true);
            drawSide(canvas, frameRect.left - sideThickness / 2f, frameRect.top + frameRect.height() / 2f - sideLength / 2f, false);
            drawSide(canvas, frameRect.left + frameRect.width() / 2f - sideLength / 2f, frameRect.bottom - sideThickness / 2f, true);
            drawSide(canvas, frameRect.right - sideThickness / 2f, frameRect.top + frameRect.height() / 2f - sideLength / 2f, false);
        }
    }

    private void drawSide(Canvas canvas, float x, float y, boolean horizontal) {
        sideDrawRect.left = x;
        sideDrawRect.top = y;
        if (horizontal) {
            sideDrawRect.right = x + sideLength;
            sideDrawRect.bottom = y + sideThickness;
        } else {
            sideDrawRect.right = x + sideThickness;
            sideDrawRect.bottom = y + sideLength;
        }
        canvas.drawBitmap(horizontal ? middleBitmap : rotatedMiddleBitmap, null, sideDrawRect, null);
    }

    /**
     * If the new height is below the minimum, the old top and bottom are both kept, not just the
     * edge being dragged; width works the same way. For example, with a minimum of 86.4 and a
     * frame from 100 to 300, dragging the top to 250 gives 50, so the top stays at 100. Each edge
     * is then clamped to originalRect inset by padding.
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        left = Math.max(originalRect.left + padding, left);
        top = Math.max(originalRect.top + padding, top);
        // originalRect.left plus its width is its right edge, so this caps right at
        // originalRect.right minus padding.
        right = Math.min(originalRect.left + originalRect.width() - padding, right);
        bottom = Math.min(originalRect.top + originalRect.height() - padding, bottom);
        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * Positive distances move the frame left or up. Each step is shortened so the leading edge
     * stops exactly at the inset bound. For example, with left 50, an original left of 40, padding
     * 0 and distanceX 30: 50 - 30 = 20 is below 40, so distanceX becomes 10 and the frame stops at
     * 40.
     */
    private void moveFrame(float distanceX, float distanceY) {
        // Clamp the scroll so the frame stays inside the original rect
        if (distanceX > 0) {
            if (frameRect.left - distanceX < originalRect.left + padding) {
                distanceX = frameRect.left - (originalRect.left + padding);
            }
        } else {
            if (frameRect.right - distanceX > originalRect.right - padding) {
                distanceX = frameRect.right - (originalRect.right - padding);
            }
        }

        if (distanceY > 0) {
            if (frameRect.top - distanceY < originalRect.top + padding) {
                distanceY = frameRect.top - (originalRect.top + padding);
            }
        } else {
            if (frameRect.bottom - distanceY > originalRect.bottom - padding) {
                distanceY = frameRect.bottom - (originalRect.bottom - padding);
            }
        }

        // Negated because scroll distances run opposite to the finger's movement.
        frameRect.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        invalidate();
    }

    private void initViews() {
        this.overlayPaint.setColor(this.overlayColor);
        this.overlayPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setStrokeWidth(6);
        // A software layer is needed so that clearPaint erases only this view's own overlay.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_corner_icon);
        middleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_middle_icon);
        // Turns the side bitmap a quarter turn about its centre for the vertical edges.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        // These override the field initialisers with density-scaled pixel values.
        minFrameUnit = DisplayUtils.dpToPx(18);
        touchPadding = DisplayUtils.dpToPx(3);
    }

    /**
     * Corner handles move two edges to the finger and side handles move one edge. It returns false
     * when no handle is active, so onTouchEvent can pass the move to the gesture detector instead.
     */
    private boolean dragHandle(final MotionEvent event) {
        switch (this.activeHandle) {
            case HANDLE_TOP_LEFT:
                this.setFrameBounds(event.getX(), event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                this.setFrameBounds(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_LEFT:
                this.setFrameBounds(event.getX(), this.frameRect.top, this.frameRect.right, event.getY());
                return true;
            case HANDLE_BOTTOM_RIGHT:
                this.setFrameBounds(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_LEFT:
                setFrameBounds(event.getX(), this.frameRect.top, this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_TOP:
                setFrameBounds(this.frameRect.left, event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_RIGHT:
                this.setFrameBounds(this.frameRect.left, this.frameRect.top, event.getX(), this.frameRect.bottom);
                return true;
            case HANDLE_BOTTOM:
                this.setFrameBounds(this.frameRect.left, this.frameRect.top, this.frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    /**
     * Returns a copy so callers cannot change the frame without going through the view.
     */
    public RectF getFrameRect() {
        final RectF copy = new RectF();
        copy.left = this.frameRect.left;
        copy.top = this.frameRect.top;
        copy.right = this.frameRect.right;
        copy.bottom = this.frameRect.bottom;
        return copy;
    }

    /**
     * Returns the live rect: a caller that changes it also changes the clamping bounds and the
     * overlay.
     */
    public RectF getOriginalRectF() {
        return originalRect;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // The order matters: the overlay is drawn first, then the frame area is cleared, then the
        // handles are drawn on top so they are not erased.
        canvas.drawRect(this.originalRect, this.overlayPaint);
        canvas.drawRect(this.frameRect, this.clearPaint);
        this.drawHandles(canvas);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        resetFrame(width, height);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // detectHandle runs first so that activeHandle is current before the gesture path is
        // chosen.
        boolean isHandleEvent = this.detectHandle(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isHandleEvent) {
                    // Stops a scrolling parent from taking over the touch stream while a handle is
                    // dragged.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The frame grown by 60 px on each side. Touches inside it that are not handle events feed
        // the gesture detector and move the whole frame.
        RectF outerRect = new RectF(frameRect.left - 10f * 6, frameRect.top - 10f * 6, frameRect.right + 10f * 6, frameRect.bottom + 10f * 6);
        if (!isHandleEvent && outerRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        // Returning false for a down press outside both zones means this view does not receive the
        // rest of that gesture.
        return isHandleEvent;
    }

    /**
     * Uses the measured size, so the frame computed here depends on the view having been measured;
     * onSizeChanged recomputes it whenever the size changes.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    /**
     * By default the frame is inset 12% of the width and 5% of the height. A matrix translation of
     * zero or more replaces that inset with the translation plus padding, while a negative
     * translation leaves the default. Right and bottom mirror left and top, so the frame is
     * centred, and originalRect is set equal to it. For example, with a width of 1000, a height of
     * 2000 and no matrix, the frame is (120,100,880,1900).
     */
    public void resetFrame(int width, int height) {
        frameRect.left = (int) (0.12 * width);
        frameRect.top = (int) (0.05 * height);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int left = (int) matrixValues[2] + padding;
            int top = (int) matrixValues[5] + padding;
            if (left >= padding) {
                frameRect.left = (int) matrixValues[2] + padding;
            }
            if (top >= padding) {
                frameRect.top = (int) matrixValues[5] + padding;
            }
        }
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
    }

    /**
     * Copies the values in; a null argument leaves that rect unchanged. The frame is not clamped
     * here and the listener is not called.
     */
    public void setData(RectF originalRectF, RectF frame) {
        if (originalRectF != null) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }
        if (frame != null) {
            frameRect.left = frame.left;
            frameRect.top = frame.top;
            frameRect.right = frame.right;
            frameRect.bottom = frame.bottom;
        }
        invalidate();
    }

    /**
     * Static entry point used by the gesture listener to reach the private moveFrame.
     */
    public static void scrollFrame(CropView cropView, float distanceX, float distanceY) {
        cropView.moveFrame(distanceX, distanceY);
    }

    public static void trace(String ss, double lon, float arg) {
    }
}
