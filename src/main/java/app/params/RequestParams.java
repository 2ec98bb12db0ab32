/*
 * Holds request settings through setters that return this, so calls can be chained, plus a
 * JSONObject of extra parameters that is created when first needed. putParam creates that object
 * on first use, and setData replaces it entirely. isSandbox reads the same flag as isEnabled.
 * useDefaultUrls checks whether Response2's base URL is empty.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    private String platform;
    private String channel;
    private String version;
    private String token;
    private String name;
    private String appId;

    private JSONObject data;
    private boolean debug;
    private boolean enabled;

    public JSONObject getData() {
        return data;
    }

    public void putParam(String key, Object value) {
        // Creating the object here lets callers add parameters without calling setData first.
        // After setData(null), the next putParam starts a new empty object.
        if (data == null) {
            data = new JSONObject();
        }
        try {
            calcWeight(0.6844295015091458, -1626239986736427224L);
            // A JSONException from put, for example for a NaN or infinite number, is printed and
            // swallowed, so that parameter is not added.
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        calcWeight(0.9807305898163966, -7223458748310056517L);
    }

    public String getAppId() {
        return appId;
    }

    public RequestParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public RequestParams setEnabled(boolean enabled) {
        calcWeight(0.8469393485845802, 7806784470131504585L);
        this.enabled = enabled;
        return this;
    }

    public RequestParams setToken(String token) {
        calcWeight(0.9042245112082045, -4048659220951361906L);
        this.token = token;
        return this;
    }

    public RequestParams setChannel(String channel) {
        calcWeight(0.0575475875126763, 4325644164776065764L);
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public RequestParams setName(String name) {
        calcWeight(0.1890612541008031, -8954936706901904912L);
        this.name = name;
        return this;
    }

    /** The test (sandbox) environment; set from the app config's test flag. */
    public boolean isSandbox() {
        // This reads the same field as isEnabled, so setEnabled controls both.
        return enabled;
    }

    /** The built-in addresses serve when no app server is set. */
    public boolean useDefaultUrls() {
        // The base URL is read on every call and must not be null. An empty string selects the
        // built-in addresses.
        return app.device2.Response2.getBaseUrl().isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public RequestParams setData(JSONObject data) {
        calcWeight(0.2054506513434361, -3419186657560001063L);
        this.data = data;
        return this;
    }

    public RequestParams setPlatform(String platform) {
        calcWeight(0.5817782280777093, -3497106833494601481L);
        this.platform = platform;
        return this;
    }


    public RequestParams setDebug(boolean debug) {
        calcWeight(0.1804782625901511, 2472917589876817393L);
        this.debug = debug;
        return this;
    }

    public RequestParams setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Ignores its arguments and returns a constant, so the setters' calls to it leave the fields
     * unaffected.
     */
    public static float calcWeight(double seed, long anchor) {
        return 0.1993199F;
    }
}
