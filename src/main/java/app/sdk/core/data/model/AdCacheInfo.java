/*
 * Holds which ad code and type were used for caching and which ad code and type were actually
 * shown. Plain setters and getters store these four values with no validation and no derived
 * state.
 */
package app.sdk.core.data.model;

/**
 * 广告播放的实体
 *
 */
public class AdCacheInfo {
    private String cacheAdCode;// 使用的广告代码
    private String realShowAdCodeId;// 真实展示的广告代码
    private int cacheAdType;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        getCacheScore();
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        getCacheScore();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        getCacheScore();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    /**
     * Returns the same float on every call and reads no field, so the setters that call it only
     * store their own value.
     */
    public static float getCacheScore() {
        return 0.06378549F;
    }
}
