/*
 * Top-level response for form details: a status string and a list of FSRdetail tabs, each holding
 * its own fields. Gson fills it from "FSRdetails" and "STATUS", and Parcelable lets the whole tree
 * travel between Android components, with each tab rebuilt through its own CREATOR.
 */
package com.welmevik.model.response.fsr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FSRDetailModel implements Parcelable {

    @SerializedName("FSRdetails")
    @Expose
    private List<FSRdetail> fSRdetails = null;
    @SerializedName("STATUS")
    @Expose
    private String sTATUS;

    public List<FSRdetail> getFSRdetails() {
        return fSRdetails;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setFSRdetails(List<FSRdetail> fSRdetails) {
        this.fSRdetails = fSRdetails;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }


    public FSRDetailModel(List<FSRdetail> fSRdetails, String sTATUS) {
        this.fSRdetails = fSRdetails;
        this.sTATUS = sTATUS;
    }

    public FSRDetailModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the status and read back in that order by the Parcel
        // constructor. A null list round-trips as null rather than as an empty list.
        dest.writeTypedList(this.fSRdetails);
        dest.writeString(this.sTATUS);
    }

    public FSRDetailModel(Parcel in) {
        // FSRdetail.CREATOR rebuilds each element of the list.
        this.fSRdetails = in.createTypedArrayList(FSRdetail.CREATOR);
        this.sTATUS = in.readString();
    }

    public static final Creator<FSRDetailModel> CREATOR = new Creator<FSRDetailModel>() {
        @Override
        public FSRDetailModel createFromParcel(Parcel source) {
            return new FSRDetailModel(source);
        }

        @Override
        public FSRDetailModel[] newArray(int size) {
            return new FSRDetailModel[size];
        }
    };
}
