// Stand-in for the app's own server (see AppServer): the recognition access tokens
// ("Baidu/GetAccessToken"), one for each token type the app asks for (1 OCR, 2 image identify,
// 3 object count), valid for 30 days, which the image-classify stand-in (aipstandin) accepts.
// Setting this handler up also routes the Baidu AI host to that stand-in. The app reads the
// token under its hidden key, which decodes to "" here.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import aipstandin.ImageClassify;

final class IdentifyHandler extends Handler {
    private static final int EXPIRES_IN = 30 * 24 * 3600;

    IdentifyHandler() {
        ImageClassify.install();
    }

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (!call.equals("GetAccessToken")) {
            return null;
        }
        return new JSONObject().put("", new JSONObject()
                .put("access_token", ImageClassify.issueToken(EXPIRES_IN)).put("expires_in", EXPIRES_IN));
    }
}
