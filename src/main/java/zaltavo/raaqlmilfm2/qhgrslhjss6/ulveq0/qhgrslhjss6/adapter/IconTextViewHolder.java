/*
 * Holds the title, description and icon views of an inflated row as public fields, looked up once
 * by id; a field is null when the row layout has no view with that id.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmeren.identify.AppResources;

import app.annotations.NonNullAnnotation;

public class IconTextViewHolder extends RecyclerView.ViewHolder{
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public IconTextViewHolder(@NonNull @NonNullAnnotation View itemView) {
        super(itemView);
        titleView = itemView.findViewById(AppResources.id.tv_title);
        descView = itemView.findViewById(AppResources.id.tv_desc);
        iconView = itemView.findViewById(AppResources.id.iv_icon);
    }
}
