/*
 * One tab of the form: an id, an index, a display name and the fields shown under it. Gson fills
 * it from JSON, and it parcels its three strings followed by the typed field list, so each field
 * is rebuilt by the CREATOR of FsrFieldDetList.
 */
package com.welmevik.model.response.fsr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FSRdetail implements Parcelable {

    @SerializedName("fsrFieldDetList")
    @Expose
    private List<FsrFieldDetList> fsrFieldDetList = null;
    @SerializedName("tabId")
    @Expose
    private String tabId;
    /**
     * The index is kept as a String, so sorting tabs by it compares text unless the caller parses
     * it first: "10" sorts before "2".
     */
    @SerializedName("tabIndex")
    @Expose
    private String tabIndex;
    @SerializedName("tabName")
    @Expose
    private String tabName;

    public List<FsrFieldDetList> getFsrFieldDetList() {
        return fsrFieldDetList;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabIndex() {
        return tabIndex;
    }

    public String getTabName() {
        return tabName;
    }

    public void setFsrFieldDetList(List<FsrFieldDetList> fsrFieldDetList) {
        this.fsrFieldDetList = fsrFieldDetList;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Reads back tabId, tabIndex, tabName and the field list in that order. The order must match
     * writeToParcel.
     */
    public FSRdetail(Parcel in) {
        this.tabId = in.readString();
        this.tabIndex = in.readString();
        this.tabName = in.readString();
        this.fsrFieldDetList = in.createTypedArrayList(FsrFieldDetList.CREATOR);
    }

    /**
     * Android calls createFromParcel when unpacking a tab, including each element of the list in
     * FSRDetailModel.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order in which the fields are declared plays no part here. Gson matches by key, and
        // the parcel layout is set only by this write sequence.
        dest.writeString(this.tabId);
        dest.writeString(this.tabIndex);
        dest.writeString(this.tabName);
        dest.writeTypedList(this.fsrFieldDetList);
    }
}
