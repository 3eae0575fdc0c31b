/*
 * Wraps the single "faultlog" object of the response so Gson can reach the FaultLog inside it.
 */
package com.welmevik.model.response.fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("faultlog")
    @Expose
    private FaultLog faultlog;

    public FaultLog getFaultlog() {
        return faultlog;
    }

    public void setFaultlog(FaultLog faultlog) {
        this.faultlog = faultlog;
    }

}
