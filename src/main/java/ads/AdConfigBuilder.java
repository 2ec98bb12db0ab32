/*
 * Collects ad settings through chained setters, each returning this, and turns them into a JSON
 * string in toString. The JSON layout depends on adType: 0 and 1 get creative fields plus optional
 * text and badge objects, and other values get only their non-empty extra fields. A click object
 * is added when clickUrl is set or pageIndex is positive, then a config object goes under one of
 * two keys picked by landscape. Setters can be called in any order, since nothing is read until
 * toString.
 */
package ads;

import android.text.TextUtils;

import org.json.JSONObject;

import app.config.StringDecoder;

public class AdConfigBuilder {
    private String sourceId;
    private boolean muted;
    private String campaignId;
    private String format;
    private String dataSource;
    private boolean trackingEnabled;
    private boolean showBadge;
    private String clickUrl;
    private String extraOne;
    private String title;
    private String subtitle;
    private String contentLabel;
    /**
     * Filled from the decoder when each builder is created, so a fresh builder already carries a
     * token that setToken can replace.
     */
    private String token = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean isDirect;
    private int pageIndex;
    private int maxCount;
    private String landingUrl;
    private String userId;
    private String region;
    private String description;
    private String category;
    private int sizeLevel;
    private int adType;
    private String imageUrl;
    private String brand;
    private String sdkVersion;
    private String pageUrl;
    private String extraTwo;
    private String network;
    private String iconUrl;
    private String appName;
    /**
     * layoutMode and columnCount start at 3, while the other int fields start at 0 and the
     * booleans at false, and those defaults appear in the JSON when no setter was called.
     */
    private int layoutMode = 3;
    private int columnCount = 3;
    private boolean enabled;
    private boolean landscape;

    public AdConfigBuilder() {
    }

