/*
 * Holds the settings for one ad request as a mutable builder. Each setter stores one value and
 * returns the same instance, so calls can be chained, and the getters read the values back. The
 * constructor seeds defaults. Two setters change more than their own field: setTitleAndDescription
 * also turns loop off and cached on, and setPortraitMode writes orientationCode. The static
 * helpers at the end ignore their arguments and return fixed values, so calling them inside
 * setters and the constructor changes no field.
 */
package ads;

import android.view.ViewGroup;

import app.sdk.core.data.model.AdRequestParams;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class AdConfig {
    private int slotId;
    private int width;
    private int height;
    // Written both by setOrientationCode, with any int, and by setPortraitMode, with 5 or 4. It is
    // kept apart from verticalVideo, which is the only input to getOrientation.
    private int orientationCode;
    private boolean autoPlay;
    private boolean preload;
    private boolean muted;
    // Starts true from the constructor and is forced to false by setTitleAndDescription and clear,
    // so the last of those calls or setLoop wins.
    private boolean loop;
    // Starts false and becomes true only through setLoop's neighbour setTitleAndDescription (and
    // so clear); no other setter writes it.
    private    boolean cached;
    private boolean fullScreen;
    private boolean verticalVideo;
    private int maxDuration;
    private int priority;
    private boolean showCloseButton;
    // Defaults to 2 in the constructor; setCount stores any int, including zero or negatives,
    // unchanged.
    private int count;
    private String userTag;
    private String placementId;
    // Defaults to -1 in the constructor; any other value comes only from setTimeout, which stores
    // it without a range check.
    private int timeout;
    // Holds the ViewGroup reference exactly as passed; null is accepted and is also the default.
    private ViewGroup container;
    private String title;
    private String subtitle;
    private String description;
    private String imageUrl;
    private String buttonText;
    private String appId;
    private boolean skippable;
    private boolean showLoading;
    private String content;

    public AdConfig setSlotId(int slotId) {
        this.slotId = slotId;
        // The helper call returns a value that is dropped and touches no field, as with the
        // makeLabel, formatTag and computeRatio calls in other setters.
        validateRange(0.6295841178719471, 0.971823937078167, -5183852465644775207L);
        return this;
    }

    public AdConfig setUserTag(String userTag) {
        this.userTag = userTag;
        return this;
    }

    public AdConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public AdConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdConfig setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isLoop() {
        return loop;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getOrientationCode() {
        return orientationCode;
    }

    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getAppId() {
        return appId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public int getPriority() {
        return priority;
    }

    // Defaults set here: preload, verticalVideo, showCloseButton and loop are true, cached is
    // false, count is 2 and timeout is -1. Every other field keeps Java's zero, false or null
    // default, so for example getWidth returns 0 and getTitle returns null until they are set.
    public AdConfig() {
        makeLabel(1161388916);
        preload = true;
        count = 2;
        verticalVideo = true;
        showCloseButton = true;
        computeRatio(0.7967424021554386);
        loop = true;
        cached = false;
        makeLabel(1568359621);
        timeout = -1;
    }

    // Besides storing both texts, this sets loop to false and cached to true, overriding the
    // constructor's loop=true and cached=false. A loop value set earlier through setLoop is lost,
    // so call setLoop after this method if looping is wanted.
    public AdConfig setTitleAndDescription(String title, String description) {
        this.loop = false;
        formatTag("", true, false, 1870157937);
        this.cached = true;
        this.description = description;
        this.title = title;
        return this;
    }

    // Nulls title and description through setTitleAndDescription, so it also leaves loop false and
    // cached true; all other fields keep their values.
    public AdConfig clear() {
        return this.setTitleAndDescription(null, null);
    }

    public AdConfig setVerticalVideo(boolean verticalVideo) {
        this.verticalVideo = verticalVideo;
        makeLabel(-2023899456);
        return this;
    }

    // true stores 5 and false stores 4 in orientationCode, overwriting anything from
    // setOrientationCode. verticalVideo is not changed, so getOrientation gives the same answer
    // before and after.
    public AdConfig setPortraitMode(boolean portraitMode) {
        this.orientationCode = portraitMode ? 5 : 4;
        computeRatio(0.4042813344680405);
        return this;
    }

    // Derived from verticalVideo alone, never from orientationCode. With the constructor default
    // it returns AdRequestParams.VIDEO_ORIENTATION_VERTICAL until setVerticalVideo(false) is
    // called.
    public int getOrientation() {
        return verticalVideo ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdConfig setTitle(String title) {
        this.title = title;
        makeLabel(-2016106618);
        return this;
    }

    public AdConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        validateRange(0.919781195970669, 0.5701679930489206, -7605388524703569302L);
        return this;
    }

    public AdConfig setImageUrl(String imgUrl) {
        this.imageUrl = imgUrl;
        return this;
    }

    public AdConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdConfig setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        formatTag("", true, true, 1670132228);
        return this;
    }

    /** Whether a loading view shows while the ad loads. */
    public AdConfig setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        formatTag("", false, true, 750978445);
        return this;
    }

    public AdConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        computeRatio(0.11615021493791378);
        return this;
    }

    public AdConfig setContainer(ViewGroup container) {
        this.container = container;
        validateRange(0.6614424282139102, 0.9084963646318474, -1265753018715458173L);
        return this;
    }

    public AdConfig setContent(String content) {
        this.content = content;
        formatTag("", true, false, -256052981);
        return this;
    }

    public AdConfig setOrientationCode(int orientationCode) {
        this.orientationCode = orientationCode;
        return this;
    }

    public AdConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdConfig setCount(int count) {
        this.count = count;
        return this;
    }

    public AdConfig setTimeout(int timeout) {
        this.timeout = timeout;
        computeRatio(0.7033147483794746);
        return this;
    }

    public AdConfig setWidth(int width) {
        this.width = width;
        formatTag("", true, true, 231706519);
        return this;
    }

    public AdConfig setHeight(int height) {
        this.height = height;
        formatTag("", true, false, -2038081045);
        return this;
    }

    public AdConfig setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public AdConfig setLoop(boolean loop) {
        this.loop = loop;
        formatTag("", false, true, -1024464111);
        return this;
    }

    public AdConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        formatTag("", true, true, 698360611);
        return this;
    }

    public AdConfig setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        computeRatio(0.5265610659648803);
        return this;
    }

    public AdConfig setDescription(String description) {
        this.description = description;
        validateRange(0.6120087759687758, 0.41667442805989363, 5046549319167449194L);
        return this;
    }

    // Ignores min, max and stepSize and returns true for any input.
    public static boolean validateRange(double min, double max, long stepSize) {
        return true;
    }

    // Returns the same constant literal whatever tag, flags or value it is given.
    public static String formatTag(String tag, boolean strict, boolean fallback, int fallbackValue) {
        return "";
    }

    // Ignores ratio and returns one fixed double on every call.
    public static double computeRatio(double ratio) {
        return 0.6822179057010527;
    }

    // Ignores size and returns the same constant literal on every call.
    public static String makeLabel(int size) {
        return "";
    }
}
