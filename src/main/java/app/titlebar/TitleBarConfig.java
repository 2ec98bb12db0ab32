/*
 * Collects title bar and web page settings through chained setters and writes the visual ones into
 * a JSON string in toString. The output always has a statusbar object and a buttonInfo object, and
 * it adds a toolbar object with title and background color only when penetrable is false. url and
 * targetClass are kept only for callers that read them back through getUrl and getTargetClass;
 * neither is written to the JSON.
 */
package app.titlebar;

import org.json.JSONObject;

public class TitleBarConfig {
    public TitleBarConfig() {

    }

    private String url;
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;
    /**
     * By default refresh, back and pull-to-refresh are on, close and back interception are off,
     * and the status bar is penetrable, so a bare instance emits no toolbar.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;
    private boolean penetrable = true;
    private Class targetClass = null;

    @Override
    public String toString() {
        // Example: a default instance with statusbarColor unset yields a statusbar object with
        // isPenetrable true and no statusbarColor key, since org.json drops null values, plus
        // buttonInfo with its five booleans.
        JSONObject jo = new JSONObject();
        try {
            JSONObject jo2 = new JSONObject();
            jo2.put("isPenetrable", penetrable);
            jo2.put("statusbarColor", statusbarColor);
            // title and toolbarBgColor are ignored while penetrable is true, so setTitle shows up
            // in the output only after setPenetrable(false).
            if (!penetrable) {
                JSONObject jo3 = new JSONObject();
                jo3.put("title", title);
                jo3.put("toolbarBgColor", toolbarBgColor);
                jo.put("toolbar", jo3);
            }
            JSONObject jo3 = new JSONObject();
            jo3.put("hasRefresh", hasRefresh);
            jo3.put("hasBack", hasBack);
            jo3.put("hasClose", hasClose);
            jo3.put("hasInterceptBackBtn", hasInterceptBackBtn);
            jo3.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are attached last, so if an earlier put throws, the catch
            // returns an object without them.
            jo.put("statusbar", jo2);
            jo.put("buttonInfo", jo3);
        } catch (Exception e) {
            return jo.toString();
        }
        return jo.toString();
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public TitleBarConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public TitleBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /**
     * Decides whether the toolbar object is emitted at all.
     */
    public TitleBarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }
}
