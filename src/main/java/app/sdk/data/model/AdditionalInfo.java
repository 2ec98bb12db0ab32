/*
 * Holds extra withdrawal data: today's view count, check-in flags, a message and flag, and view
 * and login-day counts set against their required totals. writeToParcel and the Parcel constructor
 * handle the fields in one shared order, and CREATOR builds instances from a Parcel. Gson
 * annotations map the lowercase JSON keys onto the camel-case fields.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    public int todayViewCount;
    //签到数据
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;

    //需要看视频数
    @SerializedName("viewcount") public int viewCount;
    @SerializedName("needviewcount") public int needViewCount;

    //提现金币天数
    @SerializedName("loginday") public int loginDay;
    @SerializedName("needlogindays") public int needLoginDays;

    public AdditionalInfo(Parcel in) { initCounters();
        // Reads follow the exact write order in writeToParcel; initCounters and checkCounters read
        // nothing from the Parcel, so they don't shift the positions.
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // isCheck is a nullable Boolean packed into one byte: 0 restores null, 1 restores true,
        // and any other value restores false, so an unset check-in state survives the round trip.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString(); checkCounters();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
        initCounters();
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static void clearCache() {

        }

        public static float scaleRate(float f) {
            return 0.76673836F;
        }

        public static long nextSeed() {
            return -4357454860326117687L;
        }

        public static void logAction(int i, boolean b, double d, String s) {

        }

        public static String defaultFlag() {
            return "hjsmytf";
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeInt(todayViewCount); checkCounters();
        // Nested ternary keeps three states in one byte: null writes 0, true writes 1, false
        // writes 2.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message); checkCounters();
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay); checkCounters();
        dest.writeInt(needLoginDays);
    }

    public static double initCounters() {
        return 0.8454107185014575;
    }

    public static void checkCounters() {

    }
}
