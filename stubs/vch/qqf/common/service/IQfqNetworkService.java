// Replacement for the Qfq SDK (not served by any registry): the network service the app plugs into QfqService.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {

    <T> void get(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String host, String url, JSONObject jsonParams, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {

        Class<T> getClazz();

        void onSuccess(T response);

        void onError(String message);

        void onExtResponse(JSONObject response);

        void onFinish(boolean hasError);
    }
}
