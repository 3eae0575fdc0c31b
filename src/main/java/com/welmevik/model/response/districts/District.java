/*
 * Holds a state and district name pair that Gson fills from the "state" and "district" JSON keys,
 * and that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, state then district, or the two values swap on the
 * way back.
 */
package com.welmevik.model.response.districts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District implements Parcelable {
    @Expose
    @SerializedName("state")
    private String state;

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Expose
    @SerializedName("district")
    private String district;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order that the Parcel constructor reads them.
        dest.writeString(this.state);
        dest.writeString(this.district);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public District(Parcel in) {
        this.state = in.readString();
        this.district = in.readString();
    }

    public static final Creator<District> CREATOR = new Creator<District>() {
        @Override
        public District createFromParcel(Parcel source) {
            return new District(source);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };
}
