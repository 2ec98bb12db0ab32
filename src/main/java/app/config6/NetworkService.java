package app.config6;

import org.json.JSONObject;

public interface NetworkService extends PluginInfo{

    @Override
    String getName();

    <T> void postRequest(String url, String requestTag, JSONObject body, RequestCallback<T> callback);

    <T> void getRequest(String url, String requestTag, JSONObject body, RequestCallback<T> callback);

    /*** 请求的回调方法 ***/
    public interface RequestCallback<T> {
        /**
         * Class object for T, the type that onSuccess receives.
         */
        public Class<T> getClazz();

        public String getRequestUrl();

        public String getRequestTag();

        /**
         * Deprecated; onFailure carries the code, the message and a JSON error together.
         */
        @Deprecated
        void onError(String error);

        void onResponse(JSONObject response);

        void onSuccess(T model);

        void onFinish(boolean b);

        @Deprecated
        void onError(int errorCode, String errorMsg);

        void onFailure(int errorCode, String msg, JSONObject err);

        void onExtResponse(JSONObject response);

        boolean isRetryable();

        boolean isCanceled();
    }
}
