// Stand-in for the app's own server (see AppServer): the signature for a call to the
// document-conversion service ("ali/api-market-sign" with contenttype, appkey, path and method),
// signed as that service's stand-in (aipstandin.DocConvert) checks it. Setting this handler up also
// routes the service's hosts to that stand-in. The app reads the model under its hidden key, which
// decodes to "" here.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import aipstandin.DocConvert;

final class ConvertHandler extends Handler {

    ConvertHandler() {
        DocConvert.install();
    }

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (!call.equals("api-market-sign")) {
            return null;
        }
        String method = params.optString("method");
        String contentType = params.optString("contenttype");
        String appKey = params.optString("appkey");
        String path = params.optString("path");
        if (method.isEmpty() || contentType.isEmpty() || appKey.isEmpty() || path.isEmpty()) {
            return new JSONObject().put("code", 400).put("msg", "contenttype, appkey, path and method are needed");
        }
        return new JSONObject().put("", new JSONObject().put("sign", DocConvert.sign(method, contentType, appKey, path))
                .put("stringToSign", DocConvert.stringToSign(method, contentType, appKey, path)));
    }
}
