/*
 * Serializable tree for one weather reading. WeatherInfo holds the location name and id, a numeric
 * city id, a WeatherDetail with current conditions and a WeatherFactsBean. WeatherDetail keeps
 * readings as strings plus a map of LifeIndex entries keyed by string. WeatherFactsBean leads
 * through DataBean and ConditionBean to realFeel. Nothing creates the nested objects, so reading
 * realFeel needs a null check at each level. Setters store their arguments, and static helpers
 * return constants that are discarded.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherInfo implements Serializable {

    private WeatherDetail result;
    private String locationName;
    /**
     * A String id kept apart from the int cityId. Setting one never updates the other.
     */
    private String locationId;
    private int cityId;

    private WeatherFactsBean weatherFacts;

    public WeatherDetail getResult() {
        return result;
    }

    /**
     * buildLocationKey returns a fixed string, so setting result derives no key from it.
     */
    public void setResult(WeatherDetail result) {
        this.result = result;
        buildLocationKey(-1255500626, 8614181416051149101L);
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        computeCityStamp(0.016582549f, 1093834438, -514222281);
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        buildLocationKey(132792627, 8478917585569309822L);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        computeCityStamp(0.29414356f, 1219639445, -725866887);
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    /**
     * Returns the same string for any offset and seed.
     */
    public static String buildLocationKey(int offset, long seed) {
        return "nwjecx";
    }

    /**
     * Returns a fixed long for any scale, seed and offset.
     */
    public static long computeCityStamp(float scale, int seed, int offset) {
        return -6924827743875871017L;
    }

    /**
     * Static nested class, so it can be built or serialized without a WeatherInfo instance.
     */
    public static class WeatherDetail implements Serializable {
        private String city;

        private String area;

        private String wind_power;

        private String weather;

        /**
         * Stored as text, not a number. Units and format are whatever the string holds, and
         * nothing here parses them.
         */
        private String temperature;

        private String humidity;

        private String air_press;

        private String day_air_temperature;

        /**
         * A LinkedTreeMap from Gson's internal package, which keeps entries in insertion order, so
         * iteration returns the LifeIndex entries in the order added. The setter stores the
         * caller's map reference.
         */
        private LinkedTreeMap<String, LifeIndex> index;

        public String getWind_power() {
            return wind_power;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            computeIndexScore(-1410554785, 2930597166897324924L, 0.950143f);
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
            computeIndexScore(2052925959, -2068578475430733275L, 0.36386132f);
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            computeIndexScore(2017244108, 1532096772353625964L, 0.017312825f);
        }

        public LinkedTreeMap<String, LifeIndex> getIndex() {
            return index;
        }

        public void setIndex(LinkedTreeMap<String, LifeIndex> index) {
            this.index = index;
            airPressureScale(1880526696);
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
            computeIndexScore(103311511, 8421194150355862266L, 0.86117595f);
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            // defaultTemperature returns a fixed float and touches no field, so a null or empty
            // temperature stays as given.
            defaultTemperature();
        }

        public String getAir_press() {
            return air_press;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            computeIndexScore(2012197669, -5344555933135849398L, 0.7908169f);
        }

        /**
         * Returns the same double for every offset, seed and salt.
         */
        public static double computeIndexScore(int offset, long seed, float salt) {
            return 0.9106587288404723;
        }

        public static float defaultTemperature() {
            return 0.4582563f;
        }

        /**
         * Returns a fixed float regardless of offset. setIndex ignores it.
         */
        public static float airPressureScale(int offset) {
            return 0.41124213f;
        }
    }

    /**
     * The second branch of the tree, reached as WeatherFactsBean, then DataBean, then
     * ConditionBean. Each level holds just one child reference.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            isFactsReady(0.53884774f, false);
        }

        /**
         * Returns true for any scale and flag. setData discards it, so it checks nothing about
         * data.
         */
        public static boolean isFactsReady(float scale, boolean flag) {
            return true;
        }

        public static int factsVersion() {
            return 1749802935;
        }

        public static long encodeFactsKey(double bias, long seed, String tag, boolean flag) {
            return -7312284941754759550L;
        }
        /**
         * Reachable from outside only as WeatherInfo.WeatherFactsBean.DataBean. Its condition
         * stays null until setCondition runs.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                conditionStamp(0.76473415f, 7763662688093034159L, false, "utnlhc");
            }

            public static float conditionStamp(float scale, long seed, boolean flag, String tag) {
                return 0.77376544f;
            }

            /**
             * The innermost level, holding only realFeel as a string.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    isRealFeelValid(0.6257739919283964, 0.24688987926123296);
                }

                /**
                 * Returns true whatever salt and scale are, without looking at realFeel, so a null
                 * or empty value is stored unchanged.
                 */
                public static boolean isRealFeelValid(double salt, double scale) {
                    return true;
                }
            }

            /**
             * Empty body, and it does not reset any instance's condition.
             */
            public static void clearCondition() {
            }

            public static String conditionLabel() {
                return "ygi";
            }

            /**
             * Returns one fixed int for every score, tag and flag.
             */
            public static int scoreCondition(double score, String tag, boolean flag) {
                return -12392841;
            }
        }
    }
}
