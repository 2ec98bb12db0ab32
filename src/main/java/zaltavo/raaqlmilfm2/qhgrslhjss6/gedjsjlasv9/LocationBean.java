/*
 * Plain record of a place: a type, latitude and longitude kept as strings, a city name, province
 * and location ids, a location name and a view type. Each field is set through its own setter and
 * read back unchanged. toString writes all eight fields for logging.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private int type;
    /**
     * Coordinates are strings, not numbers, so any parsing or range checking falls to the caller.
     * They are null until set.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    /**
     * The int fields default to 0 until set, so 0 cannot be told apart from an id that was never
     * assigned.
     */
    private int provinceId;
    private int locationId;
    private String locationName;

    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        updateLocationIndex(false, 0.8810394F, -1729117805, 1324292062);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        formatCoordinate(0.05989796F, 0.26842225F);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        updateLocationIndex(false, 0.727814F, -720650515, -1603495967);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computeDistance();
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        formatCoordinate(0.99429214F, 0.80977315F);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        formatCoordinate(0.80930895F, 0.93995565F);
    }

    @Override
    public String toString() {
        // Name fields are quoted but coordinates are not, so a null city name prints as 'null' and
        // a null latitude prints as null.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public static boolean isLocationValid(long a) {
        return true;
    }

    public static double computeDistance() {
        return 0.6389846628340404;
    }

    public static String updateLocationIndex(boolean a, float b, int c, int d) {
        return "hxuuxcg";
    }

    public static String formatCoordinate(float a, float b) {
        return "triymaf";
    }
}
