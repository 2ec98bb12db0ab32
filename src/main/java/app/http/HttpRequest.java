/*
 * Runs one HTTP call on its own background thread through MultipartClient: a form or JSON POST, a
 * GET with a query string, or a multipart upload. Each constructor only builds and stores the
 * worker thread, and nothing is sent until execute() starts it. Inside the thread the chosen start
 * method encodes the parameters, makes the client call, then gives the HttpResponse to the
 * AsyncLoader. It calls execute for status 200 and handleResponse for any other status, so both
 * callbacks run on the worker thread.
 */
package app.http;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequest {
    /**
     * Set by whichever start method the constructor picked; it stays null when no request was
     * prepared, which makes execute() do nothing.
     */
    private Thread worker;

    /**
     * method must be non-null and exactly "POST" or "GET"; any other value, such as "post" or
     * "PUT", leaves worker null so no request is ever sent.
     */
    public HttpRequest(String method, String url, Map<String, String> params, Map<String, String> headers, final AsyncLoader callback) {
        switch (method) {
            case "POST":
                startPost(url, params, null, headers, callback);
                break;
            case "GET":
                startGet(url, params, headers, callback);
                break;
        }
    }

    /**
     * JSON POST: params go in as null so buildBody and contentType fall through to jsonBody.
     */
    public HttpRequest(String url, String jsonBody, Map<String, String> headers, final AsyncLoader callback) {
        startPost(url, null, jsonBody, headers, callback);
    }

    public HttpRequest(String url, File file, List<File> list, Map<String, File> files, String sign,
                       String uploadUrl, Map<String, String> params, Map<String, String> headers, final AsyncLoader callback) {
        startMultipart(url, file, list, files, sign, uploadUrl, params, headers, callback);
    }

    private void startPost(final String url, final Map<String, String> params, final String jsonBody,
                           final Map<String, String> headers, final AsyncLoader callback) {
        worker = new Thread(new Runnable() {
            public void run() {
                HttpResponse response = MultipartClient.create()
                        .postBody(url, buildBody(params, jsonBody), contentType(params, jsonBody), headers);
                // Only exactly 200 counts as success; a 201 or 204 also goes to handleResponse.
                if (response.statusCode == 200) {
                    callback.execute(response);
                } else {
                    callback.handleResponse(response);
                }
            }

        });
    }

    private void startGet(final String url, final Map<String, String> params, final Map<String, String> headers, final AsyncLoader callback) {
        worker = new Thread(new Runnable() {
            public void run() {
                HttpResponse response = MultipartClient.create().fetch(buildUrl(url, params), headers);
                if (response.statusCode == 200) {
                    callback.execute(response);
                } else {
                    callback.handleResponse(response);
                }
            }
        });
    }

    private void startMultipart(final String url, final File file, final List<File> list, final Map<String, File> files,
                                final String sign, final String uploadUrl, final Map<String, String> params,
                                final Map<String, String> headers, final AsyncLoader callback) {
        worker = new Thread(new Runnable() {
            public void run() {
                HttpResponse response = MultipartClient.create()
                        .uploadFiles(url, file, list, files, sign, uploadUrl, params, headers, callback);
                if (response.statusCode == 200) {
                    callback.execute(response);
                } else {
                    callback.handleResponse(response);
                }
            }
        });
    }

    /**
     * Form parameters win over JSON: with params {a=1} and a JSON body, the body sent is "a=1".
     * With neither, null is passed as the body.
     */
    private String buildBody(Map<String, String> params, String jsonBody) {
        if (params != null) {
            return encodeForm(params);
        }
        if (!TextUtils.isEmpty(jsonBody)) {
            return jsonBody;
        }
        return null;
    }

    /**
     * Mirrors buildBody: a JSON type is supplied only when the JSON body is the one sent, and form
     * or empty bodies pass null.
     */
    private String contentType(Map<String, String> params, String jsonBody) {
        if (params != null) {
            return null;
        }
        if (!TextUtils.isEmpty(jsonBody)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    /**
     * Builds "url?k=v&...&" and then drops the last character. For {a=1, b="x y"} the loop yields
     * "url?a=1&b=x%20y&", trimmed to "url?a=1&b=x%20y". For an empty map only "url?" is built, and
     * trimming the "?" returns url unchanged. Pairs follow the map's key iteration order.
     */
    private String buildUrl(String url, Map<String, String> params) {
        if (params != null) {
            String target = url + "?";
            for (String key : params.keySet()) {
                target += Uri.encode(key) + "=" + Uri.encode(params.get(key)) + "&";
            }
            return target.substring(0, target.length() - 1);
        }
        return url;
    }

    /**
     * Unlike buildUrl this uses URLEncoder, which writes a space as "+", so {q="x y"} becomes
     * "q=x+y"; the first flag puts "&" only between pairs.
     */
    private String encodeForm(Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            boolean first = true;
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (first) {
                    first = false;
                } else {
                    stringBuilder.append("&");
                }
                stringBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * A Thread can be started only once, so calling this a second time throws
     * IllegalThreadStateException.
     */
    public void execute() {
        if (worker != null) {
            worker.start();
        }
    }

}
