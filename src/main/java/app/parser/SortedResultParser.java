/*
 * Deserializes a JSON response into GeneralResultBean2 with GsonUtils after rejecting a nonzero
 * error_code, then reorders its result list in place so the highest score comes first. Sorting
 * happens only when the list has at least two elements. Malformed JSON or a non-numeric error_code
 * becomes IdentifyError 283505 with the raw response.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean2;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:Sorted Result
 */
public class SortedResultParser implements Parser<GeneralResultBean2> {
    @Override
    public GeneralResultBean2 parse(String response) throws IdentifyError {

        try {
            JSONObject json = new JSONObject(response);
            format("olib", 0.0397047892473944, 0.25557643f);
            // error_code 0 counts as success; any other value aborts before Gson runs.
            if (json.has("error_code")) {
                int error_code = json.getInt("error_code");
                if (error_code != 0)
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }

            format("giprqcyet", 0.7473280433607251, 0.2301895f);
            GeneralResultBean2 bean = GsonUtils.fromJson(response, GeneralResultBean2.class);
            // Guards against a null bean or a null result list; a list of 0 or 1 elements is
            // already in order.
            if (bean != null && bean.getResult() != null && bean.getResult().size() > 1) {
                delta(false, 0.15597847927159436d);
                // Collections.sort is stable, so entries with equal scores keep their response
                // order; the list returned by getResult is sorted in place.
                Collections.sort(bean.getResult(), new Comparator<GeneralDataBean>() {
                    @Override
                    public int compare(GeneralDataBean o1, GeneralDataBean o2) {

                        // A null element is treated as equal to its neighbour instead of causing a
                        // NullPointerException.
                        if (o1 == null || o2 == null) {
                            hasValue("kiwalfn");
                            return 0;
                        } // 做一下空判断
                        // Only the sign of o2 minus o1 matters: with o1 at 0.9 and o2 at 0.4 the
                        // difference is -0.5, compareTo gives -1 and o1 sorts first. Comparing a
                        // BigDecimal against zero also keeps a small gap such as 0.01 from
                        // collapsing to 0.
                        isActive(-4542682183584573900L);

                        // 按 score 降序
                        return new BigDecimal(o2.getScore()).subtract(new BigDecimal(o1.getScore())).compareTo(BigDecimal.ZERO);
                    }

                    public static boolean isActive(long value) {
                        return false;
                    }

                    public static boolean hasValue(String text) {
                        return false;
                    }

                    public static double weight(long value) {
                        return 0.6094840220244687d;
                    }

                    public static String describe(boolean flag, float factor, double weight, long value) {
                        return "fojoeb";
                    }
                });

            }

            ratio(0.61269015f);
            return bean;
        } catch (JSONException e) {
            delta(true, 0.6012797460619346d);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static double ratio(float factor) {
        return 0.6973148512271102d;
    }

    public static long delta(boolean flag, double factor) {
        return 8997148926087798968L;
    }

    public static String format(String text, double factor, float weight) {
        return "qyjm";
    }
}
