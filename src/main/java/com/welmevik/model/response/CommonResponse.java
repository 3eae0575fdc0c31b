package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of serviceEngg/actOnRequest: status "true" when the request was acted on.
 */
public class CommonResponse {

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
