/*
 * Shows a list of help lines, each with a short run of characters colored red and a check icon
 * drawn at its end. setData supplies the list and the highlight flag together and refreshes every
 * row. Until setData is called the list is null and nothing is shown. onBindViewHolder styles the
 * text using fixed character offsets into each line.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.tools.main.AppResources;

import java.util.List;

import app.span.MarginImageSpan;

import app.annotations.NonNullAnnotation;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    private List<String> items;

    // 控制显示的是前四个字
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MeasureHelpViewHolder holder, int position) {
        // 末尾追加占位文字，用于放置图标
        String item = items.get(position) + " img";
        if (StringUtils.isEmpty(item)) {
            holder.text.setText("");
        } else {
            // This is the number of characters to color, starting at index 8. It is 2 by default,
            // and 4 only for the first row when highlightFirst is false.
            int num = 2;
            // 字体变红
            if (!highlightFirst && position == 0) {
                num = 4;
            }
            // 需要高亮显示的内容
            try {
                SpannableString spannableString = new SpannableString(item);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626));
                // Colors indices 8 up to 8+num, exclusive. For the line "0123456789", item is
                // "0123456789 img" (14 characters) and num 2 colors "89". A line shorter than
                // 8+num characters makes setSpan throw, and the catch then leaves the row's text
                // unchanged.
                spannableString.setSpan(colorSpan, 8, 8 + num, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                // The icon is given 16dp square bounds in pixels so that the image span knows the
                // size to draw it at.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                MarginImageSpan imageSpan = new MarginImageSpan(drawable);
                // Replaces the last three characters, the " img" suffix minus its space, with the
                // icon; in the example that is indices 11 to 14.
                spannableString.setSpan(imageSpan, item.length() - 3, item.length(), ImageSpan.ALIGN_BASELINE);
                holder.text.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    /**
     * The flag is set and notifyDataSetChanged is called, so every visible row is rebound with the
     * new list and flag together.
     */
    public void setData(List<String> data, boolean isHighlight) {
        this.highlightFirst = isHighlight;
        items = data;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public MeasureHelpViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            text = itemView.findViewById(AppResources.id.tv_content);
        }

    }
}
