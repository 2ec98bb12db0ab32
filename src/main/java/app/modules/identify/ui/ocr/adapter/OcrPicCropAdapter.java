/*
 * Adapter for crop picture rows that inflates its own item layout, but it reports zero items. A
 * RecyclerView using it therefore shows no rows and never calls the create or bind methods.
 */
package app.modules.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.identify.R;

import app.annotations.NonNullAnnotation;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @NonNullAnnotation
    @Override
    public OcrPicCropAdapter.OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, which RecyclerView
        // requires because it attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        calcScale(0.6579139F, 893908837, false);
        return new OCRPicCropViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A constant zero count means onBindViewHolder is never called for this adapter.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation OcrPicCropAdapter.OCRPicCropViewHolder holder, int position) {
    }

    public static double calcScale(float semantic, int index, boolean resumeFromBackstack) {
        return 0.08381003362842576;
    }

    public static void logEvent(boolean videoConfigStr, long useDex, long lang, String timeoutSeconds) {
    }

    /**
     * Holds only the inflated row view and caches no children.
     */
    public static class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            isReady(-7530946732672826179L, 0.9825506F);
        }

        public static boolean isReady(long bytecodeName, float videoConfigStr) {
            return false;
        }
    }
}
