/*
 * Holds a list of CommonResult entries with the inherited log_id and prints both in toString.
 * Unlike FruitResultBean, it has no separate count field.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResultBean extends BaseResult implements Serializable{

    private List<CommonResult> result;

    public List<CommonResult> getResult() {
        return result;
    }

    /**
     * Stores the reference with no copy or null check, so getResult returns the same list object,
     * or null.
     */
    public void setResult(List<CommonResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    /**
     * These static helpers each return a constant and read no state.
     */
    public static int countPlantMatches(boolean f,boolean f2){
        return 406884578;
    }

    public static int computeFruitScore(long l10,boolean f,boolean f2){
        return -1090968619;
    }

    public static int plantTag(){
        return 2002909420;
    }

    public static float computeRatio(int i){
        return 0.11817664f;
    }

    public static double fruitLength(String str){
        return 0.19850541055765702;
    }


}
