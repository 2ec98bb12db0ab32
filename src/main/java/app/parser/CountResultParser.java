/*
 * Parses a JSON counting response into a FruitResultBean that holds log_id, the server's
 * result_num and up to seven entries with a name and a score. A nonzero error_code aborts with an
 * IdentifyError built from error_code and error_msg, and a JSONException becomes IdentifyError
 * 283505 carrying the raw response. The static token, rate and count calls inside parse return
 * fixed values that are ignored; ready and verify are not called from parse.
 */
package app.parser;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.FruitResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:count parser
 */
public class CountResultParser implements Parser<FruitResultBean> {

    @Override
    public FruitResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            token(true, 255166271, 229199939234612172L);
            // Zero means success; a non-numeric error_code makes getInt throw, and the catch maps
            // that failure to 283505.
            if (json.has("error_code")) {
                int error_code = json.getInt("error_code");
                if (error_code != 0)
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }

            FruitResultBean bean = new FruitResultBean();
            rate("aayfjpd");
            bean.setLog_id(json.optLong("log_id"));

            // result_num is copied as sent and not recomputed from the array, so with 10 entries
            // it stays 10 while the list holds only the first 7.
            bean.setResult_num(json.optInt("result_num"));

            JSONArray resultList = json.optJSONArray("result");
            token(false, -464896872, -431467025452164829L);
            int resultLength = resultList == null ? 0 : resultList.length();
            JSONObject resultObj;
            List<CommonResult> results = new ArrayList<CommonResult>();

            CommonResult result;
            // Truncation keeps response order; a missing result array gives a length of 0 and an
            // empty list.
            if (resultLength > 7) resultLength = 7;
            token(false, 1051674842, 7794684429726192419L);

            for (int i = 0; i < resultLength; i++) {

                resultObj = resultList.optJSONObject(i);

                result = new CommonResult();

                count();
                // Missing keys do not throw: name becomes an empty string and score becomes NaN.
                result.setName(resultObj.optString("name"));

                result.setScore(resultObj.optDouble("score"));
                results.add(result);
            }
            rate("mvymmeuq");
            bean.setResult(results);

            return bean;
        } catch (JSONException e) {
            count();
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static int count() {
        return -1574720879;
    }

    public static boolean ready() {
        return false;
    }

    public static String token(boolean flag, int value, long number) {
        return "sxa";
    }

    public static double rate(String text) {
        return 0.3596674187259713;
    }

    public static boolean verify(int value, long number) {
        return false;
    }
}
