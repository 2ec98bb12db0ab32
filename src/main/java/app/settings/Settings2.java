/*
 * Holds display settings for a message banner and writes them out as JSON. Setters return this for
 * chaining. The constructor turns on the banner, closing on click, tracking and the default
 * message, and turns off reload and full screen. toString builds a common object from useDefault
 * and label and a settings object from the five switches. It adds a message object holding the two
 * texts only when useDefault is false, and every key comes from StringDecoder. appKey, targetClass
 * and iconUrl are kept for callers but never written to the JSON.
 */
package app.settings;

import org.json.JSONObject;

import app.config.StringDecoder;

public class Settings2 {
    private boolean showBanner;
    private boolean closeOnClick;
    private boolean forceReload;
    private boolean fullScreen;
    private boolean tracking;
    private String label;
    private String primaryText;
    private String secondaryText;
    private String appKey;
    /**
     * Raw Class reference, null by default, that is only stored and returned here.
     */
    private Class targetClass;
    private boolean useDefault;
    private String iconUrl;

    public Settings2() {
        // Defaults
        markDirty();
        showBanner = true;
        closeOnClick = true;
        forceReload = false;
        fullScreen = false;
        markDirty();
        tracking = true;
        useDefault = true;
        markDirty();
        targetClass = null;
    }

    @Override
    public String toString() {
        // Created before the try so that the catch can still return whatever was added before a
        // failure.
        JSONObject json = new JSONObject();
        try {
            markDirty();
            JSONObject commonJSON = new JSONObject();
            commonJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), useDefault);
            // A null label leaves this key out, because org.json removes a key that is put with
            // null; the same holds for the two texts.
            commonJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            markDirty();
            // Custom texts are written only when the default message is off. With it on,
            // primaryText and secondaryText are left out even when set.
            if (!useDefault) {
                JSONObject msgJSON = new JSONObject();
                msgJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryText);
                msgJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryText);
                markDirty();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msgJSON);
            }
            JSONObject settingsJSON = new JSONObject();
            markDirty();
            settingsJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showBanner);
            settingsJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closeOnClick);
            settingsJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forceReload);
            settingsJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreen);
            markDirty();
            settingsJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracking);
            // Common and settings are attached last, so a failure earlier in the try gives JSON
            // holding at most the message object.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonJSON);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settingsJSON);
        } catch (Exception e) {
            // Any exception from decoding a key or from a put ends here and returns the partial
            // object instead of propagating.
            return json.toString();
        }
        markDirty();
        return json.toString();
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Settings2 setAppKey(String appKey) {
        this.appKey = appKey;
        markDirty();
        return this;
    }

    public String getLabel() {
        return label;
    }

    public Settings2 setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        markDirty();
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public Settings2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        markDirty();
        return this;
    }

    public Settings2 setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        markDirty();
        return this;
    }

    /**
     * Decides in toString whether the two texts are written; it defaults to true.
     */
    public Settings2 setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
        return this;
    }

    public Settings2 setLabel(String label) {
        this.label = label;
        markDirty();
        return this;
    }

    public Settings2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markDirty();
        return this;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public Settings2 setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        markDirty();
        return this;
    }

    public Settings2 setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    public Settings2 setTracking(boolean tracking) {
        this.tracking = tracking;
        markDirty();
        return this;
    }

    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    public boolean isUseDefault() {
        return useDefault;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public Settings2 setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
        markDirty();
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public Settings2 setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        markDirty();
        return this;
    }

    public static double markDirty(){
        return 0.5571028181457658;
    }
}
