/*
 * Turns a JSON response into a ListResultBean. A nonzero error_code becomes an IdentifyError
 * carrying that code and error_msg. Otherwise log_id and up to seven entries of the result array
 * are copied into CommonResult objects, each with a name, a score and, when a baike_info object is
 * present, a BaikeInfoBean. Any JSONException, such as one from malformed text, is rethrown as
 * IdentifyError 283505 with the raw response appended. The static tag, check and scale calls
 * return fixed values that parse ignores, so they do not change the result.
 */
package app.parser;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.ListResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:Baike result parser
 */
public class BaikeResultParser implements Parser<ListResultBean> {
    @Override
    public ListResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            tag(-8434664695739214373L);
            // An error_code of 0 counts as success; if the value is not numeric, getInt throws a
            // JSONException, which the catch turns into code 283505.
            if (json.has("error_code")) {
                int error_code = json.getInt("error_code");
                if (error_code != 0)
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            scale("pmydewai", 0.012149811f, 0.3758021708602439d);

            ListResultBean bean = new ListResultBean();

            bean.setLog_id(json.optLong("log_id"));
            // optJSONArray yields null when result is missing or is not an array, so the length
            // falls back to 0 and the bean gets an empty list rather than null.
            JSONArray resultList = json.optJSONArray("result");
            tag(-847522032952870121L);
            int resultLength = resultList == null ? 0 : resultList.length();
            List<CommonResult> results = new ArrayList<CommonResult>();
            JSONObject resultObj;
            CommonResult result;
            // Only the first seven entries are kept, in response order; for example, a 12-element
            // array yields entries 0 through 6.
            if (resultLength > 7) resultLength = 7;
            scale("xaqnupg", 0.71507174f, 0.7317850906837491d);
            for (int i = 0; i < resultLength; i++) {

                resultObj = resultList.optJSONObject(i);

                result = new CommonResult();

                check(-3371978929048032858L, "klqwaptio");
                // The org.json opt getters do not throw on missing keys: name becomes an empty
                // string and score becomes NaN.
                result.setName(resultObj.optString("name"));

                result.setScore(resultObj.optDouble("score"));


                // baike_info
                JSONObject baike_info_json = resultObj.optJSONObject("baike_info");
                scale("yjhkvev", 0.22944832f, 0.5354521381832764d);
                // An entry without a baike_info object leaves its baike_info unset; missing url or
                // description keys inside the object become empty strings.
                if (baike_info_json != null) {
                    CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                    String baike_url = baike_info_json.optString("baike_url");
                    String image_url = baike_info_json.optString("image_url");
                    scale("weitd", 0.41645312f, 0.5029280266902414d);
                    String description = baike_info_json.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    check(3620801190493921467L, "lxnpmcy");
                    result.setBaike_info(baikeInfoBean);
                }

                results.add(result);
            }
            tag(-4607076873216692029L);
            bean.setResult(results);

            return bean;
        } catch (JSONException e) {
            tag(-8529969026363851237L);
            // Any JSON failure inside the try, from the constructor or from getInt, is reported as
            // code 283505 with the full response text in the message.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static String tag(long value) {
        return "bqtudw";
    }

    public static boolean check(long value, String text) {
        return true;
    }

    public static float scale(String text, float factor, double weight) {
        return 0.99565834f;
    }
}
