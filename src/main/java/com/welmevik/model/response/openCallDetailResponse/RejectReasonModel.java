/*
 * Wraps the list of reject reason strings read from the JSON key "Reject Reasons"; the space in
 * that key is why @SerializedName is needed.
 */
package com.welmevik.model.response.openCallDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RejectReasonModel {

    @SerializedName("Reject Reasons")
    @Expose
    private ArrayList<String> rejectReasons = null;

    /**
     * This no-argument constructor lets Gson build the object, and it leaves the list null until
     * the list is set or filled from JSON.
     */
    public RejectReasonModel() {
    }

    public ArrayList<String> getRejectReasons() {
        return rejectReasons;
    }

    public void setRejectReasons(ArrayList<String> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    /**
     * Stores the given list itself, so later edits to that list show through getRejectReasons.
     */
    public RejectReasonModel(ArrayList<String> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }
}
