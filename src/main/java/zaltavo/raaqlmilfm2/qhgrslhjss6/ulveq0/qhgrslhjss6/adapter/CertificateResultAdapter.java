/*
 * Shows a list of ContentInfo entries as description and content text rows in a RecyclerView.
 * setItems stores the list and redraws everything. onCreateViewHolder inflates one fixed row
 * layout, the view holder looks up its two text views once, and onBindViewHolder fills them for
 * each position. An empty description leaves its view blank, while an empty content shows a fixed
 * placeholder text instead.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ContentInfo;
import com.obmeren.identify.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder>{

    private List<ContentInfo> items;



    @Override
    public int getItemCount() {
        // Reports zero rows until setItems has supplied a list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation CertificateResultViewHolder holder, int position) {

        ContentInfo item = items.get(position);
        if(item != null){
            // Each branch calls setText because a recycled holder still shows text from an earlier
            // row; a null item skips binding and keeps that old text.
            if(!StringUtils.isEmpty(item.getDesc ())){
                holder.getDescView ().setText(item.getDesc ());
            }else{
                holder.getDescView ().setText("");
            }

            if(!StringUtils.isEmpty(item.getContent ())){
                holder.getContentView ().setText(item.getContent ());
            }else{
                holder.getContentView ().setText("未知");
            }
        }
    }
    public void setItems(List<ContentInfo> items) {

        // A null list is ignored, so the previous rows stay on screen; any non-null list, even an
        // empty one, replaces them and redraws every row.
        if(items != null){
            this.items = items;
            notifyDataSetChanged();
        }

    }
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder{
        private TextView descView;

        private TextView contentView;

        /**
         * Both views are looked up once here, so binding a row needs no view search.
         */
        public CertificateResultViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);

            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public TextView getContentView() {
            return contentView;
        }

        public TextView getDescView() {
            return descView;
        }
    }


}
