package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of serviceEngg/updateStartTime for an end (type E): status "true" or "false".
 */
public class EndJobResponse {

    @SerializedName("STATUS")
    @Expose
    private String status;

    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
