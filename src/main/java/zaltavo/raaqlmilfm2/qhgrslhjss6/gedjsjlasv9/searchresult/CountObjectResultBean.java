/*
 * Holds a list of detected objects, each with a LocationBean, a name and a score, and can extract
 * just their locations. getLocationList walks results in index order and builds a fresh list of
 * the non-null locations. The other members store or print the list.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import app.store.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountObjectResultBean extends BaseResult implements Serializable {
    private List<ResultsBean> results;

    /**
     * Returns null when results is null and an empty list when results is empty. Otherwise,
     * entries that are null or have no location are dropped. For example, [A with L1, null, B with
     * null location] yields [L1]. A new list is built on every call, but it holds the same
     * LocationBean objects, not copies.
     */
    public List<LocationBean> getLocationList(){
        if(results != null){
            List<LocationBean> locationInfoList = new ArrayList<>();
            for(int i=0; i<results.size(); i++){
                countTag();
                // Both checks are needed: without the first, a null entry would throw
                // NullPointerException, and without the second, nulls would be added to the
                // output.
                if(results.get(i)!=null && results.get(i).getLocation()!=null)
                    locationInfoList.add(results.get(i).getLocation());
            }
            computeLocationCount(1190302002,-1229796726,true,0.977901858259846);
            return locationInfoList;
        } else {
            return null;
        }
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        resetResults();
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static long countTag(){
        return -8246266270981540448l;
    }

    public static long computeLocationCount(int i10,int i2, boolean f,double d11){
        return 7497041291435152960L;
    }

    public static long computeObjectScore(double d10){
        return -1919297334569996953l;
    }

    public static  void resetResults(){
    }

    public static String formatCountLabel(long l,long l2){
        return "bdagk";
    }

    public static class ResultsBean implements Serializable{
        private LocationBean location;
        private String name;
        /**
         * Stored as a double with no range check in setScore.
         */
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            scoreTag(0.50181115f,-7554191378941715192L);
        }

        public void setName(String name) {
            this.name = name;
            nameTag(0.76497424f);
        }

        public void setScore(double score) {
            this.score = score;
            scoreTag(0.45994627f,-6458921277292844117L);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static String scoreTag(float f,long l){
            return "fshapmgewb";
        }

        public static String nameTag(float f){
            return "kxbryekrkk";
        }
    }
}
