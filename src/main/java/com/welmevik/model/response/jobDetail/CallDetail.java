package com.welmevik.model.response.jobDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of dealer/getLastThreeRequests: the last requests of a genset.
 */
public class CallDetail {

    @SerializedName("serviceDetails")
    @Expose
    private List<ServiceDetail> serviceDetails;

    public List<ServiceDetail> getServiceDetails() {
        return serviceDetails;
    }
}
