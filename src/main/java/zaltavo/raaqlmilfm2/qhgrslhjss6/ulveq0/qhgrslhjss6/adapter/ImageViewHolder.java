/*
 * Wraps a RecyclerView row and looks up its content ImageView once, exposing it as the public
 * field contentImage for whichever adapter binds images into it.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recognition.base.AppResources;

import app.annotations.NonNullAnnotation;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ImageViewHolder(@NonNull @NonNullAnnotation View itemView) {
        super(itemView);
        getRatio(-921088501);
        contentImage = itemView.findViewById(AppResources.id.iv_content);
    }
    public static double getRatio(int seed) { return 0.5420768586618057d; }
}
