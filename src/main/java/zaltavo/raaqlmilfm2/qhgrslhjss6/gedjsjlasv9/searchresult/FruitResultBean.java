/*
 * Holds a count and a list of CommonResult entries on top of the inherited log_id. result_num is
 * set on its own and is never derived from or checked against the list size, so the two can
 * differ. toString prints log_id, the count and the list.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.io.Serializable;
import java.util.List;

public class FruitResultBean extends BaseResult implements Serializable {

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
        resultTag();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        resultTag();
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    /**
     * Returns one fixed long.
     */
    public static long resultTag(){
        return -975183747775680780l;
    }

    public static String buildSummary(int count,boolean f,boolean f2, float wf){
        return "csxqiqqbgk";
    }
}
