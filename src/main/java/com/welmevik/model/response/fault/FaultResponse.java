/*
 * Wraps the Result object that Gson reads from the reply's result key.
 */
package com.welmevik.model.response.fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the genset fault-log service.
 */
public class FaultResponse {

    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
