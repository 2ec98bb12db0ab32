/*
 * Holds the settings for one banner display: its activity and optional container, placement,
 * content (title and description, category and label, or image and click URLs), size, timing and
 * on-screen flags. Callers build it with chained setters, each returning this, and read it back
 * through getters. All three constructors set the same defaults: style -1, mode 2, enabled,
 * clickable, a close button, dismissable and delay -1. They differ only in also storing a title or
 * a container. Some fields carry state: style -1 leaves the choice to getBannerStyle, and type
 * records which content setter ran last.
 */
package app.banner;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerRequest {
    /**
     * Starts at 0. setCategory sets it to 1 and setUrls sets it to 2, so whichever of them ran
     * last decides it.
     */
    private int type;
    private int mode;
    /**
     * The -1 set by the constructors means no explicit style, and getBannerStyle then picks one
     * from shown.
     */
    private int style;
    private boolean loaded;
    private boolean shown;
    /**
     * Becomes true only through setTitleDescription, and no setter here sets it back to false.
     */
    private boolean valid;
    private boolean clickable;
    private boolean preload;
    private boolean animated;
    private boolean autoPlay;
    private boolean rewardEnabled;
    /**
     * Set to true whenever setShown(false) is called, and nothing in this class resets it.
     */
    private boolean hasPending;
    private boolean showCloseButton;
    private boolean enabled;
    /**
     * The constructors set it to -1, and setPlacement replaces it with the given duration or with
     * 1022.
     */
    private int delay;
    private String placement;
    private String imageUrl;
    private String clickUrl;
    private String title;
    private String description;
    private String category;
    private String label;
    private String key;
    /**
     * May be null, and isActivityGone counts a null activity as gone.
     */
    private Activity activity;
    /**
     * Only the container constructor sets this, so it stays null after the other two constructors.
     */
    private ViewGroup container;
    private int timeout;
    private int width;
    private int height;
    private String value;
    private String extra;
    private int count;
    private boolean visible;
    private boolean dismissable;

    /**
     * Applies the shared defaults and stores the activity, leaving title and container null.
     */
    public BannerRequest(Activity activity) {
        markChanged(true, true, 0.40229774f, 685858571);
        this.style = -1;
        markChanged(false, true, 0.32716542f, -1842340148);
        this.enabled = true;
        markChanged(true, true, 0.66084564f, 2093592800);
        this.clickable = true;
        markChanged(true, false, 0.7079313f, -1352368784);
        this.animated = false;
        markChanged(false, true, 0.6017958f, -841225947);
        this.mode = 2;
        markChanged(false, true, 0.18884885f, -1067064518);
        this.showCloseButton = true;
        markChanged(false, true, 0.06247163f, 473264642);
        this.dismissable = true;
        markChanged(false, false, 0.44777304f, 19845733);
        this.delay = -1;
        this.activity = activity;
        markChanged(true, false, 0.29701006f, 504822337);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * Stores the pair and turns clickable off. Unlike setKeyValueAnimated, it leaves animated
     * unchanged.
     */
    public @Deprecated BannerRequest setKeyValue(String key, String value) {
        clickable = false;
        markChanged(false, false, 0.6921606f, -396268998);
        this.key = key;
        this.value = value;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isValid() {
        return valid;
    }

    public BannerRequest setTitle(String title) {
        this.title = title;
        markChanged(false, true, 0.39326250553131104f, 1045914325);
        return this;
    }

    public BannerRequest setVisible(boolean visible) {
        this.visible = visible;
        markChanged(false, false, 0.5006656646728516f, -2059400914);
        return this;
    }

    /**
     * Returns an explicitly set style as it is. For the -1 default it gives FIVE (5) once shown is
     * true and FOUR (4) otherwise. For example, a new request reports 4, and reports 5 after
     * setShown(true). After setStyle(2) it reports 2 in both cases.
     */
    public int getBannerStyle() {
        int style = this.style;
        if (style == -1) {
            // Determine default style.
            if (shown) {
                style = BannerConstants.Levels.FIVE;
            } else {
                style = BannerConstants.Levels.FOUR;
            }
        }
        return style;
    }

    public BannerRequest setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    /**
     * True when there is no activity or when it is destroyed or finishing. The null test comes
     * first, so the two later calls never run on null.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Every constructor sets it to 2, and any int is accepted here without a check.
     */
    public BannerRequest setMode(int mode) {
        this.mode = mode;
        markChanged(true, true, 0.2317637324333191f, -383479024);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getExtra() {
        return extra;
    }

    public BannerRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        markChanged(true, true, 0.31837493181228638f, -636022512);
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Stores the placement and derives the delay: a positive duration is kept, while zero or a
     * negative value becomes 1022. For example, setPlacement("home", 0) leaves delay at 1022, and
     * setPlacement("home", 300) leaves it at 300.
     */
    public BannerRequest setPlacement(String placement, int duration) {
        this.placement = placement;
        this.delay = duration > 0 ? duration : 1022;
        markChanged(false, false, 0.8283396959304807f, -1986349041);
        return this;
    }

    public BannerRequest setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    /**
     * Switches type to 1 and stores category, count and label. Image and click URLs from an
     * earlier setUrls are kept.
     */
    public BannerRequest setCategory(String category, int count, String label) {
        this.type = 1;
        markChanged(true, true, 0.6372641324996948f, -572088166);
        this.category = category;
        this.count = count;
        this.label = label;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getCount() {
        return count;
    }

    public BannerRequest setPreload(boolean preload) {
        this.preload = preload;
        markChanged(true, false, 0.23419243097305298f, -2125978066);
        return this;
    }

    /**
     * Stores the pair, turns clickable off and turns animated on.
     */
    public BannerRequest setKeyValueAnimated(String key, String value) {
        this.clickable = false;
        markChanged(true, false, 0.7666494250297546f, 118571635);
        this.animated = true;
        this.key = key;
        this.value = value;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public BannerRequest setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getKey() {
        return key;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public String getTitle() {
        return title;
    }

    public BannerRequest setTimeout(int newTimeout) {
        this.timeout = newTimeout;
        markChanged(false, true, 0.449067950248718f, 261610469);
        return this;
    }

    /**
     * Stores both sizes as given, with no check for zero or negative values; both are 0 until this
     * is called.
     */
    public BannerRequest setSize(int width, int height) {
        this.width = width;
        this.height = height;
        markChanged(true, false, 0.27620589733123779f, -585310350);
        return this;
    }

    /**
     * Showing only sets shown. Hiding also sets hasPending, and a later show does not clear it.
     * The shown flag also switches the default style between 5 and 4.
     */
    public BannerRequest setShown(boolean shown) {
        if (shown) {
            markChanged(false, true, 0.745174765586853f, 457748289);
            this.shown = true;
        } else {
            this.shown = false;
            this.hasPending = true;
        }
        return this;
    }

    /**
     * Passing -1 brings back the automatic choice in getBannerStyle.
     */
    public BannerRequest setStyle(int style) {
        this.style = style;
        markChanged(true, true, 0.28291362524032593f, 766718783);
        return this;
    }

    public String getCategory() {
        return category;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public BannerRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Goes through setKeyValueAnimated, so besides setting key and value to null it turns
     * clickable off and animated on.
     */
    public BannerRequest clearKeyValue() {
        return setKeyValueAnimated(null, null);
    }

    public BannerRequest setClickable(boolean clickable) {
        this.clickable = clickable;
        markChanged(true, true, 0.020052134618163109f, -72211216);
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public BannerRequest setLoaded(boolean loaded) {
        this.loaded = loaded;
        markChanged(true, false, 0.7542054951190948f, -1764910498);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Switches type to 2 and stores the image and click URLs. Category, count and label from an
     * earlier setCategory are kept.
     */
    public BannerRequest setUrls(String url, String clickUrl) {
        this.type = 2;
        markChanged(true, true, 0.7389025688171387f, -686295697);
        this.imageUrl = url;
        this.clickUrl = clickUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public BannerRequest setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        markChanged(true, false, 0.34186571836471558f, 1289983543);
        return this;
    }

    /**
     * The only setter that marks the request valid; setTitle stores a title without doing so.
     */
    public BannerRequest setTitleDescription(String title, String description) {
        this.valid = true;
        this.title = title;
        markChanged(false, false, 0.11281913518905639f, -2051966675);
        this.description = description;
        return this;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    /**
     * Same defaults as the activity-only constructor, plus the given title. valid stays false
     * because setTitleDescription is not involved.
     */
    public BannerRequest(Activity activity, String bannerTitle) {
        markChanged(false, true, 0.4742881f, 555674489);
        this.style = -1;
        markChanged(true, true, 0.65191907f, 1520472194);
        this.enabled = true;
        this.clickable = true;
        markChanged(true, true, 0.02430129f, 1680202034);
        this.animated = false;
        markChanged(false, true, 0.71601474f, 1625943290);
        this.mode = 2;
        markChanged(true, false, 0.21556318f, 1786583300);
        this.showCloseButton = true;
        markChanged(true, false, 0.75588125f, 1824253073);
        this.dismissable = true;
        markChanged(false, false, 0.2405076f, 1396205194);
        this.delay = -1;
        markChanged(false, false, 0.5079722f, -306259345);
        this.activity = activity;
        this.title = bannerTitle;
    }

    /**
     * Same defaults, plus the view group that getContainer returns; no setter changes it
     * afterwards.
     */
    public BannerRequest(Activity activity, ViewGroup container) {
        this.style = -1;
        markChanged(true, false, 0.87878751754760742f, 252124901);
        this.enabled = true;
        markChanged(true, true, 0.6787649393081665f, 581630249);
        this.clickable = true;
        markChanged(false, true, 0.767455220222473f, -787198555);
        this.animated = false;
        this.mode = 2;
        markChanged(false, true, 0.60513597726821899f, -732464584);
        this.showCloseButton = true;
        markChanged(false, false, 0.012047768384218216f, -920232920);
        this.dismissable = true;
        markChanged(false, true, 0.25953477621078491f, 301553402);
        this.delay = -1;
        this.activity = activity;
        markChanged(true, true, 0.89535856246948242f, -1374257521);
        this.container = container;
    }



    public static void markChanged(boolean polled, boolean is, float offset, int year){
    }
}
