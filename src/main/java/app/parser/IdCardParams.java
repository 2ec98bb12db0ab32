/*
 * Errors are handled as in the bank card parser. The fields sit under words_result, each as an
 * object whose words string holds the value. Only the front side fills the person's fields, so any
 * other side returns just the result count.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.IdCardInfo;

/**
 * Parses an ID card recognition answer (the side given, "front" or "back") into IdCardInfo; a
 * non-zero error_code is thrown as IdentifyError.
 */
public class IdCardParams implements Parser<IdCardInfo> {
    /**
     * Compared with "front" through equals, so null or any other value skips the fields.
     */
    private final String idCardSide;

    public IdCardParams(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardInfo parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setWordsResultNumber(json.optInt("words_result_num"));
            JSONObject words = json.optJSONObject("words_result");
            if (words != null && "front".equals(idCardSide)) {
                info.setName(words(words, "姓名"));
                info.setGender(words(words, "性别"));
                info.setEthnic(words(words, "民族"));
                info.setBirthday(words(words, "出生"));
                info.setAddress(words(words, "住址"));
                info.setIdNumber(words(words, "公民身份号码"));
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    private static String words(JSONObject words, String key) {
        JSONObject word = words.optJSONObject(key);
        // A missing entry gives null, while an entry without words gives an empty string from
        // optString.
        return word == null ? null : word.optString("words");
    }
}
