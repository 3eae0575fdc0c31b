/*
 * Holds the state names that Gson reads from the states key.
 */
package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of dealer/getStates.
 */
public class StatesModel {

    /**
     * Null when the key is absent, and an empty list when the reply carries an empty array.
     */
    @SerializedName("states")
    @Expose
    private List<String> states;

    public List<String> getStates() {
        return states;
    }
}
