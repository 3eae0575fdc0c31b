/*
 * Holds complaint counts as strings: four keyed by technician status and three by age band. Gson's
 * SerializedName annotations map them from JSON keys that contain spaces and symbols.
 */
package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenComplaints {

    /**
     * The Expose marks take effect only when Gson is built to exclude unmarked fields; otherwise
     * every field is mapped anyway.
     */
    @SerializedName("Accepted by Technician")
    @Expose
    private String accepted_by_technician;
    @SerializedName("Assigned To Technician")
    @Expose
    private String assigned_to_technician;
    @SerializedName("Not Assigned")
    @Expose
    private String not_assigned;
    @SerializedName("Technician on Job")
    @Expose
    private String technician_on_job;
    /**
     * These three age-band keys are the only fields the constructor fills.
     */
    @SerializedName("24-48Hrs")
    @Expose
    private String oneToTwoDays;
    @SerializedName(">=48Hrs")
    @Expose
    private String moreThanOrTwodays;
    @SerializedName("<24Hrs")
    @Expose
    private String lessThanDay;

    /**
     * The four status counts stay null after this constructor until they are set or filled by
     * deserialization; the class has no no-argument constructor.
     */
    public OpenComplaints(String oneToTwoDays, String moreThanOrTwodays, String lessThanDay) {
        this.oneToTwoDays = oneToTwoDays;
        this.moreThanOrTwodays = moreThanOrTwodays;
        this.lessThanDay = lessThanDay;
    }

    public String getOneToTwoDays() {
        return oneToTwoDays;
    }

    public void setOneToTwoDays(String oneToTwoDays) {
        this.oneToTwoDays = oneToTwoDays;
    }

    public String getMoreThanOrTwodays() {
        return moreThanOrTwodays;
    }

    public void setMoreThanOrTwodays(String moreThanOrTwodays) {
        this.moreThanOrTwodays = moreThanOrTwodays;
    }

    public String getLessThanDay() {
        return lessThanDay;
    }

    public void setLessThanDay(String lessThanDay) {
        this.lessThanDay = lessThanDay;
    }

    public String getAccepted_by_technician() {
        return accepted_by_technician;
    }

    public String getAssigned_to_technician() {
        return assigned_to_technician;
    }

    public String getNot_assigned() {
        return not_assigned;
    }

    public String getTechnician_on_job() {
        return technician_on_job;
    }

    public void setAccepted_by_technician(String accepted_by_technician) {
        this.accepted_by_technician = accepted_by_technician;
    }

    public void setAssigned_to_technician(String assigned_to_technician) {
        this.assigned_to_technician = assigned_to_technician;
    }

    public void setNot_assigned(String not_assigned) {
        this.not_assigned = not_assigned;
    }

    public void setTechnician_on_job(String technician_on_job) {
        this.technician_on_job = technician_on_job;
    }
}
