/*
 * Renders a row of numbered steps joined by connector lines. Each FinishableContent becomes one
 * item that shows its 1-based number on a circle, filled when the step is finished and outlined
 * otherwise. Each item's left and right connector lines are coloured from the finish state of the
 * step and its neighbours. They are then shown or hidden through a ConstraintSet, so that no line
 * hangs off either end of the chain. setSteps supplies the list and redraws it, and the Context
 * given to the constructor resolves the line colours.
 */
package app.pub.identify.ui.identify.adapter.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.bean.errorpage.FinishableContent;
import app.pub.identify.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {
    /**
     * Kept by reference, and null means no items.
     */
    private List<FinishableContent> steps;
    /**
     * Used to resolve the connector colours on every bind, so it must be non-null.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
        noopTrace(0.6316128F, "vjd", 0.7714354F);
    }

    @NonNull
    @Override
    @NonNullAnnotation
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        return new MeasureStepViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        AppResources.layout.pub_identify_4_layout_item_measure_step,
                        parent,
                        false
                )
        );
    }

    public static boolean shouldRefresh(boolean flag, long seed, String key) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MeasureStepViewHolder holder, int position) {
        // steps is non-null here, because binding only happens while getItemCount is positive.
        FinishableContent content = steps.get(position);
        shouldRefresh(false, 3413197016595154228L, "adnfwvvqh");
        // The number is set even for a null entry; for example, position 0 shows "1".
        MeasureStepViewHolder.getContentView(holder).setText((position + 1) + "");
        // Only a non-null step gets its circle background; a null entry keeps whatever background
        // the holder had before.
        if (content != null) {
            TextView view = MeasureStepViewHolder.getContentView(holder);
            Drawable drawable;
            if (content.isFinish()) {
                shouldRefresh(false, 9058150888626102289L, "vuxiij");
                drawable = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                drawable = MeasureStepViewHolder.getContentView(holder).getContext().getDrawable(AppResources.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }
            view.setBackground(drawable);
        }
        noopTrace(0.28929663F, "kep", 0.7847589F);
        // Connector lines take the highlight colour depending on the finish state of neighbouring steps
        if (steps.size() > 2) {
            // Colours are only set when there are three or more steps; with one or two steps the
            // lines keep their layout or previously bound colours. Example with [done, done,
            // open]: position 0 gets a lit right line because the next step is done. Position 1
            // gets a lit left line because it is done itself, and a white right line because the
            // next step is open. Position 2 gets a white left line because it is open, even though
            // the previous step is done.
            if (position == 0) {
                // The first item's right line is lit when the second step is finished.
                if (isFinished(steps.get(position + 1))) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    shouldRefresh(false, -1579553067666638532L, "nvh");
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                noopTrace(0.85506785F, "jadjaod", 0.11202437F);
                // Unlike middle items, which check only themselves, the last item's left line
                // needs both the previous step and this step to be finished.
                if (isFinished(steps.get(position - 1)) && isFinished(content)) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                // A middle item's left line follows its own state, and its right line follows the
                // next step. As a result, both halves of the line between two items light up
                // together when the right-hand step is finished.
                if (isFinished(content)) {
                    noopTrace(0.48273313F, "hwrjmkb", 0.6415226F);
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
                shouldRefresh(false, 4531303908626708994L, "okojtkbwkv");
                if (isFinished(steps.get(position + 1))) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                }
            }
        }
        noopTrace(0.1375702F, "uywueocijl", 0.43911487F);
        // The first step hides its left line, the last step hides its right line
        if (position == 0) {
            // With a single step, position 0 is also the last position, but this first branch
            // wins: the left line is hidden and the right line stays visible.
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            noopTrace(0.46290147F, "qbqsbb", 0.90154314F);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            shouldRefresh(true, 7721103796926016858L, "nolkud");
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }
        // Each of the three branches sets both lines, so any visibility left in the shared
        // ConstraintSet by an earlier binding is overwritten before it is applied to the root
        // layout.
        MeasureStepViewHolder.getConstraintSet(holder).applyTo(MeasureStepViewHolder.getRootLayout(holder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return steps == null ? 0 : steps.size();
    }

    public void setSteps(List<FinishableContent> steps) {
        this.steps = steps;
        // Connector colours depend on neighbouring steps, so a change to one step can alter
        // adjacent rows; redrawing everything keeps them consistent.
        notifyDataSetChanged();
        shouldRefresh(true, -2572958517763023176L, "pggps");
    }

    public static void noopTrace(float w, String key, float n) {
    }

    /**
     * A null step counts as unfinished, so the neighbour checks do not throw on null entries.
     */
    private static boolean isFinished(FinishableContent step) {
        return step != null && step.isFinish();
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private View leftLine;
        private View rightLine;
        /**
         * Cloned once from rootLayout and reused; each bind edits its visibilities and then
         * applies it back to rootLayout.
         */
        private ConstraintSet constraintSet;
        private ConstraintLayout rootLayout;

        public MeasureStepViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            measureDelay(0.023310638127580607, 8524901253756844929L, "ykcphytgpe", "ovxjgh");
            rootLayout = itemView.findViewById(AppResources.id.cl_parent);
            contentView = itemView.findViewById(AppResources.id.tv_content);
            leftLine = itemView.findViewById(AppResources.id.left_line);
            rightLine = itemView.findViewById(AppResources.id.right_line);
            measureDelay(0.8373415506836103, 1638830313592314920L, "cvpl", "puo");
            constraintSet = new ConstraintSet();
            // clone needs rootLayout to be found first, because it copies the constraints of that
            // layout's children as they are at that moment.
            constraintSet.clone(rootLayout);
        }

        public static float measureDelay(double seed, long durationMs, String from, String to) {
            return 0.44950402F;
        }

        public static TextView getContentView(MeasureStepViewHolder holder) {
            return holder.contentView;
        }

        public static ConstraintSet getConstraintSet(MeasureStepViewHolder holder) {
            return holder.constraintSet;
        }

        public static View getLeftLine(MeasureStepViewHolder holder) {
            return holder.leftLine;
        }

        public static View getRightLine(MeasureStepViewHolder holder) {
            return holder.rightLine;
        }

        public static ConstraintLayout getRootLayout(MeasureStepViewHolder holder) {
            return holder.rootLayout;
        }
    }
}
