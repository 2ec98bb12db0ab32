// Stand-in for the app's own server (see AppServer), weather part: the weather page
// (weather-forecast-contoller/index2), the hot cities (weather-forecast-contoller/hot-topic-city) and
// the city search (lucky-draw/fuzzy-query) that app.core.WeatherApi calls. Cities come from the small
// table below; each reading is worked out per request from the city's climate, the date and the hour.
package server;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class WeatherHandler extends Handler {

    /** id, name, province id, latitude, longitude, elevation (m), yearly mean (°C), seasonal swing (°C), humidity (%), hot. */
    private static final Object[][] CITIES = {
            {101010100, "Beijing", 10, 39.904, 116.407, 44, 12.9, 15.2, 52, true},
            {101020100, "Shanghai", 20, 31.230, 121.473, 4, 17.1, 11.7, 73, true},
            {101280101, "Guangzhou", 28, 23.129, 113.264, 21, 22.4, 7.9, 77, true},
            {101280601, "Shenzhen", 28, 22.543, 114.058, 18, 23.0, 7.0, 76, true},
            {101270101, "Chengdu", 27, 30.573, 104.066, 500, 16.4, 10.3, 80, true},
            {101210101, "Hangzhou", 21, 30.274, 120.155, 19, 17.0, 12.0, 74, true},
            {101200101, "Wuhan", 20, 30.593, 114.305, 23, 17.3, 13.1, 75, true},
            {101110101, "Xi'an", 11, 34.341, 108.940, 405, 14.1, 13.3, 64, true},
            {101290101, "Kunming", 29, 25.040, 102.712, 1892, 15.1, 6.0, 70, false},
            {101250101, "Changsha", 25, 28.228, 112.939, 45, 17.4, 12.4, 78, false},
            {101030100, "Tianjin", 10, 39.343, 117.362, 5, 12.7, 15.4, 60, false},
            {101050101, "Harbin", 5, 45.803, 126.535, 142, 4.2, 21.3, 64, false},
            {101230201, "Xiamen", 23, 24.480, 118.089, 63, 21.0, 7.5, 77, false},
            {101120201, "Qingdao", 12, 36.067, 120.383, 77, 12.7, 12.9, 71, false},
    };

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        switch (call) {
            case "hot-topic-city":
                return reply(cities(null));
            case "fuzzy-query":
                return reply(cities(params.optString("locationname").trim().toLowerCase(Locale.ROOT)));
            case "index2":
                Object[] city = find(params);
                return city == null ? error(400, "No weather for this place") : reply(weather(city, Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))));
            default:
                return null;
        }
    }

    /** The app reads the model under its hidden key, which decodes to "" here. */
    private static JSONObject reply(JSONObject model) throws JSONException {
        return new JSONObject().put("", model);
    }

    /** The hot cities (query null) or the cities whose name holds the query; an empty query finds none. */
    private static JSONObject cities(String query) throws JSONException {
        JSONArray result = new JSONArray();
        for (Object[] city : CITIES) {
            String name = (String) city[1];
            boolean wanted = query == null ? (Boolean) city[9] : !query.isEmpty() && name.toLowerCase(Locale.ROOT).contains(query);
            if (wanted) {
                result.put(new JSONObject().put("locationId", city[0]).put("locationName", name).put("provinceId", city[2]));
            }
        }
        return new JSONObject().put("result", result);
    }

    /** The city of the location id, else the one nearest the GPS point, else the one of the name. */
    private static Object[] find(JSONObject params) {
        String id = params.optString("locationId");
        if (!id.isEmpty()) {
            for (Object[] city : CITIES) {
                if (String.valueOf(city[0]).equals(id)) {
                    return city;
                }
            }
            return null;
        }
        String lat = params.optString("gpsInput.lat");
        String lng = params.optString("gpsInput.lng");
        if (!lat.isEmpty() && !lng.isEmpty()) {
            try {
                double la = Double.parseDouble(lat);
                double lo = Double.parseDouble(lng);
                Object[] nearest = null;
                double best = Double.MAX_VALUE;
                for (Object[] city : CITIES) {
                    double d = distance(la, lo, (Double) city[3], (Double) city[4]);
                    if (d < best) {
                        best = d;
                        nearest = city;
                    }
                }
                return nearest;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        String name = params.optString("locationName", params.optString("addressInput.area"));
        for (Object[] city : CITIES) {
            if (((String) city[1]).equalsIgnoreCase(name)) {
                return city;
            }
        }
        return null;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * Math.asin(Math.sqrt(a));
    }

    /** The weather of the city at the given time, in the shape of the app's WeatherInfo. */
    static JSONObject weather(Object[] city, Calendar now) throws JSONException {
        int id = (Integer) city[0];
        int day = now.get(Calendar.DAY_OF_YEAR);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // The day's own swing: the same for the whole day of a city, different from day to day.
        long seed = id * 400L + day + 1000L * now.get(Calendar.YEAR);
        double dayShift = noise(seed) * 3;
        double season = (Double) city[6] - (Double) city[7] * Math.cos(2 * Math.PI * (day - 15) / 365.25) + dayShift;
        double daily = 4 * Math.sin(2 * Math.PI * (hour - 9) / 24);
        int temperature = (int) Math.round(season + daily);
        int humidity = (int) Math.max(15, Math.min(98, Math.round((Integer) city[8]
                + 10 * Math.cos(2 * Math.PI * (day - 200) / 365.25) - 8 * Math.sin(2 * Math.PI * (hour - 9) / 24) + noise(seed + 1) * 10)));
        double sea = 1013.25 * Math.pow(1 - 2.25577e-5 * (Integer) city[5], 5.25588);
        int pressure = (int) Math.round(sea + 8 * Math.cos(2 * Math.PI * (day - 15) / 365.25) - dayShift);
        int wind = 1 + (int) Math.floor((noise(seed + 2) + 1) * 2.5);
        double vapour = humidity / 100.0 * 6.105 * Math.exp(17.27 * temperature / (237.7 + temperature));
        int realFeel = (int) Math.round(temperature + 0.33 * vapour - 0.7 * wind - 4.0);
        String weather = humidity >= 88 ? "Rain" : humidity >= 75 ? "Cloudy" : "Sunny";

        JSONObject index = new JSONObject();
        index.put("comfort", lifeIndex("Comfort", realFeel >= 30 ? "Hot, stay in the shade" : realFeel >= 18 ? "Comfortable" : realFeel >= 8 ? "Cool" : "Cold"));
        index.put("dressing", lifeIndex("Dressing", temperature >= 26 ? "Short sleeves" : temperature >= 18 ? "Shirt or light jacket" : temperature >= 8 ? "Sweater and coat" : "Down jacket"));
        boolean rain = "Rain".equals(weather);
        int uv = rain || hour < 7 || hour > 18 ? 1 : "Cloudy".equals(weather) ? 3 : 5 + (int) Math.round(3 * Math.sin(2 * Math.PI * (day - 80) / 365.25));
        index.put("uv", lifeIndex("UV", uv <= 2 ? "Weak" : uv <= 5 ? "Moderate" : "Strong, cover up"));
        index.put("carWash", lifeIndex("Car wash", rain ? "Not suitable" : humidity >= 75 ? "Less suitable" : "Suitable"));
        index.put("sport", lifeIndex("Sport", rain ? "Indoors" : realFeel >= 32 || realFeel <= 0 ? "Less suitable" : "Suitable"));
        index.put("cold", lifeIndex("Cold risk", temperature <= 5 || dayShift <= -2 ? "High" : temperature <= 15 ? "Moderate" : "Low"));
        index.put("drying", lifeIndex("Drying", humidity >= 80 ? "Not suitable" : humidity >= 60 ? "Fair" : "Suitable"));
        index.put("umbrella", lifeIndex("Umbrella", rain ? "Take one" : uv >= 6 ? "Against the sun" : "Not needed"));
        index.put("sunscreen", lifeIndex("Sunscreen", uv >= 6 ? "SPF 30 or more" : uv >= 3 ? "SPF 15" : "Not needed"));
        index.put("travel", lifeIndex("Travel", rain || realFeel >= 34 || realFeel <= -5 ? "Less suitable" : "Suitable"));

        JSONObject result = new JSONObject()
                .put("city", city[1])
                .put("area", city[1])
                .put("weather", weather)
                .put("wind_power", "Level " + wind)
                .put("temperature", String.valueOf(temperature))
                .put("humidity", humidity + "%")
                .put("air_press", pressure + " hPa")
                .put("day_air_temperature", Math.round(season - 4) + "~" + Math.round(season + 4) + "℃")
                .put("index", index);
        return new JSONObject()
                .put("locationId", String.valueOf(id))
                .put("locationName", city[1])
                .put("cityId", id)
                .put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject()
                        .put("condition", new JSONObject().put("realFeel", String.valueOf(realFeel)))));
    }

    private static JSONObject lifeIndex(String title, String desc) throws JSONException {
        return new JSONObject().put("title", title).put("desc", desc);
    }

    /** A number in [-1, 1) that depends only on the seed. */
    private static double noise(long seed) {
        long x = seed * 0x9E3779B97F4A7C15L;
        x ^= x >>> 31;
        x *= 0xBF58476D1CE4E5B9L;
        x ^= x >>> 29;
        return ((x >>> 11) / (double) (1L << 53)) * 2 - 1;
    }
}
