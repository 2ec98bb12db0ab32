/*
 * Sends JSON or string requests to a URL, either asynchronously through a Callback2 or
 * synchronously returning the response string.
 */
package app.net2;

import org.json.JSONObject;

public interface RequestClient {

    void postJson(String url, JSONObject body, Callback2 callback);

    void get2(String url, String query, Callback2 callback);

    void post2(String url, String body, Callback2 callback);

    String queryJson(String url, JSONObject body);

    String query(String url, String params);

}
