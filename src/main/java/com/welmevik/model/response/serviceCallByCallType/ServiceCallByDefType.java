package com.welmevik.model.response.serviceCallByCallType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of dealer/getCountByDefTypeDet: the requests of one call type.
 */
public class ServiceCallByDefType {

    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }
}
