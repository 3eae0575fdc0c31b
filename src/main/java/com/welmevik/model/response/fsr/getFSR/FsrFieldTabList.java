/*
 * Describes one tab of an FSR form: its id, display name, index and the FsrFieldDetList entries it
 * holds, plus a locally kept filled flag. Gson fills it from JSON, and FSRSubmit reuses the same
 * type to send tabs back. For Parcelable transfer the fields go out as tabId, tabName, tabIndex,
 * then the detail list, and the Parcel constructor must read them in exactly that order to stay
 * aligned.
 */
package com.welmevik.model.response.fsr.getFSR;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.utils.Exclude;

import java.util.ArrayList;
import java.util.List;

public class FsrFieldTabList implements Parcelable {
    @SerializedName("tabId")
    @Expose
    private String tabId;

    @SerializedName("tabName")
    @Expose
    private String tabName;

    /*filled param is used to locally identitify the status of the tab if its filled or not*/
    @Exclude
    @SerializedName("filled")
    private Boolean filled;

    /**
     * The index is kept as text, so any ordering by it compares strings, where "10" sorts before
     * "2".
     */
    @SerializedName("tabIndex")
    @Expose
    private String tabIndex;

    @SerializedName("fsrFieldDetList")
    @Expose
    private List<FsrFieldDetList> fsrFieldDetList = null;

    public FsrFieldTabList() {
    }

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

    /**
     * Returns the boxed value, so it is null until setFilled runs, and unboxing it straight into a
     * boolean would throw. The flag is not written to the Parcel, so a copy rebuilt from a Parcel
     * reports null.
     */
    public Boolean isFilled() {
        return filled;
    }

    public void setFilled(Boolean filled) {
        this.filled = filled;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabId);
        dest.writeString(tabName);
        dest.writeString(tabIndex);
        dest.writeTypedList(fsrFieldDetList);
    }

    public FsrFieldTabList(String tabId, String tabName, String tabIndex, List<FsrFieldDetList> fsrFieldDetList) {
        this.tabId = tabId;
        this.tabName = tabName;
        this.tabIndex = tabIndex;
        this.fsrFieldDetList = fsrFieldDetList;
    }

    /**
     * The detail list is allocated before reading, so it is non-null after unparcelling.
     */
    public FsrFieldTabList(Parcel in) {
        tabId = in.readString();
        tabName = in.readString();
        tabIndex = in.readString();
        fsrFieldDetList = new ArrayList<>();
        in.readTypedList(fsrFieldDetList,FsrFieldDetList.CREATOR);
    }

    public static final Creator<FsrFieldTabList> CREATOR = new Creator<FsrFieldTabList>() {
        @Override
        public FsrFieldTabList createFromParcel(Parcel source) {
            return new FsrFieldTabList(source);
        }

        @Override
        public FsrFieldTabList[] newArray(int size) {
            return new FsrFieldTabList[size];
        }
    };
}
