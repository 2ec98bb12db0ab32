/*
 * Sends two kinds of network calls through one shared instance and keeps no state between calls.
 * sendSignedRequest asks the data API for a SignV3 signature of a request and passes the raw reply
 * to a RequestCallback. executeTask posts a request on an IO thread using the host, action,
 * region, version, timestamp and authorization held in a HeaderInfoBean. It parses the reply with
 * a ResultParser and reports either a value or a RemoteError fault to a TypedCallback.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.checkin.HostUrlBuilder;
import app.config6.NetworkService.RequestCallback;
import app.core2.WithdrawLoader;
import app.device2.Response2;
import app.net.callback.TypedCallback;
import app.net3.ResultParser;
import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;

import app.base.core.BaseApplication;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.RemoteError;
import app.module.data.bean.cloud.HeaderInfoBean;

public class SessionHolder {
    private static final String TAG = "bafcajvrye1";

    /**
     * Asks the data API for a SignV3 signature of the given request.
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String timeSpan, String requestString, RequestCallback callback) {
        // The URL key and the third argument both follow HostUrlBuilder.isTestMode. Test mode
        // picks the test key and passes false.
        String url = Response2.buildUrl(BaseApplication.instance, HostUrlBuilder.isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !HostUrlBuilder.isTestMode());
        // timeSpan is sent as the date parameter and requestString as requestPayload.
        HttpRequestBuilder.getWithUrl(url, "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", timeSpan)
                .addParam("requestPayload", requestString)
                .execute(callback);

    }

    /**
     * Sends the request on an IO thread and passes the parsed result to the callback.
     */
    public <T> void executeTask(HeaderInfoBean headerInfo, String h, ResultParser<T> base, TypedCallback parsingCallback) {
        // An exception while scheduling the task is only printed, and parsingCallback receives
        // nothing.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onSuccess(String r) {
                    // A null or empty reply is dropped: neither onValue nor onFault is called.
                    if (!StringUtils.isEmpty(r)) {
                        String text = "result--->" + r;
                        try {
                            // A RemoteError thrown by the parser goes to onFault instead of
                            // onValue.
                            T result = base.parse(r);
                            if (parsingCallback != null) {
                                parsingCallback.onValue(result);
                            }
                        } catch (RemoteError exception) {
                            if (parsingCallback != null) {
                                parsingCallback.onFault(exception);
                            }
                        }
                    }

                }

                @Override
                public String doInBackground() throws Throwable {
                    // Runs off the main thread; any Throwable thrown here is delivered to onFail.
                    return WithdrawLoader.postTencentApi(headerInfo.getHost(), h, "UTF-8",
                            headerInfo.getAction(), headerInfo.getRegion(), headerInfo.getVersion(), headerInfo.getTimestamp(), headerInfo.getAuthorization());

                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    // Failures show their message as a toast, when it is non-empty, and reach
                    // parsingCallback as a fault with the local code 5002.
                    if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                        ToastHelper.showToast(throwable.getMessage());
                    }
                    if (parsingCallback != null) {
                        parsingCallback.onFault(new RemoteError("5002", throwable == null ? null : throwable.getMessage()));
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static class SingletonHolder {
        private static SessionHolder INSTANCE = new SessionHolder();

        private SingletonHolder() {
        }

        public static SessionHolder getInstance() {
            return INSTANCE;
        }
    }

    public static SessionHolder getInstance() {
        return SessionHolder.SingletonHolder.getInstance();
    }
    private SessionHolder() {
    }


}
