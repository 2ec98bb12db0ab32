package app.net2;

import app.sdk.core.data.model.DeviceRiskInfo;
import app.sdk.ad.core.report.model.ActionReport;
import risk.sdk.device.core.model.report.DeviceInfo;
import app.sdk.ad.core.report.model.EventReport;

import app.auth.AuthSession;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface DeviceService {

    String getToken(String permissionProperties, String currentDpi);

    String requestJson(String path, JSONObject body);

    void load(String tokenProperties, Callback2 callback);

    void fetch(String permissionProperties, String currentDpi, Callback2 callback);

    void start(Callback2 callback);

    void setLevel(String encodedInt, int roundValue);

    void save(JSONObject jsonParams, Callback2 callback);

    void postJson(String path, JSONObject body, Callback2 callback);

    void post(String host, String path, Callback2 callback);

    void authenticate(SecurityToken requestToken, Callback2 callback);

    void verify(JSONObject jsonParams, Callback2 callback);

    void connect(DeviceRiskInfo token, Callback2 callback);

    void refresh(Callback2 callback);

    void bindDevice(JSONObject secondaryToken, Callback2 callback);

    void update(JSONObject params, Callback2 callback);

    void sync(JSONObject params, Callback2 callback);

    void post2(String path, String str1, JSONObject body);

    void unbind(Callback2 callback);

    void sendEvent(String eventName, JSONObject eventParams);

    void attach(ActionReport report);

    void stop(Callback2 callback);

    void register(String rpcImpl, Callback2 callback);

    void cancel(EventReport statsInfo);

    void submit(DeviceInfo deviceInfo, Callback2 callback);

    void reset();

    AuthSession getPolicy();

}
