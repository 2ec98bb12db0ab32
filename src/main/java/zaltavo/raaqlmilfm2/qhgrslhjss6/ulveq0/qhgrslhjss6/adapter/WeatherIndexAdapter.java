/*
 * Shows LifeIndex entries as title and description rows in a RecyclerView, reusing
 * IconTextViewHolder. setWeatherItems replaces the list and rebinds every row, and getItemCount
 * reports 0 until a list has been set.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LifeIndex;

import java.util.List;

import app.annotations.NonNullAnnotation;

public class WeatherIndexAdapter extends RecyclerView.Adapter<IconTextViewHolder> {

    private List<LifeIndex> weatherItems;

    @NonNull
    @NonNullAnnotation
    @Override
    public IconTextViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        labelOf();
        return new IconTextViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IconTextViewHolder holder, int position) {
        // Assumes the list is set and position is in range, which holds as long as getItemCount is
        // the source of positions.
        LifeIndex item = weatherItems.get(position);
        labelOf();
        // A null entry leaves the holder's texts exactly as a previous bind left them.
        if (item != null) {
            // Empty or missing fields are set to empty text rather than skipped, so a recycled
            // holder never shows an earlier entry's text.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                labelOf();
                holder.titleView.setText(item.getTitle());
            }
            if (StringUtils.isEmpty(item.getDesc())) {
                labelOf();
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        labelOf();
    }

    public static String labelOf() {
        return "iuca";
    }

    @Override
    public int getItemCount() {
        return weatherItems == null ? 0 : weatherItems.size();
    }

    /**
     * Stores the caller's list reference and triggers a full rebind, because no finer change
     * information is available here.
     */
    public void setWeatherItems(List<LifeIndex> weatherItems) {
        this.weatherItems = weatherItems;
        labelOf();
        notifyDataSetChanged();
    }
}
