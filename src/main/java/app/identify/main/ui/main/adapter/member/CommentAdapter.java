/*
 * Shows user comments in a RecyclerView, each row with an avatar looked up by drawable name, the
 * user name, the content, a formatted publish time, a nested star row and a divider. setComments
 * swaps the whole list and rebinds everything. onCreateViewHolder inflates one row layout, and the
 * holder caches its child views plus a ConstraintSet cloned from the row. onBindViewHolder edits
 * that set to toggle the divider and then re-applies it to the row.
 */
package app.identify.main.ui.main.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.module.data.bean.member.CommentBean;
import app.identify.main.R;

import java.text.SimpleDateFormat;
import java.util.List;

import app.annotations.NonNullAnnotation;

/**
 * 评论适配器
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private List<CommentBean> comments;

    @Override
    public int getItemCount() {
        // The list is null until setComments runs, so the count is 0 and binding never touches a
        // null list.
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation CommentViewHolder holder, int position) {
        CommentBean comment = comments.get(position);

        try {
            // The icon field is treated as a drawable resource name. Any exception from the lookup
            // or from setting the image is printed, and a recycled row then keeps the avatar it
            // showed before.
            int assetResId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.userIcon.setImageResource(assetResId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.nameView.setText(comment.getName());
        holder.contentView.setText(comment.getContent());
        // A new formatter is built on each bind, and the publish time is read as epoch
        // milliseconds in the pattern year-month-day hour:minute.
        holder.timeView.setText(TimeUtils.millis2String(comment.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // A fresh StarAdapter is attached on every bind, sized by this comment's star count.
        holder.starList.setAdapter(new StarAdapter(comment.getStarCount()));

        // 最后一条评论不显示分割线
        if (position == comments.size() - 1) {
            // For example, with 3 comments only position 2 hides the divider. Both branches set
            // visibility explicitly because holders are recycled, and a holder last used for the
            // final row would otherwise keep its divider hidden.
            holder.constraintSet.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            holder.constraintSet.setVisibility(holder.divider.getId(), View.VISIBLE);
        }

        // Edits to constraintSet have no effect until applied, so this must follow the visibility
        // choice.
        holder.constraintSet.applyTo(holder.itemLayout);
    }

    public void setComments(List<CommentBean> comments) {
        // The caller's list is stored by reference, not copied.
        this.comments = comments;
        // A full rebind also refreshes the divider on the row that used to be last when the list
        // grows.
        notifyDataSetChanged();
    }

    /**
     * 评论视图容器
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * 外层布局
         */
        private ConstraintLayout itemLayout;

        /**
         * 用户头像
         */
        private ImageView userIcon;

        /**
         * 用户名称
         */
        private TextView nameView;

        /**
         * 星级布局
         */
        private RecyclerView starList;

        /**
         * 评论内容
         */
        private TextView contentView;

        /**
         * 评论时间
         */
        private TextView timeView;

        /**
         * 评论分割线
         */
        private View divider;

        /**
         * 约束布局管理器
         */
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            contentView = itemView.findViewById(R.id.tv_comment);
            timeView = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);

            // The set is cloned once per holder from the freshly inflated layout. Each bind then
            // only changes divider visibility on top of those initial constraints.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
