/*
 * Lists measurement results, showing a title, a label and an icon for each Record. The list and
 * the context come in through the constructor and are only read. Binding copies the record's
 * fields straight into the three views of the item layout.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.tools.main.AppResources;

import java.util.List;

import app.model3.Record;

import app.annotations.NonNullAnnotation;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private List<Record> items;
    private Context context;

    public MeasureResultAdapter(List<Record> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNullAnnotation
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MeasureResultViewHolder holder, int position) {
        Record item = items.get(position);
        // 这里一条数据要显示两个内容
        if (StringUtils.isEmpty(item.getTitle())) {
            // An empty title is written as empty text so a recycled row does not keep an earlier
            // title. The label below is handled the same way.
            holder.getContent().setText("");
        } else {
            holder.getContent().setText(item.getTitle());
        }
        if (StringUtils.isEmpty(item.getLabel())) {
            holder.getDesc().setText("");
        } else {
            holder.getDesc().setText(item.getLabel());
        }
        // getLimit is passed as a drawable resource id.
        holder.getIcon().setImageResource(item.getLimit());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView desc;
        private TextView content;

        /**
         * The three views are looked up once per inflated item and reused for every record later
         * bound to it.
         */
        public MeasureResultViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            desc = itemView.findViewById(AppResources.id.tv_desc);
            content = itemView.findViewById(AppResources.id.tv_content);
        }

        public TextView getDesc() {
            return desc;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getContent() {
            return content;
        }
    }
}
