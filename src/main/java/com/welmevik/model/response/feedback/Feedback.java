/*
 * Pairs a question id with its list of rating entries, mapped from the "questionID" and "ratingLt"
 * JSON keys. The object can be built empty and filled through the setters, or built in one step
 * with the two-argument constructor.
 */
package com.welmevik.model.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feedback {

    @SerializedName("questionID")
    @Expose
    private String questionID;
    @SerializedName("ratingLt")
    @Expose
    private List<RatingLt> ratingLt = null;

    public Feedback() {
    }

    public String getQuestionID() {
        return questionID;
    }

    public List<RatingLt> getRatingLt() {
        return ratingLt;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setRatingLt(List<RatingLt> ratingLt) {
        this.ratingLt = ratingLt;
    }

    public Feedback(String questionID, List<RatingLt> ratingLt) {
        this.questionID = questionID;
        this.ratingLt = ratingLt;
    }
}
