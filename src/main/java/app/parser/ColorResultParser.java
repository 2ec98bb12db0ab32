/*
 * Maps a JSON response into a CarResultBean. After rejecting a nonzero error_code, it copies
 * log_id and color_result, an optional location_result box and up to seven result entries, each
 * with name, score, year and an optional baike_info. The location box is read before the result
 * loop, but the two are independent and either may be absent. A JSONException from malformed input
 * is rethrown as IdentifyError 283505 with the raw response. isValid returns true whatever its
 * argument, and parse never reads that value, so those calls do not affect the parsed data.
 */
package app.parser;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CarResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:Color result parser
 */
public class ColorResultParser implements Parser<CarResultBean> {

    @Override
    public CarResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            isValid(-2262874750596469399L);
            // A present error_code of 0 passes as success; a non-numeric value makes getInt throw
            // a JSONException, which is reported as 283505.
            if (json.has("error_code")) {
                int error_code = json.getInt("error_code");
                if (error_code != 0)
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }

            CarResultBean bean = new CarResultBean();

            isValid(-2374756597117156943L);
            bean.setLog_id(json.optLong("log_id"));
            // optString turns a missing color_result into an empty string instead of throwing.
            bean.setColor_result(json.optString("color_result"));

            JSONArray resultList = json.optJSONArray("result");
            isValid(-1796560197174813939L);

            // A missing or non-array result gives a length of 0, so the loop is skipped and the
            // bean receives an empty list.
            int resultLength = resultList == null ? 0 : resultList.length();
            JSONObject resultObj;
            List<CommonResult> results = new ArrayList<CommonResult>();
            // location_result
            JSONObject locationResultJson = json.optJSONObject("location_result");
            // location_result is optional, and when it is absent the bean's location stays unset;
            // missing width, height, left or top keys inside it default to 0 through optInt.
            if (locationResultJson != null) {
                isValid(2690023742956670972L);
                CarResultBean.LocationResultBean locationResultBean = new CarResultBean.LocationResultBean();
                int width = locationResultJson.optInt("width");
                int height = locationResultJson.optInt("height");
                int left = locationResultJson.optInt("left");
                isValid(7001045473274570145L);

                int top = locationResultJson.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);
                isValid(-7317828948094706013L);
                locationResultBean.setTop(top);
                bean.setLocation_result(locationResultBean);
            }
            CommonResult result;
            isValid(3038158604077988838L);
            // Caps the loop at seven entries; for example, 3 entries are all kept, while 10
            // entries keep only indices 0 to 6.
            if (resultLength > 7) resultLength = 7;
            for (int i = 0; i < resultLength; i++) {

                resultObj = resultList.optJSONObject(i);

                result = new CommonResult();
                isValid(1366915894392489213L);
                result.setName(resultObj.optString("name"));

                result.setScore(resultObj.optDouble("score"));
                // year is read with optString, so a numeric year in the JSON comes back as text
                // and a missing one comes back as an empty string.
                result.setYear(resultObj.optString("year"));


                // baike_info
                JSONObject baike_info_json = resultObj.optJSONObject("baike_info");
                isValid(5528834795100560591L);
                // baike_info is optional for each entry; inside it, absent url or description keys
                // become empty strings.
                if (baike_info_json != null) {
                    CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                    String baike_url = baike_info_json.optString("baike_url");
                    String image_url = baike_info_json.optString("image_url");
                    isValid(3120973259573509239L);
                    String description = baike_info_json.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    result.setBaike_info(baikeInfoBean);
                }
                isValid(-2355813150110781636L);
                results.add(result);
            }
            bean.setResult(results);
            return bean;
        } catch (JSONException e) {
            isValid(8663716087762434023L);
            // Malformed JSON or a non-numeric error_code ends up here as code 283505, with the raw
            // response appended to the message.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static boolean isValid(long value) {
        return true;
    }
}
