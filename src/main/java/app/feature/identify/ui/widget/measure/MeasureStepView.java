/*
 * Shows the measuring steps as a grid RecyclerView with one column per step, with an arrow under
 * the current step and that step's text placed beneath it. loadSteps builds the step list from one
 * of two parallel pairs of string-resource arrays: three steps when isFemale is true, four
 * otherwise. In each step's text a key phrase is colored. setFinishStep marks a step finished and
 * moves to the next one. setCurrentStep shows the new step's text and posts alignArrow so it runs
 * after the list is laid out, and alignArrow in turn posts alignContent so it runs after the text
 * is measured. Once the current index passes the last step, the arrow and text are hidden.
 */
package app.feature.identify.ui.widget.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.feature.identify.AppResources;
import com.app.common.bean.errorpage.FinishableContent;
import app.pub.identify.ui.identify.adapter.measure.MeasureStepAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    private Context context;
    private RecyclerView stepRecycler;
    private MeasureStepAdapter adapter;
    private ImageView arrowView;
    private LinearLayout rootLayout;
    private TextView contentText;
    private List<FinishableContent> steps;
    /**
     * Index of the highlighted step. It equals steps.size() after the last step is finished, which
     * is the state that hides the arrow and text.
     */
    private int currentStep;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;

        LayoutInflater.from(context)
                .inflate(AppResources.layout.pub_identify_4_layout_measure_step_view, this, true);

        rootLayout = findViewById(AppResources.id.cl_parent);
        stepRecycler = findViewById(AppResources.id.rv_step);
        adapter = new MeasureStepAdapter(this.context);
        stepRecycler.setAdapter(adapter);

        arrowView = findViewById(AppResources.id.iv_arrow);
        contentText = findViewById(AppResources.id.tv_step_content);
    }

    /**
     * The span count equals the number of steps, so all steps fit in one row. The list must be
     * non-empty, because GridLayoutManager rejects a span count below 1.
     */
    private void setData(List<FinishableContent> steps) {
        if (stepRecycler == null || context == null) {
            return;
        }
        stepRecycler.setLayoutManager(new GridLayoutManager(context, steps.size()));

        if (adapter != null) {
            adapter.setSteps(steps);
        }
    }

    private void alignArrow() {
        try {
            // Because every step sits in a single row of columns, the child index on screen is the
            // same as the step index.
            View child = stepRecycler.getChildAt(currentStep);
            if (child == null) return;

            int left = child.getLeft();
            int right = child.getRight();

            int arrowWidth = arrowView.getMeasuredWidth();

            // compute child center offset
            int childCenterX = (int) (left + (right - left) / 2f);

            // 设置箭头的leftMargin
            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            // For example, a child spanning 200 to 400 with a 40px arrow gives a center of 300 and
            // a margin of 280.
            arrowParams.leftMargin = (int) (childCenterX - arrowWidth / 2f);
            arrowView.setLayoutParams(arrowParams);

            // align the content text once it has been measured
            contentText.post(() -> alignContent(childCenterX));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centers the text under the arrow where it fits, pins it to the right edge when it would
     * overflow on the right, and leaves the left margin at 0 when there is not enough room on the
     * left.
     */
    private void alignContent(int arrowCenterX) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();

        int halfTvWidth = tvContentWidth / 2;

        int tvContentLeftMargin = 0;

        int leftSpace = arrowCenterX;
        int rightSpace = parentMeasureWidth - leftSpace;

        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {// 状态一，达到我的预期效果。要么处于左侧位置，要么处于右侧位置
            // For example, with a 1000px parent, 400px text and the arrow at 500, the margin is
            // 500 − 200 = 300.
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else if (leftSpace > halfTvWidth && rightSpace <= halfTvWidth) {// 状态二，处在右侧，超出显示域的最右侧了
            if (arrowCenterX > tvContentWidth - rightSpace) {// 状态三，处在右侧，保持正常显示，不超出最右侧展示域
                // With the arrow at 900, rightSpace is 100. The check 900 > 400 − 100 passes, so
                // the margin is 900 − 300 = 600 and the text ends exactly at 1000.
                tvContentLeftMargin = leftSpace - (tvContentWidth - rightSpace);
            } else {
                // Reached when the text is about as wide as the parent or wider. For example, a
                // 300px parent with 400px text and the arrow at 250 gives max(−100, 0) = 0.
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            }
        }

        LinearLayout.LayoutParams contentParam = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        contentParam.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(contentParam);
    }

    public void setCurrentStep() {
        if (steps == null) {
            return;
        }

        if (currentStep >= steps.size()) {
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            return;
        }
        arrowView.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(steps.get(currentStep).getContent());
        // The arrow alignment is posted so that it reads child positions only after the
        // RecyclerView has laid out the new data.
        stepRecycler.post(this::alignArrow);
    }

    public void setFinishStep(int step) {
        // An out-of-range step still advances currentStep. With 4 steps, setFinishStep(3) sets the
        // index to 4, and setCurrentStep then hides the arrow and text.
        if (steps != null && step < steps.size()) {
            FinishableContent content = steps.get(step);
            content.setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        currentStep = step + 1;
        setCurrentStep();
    }

    /**
     * The text and key arrays in each pair must keep the same length and order, because loadSteps
     * indexes them in parallel.
     */
    private int[] chestTextIds = {AppResources.string.pub_identify_measure_step_chest,
            AppResources.string.pub_identify_measure_step_bottom,
            AppResources.string.pub_identify_measure_step_top};

    private int[] chestHighlightIds = {AppResources.string.pub_identify_measure_step_chest_highlight_key,
            AppResources.string.pub_identify_measure_step_bottom_highlight_key,
            AppResources.string.pub_identify_measure_step_top_highlight_key};

    private int[] textIds = {AppResources.string.pub_identify_measure_step_chest,
            AppResources.string.pub_identify_measure_step_the_ground,
            AppResources.string.pub_identify_measure_step_bottom,
            AppResources.string.pub_identify_measure_step_top};

    private int[] highlightIds = {AppResources.string.pub_identify_measure_step_chest_highlight_key,
            AppResources.string.pub_identify_measure_step_the_ground_highlight_key,
            AppResources.string.pub_identify_measure_step_bottom_highlight_key,
            AppResources.string.pub_identify_measure_step_top_highlight_key};

    /**
     * Returns null when either string is empty or the key phrase does not appear in the text.
     * Otherwise it colors only the first occurrence of the key.
     */
    private CharSequence highlightText(int resId, int keyId) {
        String strId = null;
        String strKeyId = null;
        if (getContext() != null) {
            strId = getContext().getResources().getString(resId);
            strKeyId = getContext().getResources().getString(keyId);
        }
        if (StringUtils.isEmpty(strId) || StringUtils.isEmpty(strKeyId)) {
            return null;
        }
        int start = strId.indexOf(strKeyId);
        if (start == -1) {
            return null;
        }
        int highlightColor = getResources().getColor(AppResources.color.pub_identify_ff4387ff);
        SpannableString spannableString = new SpannableString(strId);
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), start,
                start + strKeyId.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void loadSteps(boolean isFemale) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The same list instance is cleared and refilled, and the adapter is notified first so it
        // does not draw stale rows while the list is rebuilt.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        int[] resIds = null;
        if (isFemale) {
            resIds = chestTextIds;
        } else {
            resIds = textIds;
        }

        if (resIds == null) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);

            for (int i = 0; i < resIds.length; i++) {
                CharSequence highlightCS = null;
                if (isFemale) {
                    highlightCS = highlightText(chestTextIds[i], chestHighlightIds[i]);
                } else {
                    highlightCS = highlightText(textIds[i], highlightIds[i]);
                }
                // A step whose highlight lookup failed is still added, with null content, which
                // keeps the step count equal to the array length.
                steps.add(new FinishableContent(highlightCS));
            }

            setData(steps);
        }
        // Restarting at step 0 shows the first step's text and aligns the arrow under the first
        // column.
        currentStep = 0;
        setCurrentStep();
    }
}
