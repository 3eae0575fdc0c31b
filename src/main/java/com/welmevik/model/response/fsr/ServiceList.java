/*
 * Holds two lists of ServiceDetail records, one under the JSON key "PendingList" and one under
 * "NewList", filled by Gson and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the lists in the same sequence, pending first and new
 * second, or the two lists come back swapped.
 */
package com.welmevik.model.response.fsr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.model.response.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

public class ServiceList implements Parcelable {

    @SerializedName("PendingList")
    @Expose
    private List<ServiceDetail> pendingList = null;
    @SerializedName("NewList")
    @Expose
    private List<ServiceDetail> newList = null;

    public ServiceList() {
    }

    public List<ServiceDetail> getNewList() {
        return newList;
    }

    public List<ServiceDetail> getPendingList() {
        return pendingList;
    }

    public void setNewList(List<ServiceDetail> newList) {
        this.newList = newList;
    }

    public void setPendingList(List<ServiceDetail> pendingList) {
        this.pendingList = pendingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pendingList);
        dest.writeTypedList(newList);
    }

    /**
     * Each list is allocated before it is read into, so after unparcelling both lists are non-null
     * even if they were null on the sending side.
     */
    public ServiceList(Parcel in) {
        pendingList = new ArrayList<>();
        in.readTypedList(pendingList, ServiceDetail.CREATOR);
        newList = new ArrayList<>();
        in.readTypedList(newList, ServiceDetail.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<ServiceList> CREATOR = new Creator<ServiceList>() {
        @Override
        public ServiceList createFromParcel(Parcel source) {
            return new ServiceList(source);
        }

        @Override
        public ServiceList[] newArray(int size) {
            return new ServiceList[size];
        }
    };
}
