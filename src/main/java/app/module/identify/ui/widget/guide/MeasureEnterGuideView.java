/*
 * Overlay that dims its container and cuts a rounded transparent hole over a given rectangle, with
 * a button that moves the flow on. show attaches the overlay and starts a three-second countdown,
 * displayed on the button. Either a button click or the countdown finishing calls the listener and
 * then dismiss, which detaches the view and stops the timer. dispatchDraw paints the hole, and
 * onLayout sizes an empty child over it; both use the same bounds.
 */
package app.module.identify.ui.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import app.module.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {
    private Paint paint;
    /**
     * Rectangle of the hole, used both for drawing and for child margins. It is set only by show,
     * and the first draw relies on it.
     */
    private Rect bounds;
    /**
     * Container the overlay was added to. Non-null means shown; dismiss and onAttachedToWindow
     * both key on it.
     */
    private ViewGroup parent;
    private GuideListener listener;
    /**
     * Non-null while a countdown runs. startCountDown uses it to avoid starting a second timer,
     * and cancelCountDown resets it to null.
     */
    private CountDownTimer timer;

    private ConstraintLayout parentLayout;
    private View emptyView;
    private TextView experienceButton;
    private ConstraintSet constraints;

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setClickListeners();
    }


    private void initView(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);

        View rootView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide, this);
        parentLayout    = rootView.findViewById(R.id.cl_parent);
        emptyView       = rootView.findViewById(R.id.guide_empty_view);
        experienceButton = rootView.findViewById(R.id.tv_experience);
        constraints     = new ConstraintSet();
        // The set starts as a copy of the inflated constraints, so onLayout can change only the
        // empty view's margins and size and then reapply them.
        constraints.clone(parentLayout);
    }

    private void setClickListeners() {
        // 立即体验按钮点击
        QfqFunctionUtil.setClickEvent(experienceButton, () -> {
            onExperienceClicked();
        });

        // 容器区域点击不做处理
        QfqFunctionUtil.setClickEvent(parentLayout, () -> {
        });

        // 透明区域点击不做处理
        QfqFunctionUtil.setClickEvent(emptyView, () -> {
        });
    }

    /**
     * 开始3秒倒计时
     */
    private void startCountDown() {
        if (timer != null) {
            return; // 已经在计时中
        }

        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 实时更新按钮上的剩余秒数
                long seconds = millisUntilFinished / 1000;
                // Integer division truncates, so 2500 ms left displays as 2s inside the formatted
                // button string.
                experienceButton.setText(String.format(getResources().getString(R.string.pub_identify_experience), seconds + "s"));
            }

            @Override
            public void onFinish() {
                // 倒计时结束，自动跳转
                if (listener != null) {
                    listener.onGuideClick();
                }
                // dismiss also cancels and clears the finished timer, so a later show can start a
                // fresh countdown.
                dismiss();
            }
        };
        timer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 立即体验按钮点击处理
     */
    private void onExperienceClicked() {
        // This is the same exit path as the timeout: the listener fires first, then the overlay
        // removes itself. Removal also stops the pending countdown, so the countdown cannot fire
        // the listener again.
        if (listener != null) {
            listener.onGuideClick();
        }
        dismiss();
    }

    /**
     * 设置渲染的bounds范围并添加到容器中
     */
    public void show(ViewGroup viewGroup, Rect bounds, GuideListener listener) {
        if (viewGroup == null || bounds == null)
            return;
        // The fields are stored before the duplicate check, so even when the add is skipped this
        // instance keeps the new container, bounds and listener.
        parent = viewGroup;
        this.bounds = bounds;
        this.listener = listener;
        setTag("measureEnterGuideView");
        // findViewWithTag searches the container and its descendants, so a hit means a view tagged
        // as a guide is already there.
        if(viewGroup.findViewWithTag("measureEnterGuideView") instanceof MeasureEnterGuideView) {
            //防止重复添加到同一个容器中
            return;
        }
        viewGroup.addView(this);
        // 开始3秒倒计时
        startCountDown();
    }

    /**
     * 从父容器移除并取消倒计时
     */
    public void dismiss() {
        if (parent != null) {
            try {
                parent.removeView(this);
                // 取消倒计时
                cancelCountDown();
                // Clearing parent makes a second dismiss do nothing and stops onAttachedToWindow
                // from restarting the countdown.
                parent = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts the countdown when a shown overlay is reattached after
        // onDetachedFromWindow cancelled it. On the first attach during show, the timer guard
        // keeps show's own call from creating a second timer.
        if (parent != null) {
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer confines the CLEAR mode to this view's dim fill, so the
        // hole shows what lies behind the overlay once the layer is composited.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR erases the dim inside a rounded rectangle with 15dp corner radii. The xfermode is
        // then reset so the paint is plain again for the next frame's layer.
        canvas.drawRoundRect(new RectF(bounds), SizeUtils.dp2px(15), SizeUtils.dp2px(15), paint);
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);
        // Children are drawn after the layer is restored, so the button and layout sit above the
        // dim fill.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Margins and size copy bounds so the empty view covers exactly the hole. Left and top are
        // treated as offsets within parentLayout.
        if (bounds != null) {
            constraints.setMargin(emptyView.getId(), ConstraintSet.LEFT, bounds.left);
            constraints.setMargin(emptyView.getId(), ConstraintSet.TOP, bounds.top);
            constraints.constrainWidth(emptyView.getId(), bounds.width());
            constraints.constrainHeight(emptyView.getId(), bounds.height());
            constraints.applyTo(parentLayout);
        }
    }

    /**
     * Callback for leaving the guide. It is fired by either the button or the countdown timeout,
     * in each case before dismiss.
     */
    public interface GuideListener {
        void onGuideClick();
    }
}
