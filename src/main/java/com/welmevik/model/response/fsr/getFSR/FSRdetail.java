/*
 * Models one FSR form section: a defect type plus an ordered list of FsrFieldTabList tabs, filled
 * from JSON by Gson and carried across Android components as a Parcelable. The Parcel gets the
 * defect type string first and the tab list second, and the Parcel constructor reads them back in
 * that same sequence. Each tab is written and rebuilt through FsrFieldTabList's own parcel methods
 * and CREATOR.
 */
package com.welmevik.model.response.fsr.getFSR;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FSRdetail implements Parcelable {

    @SerializedName("defectType")
    @Expose
    private String defectType;
    @SerializedName("fsrFieldTabList")
    @Expose
    private List<FsrFieldTabList> fsrFieldTabList = null;

    public FSRdetail() {
    }

    public String getDefectType() {
        return defectType;
    }

    public List<FsrFieldTabList> getFsrFieldTabList() {
        return fsrFieldTabList;
    }

    public void setDefectType(String defectType) {
        this.defectType = defectType;
    }

    public void setFsrFieldTabList(List<FsrFieldTabList> fsrFieldTabList) {
        this.fsrFieldTabList = fsrFieldTabList;
    }

    /**
     * Appends the tab list through its elements' toString; FsrFieldTabList does not override it,
     * so tabs print as class name and hash rather than their contents.
     */
    @Override
    public String toString() {
        return "FSRdetail{" +
                "defectType='" + defectType + '\'' +
                ", fsrFieldTabList=" + fsrFieldTabList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defectType);
        dest.writeTypedList(fsrFieldTabList);
    }

    public FSRdetail(String defectType, List<FsrFieldTabList> fsrFieldTabList) {
        this.defectType = defectType;
        this.fsrFieldTabList = fsrFieldTabList;
    }

    /**
     * A fresh list is created before reading, so an unparcelled instance never has a null tab
     * list, even if the sender's list was null.
     */
    public FSRdetail(Parcel in) {
        defectType = in.readString();
        fsrFieldTabList = new ArrayList<>();
        in.readTypedList(fsrFieldTabList,FsrFieldTabList.CREATOR);
    }

    public static final Creator<FSRdetail> CREATOR = new Creator<FSRdetail>() {
        @Override
        public FSRdetail createFromParcel(Parcel source) {
            return new FSRdetail(source);
        }

        @Override
        public FSRdetail[] newArray(int size) {
            return new FSRdetail[size];
        }
    };
}
