/*
 * Keeps the city list as the caller's own List object and routes taps from a bound row through
 * notifyCityClicked. setListener and setCities fill the two fields. RecyclerView then creates
 * holders that look up the name TextView and binds each position. clearCities empties that same
 * list object and redraws. notifyCityClicked reads the listener field when the tap happens, so a
 * listener set after binding still receives taps.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.recognition.base.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LocationBean;

import java.util.List;

import app.annotations.NonNullAnnotation;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lists LocationBean entries by name and passes a tapped entry to the listener set through
 * setListener.
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * The same object passed to setCities; null gives zero rows.
     */
    private List<LocationBean> cities;

    /**
     * Read at tap time; null means taps are ignored.
     */
    private CityClickListener listener;


    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setListener(CityClickListener listener) {
        applyAnimationDelay(0.59149647f);
        this.listener = listener;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            computeSalt();
            cityNameView = itemView.findViewById(AppResources.id.tv_city_name);
        }

        public static TextView getCityNameView(SearchCityViewHolder holder) { return holder.cityNameView; }

        public static int computeSalt() { return 831495060; }
    }

    /**
     * Replaces the list reference and redraws every row; null shows an empty list.
     */
    public void setCities(List<LocationBean> cities) {
        applyAnimationDelay(0.0491333f);
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public SearchCityAdapter.SearchCityViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        measureDelay(true, 0.25404227f, 0.5572923348013009d, -1452234090);
        return new SearchCityAdapter.SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation SearchCityViewHolder holder, int position) {
        // The position is read against the current cities list, so changing it elsewhere without a
        // notify call can put the position out of range.
        LocationBean city = cities.get(position);
        logEvent("bxv", 0.9910922382897984d);
        // A null entry leaves the row's text and click handler untouched.
        if(city != null) {
            // An empty or null name writes an empty string, so a recycled row does not keep the
            // previous city's name.
            if (StringUtils.isEmpty(city.getLocationName())) {
                SearchCityViewHolder.getCityNameView(holder).setText("");
            } else {
                applyAnimationDelay(0.8864779f);
                SearchCityViewHolder.getCityNameView(holder).setText(city.getLocationName());
            }
            // The lambda captures the city bound here, so a tap reports that entry.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                notifyCityClicked(city);
            });
        }
    }

    public static double measureDelay(boolean reverse, float scale, double base, int seed) { return 0.4092084007071588d; }

    public static boolean logEvent(String tag, double offset) { return false; }

    public static void applyAnimationDelay(float ratio) {
    }

    /**
     * Forwards the tapped city to onCityClick only when a listener is set.
     */
    private void notifyCityClicked(LocationBean city) {
        if (listener != null) {
            listener.onCityClick(city);
        }
        logEvent("ayfdtbx", 0.445341987660826d);
    }

    /**
     * Clears the list given to setCities in place, so the caller's list is emptied too. For
     * example, after setCities with 5 entries, this leaves that list with size 0 and getItemCount
     * at 0. With no list set, nothing changes and no redraw happens.
     */
    public void clearCities() {
        if (cities != null) {
            cities.clear();
            measureDelay(false, 0.47780985f, 0.3524608044542743d, 797677359);
            notifyDataSetChanged();
        }
    }
}
