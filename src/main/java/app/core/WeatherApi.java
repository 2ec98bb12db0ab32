/*
 * Wraps three weather and location calls to the shared service's base URL. Each is built as a POST
 * through HttpRequestBuilder and answered through a RequestCallback. The class keeps no state. The
 * base URL is read from SdkManager.getShareService on every call, so a changed service applies to
 * the next request.
 */
package app.core;

import app.config6.NetworkService.RequestCallback;
import app.config6.SdkManager;
import app.util9.HttpRequestBuilder;

public class WeatherApi {
    private static final String TAG = "vjillgcwbg6";

    /**
     * 模糊查找城市
     */
    public void searchLocation(String locationname,
                               RequestCallback callback) {
        // locationname is passed to the fuzzy-query path unchanged; the matching itself happens on
        // the server.
        HttpRequestBuilder
                .postWithUrl(SdkManager.getShareService().getBaseUrl(),
                        "lucky-draw/fuzzy-query")
                .addParam("locationname", locationname)
                .execute(callback);
    }

    /**
     * 热门城市查询
     */
    public void fetchHotCities(RequestCallback requestCallback) {
        // Sends no parameters, so the list that comes back depends only on the server.
        HttpRequestBuilder.postWithUrl(
                        SdkManager.getShareService().getBaseUrl(),
                        "weather-forecast-contoller/hot-topic-city")
                .execute(requestCallback);
    }

    /**
     * 天气预报首页
     *
     * @param locationId      地区ID
     * @param locationName    地区名称
     * @param addres              地址
     * @param latitude    纬度
     * @param longitude   经度
     * @param requestCallback 接口返回值
     */
    public void fetchWeatherForecast(String locationId, String locationName,
                                     String addres, String latitude, String longitude,
                                     RequestCallback requestCallback) {
        // The server expects nested field names. Latitude goes into gpsInput.lat, longitude into
        // gpsInput.lng and the address into addressInput.area. The latitude-then-longitude order
        // of the arguments differs from the order the parameters are added.
        HttpRequestBuilder
                .postWithUrl(
                        SdkManager.getShareService().getBaseUrl(),
                        "weather-forecast-contoller/index2")
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", addres)
                .addParam("gpsInput.lng", longitude)
                .addParam("gpsInput.lat", latitude)
                .execute(requestCallback);
    }

    /**
     * The holder class creates the single shared instance when getInstance first runs.
     */
    public static class SingletonHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private SingletonHolder() {
        }

        public static WeatherApi getInstance() {
            return INSTANCE;
        }
    }

    public static WeatherApi getInstance() {
        return WeatherApi.SingletonHolder.getInstance();
    }

    private WeatherApi() {
    }
}
