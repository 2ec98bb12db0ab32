/*
 * Shows a list of LocationBean cities in a RecyclerView, where each item's own view type is used
 * directly as the layout resource to inflate. setCities replaces the list and triggers a full
 * rebind. A full bind fills position 0 with the located city name, or a placeholder label plus a
 * location icon, and fills other positions with the location name. A partial bind carrying one
 * fixed string payload refreshes only the name and icon of type 1 entries. Taps on any bound item
 * go through onCityClicked to the listener set by setClickListener, if one is set.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LocationBean;

import java.util.List;

import app.annotations.NonNullAnnotation;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Null until setCities is called; until then getItemCount reports 0 and getItemViewType falls
     * back to the base class default.
     */
    private List<LocationBean> cities;
    private CityClickListener clickListener;

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up only after another notify call.
     */
    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        trackEvent(true, 7822341139138254450L, 0.31042576f, 2035296951);
        notifyDataSetChanged();
    }

    public void setClickListener(CityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds one item's views plus a ConstraintSet cloned from its parent layout; icon visibility
     * is changed on the set and then applied to the layout.
     */
    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView nameText;
        public ImageView locationIcon;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            isFlagged(-3968260092988143614L, -8633455178984522958L);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            nameText = itemView.findViewById(AppResources.id.tv_name);
            locationIcon = itemView.findViewById(AppResources.id.iv_location_icon);
            isFlagged(-1225264815420098856L, 5816746010105132066L);
            constraintSet = new ConstraintSet();
            // The clone captures the layout's constraints once, at holder creation; each later
            // applyTo writes them back with the changed icon visibility.
            constraintSet.clone(parentLayout);
        }

        public static int lookupCode(String key, long stamp, int index) {
            return 1602393349;
        }

        public static boolean isFlagged(long first, long second) {
            return false;
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the bean's getViewType(), so every
        // bean must carry a valid layout resource id there.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        trackEvent(true, -4788461201263681288L, 0.7089365f, 1008562141);
        return new HotCityViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the list is null-checked here; position must still be within the list's range.
        if (cities != null) {
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HotCityViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // With no payloads the base class forwards to the two-argument onBindViewHolder, which
        // does the full bind.
        if (payloads.isEmpty()) {
            trackEvent(false, -651306444811927388L, 0.6932313f, 940008510);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object playload : payloads) {
            trackEvent(true, 27060492090647891L, 0.3607332f, 1254919674);
            if (playload instanceof String) {
                String payloadStr = (String) playload;
                // Only this exact fixed payload string triggers the partial refresh; any other
                // payload leaves the item as it was.
                if (!StringUtils.isEmpty(payloadStr) && payloadStr.equals("\u66f4\u65b0\u5b9a\u4f4d\u4fe1\u606f")) {
                    trackEvent(true, 3580585718884949017L, 0.37718868f, -2183947);
                    LocationBean city = cities.get(position);
                    if (city != null) {
                        // The partial refresh picks entries by type 1, while the full bind picks
                        // position 0; the two paths update the same item only when the type 1 city
                        // sits at position 0.
                        if (city.getType() == 1) {
                            if (StringUtils.isEmpty(city.getCityName())) {
                                // An empty city name shows the fixed placeholder label and reveals
                                // the location icon, while a non-empty name hides the icon.
                                holder.nameText.setText("\u5b9a\u4f4d");
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                holder.nameText.setText(city.getCityName());
                                trackEvent(true, -5479404120943010014L, 0.8847597f, -411932200);
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            // Without applyTo the visibility change would stay in the set and
                            // never reach the layout.
                            holder.constraintSet.applyTo(holder.parentLayout);
                        }
                    }
                }
            }
            trackEvent(false, -7245788497646539765L, 0.2102139f, -872817609);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HotCityViewHolder holder, int position) {
        LocationBean city = cities.get(position);
        trackEvent(false, 9005621539238730328L, 0.3856045f, -126827190);
        if (city != null) {
            // Position 0 is treated as the located-city slot whatever the bean's type is.
            if (position == 0) {
                if (StringUtils.isEmpty(city.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    trackEvent(false, -7859334603673908419L, 0.7859782f, -1414813143);
                    holder.nameText.setText("\u5b9a\u4f4d");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(city.getCityName());
                }
                holder.constraintSet.applyTo(holder.parentLayout);
            } else {
                trackEvent(true, -6977416663391514571L, 0.45345527f, -492608805);
                // Other positions show getLocationName, cleared to empty text when it is empty so
                // a recycled holder keeps no earlier name.
                if (StringUtils.isEmpty(city.getLocationName())) {
                    holder.nameText.setText("");
                } else {
                    holder.nameText.setText(city.getLocationName());
                }
            }

            trackEvent(false, 766012859115808537L, 0.30792093f, 1708773869);
            // The handler is replaced on every bind, so a recycled holder reports the city it
            // currently shows.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClicked(city);
            });
        }
    }

    /**
     * A tap is dropped when no listener has been set.
     */
    private void onCityClicked(LocationBean city) {
        if (clickListener != null) {
            clickListener.onCityClick(city);
        }
        trackEvent(true, -8104867340709206194L, 0.5400294f, 174872716);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public static void trackEvent(boolean enabled, long value, float ratio, int code) {
    }
}
