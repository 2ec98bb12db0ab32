/*
 * Serializable record for one ad slot. The constructor sets the id, channel and render type.
 * Module, module name, source and description stay null until their setters are called. The static
 * helpers return fixed values or do nothing whatever their arguments, so none of them alters an
 * instance.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

/**
 * 广告信息表
 *
 */
public class AdInfo implements Serializable {
    private String adModule;
    private String adModuleName;
    private String channel;
    private int renderType;
    private String source;
    private String desc;
    private String adId;

    /**
     * Only adId, channel and renderType are set here; the value mixSeed returns is not kept, so it
     * does not affect the new object.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        mixSeed(-3289814001910768765L);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * refresh has an empty body, so this setter only stores desc.
     */
    public void setDesc(String desc) {
        this.desc = desc;
        refresh();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static double computeRatio(float first, boolean flag, float second) {
        return 0.7114169350833371;
    }

    public static void refresh() {
    }

    public static long mixSeed(long seed) {
        return -6115225540791154866L;
    }

    public static void applyValue(int index, double value) {
    }

    /**
     * Returns the same int for any seed, index, value or text.
     */
    public static int checksum(long seed, int index, double value, String text) {
        return -158959532;
    }
}
