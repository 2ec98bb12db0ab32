/*
 * Holds one ad's placement settings and turns them into a JSON object for the web page; setSize
 * records the size measured once the ad is shown.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad a web page places over itself (AdPopupActivity.showAd): its kind, its ad code, whether it is to
 * be hidden, and the size it took once shown, which goes back to the page as this JSON.
 */
public class AdConfig {
    public String type;
    public String code;
    public boolean hidden;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("type", type).put("code", code).put("hidden", hidden)
                    .put("width", width).put("height", height).toString();
        } catch (JSONException e) {
            // Reached only if building the JSON fails, so the page still receives a parseable
            // object.
            return "{}";
        }
    }
}
