/*
 * Renders a feature comparison table between member and normal users, one row per
 * FunctionDescBean. A head row shows grey column titles with the normal-user title visible and the
 * "not" icon hidden. Other rows show the feature text and a green member label, hide the
 * normal-user text and show the icon instead. The Context is held weakly and read at bind time for
 * colors and strings. Rows alternate two background colors by position parity.
 */
package app.identify.main.ui.main.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.module.data.bean.member.FunctionDescBean;
import app.identify.main.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations.NonNullAnnotation;

/**
 * 功能描述Adapter
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

    /**
     * 数据集合
     */
    private List<FunctionDescBean> functions;

    /**
     * 上下文
     */
    private WeakReference<Context> contextRef;

    public FunctionAdapter(Context context) {
        // A WeakReference keeps the adapter from holding the Context alive, so bind must cope with
        // get() returning null.
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // The list is null until setFunctions runs, and the count is 0 then.
        return functions == null ? 0 : functions.size();
    }

    public void setFunctions(List<FunctionDescBean> functions) {
        // The list is stored by reference, and every row is rebound.
        this.functions = functions;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation FunctionContentViewHolder holder, int position) {
        FunctionDescBean function = functions.get(position);
        Context context = contextRef.get();
        // If the Context has been collected nothing is bound, so a recycled holder keeps the
        // previous row's texts, colors and background.
        if (context != null) {
            // Head rows set all three column texts. Data rows leave normalView's text as it was
            // and rely on making that view INVISIBLE.
            if (function.isHead()) {
                holder.memberView.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionView.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberView.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalView.setText(context.getString(R.string.pub_identify_normal_user));
                // Each branch sets both normalView and notIcon, so a holder switching between head
                // and data rows never keeps the other type's state. INVISIBLE keeps the view's
                // space in the layout, unlike GONE.
                holder.constraintSet.setVisibility(holder.normalView.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberView.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberView.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionView.setText(function.getFunctionDesc());
                holder.constraintSet.setVisibility(holder.normalView.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // Applied after either branch so the visibility edits on the cloned set reach the
            // actual layout.
            holder.constraintSet.applyTo(holder.parentLayout);

            // For example, positions 0, 2 and 4 get the f5f5f5 color and positions 1 and 3 get
            // fafafa.
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    /**
     * 功能描述
     */
    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * 底层布局
         */
        private ConstraintLayout parentLayout;

        /**
         * 功能
         */
        private TextView functionView;

        /**
         * 会员
         */
        private TextView memberView;

        /**
         * 普通用户
         */
        private TextView normalView;

        /**
         * 不能图标
         */
        private ImageView notIcon;

        /**
         * 约束布局管理器
         */
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionView = itemView.findViewById(R.id.tv_function);
            memberView = itemView.findViewById(R.id.tv_member);
            normalView = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);

            // The set is cloned once from the inflated row. Each bind only toggles the two
            // visibilities on top of those constraints.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }
}
