/*
 * Maps one fault-history entry from JSON: the faults added and the faults removed at a given
 * timestamp, kept as strings and lists with plain getters and setters.
 */
package com.welmevik.model.response.fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fault {

    /**
     * Both lists start null and stay null when their key is absent from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("added_faults")
    @Expose
    private List<AddedFault> addedFaults = null;
    @SerializedName("removed_faults")
    @Expose
    private List<RemovedFault> removedFaults = null;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public List<AddedFault> getAddedFaults() {
        return addedFaults;
    }

    public List<RemovedFault> getRemovedFaults() {
        return removedFaults;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAddedFaults(List<AddedFault> addedFaults) {
        this.addedFaults = addedFaults;
    }

    public void setRemovedFaults(List<RemovedFault> removedFaults) {
        this.removedFaults = removedFaults;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
