/*
 * Lists selectable age profiles, each row showing an optional logo looked up by drawable name, the
 * age followed by a fixed suffix, and an optional description. Data is supplied through setAges,
 * which replaces the list and refreshes every row. A click on a row hands its ProfileInfo to the
 * OnAgeSelectListener set through setOnAgeSelectListener. No selection state is kept here, so what
 * a click leads to is decided entirely by the listener.
 */
package com.obnevia.app.ui.page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ProfileInfo;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {
    /**
     * Null until setAges is called, and kept as the reference given rather than copied.
     */
    private List<ProfileInfo> ages;
    private OnAgeSelectListener listener;

    public SelectAgeAdapter() {}

    public void setAges(List<ProfileInfo> ages) {
        this.ages = ages;
        // A full refresh is used, so every visible row is rebound after the list is replaced.
        notifyDataSetChanged();
    }

    public void setOnAgeSelectListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        ProfileInfo item = ages.get(position);
        // A null entry returns before any view or click handler is set for this row.
        if (item == null) return;
        int drawableResId;
        // The logo string is treated as a drawable resource name; when it is empty the image view
        // is not touched.
        if (!StringUtils.isEmpty(item.getLogo())) {
            drawableResId = ResourceUtils.getDrawableIdByName(item.getLogo());
            holder.getLogoView().setImageResource(drawableResId);
        }
        // The age is concatenated with a fixed suffix, so an age of 3 shows as 3 followed directly
        // by that suffix.
        holder.getAgeText().setText(item.getAge() + "岁");
        // As with the logo, empty content leaves the text view untouched.
        if (!StringUtils.isEmpty(item.getContent())) {
            holder.getContentText().setText(item.getContent());
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onAgeClicked(item));
    }

    /**
     * Clicks are dropped while no listener has been set.
     */
    private void onAgeClicked(ProfileInfo conf) {
        if (listener != null) {
            listener.onAgeSelected(conf);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setAges supplies a list, so onBindViewHolder never reads a null list.
        return ages == null ? 0 : ages.size();
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        public AppCompatImageView getLogoView() {
            return logoView;
        }

        public AppCompatTextView getAgeText() {
            return ageText;
        }

        public AppCompatTextView getContentText() {
            return contentText;
        }
    }

    public interface OnAgeSelectListener {
        void onAgeSelected(ProfileInfo selectInfo);
    }

}
