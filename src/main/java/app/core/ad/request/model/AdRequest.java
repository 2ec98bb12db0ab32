package app.core.ad.request.model;

/**
 * What the app asks of one ad slot: its ad position code, the size the ad may take, the user,
 * orientation and the slot's task/interaction settings.
 */
public class AdRequest {
    public static final int VIDEO_ORIENTATION_VERTICAL = 1;
    public static final int VIDEO_ORIENTATION_HORIZONTAL = 2;

    private String adCode;
    private int width;
    private int height;
    private String userId;
    private int orientation;
    private String actionId;
    private String taskId;
    private int interactionType;
    private boolean showCloseButton;
    private boolean verticalVideo;
    private boolean otherSplash;

    public String getAdCode() {
        return adCode;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUserId() {
        return userId;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    public boolean isOtherSplash() {
        return otherSplash;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder adCode(String adCode) {
            request.adCode = adCode;
            return this;
        }

        public Builder adViewAcceptedSize(int width, int height) {
            request.width = width;
            request.height = height;
            return this;
        }

        public Builder userId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder orientation(int orientation) {
            request.orientation = orientation;
            return this;
        }

        public Builder actionId(String actionId) {
            request.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            request.taskId = taskId;
            return this;
        }

        public Builder interactionType(int interactionType) {
            request.interactionType = interactionType;
            return this;
        }

        public Builder isShowCloseButton(boolean showCloseButton) {
            request.showCloseButton = showCloseButton;
            return this;
        }

        public Builder isVerticalVideo(boolean verticalVideo) {
            request.verticalVideo = verticalVideo;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            request.otherSplash = otherSplash;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
