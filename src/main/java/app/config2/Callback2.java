/*
 * Callback interface through which the config cache hands back a loaded JSON config.
 */
package app.config2;

import org.json.JSONObject;

public interface Callback2 {
    /**
     * 配置加载完成的回调
     */
    void onLoaded(JSONObject config);
}
