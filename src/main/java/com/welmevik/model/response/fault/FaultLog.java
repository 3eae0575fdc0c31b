/*
 * Maps the fault log of one genset: its serial number plus a list of Fault entries, each carrying
 * its own added faults, removed faults and timestamp.
 */
package com.welmevik.model.response.fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaultLog {

    @SerializedName("genset_serial_number")
    @Expose
    private String gensetSerialNumber;
    /**
     * Stays null until Gson finds a "faults" key.
     */
    @SerializedName("faults")
    @Expose
    private List<Fault> faults = null;

    public List<Fault> getFaults() {
        return faults;
    }

    public String getGensetSerialNumber() {
        return gensetSerialNumber;
    }

    public void setFaults(List<Fault> faults) {
        this.faults = faults;
    }

    public void setGensetSerialNumber(String gensetSerialNumber) {
        this.gensetSerialNumber = gensetSerialNumber;
    }

}
