/*
 * Wraps the list of FSRdetail sections returned for an FSR form, along with a locally kept upload
 * status string. isOfflineDataAvailable tells callers whether usable form content is present, and
 * isUploadStatus gives the stored status text with "false" as the default.
 */
package com.welmevik.model.response.fsr.getFSR;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.utils.Exclude;
import com.welmevik.utils.StringUtils;

import java.util.List;

public class GetFSRForm implements Parcelable {

    @SerializedName("FSRdetails")
    @Expose
    private List<FSRdetail> fSRdetails = null;

    /*It is used to maintain status whether FSR is uploaded or not*/
    @Exclude
    @SerializedName("uploadStatus")
    public String uploadStatus;

    public GetFSRForm() {
    }

    public List<FSRdetail> getFSRdetails() {
        return fSRdetails;
    }
    
    /**
     * Checks only the first section: it needs a non-empty details list whose element 0 has a
     * non-empty tab list. The && chain stops at the first failing test, so a null or empty list
     * returns false without an exception, while one section holding two tabs returns true.
     */
    public boolean isOfflineDataAvailable(){
        return getFSRdetails() != null && getFSRdetails().size() > 0 
                && getFSRdetails().get(0).getFsrFieldTabList() != null 
                && getFSRdetails().get(0).getFsrFieldTabList().size() > 0; 
    }
    public String isUploadStatus() {
        return StringUtils.isNullOrEmpty(uploadStatus) ? "false" : uploadStatus;
    }

    public void setFSRdetails(List<FSRdetail> fSRdetails) {
        this.fSRdetails = fSRdetails;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public GetFSRForm(List<FSRdetail> fSRdetails) {
        this.fSRdetails = fSRdetails;
    }

    public GetFSRForm(Parcel in) {

    }

    public static final Creator<GetFSRForm> CREATOR = new Creator<GetFSRForm>() {
        @Override
        public GetFSRForm createFromParcel(Parcel source) {
            return new GetFSRForm(source);
        }

        @Override
        public GetFSRForm[] newArray(int size) {
            return new GetFSRForm[size];
        }
    };
}
