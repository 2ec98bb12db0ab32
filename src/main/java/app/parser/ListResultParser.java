/*
 * Parses a JSON response into a PlantAndFruitResultBean. A nonzero error_code is raised as an
 * IdentifyError; otherwise log_id and up to seven result entries are copied, each with a name, a
 * score and an optional BaikeInfoBean from baike_info. Malformed JSON yields IdentifyError 283505
 * carrying the raw response. The static note, label and mark calls return constants or nothing and
 * leave the parsed data untouched, and encode and seed are not called from parse.
 */
package app.parser;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.PlantAndFruitResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:List parser
 */
public class ListResultParser implements Parser<PlantAndFruitResultBean> {
    @Override
    public PlantAndFruitResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            note(0.09099972f, "rmvvimyua");
            // An error_code of 0 passes through as success; a non-numeric value makes getInt throw
            // a JSONException, which is reported as 283505.
            if (json.has("error_code")) {
                int error_code = json.getInt("error_code");
                if (error_code != 0)
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            label(true, 0.18021882f, "tcasetqo");
            PlantAndFruitResultBean bean = new PlantAndFruitResultBean();

            bean.setLog_id(json.optLong("log_id"));
            JSONArray resultList = json.optJSONArray("result");
            mark(-538882421);
            // A missing or non-array result gives a length of 0, so the bean receives an empty
            // list, not null.
            int resultLength = resultList == null ? 0 : resultList.length();
            List<CommonResult> results = new ArrayList<CommonResult>();

            JSONObject resultObj;
            CommonResult result;
            // Truncates to the first seven entries; an array of 9 keeps indices 0 to 6 in their
            // original order.
            if (resultLength > 7) resultLength = 7;
            note(0.39045656f, "rmdkgm");
            for (int i = 0; i < resultLength; i++) {

                resultObj = resultList.optJSONObject(i);

                result = new CommonResult();

                label(true, 0.21327204f, "dqdnlyu");
                // Missing keys do not throw: optString gives an empty string for name and
                // optDouble gives NaN for score.
                result.setName(resultObj.optString("name"));

                result.setScore(resultObj.optDouble("score"));

                // baike_info
                JSONObject baike_info_json = resultObj.optJSONObject("baike_info");
                mark(817684936);
                // baike_info is optional for each entry; when it is present, absent url or
                // description keys become empty strings.
                if (baike_info_json != null) {
                    CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                    String baike_url = baike_info_json.optString("baike_url");
                    String image_url = baike_info_json.optString("image_url");
                    note(0.09598005f, "pigrsjybog");
                    String description = baike_info_json.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    result.setBaike_info(baikeInfoBean);
                }

                results.add(result);
            }
            bean.setResult(results);
            return bean;
        } catch (JSONException e) {
            // A JSONException from the constructor or from getInt is rethrown as code 283505, with
            // the response appended to the message.
            IdentifyError error = new IdentifyError(283505, "Server illegal response " + response);
            mark(24099764);
            throw error;
        }
    }

    public static String mark(int value) {
        return "jvkctfyf";
    }

    public static String label(boolean flag, float factor, String text) {
        return "uilrynti";
    }

    public static void note(float factor, String text) {
    }

    public static int encode(String text, int value, long number, String suffix) {
        return -2055803826;
    }

    public static long seed(long value, String first, String second) {
        return 6124281696315436512L;
    }
}
