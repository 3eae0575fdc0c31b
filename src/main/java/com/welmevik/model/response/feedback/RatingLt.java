/*
 * One rating entry of a feedback question: an id and a count, both kept as strings from the
 * "ratingID" and "count" keys.
 */
package com.welmevik.model.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingLt {

    /**
     * The count is a String, so callers must parse it before any arithmetic; a non-numeric value
     * from the server is stored as it is.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("ratingID")
    @Expose
    private String ratingID;

    public RatingLt() {
    }

    public String getCount() {
        return count;
    }

    public String getRatingID() {
        return ratingID;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRatingID(String ratingID) {
        this.ratingID = ratingID;
    }

    public RatingLt(String count, String ratingID) {
        this.count = count;
        this.ratingID = ratingID;
    }
}
