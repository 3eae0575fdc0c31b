/*
 * Holds the district records that Gson reads from the districts key.
 */
package com.welmevik.model.response.districts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of dealer/getDistricts.
 */
public class DistrictModel {

    /**
     * Null when the reply has no districts key, so callers must check it before looping.
     */
    @SerializedName("districts")
    @Expose
    private List<District> districts;

    public List<District> getDistricts() {
        return districts;
    }
}
