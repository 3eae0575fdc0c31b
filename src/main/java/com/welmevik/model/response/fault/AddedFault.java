/*
 * A fault record of three strings, description, severity and timestamp, read by Gson under the
 * same keys.
 */
package com.welmevik.model.response.fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A fault raised or cleared; timestamp in epoch milliseconds.
 */
public class AddedFault {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("severity")
    @Expose
    private String severity;

    /**
     * Kept as text, so a caller must parse it into a long before treating it as milliseconds.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getDescription() {
        return description;
    }

    public String getSeverity() {
        return severity;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
