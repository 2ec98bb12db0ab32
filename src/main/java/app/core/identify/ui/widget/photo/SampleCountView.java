/*
 * Shows a sample-image card that, once started, plays a single 750 ms linear animation. The
 * animation slides the card sideways, shrinks the image width from 123dp to 67dp, fades the try
 * text out and the description text in, and draws the close button into its corner. Taps on the
 * close button and on the card are forwarded to a Listener, and a tap on the card also sends a
 * statistics event. The animationDone flag lets startAnimation run only once until reset restores
 * the starting layout. The slide distance is kept in diff, which callers can read through getDiff.
 */
package app.core.identify.ui.widget.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.feature.identify.AppResources;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleCountView extends FrameLayout {
    /**
     * Image resource currently shown; it starts as the default sample and is replaced by each
     * non-zero id passed to setSampleImg.
     */
    private int resId = AppResources.drawable.pub_identify_4_sample_rebar;
    /**
     * Horizontal slide distance in pixels computed by the last startAnimation call; it stays 0
     * until the first run.
     */
    private int diff;
    private AnimatorSet animatorSet;
    /**
     * Set when the animation set ends and cleared only by reset, so later startAnimation calls do
     * nothing in between.
     */
    private boolean animationDone = false;

    private Listener listener;
    private ImageView closeView;
    private ImageView triangleView;

    /**
     * Callbacks for the close button, a tap on the card, and the end of the shrink animation.
     */
    public interface Listener {
        void close();

        void onSampleTapped();

        void onAnimationFinished();
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private ImageView imgView;
    private LinearLayout imgLayout;
    private TextView tryText;
    private TextView descText;

    public SampleCountView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public SampleCountView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleCountView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample, this, true);
        initialize();
    }

    private void initialize() {
        bindViews();
        bindClickEvents();
    }

    private void bindViews() {
        imgView = findViewById(AppResources.id.iv_sample);

        closeView = findViewById(AppResources.id.iv_close);
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleView = findViewById(AppResources.id.iv_triangle);
        imgLayout = findViewById(AppResources.id.ll_img);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });

        // The click handler sits on the whole card, so a tap anywhere outside the close button
        // counts as a tap on the sample.
        QfqFunctionUtil.setClickEvent(this, () -> {
            onSampleTapped();
        });
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
    }



    public void setSampleImg(int resId) {
        // An id of 0 is ignored, which leaves both the shown image and resId unchanged.
        if (resId != 0) {
            try {
                this.resId = resId;
                imgView.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The statistics event is sent before the listener is told, even when no listener is set.
     */
    private void onSampleTapped() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleTapped();
        }
    }

    /**
     * Three guards stop the animation: the card is not visible, a run is already in progress, or a
     * run has already finished.
     */
    public void startAnimation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }

        // w is the horizontal margins plus padding of the image row, which is the space the row
        // takes beyond the image itself.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        int w = layoutParams.leftMargin + layoutParams.rightMargin
                + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        int dp1 = SizeUtils.dp2px(67);
        float dp2 = ScreenUtils.getScreenWidth() / 2.0F;
        // distance is half the screen width minus half of the row's final footprint. For example,
        // a 1080px screen at density 3 with w = 30 gives 540 − (30 + 201) / 2 = 424.5. diff is
        // then 424 − 27 = 397.
        float distance = dp2 - (w + dp1) / 2f;
        diff = (int) distance - SizeUtils.dp2px(9);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(tryText, "alpha", 1.0F, 0.0F);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(descText, "alpha", 0.0F, 1.0F);

        // Animates the image width from 123dp down to 67dp. The end value matches dp1 above, so
        // diff is computed for the shrunk width.
        ValueAnimator sizeAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int width = (int) animation.getAnimatedValue();
                if (imgView != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgView.getLayoutParams();
                    layoutParams.width = width;
                    imgView.setLayoutParams(layoutParams);
                }
            }
        });

        ConstraintLayout.LayoutParams closeViewLayoutParams = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
        // The starting margins are captured once, so each frame scales from these values and not
        // from the margins set by the previous frame.
        int topMarginStart = closeViewLayoutParams.topMargin;
        int rightMarginStart = closeViewLayoutParams.rightMargin;

        ValueAnimator marginAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
                // The fraction runs from 1 to 0. A 60px top margin becomes 30px halfway through
                // and 0 at the end, which pulls the close button into the corner.
                layoutParams.topMargin = (int) (topMarginStart * fraction);
                layoutParams.rightMargin = (int) (rightMarginStart * fraction);
                closeView.setLayoutParams(layoutParams);
            }
        });
        // The duration and interpolator set here apply to all five child animators, which
        // therefore play together in step.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha1, alpha2, sizeAnimator, translateX, marginAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is set before the listener runs, so a startAnimation call made from
                // onAnimationFinished returns at once.
                animationDone = true;
                if (triangleView != null) {
                    triangleView.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Puts the card back to its pre-animation state. Note that the close-button margins go back to
     * a fixed 20dp rather than to the values captured in startAnimation.
     */
    public void reset() {
        clearAnimation();

        tryText.setAlpha(1.0F);
        descText.setAlpha(0.0F);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        imgView.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams closeViewLayoutParams = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
        // These margins become the start values that the next startAnimation captures and scales
        // down to 0.
        closeViewLayoutParams.topMargin = SizeUtils.dp2px(20);
        closeViewLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeView.setLayoutParams(closeViewLayoutParams);

        setTranslationX(0);
        triangleView.setVisibility(View.VISIBLE);
        animationDone = false;
    }
}
