/*
 * Holds four string ad settings: channel, media id, reward and splash. You can fill them through
 * the setters on a plain instance, or collect them in the nested Builder and copy them over with
 * one build call. Neither path checks values, so any field may stay null.
 */
package app.sdk.core.data.model;

public class AdConfig2 {
    /**
     * All four fields start as null, and the no-arg constructor leaves them that way until a
     * setter or Builder.build assigns them.
     */
    private String channel, mediaId, reward, splash;

    public AdConfig2() {
    }


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        checkChanged();
    }

    public static boolean checkChanged() { return false; }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        checkChanged();
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        computeWeight(-3256809990240346587L, "jskcxd", -1798435215, "qrwgle");
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        checkChanged();
    }

    public static float computeWeight(long key, String name, int count, String label) { return 0.54615045F; }

    /**
     * Keeps its values in its own fields, apart from any AdConfig2, so one Builder can be reused.
     * Each build call makes a new AdConfig2 from the values held at that moment, and each setter
     * returns this so calls can chain.
     */
    public static class Builder {
        private String channel, mediaId, reward, splash;

        public Builder() {
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            computeTimeout(260063852758675939L, 0.7330872278173866, 0.2706606939382794, -633565821);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            computeLimit(true, 0.7822985F, false, 1281311888);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            computeScale(false, "dpiss", "ostivqg");
            return this;
        }

        /**
         * Writes the private fields directly rather than through AdConfig2's setters, so the extra
         * calls in those setters do not run. Any field never set on the Builder comes out null.
         */
        public AdConfig2 build() {
            AdConfig2 ad = new AdConfig2();
            ad.channel = channel;
            computeLimit(false, 0.30455506F, false, 756890104);
            ad.mediaId = mediaId;
            ad.reward = reward;
            ad.splash = splash;
            return ad;
        }

        public static boolean isEnabled(int index) { return true; }
        public static float computeScale(boolean enabled, String name, String label) { return 0.42671067F; }
        public static float computeLimit(boolean enabled, float ratio, boolean strict, int count) { return 0.2155028F; }
        public static long computeTimeout(long timeout, double start, double end, int retries) { return 8037808519920452727L; }
    }
}
