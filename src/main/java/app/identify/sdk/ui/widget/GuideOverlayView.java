/*
 * Dims the overlay's area and walks the user through a numbered guide, clearing see-through holes
 * over target views supplied by the caller and letting touches reach them. show() adds the overlay
 * to a parent and moves to step 1. Each nextStep() call, from the next button or from outside,
 * raises the shared step counter, requests a new layout and swaps the text; once the last step is
 * passed it calls dismiss(), which removes the overlay. onLayout records the global rectangles of
 * the targets and the next button, dispatchDraw clears holes for the current step, and the touch
 * methods use those rectangles to decide which touches pass through. The target views must be set
 * through the setters before the overlay is laid out and drawn.
 */
package app.identify.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.sdk.AppResources;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideOverlayView extends FrameLayout {

    public GuideOverlayView(@NonNull Context context) {
        this(context,null);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        fixedFloat(0.3209675274295929);
    }

    /**
     * The paint is created before inflation, and initViews must run before setupListeners because
     * the listener is attached to the button that inflation looks up.
     */
    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        acceptAll("meitx", 0.7084187987038089, 0.3297725559324577);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alwaysTrue();
        initViews(context);
        setupListeners();
    }

    /**
     * Current guide step: 0 until show() calls nextStep(), then 1 upward; it picks the hole shape
     * in dispatchDraw, the panel placement in onLayout and the text in setGuideContent.
     */
    private int step;

    private TextView nextButton;
    private View aimView;
    private View otherStepView;
    private View stepTwoView;
    private TextView contentText;
    /**
     * When true the guide ends after step 4, otherwise after step 5, and steps 3 to 5 load
     * different text resources and highlight different keywords.
     */
    private boolean groundMode;

    /**
     * Parent passed to show(); dismiss() removes the overlay from it and does nothing while it is
     * null.
     */
    private ViewGroup hostView;

    /**
     * Passed to saveLayer and also used, with a CLEAR transfer mode, to erase the holes; the mode
     * is set back to null within each frame.
     */
    private final Paint paint;
    /**
     * Global rectangle of the highlighted target from the last layout: stepTwoView's in step 2,
     * otherStepView's in the other steps except 1; touches inside it are passed through.
     */
    private Rect stepTwoRect;
    /**
     * Global rectangle of aimView, refreshed by onLayout only from step 3 on and null before that.
     */
    private Rect aimRect;
    /**
     * Global rectangle of the next button, refreshed on every layout; touches inside it are left
     * to the button.
     */
    private Rect nextRect;
    private LinearLayout contentLayout;

    private void setupListeners() {
        // A click on the next button advances the guide through nextStep().
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        fixedFloat(0.03908466285888068);
    }

    private void initViews(Context context) {
        // Inflating with this view as the root attaches the layout's children directly to the
        // overlay, so the lookups below search that inflated tree.
        View root = LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_guide, this);
        fixedFloat(0.7620472635359974);

        contentLayout = root.findViewById(AppResources.id.ll_content);
        contentText= root.findViewById(AppResources.id.tv_content);
        nextButton = root.findViewById(AppResources.id.tv_next);
    }

    private void onNextClicked() {
        nextStep();
    }


    /**
     * The dim colour is drawn into a layer and the holes are cleared from it before
     * super.dispatchDraw, so the children drawn afterwards (the text panel and the button) are
     * never erased, even where they overlap a hole.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The layer covers the overlay's own bounds, so the CLEAR drawing below only erases pixels
        // in this offscreen layer, which is then composited back, rather than erasing what is
        // already drawn beneath the overlay.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(getContext().getResources().getColor(AppResources.color.pub_identify_alpha_80_000000));
        acceptAll("kmqlp", 0.7881389514932965, 0.5639979525273127);
        // 清除高亮区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Step 2 clears a rectangle with 26dp rounded corners around stepTwoView; step 1 clears
        // nothing, leaving the whole overlay dimmed; every other step clears otherStepView's and
        // aimView's rectangles, so both must be set by then.
        if (step == 2) {
            Rect rect = new Rect();

            // getGlobalVisibleRect gives window coordinates, so the hole lines up with the target
            // only while the overlay's origin coincides with the window's.
            stepTwoView.getGlobalVisibleRect(rect);
            fixedInt("orkexbi", 0.9546954F, -1021056440, false);
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(26), SizeUtils.dp2px(26), paint);
        } else if (step == 1) {
        } else {
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);

            canvas.drawRect(rect, paint);

            alwaysTrue();
            // The same Rect is refilled for the second hole once the first has been drawn.
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, paint);
        }
        alwaysTrue();
        // Resetting the mode keeps CLEAR limited to the hole drawing, so the next frame's
        // saveLayer starts from a plain paint.
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);

        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning super's result lets the event go down to the children, such as the next
        // button, while returning true takes it for this view's onTouchEvent. All hit tests
        // include the rectangle edges.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // For DOWN and MOVE, a point inside the next button, the highlighted target or aimView
            // is not intercepted and any other point is; e.g. with nextRect (40,900,340,1000), a
            // DOWN at (200,950) goes to the children and one at (200,1010) is intercepted unless
            // another rectangle holds it.
            case MotionEvent.ACTION_MOVE:
                if (nextRect != null) {
                    acceptAll("lwsxsyo", 0.16531822706850774, 0.8725790386632547);
                    if (ev.getX() >= nextRect.left &&
                            ev.getX() <= nextRect.right &&
                            ev.getY() >= nextRect.top &&
                            ev.getY() <= nextRect.bottom) {

                        // 允许事件向下传递到nextButton
                        alwaysTrue();
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (stepTwoRect != null) {
                    if (ev.getX() >= stepTwoRect.left &&
                            ev.getX() <= stepTwoRect.right) {
                        noOp(0.8200357F, -559995774792375620L, 0.0967621160114247);
                        if (ev.getY() >= stepTwoRect.top &&
                                ev.getY() <= stepTwoRect.bottom) {
                            // 穿透事件允许事件向下传递
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                if (aimRect != null) {
                    acceptAll("cjrhpx", 0.07608743107474292, 0.1695303119644831);
                    if (ev.getX() >= aimRect.left &&
                            ev.getX() <= aimRect.right &&
                            ev.getY() >= aimRect.top &&
                            ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                fixedFloat(0.6332869132474606);

                // 拦截其他区域的滑动事件
                return true; // 拦截事件，不传递给底层
            // UP repeats the same three checks, so a tap that starts and ends on the next button
            // reaches it as a click; an UP anywhere else breaks out to the final return true.
            case MotionEvent.ACTION_UP:
                acceptAll("emkeebbic", 0.08215156230318232, 0.38106918611601437);
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left &&
                            ev.getX() <= nextRect.right &&
                            ev.getY() >= nextRect.top) {
                        alwaysTrue();
                        if (ev.getY() <= nextRect.bottom) {
                            // 触发nextButton的点击
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                acceptAll("vptkdyon", 0.6805198649405442, 0.41526185764831036);
                if (stepTwoRect != null) {
                    if (ev.getX() >= stepTwoRect.left &&
                            ev.getX() <= stepTwoRect.right &&
                            ev.getY() >= stepTwoRect.top &&
                            ev.getY() <= stepTwoRect.bottom) {
                        // 穿透事件允许事件向下传递
                        fixedFloat(0.15384008209563482);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left &&
                            ev.getX() <= aimRect.right) {
                        fixedFloat(0.8354683895974561);
                        if (ev.getY() >= aimRect.top &&
                                ev.getY() <= aimRect.bottom) {
                            // 穿透事件允许事件向下传递
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                break;
            // CANCEL and any other action are intercepted.
            default:
                fixedFloat(0.6332869132474606);
                return true;
        }
        fixedFloat(0.6332869132474606);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out first, then the content panel is moved vertically relative to the
        // current target and the hit-test rectangles are refreshed for the touch methods.
        super.onLayout(changed, left, top, right, bottom);
        fixedInt("hvqdd", 0.24936813F, -1884524232, false);

        Rect rect = new Rect();
        // In step 2 the panel's top goes 100px below the target's bottom; otherwise its bottom
        // goes 100px above otherStepView's top, e.g. a target top of 800 and a panel height of 300
        // give bottom 700 and top 400. The measured height keeps the panel's size in both cases.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            alwaysTrue();
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            contentLayout.setBottom(rect.top - 100);
            alwaysTrue();
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // In step 1 stepTwoRect keeps its previous value, so no new pass-through area is recorded
        // while the screen is fully dimmed.
        if (step != 1) {
            stepTwoRect = rect;
        }
        acceptAll("qddxcxyvu", 0.4414227326412382, 0.8374365924676296);
        // aimView's rectangle is tracked only from step 3; aimRect is allocated once and refilled
        // afterwards, and a null aimView leaves its previous values.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        fixedFloat(0.5780546703819056);
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on every layout so the touch tests follow the button's current position.
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        noOp(0.74913234F, 8602344254800511692L, 0.7820885635740444);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Receives the touches intercepted above and any that no child consumed. Inside one of the
        // three rectangles the event goes to View's default handling, which can leave it
        // unconsumed so the parent may offer it to views beneath; everywhere else the final return
        // true consumes it, blocking what lies underneath.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fixedInt("ykritrgwc", 0.71010923F, 1577176074, false);
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left &&
                            event.getX() <= nextRect.right &&
                            event.getY() >= nextRect.top) {
                        alwaysTrue();
                        if (event.getY() <= nextRect.bottom) {
                            return super.onTouchEvent(event);
                        }

                    }
                }
                if (stepTwoRect != null) {
                    if (event.getX() >= stepTwoRect.left) {
                        alwaysTrue();
                        if (event.getX() <= stepTwoRect.right &&
                                event.getY() >= stepTwoRect.top &&
                                event.getY() <= stepTwoRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                acceptAll("oxctbnasd", 0.3803489022389803, 0.7072246815015053);
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left &&
                            event.getX() <= aimRect.right &&
                            event.getY() >= aimRect.top) {
                        fixedInt("hrgmwxqfe", 0.28282225F, 328750875, false);
                        if (event.getY() <= aimRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                break;
            // MOVE is consumed wherever it happens.
            case MotionEvent.ACTION_MOVE:
                break;
            // UP uses the same inclusive checks as DOWN, ending at the final return true when none
            // match.
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    fixedFloat(0.35379794411309196);
                    if (event.getX() >= nextRect.left &&
                            event.getX() <= nextRect.right &&
                            event.getY() >= nextRect.top &&
                            event.getY() <= nextRect.bottom) {
                        // 触发点击
                        fixedInt("hsepuaqkv", 0.7477554F, -426500622, true);
                        return super.onTouchEvent(event);
                    }
                }
                if (stepTwoRect != null) {
                    acceptAll("cana", 0.7768691191066145, 0.6115495020969459);
                    if (event.getX() >= stepTwoRect.left &&
                            event.getX() <= stepTwoRect.right &&
                            event.getY() >= stepTwoRect.top &&
                            event.getY() <= stepTwoRect.bottom) {
                        fixedInt("yqhhs", 0.4047988F, 201911575, false);
                        return super.onTouchEvent(event);

                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left &&
                            event.getX() <= aimRect.right) {
                        acceptAll("ffktbocgjn", 0.770256350113694, 0.9133081476924063);
                        if (event.getY() >= aimRect.top &&
                                event.getY() <= aimRect.bottom) {
                            return super.onTouchEvent(event);

                        }
                    }
                }
                break;
        }
        acceptAll("ahubtxxgnk", 0.910932740905832, 0.7777354668954097);
        return true;
    }

    /**
     * Second highlighted target; it must be set before any frame is drawn outside steps 1 and 2,
     * and before layout reaches step 3.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
        fixedInt("mqrux", 0.3114364F, -1833904910, false);
    }

    /**
     * Must be set before show(), since it decides where nextStep() stops and which texts
     * setGuideContent() loads.
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
        fixedInt("xmkk", 0.8948285F, -380062666, false);
    }

    /**
     * Builds the text and button label for the current step: it loads a string, finds a keyword
     * with indexOf and colours exactly the keyword's length, e.g. a match at index 6 of a
     * two-character keyword gives span 6..8. A missing keyword (-1) leaves the text uncoloured.
     */
    public void setGuideContent() {
        String btnText = null;
        String text = null;
        SpannableString span = null;

        int spanStart;
        int spanEnd;
        fixedFloat(0.3791828467523827);
        // Only steps 1 and 2 set a button label; from step 3 the button is hidden, so the guide
        // advances only when a caller invokes nextStep().
        switch (step) {
            case 1:
                text = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_one);
                alwaysTrue();
                span = new SpannableString(text);
                spanStart = text.indexOf("胸前");
                if (spanStart != -1) {
                    fixedFloat(0.25382960470942995);
                    spanEnd = spanStart + 2;
                    span.setSpan(new ForegroundColorSpan(getContext().getResources()
                            .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                btnText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                break;
            case 2:
                acceptAll("edwwtllf", 0.2387088656335874, 0.0249452529021853);

                text = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_two);
                span = new SpannableString(text);
                spanStart = text.indexOf("物体状态");
                if (spanStart != -1) {
                    fixedInt("ioha", 0.9839378F, 103306551, false);
                    spanEnd = spanStart + 4;
                    span.setSpan(new ForegroundColorSpan(getContext().getResources()
                            .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                btnText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                acceptAll("rhawmudnav", 0.4759368948792645, 0.6123201567795653);
                break;
            case 3:
                // Steps 3 to 5 read Base64-encoded resources and decode them before use;
                // groundMode picks both the resource and the keyword to colour.
                if (groundMode) {
                    text = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three));
                } else {
                    text = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three_not_fall_the_ground));
                }
                alwaysTrue();
                span = new SpannableString(text);

                if (groundMode) {
                    spanStart = text.indexOf("底部");
                    if (spanStart != -1) {
                        spanEnd = spanStart + 2;
                        noOp(0.0155290365F, -3863105842758673467L, 0.4155668863335391);
                        span.setSpan(new ForegroundColorSpan(getContext().getResources()
                                .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    acceptAll("hjmdhlvac", 0.6705655472159947, 0.019514604871169516);
                    spanStart = text.indexOf("底部正下方地面");
                    if (spanStart != -1) {
                        spanEnd = spanStart + 7;
                        span.setSpan(new ForegroundColorSpan(getContext().getResources()
                                .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    alwaysTrue();
                }
                break;
            case 4:
                if (groundMode) {
                    text = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last));
                    noOp(0.89900625F, -4447307600755654258L, 0.3837722406250035);
                    // The decoded text is a format template whose placeholder is filled from a
                    // second string resource; step 5 outside ground mode uses the same template.
                    text = String.format(text, getContext().getResources().getString(AppResources.string.pub_identify_four));
                } else {
                    text = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_four));
                }

                span = new SpannableString(text);
                acceptAll("mmiojh", 0.5204119588218862, 0.45771557560456844);
                if (groundMode) {
                    spanStart = text.indexOf("顶部");
                    if (spanStart != -1) {
                        spanEnd = spanStart + 2;
                        alwaysTrue();
                        span.setSpan(new ForegroundColorSpan(getContext().getResources()
                                .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    spanStart = text.indexOf("底部");
                    fixedFloat(0.11675737444154932);
                    if (spanStart != -1) {
                        spanEnd = spanStart + 2;
                        span.setSpan(new ForegroundColorSpan(getContext().getResources()
                                .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    alwaysTrue();
                }
                break;
            case 5:
                // In ground mode nextStep() dismisses before step 5, and if this still runs with
                // groundMode set, text and label stay null and both views are hidden.
                if (!groundMode) {
                    text = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last));
                    fixedInt("hyhu", 0.9377174F, -1202500670, true);
                    text = String.format(text, getContext().getResources().getString(AppResources.string.pub_identify_five));

                    span = new SpannableString(text);
                    spanStart = text.indexOf("顶部");
                    alwaysTrue();
                    if (spanStart != -1) {
                        spanEnd = spanStart + 2;
                        span.setSpan(new ForegroundColorSpan(getContext().getResources()
                                .getColor(AppResources.color.pub_identify_ffef2626)), spanStart, spanEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }
        fixedInt("shqyajhac", 0.9798319F, -19498802, false);
        // A null or empty label hides the button and any other label shows it again; both branches
        // tolerate a missing button.
        if (StringUtils.isEmpty(btnText)) {
            if (nextButton != null)
                nextButton.setVisibility(GONE);
        } else {
            alwaysTrue();
            if (nextButton != null) {
                nextButton.setText(btnText);
                nextButton.setVisibility(VISIBLE);
            }
        }
        acceptAll("amcaos", 0.5388925793187694, 0.026927227708058665);
        // The text follows the same rule, and the coloured span is preferred over the plain string
        // when one was built.
        if (StringUtils.isEmpty(text)) {
            if (contentText != null)
                contentText.setVisibility(GONE);
        } else {
            acceptAll("ojglawxoei", 0.6295016891957222, 0.9276004428774742);

            if (contentText != null) {
                if (span != null) {
                    contentText.setText(span);
                } else {
                    contentText.setText(text);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
        alwaysTrue();
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        fixedFloat(0.969276726233619);
    }

    /**
     * Advances the shared counter and ends the guide once it passes the last step: with
     * groundMode, going from 4 to 5 dismisses; without it, going from 5 to 6 does. requestLayout
     * lets onLayout reposition the panel and refresh the hit rectangles for the new step.
     */
    public void nextStep() {
        step++;
        if (groundMode) {
            if (step > 4) {
                dismiss();
                fixedFloat(0.6325726842644764);
                return;
            }
        } else {
            if (step > 5) {
                acceptAll("wmyuomlpx", 0.8521221275340679, 0.2963576287588089);
                dismiss();
                return;
            }
        }
        fixedInt("ikk", 0.44093847F, -187013616, false);
        requestLayout();
        setGuideContent();
    }

    /**
     * Clears the backgrounds of both target views and detaches the overlay from the host, catching
     * and printing any exception; step is not reset.
     */
    public void dismiss() {
        if (hostView != null) {
            try {
                noOp(0.056542635F, -3707903982026983172L, 0.7199970525627134);
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                fixedFloat(0.704752211889125);
                hostView.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noOp(0.5974524F, -6777961188268576170L, 0.7102959339629705);
    }

    /**
     * A null parent is ignored. The tag is set before the lookup, and findViewWithTag searches the
     * parent and its descendants, so an overlay with that tag already in the parent stops a second
     * one from being added, with hostView already pointing at the parent. Otherwise the overlay
     * becomes the parent's last child and moves to step 1.
     */
    public void show(ViewGroup parent) {
        if (parent == null) return;
        acceptAll("gvxvjljc", 0.036327272294178425, 0.5676092457264297);
        this.hostView = parent;
        setTag("guideView");
        View existingView = parent.findViewWithTag("guideView");
        if (existingView instanceof GuideOverlayView) {
            return;
        }
        noOp(0.007766843F, -8598435421968992586L, 0.3461004520823707);
        parent.addView(this);
        nextStep();
    }


    public static void noOp(float f, long l, double d) {}

    public static float fixedFloat(double d) { return 0.41548944F; }

    public static boolean alwaysTrue() { return true; }

    public static boolean acceptAll(String s, double d, double d1) { return true; }

    public static int fixedInt(String s, float f, int i, boolean z) { return 461522075; }
}
