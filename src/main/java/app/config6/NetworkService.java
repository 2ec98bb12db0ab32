/*
 * Network plugin contract for GET and POST requests with a JSON body, answered through a typed
 * RequestCallback. The callback names the class T that the response is turned into via getClazz,
 * and every other hook has a default, so callers override only what they need. The code and data
 * key lookups and the check and parse switches defer to RequestCallbackDefaults, passing the
 * callback itself.
 */
package app.config6;

import network.RequestCallbackDefaults;

import org.json.JSONObject;

public interface NetworkService extends PluginInfo{

    @Override
    String getName();

    <T> void postRequest(String url, String requestTag, JSONObject body, RequestCallback<T> callback);

    <T> void getRequest(String url, String requestTag, JSONObject body, RequestCallback<T> callback);

    /*** 请求的回调方法 ***/
    public interface RequestCallback<T> {
        /**
         * The only abstract method, so a RequestCallback can be written as a lambda that returns
         * the target class.
         */
        public Class<T> getClazz();

        default String getRequestUrl() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        @Deprecated
        default void onError(String error) {
        }

        default void onResponse(JSONObject response) {
        }

        default void onSuccess(T model) {
        }

        default void onFinish(boolean b) {
        }

        @Deprecated
        default void onError(int errorCode, String errorMsg) {
        }

        default void onFailure(int errorCode, String msg, JSONObject err) {
        }

        default void onExtResponse(JSONObject response) {
        }

        default boolean isRetryable() {
            return false;
        }

        default boolean isCanceled() {
            return false;
        }

        default boolean shouldCheckCode() {
            return RequestCallbackDefaults.shouldCheckCode(this);
        }

        default boolean shouldParseData() {
            return RequestCallbackDefaults.shouldParseData(this);
        }

        default String getDataKey() {
            return RequestCallbackDefaults.getDataKey(this);
        }

        default String getCodeKey() {
            return RequestCallbackDefaults.getCodeKey(this);
        }
    }
}
