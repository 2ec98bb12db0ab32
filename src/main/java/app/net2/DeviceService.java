/*
 * Declares device, reporting and authentication operations that a concrete service implements.
 * Most methods are asynchronous and report through a Callback2; getToken and ttl return a String
 * directly, and currentSession returns an AuthSession. Some names are overloaded with different
 * parameters, for example load and sendEvent, so callers pick the variant by its arguments.
 */
package app.net2;

import app.sdk.core.data.model.DeviceRiskInfo;
import app.sdk.ad.core.report.model.ActionReport;
import app.sdk.ad.core.report.model.DeviceInfo;
import app.sdk.ad.core.report.model.EventReport;

import app.auth.AuthSession;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface DeviceService {

    /**
     * Returns its result synchronously instead of through a callback.
     */
    String getToken(String permissionProperties, String currentDpi);

    String ttl(String path, JSONObject body);

    void load(String tokenProperties, Callback2 callback);

    void sendEvent(String permissionProperties, String currentDpi, Callback2 callback);

    void request(Callback2 callback);

    void cacheResult(String encodedInt, int roundValue);

    void post(JSONObject jsonParams, Callback2 callback);

    void sendShow(String path, JSONObject body, Callback2 callback);

    void sendClick(String host, String path, Callback2 callback);

    void authenticate(SecurityToken requestToken, Callback2 callback);

    void verify(JSONObject jsonParams, Callback2 callback);

    void connect(DeviceRiskInfo token, Callback2 callback);

    void fetchConfig(Callback2 callback);

    void bindDevice(JSONObject secondaryToken, Callback2 callback);

    void update(JSONObject params, Callback2 callback);

    void sync(JSONObject params, Callback2 callback);

    void post2(String path, String str1, JSONObject body);

    /**
     * Overloads load without the leading String argument.
     */
    void load(Callback2 callback);

    /**
     * Overloads sendEvent with a name and JSON parameters and no callback.
     */
    void sendEvent(String eventName, JSONObject eventParams);

    void reportAction(ActionReport report);

    void stop(Callback2 callback);

    void requestVerify(String rpcImpl, Callback2 callback);

    void send(EventReport statsInfo);

    void report(DeviceInfo deviceInfo, Callback2 callback);

    void reset();

    AuthSession currentSession();

}
