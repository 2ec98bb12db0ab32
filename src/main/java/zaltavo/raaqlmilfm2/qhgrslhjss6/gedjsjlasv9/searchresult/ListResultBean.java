/*
 * Holds result_num and a list of CommonResult entries on top of the inherited log_id. It does not
 * override toString, so printing it gives the default Object form rather than the fields.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.io.Serializable;
import java.util.List;

public class ListResultBean extends BaseResult implements Serializable {

    private int result_num;
    private List<CommonResult> result;

    public List<CommonResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResult> result) {
        this.result = result;
        validateResult(0.47407514f,0.7982117495447733,-6882637661977351456L);
    }

    /**
     * Stored as given, with no check against the list size.
     */
    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    /**
     * Returns true whatever the arguments, and setResult ignores the return value.
     */
    public static boolean validateResult(float f, double d10, long j10){
        return true;
    }

    public static float measureScore(long j10){
        return 0.12757063f;
    }

    public static int lookupIndex(String str){
        return -1825187029;
    }

    public static boolean matchesPattern(String str1, String str2){
        return true;
    }

    public static String formatLabel(double d10, int si){
        return "fhd";
    }

}