    @Override
    public String toString() {
        // Filled in place so that if a put throws partway through, the keys written so far stay
        // and are returned after the catch.
        JSONObject root = new JSONObject();
        try {
            trace("", 1250216751);
            // A null sourceId is replaced by a decoded default instead of being passed to put.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (sourceId == null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sourceId);
            // In org.json, putting a null value removes the key, so an unset userId is simply
            // absent from the output.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            // Booleans are written as 1 or 0 rather than JSON true or false; muted and
            // trackingEnabled use the same encoding.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (isDirect ? 1 : 0));
            // Ad types 0 and 1 carry the full creative details; other types only the extra fields
            if (adType == 0 || adType == 1) {
                trace("", -1605225555);
                // Presence flag written before the URL: 0 when imageUrl is null or empty, 1
                // otherwise.
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(imageUrl) ? 0 : 1));
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
                // TextUtils.isEmpty treats null and the empty string alike, so both fall back to
                // the decoded default.
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(landingUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : landingUrl);
                trace("", 1860588426);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), format);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentLabel);
                // maxCount is an int, so when never set it is written as 0 rather than omitted.
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), maxCount);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
                trace("", -707299099);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
                // Added when either part is non-empty; for example, title "A" with a null subtitle
                // still yields the object, and the subtitle key is dropped by put.
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(subtitle)) {
                    JSONObject text = new JSONObject();
                    text.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
                    trace("", -140815742);
                    text.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                }
                trace("", -1070278381);
                // Only adType 1 gets the badge object, and only when showBadge is true; adType 0
                // never gets it even with showBadge set.
                if (adType == 1 && showBadge) {
                    JSONObject badge = new JSONObject();
                    badge.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(dataSource) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dataSource);
                    // Flag derived from columnCount: the default 3 gives 1, and 0 or a negative
                    // count gives 0; the raw count follows as its own key.
                    badge.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (columnCount > 0 ? 1 : 0));
                    trace("", -548625594);
                    badge.put(StringDecoder.decode(new byte[]{}, new byte[]{}), columnCount);
                    badge.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(campaignId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : campaignId);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), badge);
                }
            } else {
                trace("", -1287555673);
                // Each extra field is written only when non-empty, so unset extras leave no key at
                // all.
                if (!TextUtils.isEmpty(extraOne)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraOne);
                }
                if (!TextUtils.isEmpty(pageUrl)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
                }
                if (!TextUtils.isEmpty(extraTwo)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraTwo);
                }
            }
            // With pageIndex 0 and no clickUrl the click object is left out entirely; a negative
            // pageIndex also counts as not positive here.
            if (!TextUtils.isEmpty(clickUrl) || pageIndex > 0) {
                trace("", 1617598700);
                JSONObject click = new JSONObject();
                // Stored as one-based: pageIndex 0 becomes 1 and 2 becomes 3, and a pageIndex of
                // -1 with a clickUrl set writes 0.
                click.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageIndex + 1);
                click.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(clickUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : clickUrl);
                // Holds the decoded default from field initialisation unless setToken replaced it;
                // setToken(null) makes put drop this key.
                click.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                trace("", -954224731);
                // sizeLevel goes only to types other than 0 and 1, matching the split of the
                // branch above.
                if (adType != 0 && adType != 1) {
                    click.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeLevel);
                }
                click.put(StringDecoder.decode(new byte[]{}, new byte[]{}), muted ? 1 : 0);
                trace("", -2081171373);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), click);
            }
            JSONObject config = new JSONObject();
            trace("", -1132348630);
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (trackingEnabled ? 1 : 0));
            // Written as 3 when setLayoutMode was never called.
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), layoutMode);
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(region) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : region);
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(iconUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : iconUrl);
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(appName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : appName);
            // The same config object is stored under one of two decoded keys chosen by landscape,
            // so a single call writes only one of them.
            root.put((landscape ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})), config);
        } catch (Exception e) {
            // Any exception stops filling at that point; root keeps what was already put and is
            // still serialised below.
            trace("", 473354921);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        // Returns the JSON text of root, including a partial object when the try block stopped
        // early.
        return root.toString();
    }

    /**
     * Ignores both arguments and returns a constant, so the calls throughout this class change
     * neither builder state nor the JSON.
     */
    public static int trace(String s, int i1) {
        return -1808179218;
    }

    public AdConfigBuilder setSourceId(String sourceId) {
        this.sourceId = sourceId;
        trace("", -534827650);
        return this;
    }

    public AdConfigBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public AdConfigBuilder setCampaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    public AdConfigBuilder setFormat(String format) {
        this.format = format;
        trace("", 1789211093);
        return this;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public AdConfigBuilder setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        trace("", -672153811);
        return this;
    }

    public AdConfigBuilder setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        return this;
    }

    public AdConfigBuilder setExtraOne(String extraOne) {
        this.extraOne = extraOne;
        return this;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        trace("", -1746023551);
        return this;
    }

    /**
     * Stores the resource id as decimal text, so 42 becomes "42"; any id, 0 included, makes the
     * image flag in toString read 1.
     */
    public AdConfigBuilder setImageUrl(int resId) {
        imageUrl = String.valueOf(resId);
        return this;
    }

    public AdConfigBuilder setDataSource(String dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        trace("", -2062010111);
        return this;
    }

    public AdConfigBuilder setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        trace("", -1558139127);
        return this;
    }

    public String getToken() {
        return token;
    }

    public AdConfigBuilder setCategory(String category) {
        this.category = category;
        trace("", -1089264976);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdConfigBuilder setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    /**
     * A value of 0 or less turns the badge flag to 0 but is still written as the count.
     */
    public AdConfigBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        trace("", -1922972086);
        return this;
    }

    public AdConfigBuilder setBrand(String brand) {
        this.brand = brand;
        trace("", 1358471102);
        return this;
    }

    public AdConfigBuilder setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        trace("", 1227783377);
        return this;
    }

    /**
     * Only a positive value forces the click object; the value is later written plus one.
     */
    public AdConfigBuilder setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        trace("", 1309406517);
        return this;
    }

    public AdConfigBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AdConfigBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        trace("", 1547684329);
        return this;
    }

    public AdConfigBuilder setToken(String token) {
        this.token = token;
        trace("", 81706458);
        return this;
    }

    public AdConfigBuilder setSizeLevel(int sizeLevel) {
        this.sizeLevel = sizeLevel;
        trace("", -91911502);
        return this;
    }

    public AdConfigBuilder setUserId(String userId) {
        this.userId = userId;
        trace("", 1649876418);
        return this;
    }

    public AdConfigBuilder setLandscape(boolean landscape) {
        this.landscape = landscape;
        trace("", 24841026);
        return this;
    }

    public AdConfigBuilder setDirect(boolean direct) {
        isDirect = direct;
        trace("", 1679621257);
        return this;
    }

    /**
     * Shares the imageUrl field with the int overload, so whichever is called last decides the
     * value.
     */
    public AdConfigBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        trace("", 782455062);
        return this;
    }

    public AdConfigBuilder setAppName(String appName) {
        this.appName = appName;
        trace("", 837227550);
        return this;
    }

    /**
     * Values other than 0 and 1 switch toString to the extra-field branch and add sizeLevel to the
     * click object.
     */
    public AdConfigBuilder setAdType(int adType) {
        this.adType = adType;
        trace("", -2088362951);
        return this;
    }

    public AdConfigBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trace("", 1893665034);
        return this;
    }

    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        trace("", -1643407688);
        return this;
    }

    public AdConfigBuilder setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
        trace("", -1191502302);
        return this;
    }

    public AdConfigBuilder setRegion(String region) {
        this.region = region;
        trace("", -125467011);
        return this;
    }

    public AdConfigBuilder setNetwork(String network) {
        this.network = network;
        trace("", -518642077);
        return this;
    }

    public AdConfigBuilder setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        trace("", 1682488628);
        return this;
    }

    public AdConfigBuilder setContentLabel(String contentLabel) {
        this.contentLabel = contentLabel;
        trace("", -1814866106);
        return this;
    }
}
