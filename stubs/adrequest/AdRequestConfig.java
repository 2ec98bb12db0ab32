// Stand-in for the handset-vendor splash ad SDK (not rebuilt): the preload request of a media id.
package adrequest;

public final class AdRequestConfig {
    private final String mediaId;
    private final boolean muted;

    private AdRequestConfig(String mediaId, boolean muted) {
        this.mediaId = mediaId;
        this.muted = muted;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isMuted() {
        return muted;
    }

    public static final class Builder {
        private String mediaId;
        private boolean muted;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public AdRequestConfig build() {
            return new AdRequestConfig(mediaId, muted);
        }
    }
}
