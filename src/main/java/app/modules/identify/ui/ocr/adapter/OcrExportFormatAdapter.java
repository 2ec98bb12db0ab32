/*
 * Shows export formats as rows with an icon, a name and a selected or unselected status image, and
 * passes taps on unselected rows to the listener given at construction. setFormats swaps the whole
 * list and triggers a full rebind. A full bind sets all three views and installs the click
 * handler, while a bind whose payload is the "更新状态" string only redraws the status image from
 * isSelect. The adapter never changes selection itself, so the status image changes only after the
 * caller updates the ExportFormat objects and notifies the adapter.
 */
package app.modules.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ExportFormat;

import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 导出格式列表适配器
 * <p>
 * payload 局部刷新：
 * - onBindViewHolder 全量绑定
 * - payload「更新状态」只更新选中状态
 * - 已选中再次点击不触发任何逻辑
 */
public class OcrExportFormatAdapter
        extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Held by reference as passed to setFormats; null counts as an empty list through
     * getItemCount.
     */
    private List<ExportFormat> formats;

    private OnFormatClickListener clickListener;

    public OcrExportFormatAdapter(OnFormatClickListener listener) {
        this.clickListener = listener;
    }

    public void setFormats(List<ExportFormat> formats) {
        this.formats = formats;
        // A full refresh is used because the new list may differ from the old one in size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(
            @NonNull @NonNullAnnotation ViewGroup parent,
            int viewType) {

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                R.layout.pub_identify_4_item_layout_ocr_export_format,
                parent,
                false);

        return new OCRExportFormatViewHolder(view);
    }

    /**
     * 全量绑定
     */
    @Override
    public void onBindViewHolder(
            @NonNull @NonNullAnnotation OCRExportFormatViewHolder holder,
            int position) {

        // The format and the bind-time position are captured by the click lambda below, so the
        // callback reports the index the row had when it was last fully bound.
        ExportFormat format = formats.get(position);

        holder.nameView.setText(format.getFormatName());
        holder.iconView.setImageResource(format.getIconResId());

        holder.statusView.setImageResource(
                format.isSelect()
                        ? R.drawable.pub_identify_4_select_icon
                        : R.drawable.pub_identify_4_unselect_icon);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(format,position));
    }

    private void onItemClicked(ExportFormat format, int position) {
        // Tapping the row that is already selected returns here, so the listener only hears about
        // changes of selection.
        if (format.isSelect()) {
            // 已选中：什么都不做
            return;
        }

        // 回调给外部处理
        if (clickListener != null) {
            clickListener.onFormatClick(format,position);
        }
    }

    /**
     * payload 局部刷新（只刷新选中状态）
     */
    @Override
    public void onBindViewHolder(
            @NonNull @NonNullAnnotation OCRExportFormatViewHolder holder,
            int position,
            @NonNull @NonNullAnnotation List<Object> payloads) {

        // With no payloads, the base implementation falls back to the two-argument
        // onBindViewHolder, which does the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                String name = "更新状态";
                // Payloads other than this exact string are ignored, and several merged copies of
                // it just redraw the same image.
                if (payload instanceof String && ((String) payload).equals(name)) {
                    // 只更新选中状态
                    ExportFormat format = formats.get(position);
                    holder.statusView.setImageResource(
                            format.isSelect()
                                    ? R.drawable.pub_identify_4_select_icon
                                    : R.drawable.pub_identify_4_unselect_icon);
                }
            }
        }
    }

    public class OCRExportFormatViewHolder
            extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;
        ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }

    /**
     * 格式点击回调
     */
    public interface OnFormatClickListener {
        /**
         * Called only for a tap on a row whose format is not selected; position is the adapter
         * position at bind time.
         */
        void onFormatClick(ExportFormat format, int position);
    }
}
