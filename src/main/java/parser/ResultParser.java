/*
 * A parser that reads the response twice: first as a JSONObject to check error_code, then with
 * Gson into GeneralResultBean. Any text that is not a JSON object is rethrown as IdentifyError
 * with the raw response in its message.
 */
package parser;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.parser.Parser;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean;

/**
 * Parses a text recognition answer into GeneralResultBean; a non-zero error_code is thrown as
 * IdentifyError.
 */
public class ResultParser implements Parser<GeneralResultBean> {

    @Override
    public GeneralResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 for a missing key, so a response without error_code is treated as
            // success.
            if (json.optInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            return GsonUtils.fromJson(response, GeneralResultBean.class);
        } catch (JSONException e) {
            // A JSONException here can only come from the JSONObject constructor, because the opt
            // calls do not throw.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
