/*
 * Holds the per-question feedback entries that Gson reads from the feedback key.
 */
package com.welmevik.model.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of dealer/getCustomerFeedback: the ratings per question.
 */
public class FeedbackModel {

    /**
     * Null when the key is absent, so callers must check before use.
     */
    @SerializedName("feedback")
    @Expose
    private List<Feedback> feedback;

    public List<Feedback> getFeedback() {
        return feedback;
    }
}
