/*
 * Groups open calls into seven lists of OpenCallModel, each bound by @SerializedName to a JSON
 * key: three keys name hour ranges and four name assignment wording. Gson matches each key to its
 * field, and @Expose keeps the field when Gson is built to require that annotation. A key missing
 * from the JSON leaves its list null, so callers must null-check each getter's result.
 */
package com.welmevik.model.response.openCallDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenCallDetailModel {

	/**
	 * These keys contain characters such as >, < and - that no Java identifier can hold, so the
	 * annotation string is the only link between key and field, and editing it breaks the mapping
	 * without any error.
	 */
	@SerializedName(">=48Hrs")
	@Expose
	private List<OpenCallModel> moreThanTwoDays = null;


	@SerializedName("24-48Hrs")
	@Expose
	private List<OpenCallModel> oneToTwoDays = null;


	@SerializedName("<24Hrs")
	@Expose
	private List<OpenCallModel> lessThanADay = null;


	/**
	 * The status keys contain spaces and mixed capitals, and each must match the JSON key exactly,
	 * case included.
	 */
	@SerializedName("Accepted by Technician")
	@Expose
	private List<OpenCallModel> accepted_by_technician;


	@SerializedName("Assigned To Technician")
	@Expose
	private List<OpenCallModel> assigned_to_technician;


	@SerializedName("Not Assigned")
	@Expose
	private List<OpenCallModel> not_assigned;

	@SerializedName("Technician on Job")
	@Expose
	private List<OpenCallModel> technician_on_job;


	public List<OpenCallModel> getAccepted_by_technician() {
		return accepted_by_technician;
	}

	public void setAccepted_by_technician(List<OpenCallModel> accepted_by_technician) {
		this.accepted_by_technician = accepted_by_technician;
	}

	public List<OpenCallModel> getAssigned_to_technician() {
		return assigned_to_technician;
	}

	public void setAssigned_to_technician(List<OpenCallModel> assigned_to_technician) {
		this.assigned_to_technician = assigned_to_technician;
	}

	public List<OpenCallModel> getLessThanADay() {
		return lessThanADay;
	}

	public void setLessThanADay(List<OpenCallModel> lessThanADay) {
		this.lessThanADay = lessThanADay;
	}

	public List<OpenCallModel> getMoreThanTwoDays() {
		return moreThanTwoDays;
	}

	public void setMoreThanTwoDays(List<OpenCallModel> moreThanTwoDays) {
		this.moreThanTwoDays = moreThanTwoDays;
	}

	public List<OpenCallModel> getNot_assigned() {
		return not_assigned;
	}

	public void setNot_assigned(List<OpenCallModel> not_assigned) {
		this.not_assigned = not_assigned;
	}

	public List<OpenCallModel> getOneToTwoDays() {
		return oneToTwoDays;
	}

	public void setOneToTwoDays(List<OpenCallModel> oneToTwoDays) {
		this.oneToTwoDays = oneToTwoDays;
	}

	public List<OpenCallModel> getTechnician_on_job() {
		return technician_on_job;
	}

	public void setTechnician_on_job(List<OpenCallModel> technician_on_job) {
		this.technician_on_job = technician_on_job;
	}
}
