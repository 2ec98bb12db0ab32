/*
 * Holds one recognition result made of a box (LocationResultBean), a colour string and a list of
 * CommonResult entries, plus the log_id inherited from BaseResult. Each setter stores the
 * reference it is given and then calls a static helper of this class. Those helpers either return
 * fixed values regardless of their arguments or do nothing. toString prints all four fields, and
 * the box is printed through its own toString.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.io.Serializable;
import java.util.List;

public class CarResultBean extends BaseResult implements Serializable {

    private LocationResultBean location_result;
    private String color_result;
    /**
     * setResult stores the list by reference, so later changes to the caller's list show through
     * getResult.
     */
    private List<CommonResult> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResult> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        colorTag();
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        logLocation("jfhlaeucod",0.9608405766827982,0.05810386f,false);
    }

    public void setResult(List<CommonResult> result) {
        this.result = result;
        colorTag();
    }

    @Override
    public String toString() {
        // location_result and result are appended by string concatenation, so null values print as
        // null instead of throwing.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static String colorTag(){
        return "xbgcsf";
    }

    public static void logLocation(String s,double d10,float f,boolean b){
    }

    public static String formatColor(String s,long l){
        return "akbdex";
    }

    /**
     * Rectangle given by left and top plus width and height as ints. No setter checks sign or
     * range, and all four fields default to 0.
     */
    public static class LocationResultBean implements Serializable{
        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            boxTag("puydiedk",0.05047673284084597,0.23549455f);
        }

        public void setLeft(int left) {
            this.left = left;
            formatBox(-431500654,true,0.5406455651393011);
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
            formatBox(-1811787679,true,0.2578479436439277);
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }


        /**
         * These static helpers ignore their arguments and return constants or do nothing; none of
         * them reads the box fields.
         */
        public static double computeBoxScore(long t,double d10,double d11,int i10){
            return 0.5576658487120251;
        }

        public static int boxTag(String s,double d10,float f){
            return -1085355597;
        }

        public static void resetBox(){
        }

        public static String formatBox(int i10,boolean f,double d10){
            return "xfgjdporgn";
        }

        public static float boxWeight(){
            return 0.26087612f;
        }


    }
}
