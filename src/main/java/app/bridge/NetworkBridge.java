/*
 * Offers one bridge method, request, which sends the request asynchronously on a shared OkHttp
 * client. It answers through the callback from OkHttp's worker thread.
 */
package app.bridge;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Lets a page make HTTP requests through the app: request(url, method, data) answers the body.
 */
public class NetworkBridge implements BridgeMarker {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void request(Map params, final MessageCallback callback) {
        Object url = params.get("url");
        if (url == null) {
            callback.onError("no url");
            return;
        }
        Request.Builder builder = new Request.Builder().url(url.toString());
        Object data = params.get("data");
        // Any type other than POST (in any letter case) sends a GET and drops data; a missing type
        // reads as "null" and also gives a GET.
        if ("POST".equalsIgnoreCase(String.valueOf(params.get("type")))) {
            // Null data posts an empty body typed as JSON.
            builder.post(RequestBody.create(data == null ? "" : data.toString(), MediaType.parse("application/json")));
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    // A non-2xx reply becomes an error carrying the status code, a space, then the
                    // body.
                    callback.onError(response.code() + " " + body);
                }
            }
        });
    }
}
