/*
 * Carries an action with a title, content and two extra strings across Android Parcel boundaries.
 * writeToParcel writes the five strings in field order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. The
 * trackState calls between the steps return true and touch no field, so they change nothing that
 * is written or read.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionModel implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public static boolean trackState(boolean b, long l) {
        return true;
    }

    /**
     * The no-argument constructor leaves all five strings null, and null strings pass through the
     * Parcel round trip as null.
     */
    public ActionModel() { trackState(true, -3790641708472031906L);
    }

    /**
     * The reads must follow the write order action, title, content, item0, item1; reordering
     * either side would put values into the wrong fields.
     */
    public ActionModel(Parcel in) { trackState(true, 6649126182996825392L);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        trackState(true, -999903774886616140L);
    }

    /**
     * Android looks up this static CREATOR field to rebuild single ActionModel instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<ActionModel> CREATOR = new Creator<ActionModel>() {
        @Override
        public ActionModel createFromParcel(Parcel in) {
            return new ActionModel(in);
        }

        @Override
        public ActionModel[] newArray(int size) {
            return new ActionModel[size];
        }

        public static boolean isEnabled(long l, float f) {
            return true;
        }

        public static boolean checkFlag(int i, boolean b, double d) {
            return false;
        }

        public static void reportEvent(String s, String s1, double d) {

        }

        public static void setupLayout(float f, long l) {

        }

        public static long getDefaultId() {
            return 3371224539400956374L;
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(action);
        trackState(false, -3507218368836476668L);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        trackState(true, -5167814862226644746L);
    }
}
