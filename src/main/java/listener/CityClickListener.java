/*
 * Callback for the city list; it receives the LocationBean of the row that was tapped.
 */
package listener;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LocationBean;

/**
 * A tap on a city row of the hot-city or search-result list.
 */
public interface CityClickListener {
    void onCityClick(LocationBean cityItem);
}
