/*
 * Carries one package download request (url, file name, progress callback, extra JSON options,
 * progress and an auto-install flag) between Android components through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, four strings then two ints, or the
 * values shift into the wrong fields.
 */
package app.sdk.ad.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {


    public String pkUrl;        //下载url
    public String pkName;       //下载好的名称
    public String pgCallback;   //下载进度通知
    public String jsonOpt;      //json参数
    public int progress;        //进度
    public int disAutoInstall;  //0 可以自动安装 1禁止自动安装


    /**
     * Leaves disAutoInstall at 0, which by its field comment allows automatic install.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall=0;
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall= disAutoInstall;
    }


    public PackageDownloadInfo(Parcel in) {
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall=in.readInt();
    }


    /**
     * The Parcelable contract looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel in) {
            return new PackageDownloadInfo(in);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }
    };

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here mirrors the Parcel constructor; a new field must be appended at the same
        // position in both places.
        parcel.writeString(pkUrl);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        parcel.writeInt(disAutoInstall);
    }

}
