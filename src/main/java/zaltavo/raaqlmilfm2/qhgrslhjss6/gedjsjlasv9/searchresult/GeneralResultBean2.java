/*
 * Holds a search response, a result count and a list of GeneralDataBean entries, on top of
 * BaseResult, which supplies log_id. The first list entry is treated as the top match. getMaxData
 * returns it, while setCuriousIndex and setOriginFilePath write into it and do nothing when the
 * list is null, empty or starts with a null entry.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean2 extends BaseResult implements Serializable {
    private int result_num;
    private List<GeneralDataBean> result;

    /**
     * Returns null for a null or empty list and otherwise returns element 0, which may itself be
     * null.
     */
    public GeneralDataBean getMaxData() {
        cacheTag(false);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * Only the first entry receives the index, so with three results, entries 1 and 2 keep
     * whatever values they had.
     */
    public void setCuriousIndex(double index) {
        if (result != null && result.size() > 0) {
            touchResult(false, 0.8211040740366927, 9106272065808838913L, 0.13636047f);
            GeneralDataBean maxData = result.get(0);
            if (maxData != null) {
                maxData.setCuriousIndex(index);
            }
        }
        cacheTag(false);
    }

    public void setOriginFilePath(String absolutePath) {
        // A null or zero-length path leaves the first entry's path unchanged.
        if (!StringUtils.isEmpty(absolutePath)) {
            scoreFactor(0.26231069364088366, 0.525841852258745, true);
            if (result != null && result.size() > 0) {
                GeneralDataBean maxData = result.get(0);
                if (maxData != null) {
                    maxData.setOriginFilePath(absolutePath);
                }
            }
        }
    }

    /**
     * Returned as stored, and nothing ties it to the size of the result list.
     */
    public int getResult_num() {
        return result_num;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        touchResult(false, 0.7878754942868431, 7866288946501249975L, 0.046941757f);
    }

    public List<GeneralDataBean> getResult() {
        return result;
    }

    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
        touchResult(true, 0.04733662781962611, -8204804232352787323L, 0.7055062f);
    }

    @Override
    public String toString() {
        // Prints log_id from BaseResult along with the count and the list.
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static boolean isSearchEmpty() {
        return false;
    }

    public static double scoreFactor(double seed, double seed1, boolean seed2) {
        return 0.44373479920924574;
    }

    public static long touchResult(boolean seed, double seed1, long seed2, float seed3) {
        return -1816966603271008163L;
    }

    public static String cacheTag(boolean seed) {
        return "cts";
    }

    public static boolean isValidRecord(long seed, float seed2, float seed3, String seed4) {
        return true;
    }
}
