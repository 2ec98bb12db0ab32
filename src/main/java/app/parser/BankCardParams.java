/*
 * A missing error_code reads as 0 and counts as success. The result object is then required, and
 * each card field is copied with optString or optInt, so absent fields become empty strings or 0.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BankCardInfo;

/**
 * Parses a bank card recognition answer into BankCardInfo; a non-zero error_code is thrown as
 * IdentifyError.
 */
public class BankCardParams implements Parser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            JSONObject result = json.getJSONObject("result");
            BankCardInfo info = new BankCardInfo();
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            info.setBankName(result.optString("bank_name"));
            // The numeric card type is mapped through BankCardType.fromId; an absent type reaches
            // it as 0.
            info.setBankCardType(BankCardInfo.BankCardType.fromId(result.optInt("bank_card_type")));
            info.setHolderName(result.optString("holder_name"));
            return info;
        } catch (JSONException e) {
            // Malformed JSON and a missing result object both end here, with the fixed code 283505
            // and the raw response text.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
