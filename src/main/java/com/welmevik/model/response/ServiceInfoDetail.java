/*
 * Holds the list of service requests that Gson reads from the serviceDetails key.
 */
package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The service requests of a report drill-down.
 */
public class ServiceInfoDetail {

    /**
     * Stays null when the reply has no serviceDetails key, so callers must check before iterating.
     */
    @SerializedName("serviceDetails")
    @Expose
    private List<ServiceDetail> serviceDetails;

    public List<ServiceDetail> getServiceDetails() {
        return serviceDetails;
    }
}
