/*
 * Displays a list of OcrPicItem bitmaps, optionally with a CropView overlay whose crop frame is
 * kept on each item. The constructor flag picks the item layout and decides whether the crop logic
 * runs. Full binds and "更新图片" payload binds both go through bindPicItem, which sets the bitmap
 * and, in crop mode, posts the overlay setup to the ImageView so the image matrix is read after
 * layout. On an item's first bind, the overlay's default rectangles are copied into the item.
 * Later binds restore them from the item, and a frame-change listener writes the user's edits
 * back.
 */
package app.modules.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.R;
import com.app.main.module.identify.widget.CropView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.OcrPicItem;

import java.util.List;

import app.annotations.NonNullAnnotation;

/**
 * OCR 多图列表适配器
 * 负责展示待识别的图片列表。
 * 构造参数为 true 时启用裁剪框。
 * 图片数据源由外部通过 setItems 传入。
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "nmolgkt6";
    private List<OcrPicItem> items;
    /**
     * Fixed at construction. With a single view type, every holder gets the same layout and the
     * same crop behaviour.
     */
    private boolean cropEnabled = false;

    public OcrPicAdapter(boolean cropEnabled) {
        // 标记列表项是否启用裁剪框
        this.cropEnabled = cropEnabled;
    }

    /** 刷新图片数据并通知 RecyclerView 更新 */
    public void setItems(List<OcrPicItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, or no setItems call at all, shows zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int type) {
        // 按业务开关选择不同 item 布局
        int layoutId = cropEnabled
                ? R.layout.pub_identify_4_item_layout_ocr_pic_crop
                : R.layout.pub_identify_4_item_layout_ocr_pic;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation OCRPicViewHolder holder, int position) {
        bindPicItem(holder, position);
    }

    @Override
    public void onBindViewHolder(
            @NonNull @NonNullAnnotation OCRPicViewHolder holder,
            int position,
            @NonNull @NonNullAnnotation List<Object> payloads
    ) {
        // The empty-payload case lands in the base class, which calls the two-argument
        // onBindViewHolder and so bindPicItem.
        if (payloads.isEmpty()) {
            //无 payload 时执行全量绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 逐个处理 payload
            for (Object payload : payloads) {
                // Other payload values are ignored; a matching one repeats the whole bind, bitmap
                // and crop frame included.
                if (payload instanceof String && ((String) payload).equals("更新图片")) {
                    //重新绑定图片和裁剪框
                    bindPicItem(holder, position);
                }
            }
        }
    }

    private void bindPicItem(OCRPicViewHolder holder, int position) {
        OcrPicItem item = items.get(position);
        Bitmap bitmap = item.getBitmap();
        // With a null bitmap the ImageView keeps whatever it showed before.
        if (bitmap != null) {
            holder.picView.setImageBitmap(bitmap);
        }
        //这里是为了实现裁剪框。
        // 裁剪框的尺寸是根据ImageView在显示原图的时候发生了拉伸的情况。
        // 因此，需要根据原图在ImageView显示的区域的，计算坐标点，相应转换而已。

        //调试用的文本
        String testText = "position--->" + position;
        String testText1 = "OriginalRectF：" + item.getOriginalRectF();
        String testText2 = "frameRectF:" + item.getFrameRectF();

        // Without the crop flag only the bitmap is bound.
        if (cropEnabled) {
            // 等待布局完成后再绘制裁剪框
            holder.picView.post(() -> {
                // Runs after the posted layout pass, so the matrix reflects how the bitmap is
                // scaled into the view.
                Matrix matrix = holder.picView.getImageMatrix();

                // findViewById yields null when the inflated layout has no overlay_view, so the
                // crop setup is skipped.
                if (holder.overlayView != null) {
                    // 用 ImageView 的图片矩阵确定图片显示区域
                    holder.overlayView.setData(matrix);
                    // Rectangles live on the item, not the holder, so a recycled holder restores
                    // the crop that belongs to the item now at this position.
                    if (item.getOriginalRectF() == null) {
                        //首次绑定时，用覆盖层的原始框初始化
                        item.setOriginalRectF(holder.overlayView.getOriginalRectF());
                    }

                    if (item.getFrameRectF() == null) {
                        //首次绑定时，用覆盖层当前的裁剪框初始化
                        item.setFrameRectF(holder.overlayView.getFrameRect());
                    }
                    //同时设置原始裁剪框和最终显示的裁剪框
                    holder.overlayView.setData(item.getOriginalRectF(), item.getFrameRectF());

                    //设置监听器
                    holder.overlayView.setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                        @Override
                        public void onFrameChanged(RectF frameRectF) {
                            //更新最终裁剪框
                            item.setFrameRectF(frameRectF);
                        }
                    });
                }
            });
        }
    }

    /** OCR 图片列表的 ViewHolder */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        ImageView picView;
        CropView overlayView;

        public OCRPicViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }

}
