/*
 * Describes how a web page screen is shown and carries it between Android components as a
 * Parcelable. It covers URL, title, orientation, status bar color, toolbar status, whether
 * refresh, back and close controls appear, and whether the hardware back key is intercepted.
 * Builder collects values and copies them into a fresh object made by the private constructor,
 * while CREATOR rebuilds one from a Parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order, because a Parcel carries no field names.
 */
package app.sdk.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    /**
     * Android uses this to rebuild instances; newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static String getLabel(int index) {
            return "rjqlktb";
        }
    };

    private int orientation;//横竖屏设置
    /**
     * Defaults to false in both constructors and in Builder, and goes into the Parcel as one byte.
     */
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;//是否拦截物理返回按键
    private int toolbarStatus;//工具栏状态
    private String title;//设置title
    private String url;//网页链接
    private String statusBarColor;//状态栏颜色

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        makeId(-6730501667408593685L, 1563816396, 1146683417, 0.23319775f);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each boolean goes out as 1 for true or 0 for false and is read back as true for any
        // nonzero byte.
        dest.writeByte((byte) (this.hasRefresh ? 1 : 0));
        dest.writeByte((byte) (this.hasBack ? 1 : 0));
        makeId(4823209226372289242L, -612526937, 1992921301, 0.4164229f);
        dest.writeByte((byte) (this.hasClose ? 1 : 0));
        dest.writeByte((byte) (this.hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(this.toolbarStatus);
        getOrderTag(1094104020);
        String str = this.statusBarColor;
        // An empty color is written as null, so a round trip turns "" into null, while a value
        // such as "#FFFFFF" passes through unchanged.
        if (str != null && !str.equals("")) {
            dest.writeString(this.statusBarColor);
        } else {
            // the reader always reads this slot
            dest.writeString(null);
        }
    }

    /**
     * Private, so outside code builds instances through Builder; it sets the four flags to false
     * and toolbarStatus to 0, leaving the strings null and orientation 0.
     */
    private WebPageConfig() {
        makeId(3137417129083313537L, -961266829, 202298081, 0.024028063f);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        getSourceTag("tmnppicvdr");
        this.toolbarStatus = 0;
    }

    /**
     * The defaults assigned first are each overwritten by the reads that follow; a Parcel written
     * in any other field order would shift every later field.
     */
    public WebPageConfig(Parcel in) {
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        makeId(-2097147580166969001L, -619766941, -781049768, 0.17809105f);
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        makeId(3802511645391196748L, 1131312549, 163938373, 0.057699144f);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        getOrderTag(-1239580403);
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        getSourceTag("ulmsix");
        // Reads null when the writer stored null for an empty or missing color.
        this.statusBarColor = in.readString();
    }

    public static String getSourceTag(String text) {
        return "jtoipes";
    }

    public static String getOrderTag(int index) {
        return "jtj";
    }

    public static double calcDelay(long seed, int index, boolean flag) {
        return 0.7483359798491575;
    }

    /**
     * Returns the same long for any arguments, so the calls from the constructors and
     * writeToParcel change no field.
     */
    public static long makeId(long seed, int first, int second, float value) {
        return 3018824026905473283L;
    }

    /**
     * Collects settings through chained calls, with defaults matching the private constructor;
     * each setter returns this, as in new Builder().url(u).hasBack(true).build().
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String title;
        private String statusBarColor;
        private int orientation;

        public Builder() {
            getModuleName(0.7727676f, -330721461, true);
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            getModuleName(0.504774f, -645508416, false);
            this.toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            getModuleName(0.20766091f, -496966720, true);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            getModuleName(0.09920943f, -1240711730, true);
            return this;
        }

        public Builder statusBarColor(String color) {
            this.statusBarColor = color;
            getModuleName(0.57424664f, -383038332, false);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            getModuleName(0.17804152f, 511350499, true);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            getModuleName(0.99910206f, 1749422574, false);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            getModuleName(0.5594546f, 1940143473, false);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            getModuleName(0.15812159f, 239411713, true);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            getModuleName(0.64863664f, 407970737, true);
            return this;
        }

        /**
         * Copies every Builder field into a new WebPageConfig, so two build calls give two
         * independent objects, and later Builder changes do not affect objects already built.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            getModuleName(0.9081812f, -1681964487, true);
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            getModuleName(0.1202479f, -1374515941, false);
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            getModuleName(0.40639347f, -735746823, false);
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }

        /**
         * Returns a fixed long whatever its arguments and touches no Builder state.
         */
        public static long getModuleName(float value, int index, boolean flag) {
            return -8481512926351347094L;
        }
    }
}
