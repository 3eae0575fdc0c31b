/*
 * Holds two job lists, new and pending, as plain fields; getters return the stored list itself,
 * setters replace it, and both are null until set.
 */
package com.welmevik.model.response.jobDetails;

import java.util.ArrayList;

public class Data {
	private ArrayList<JobDetail> NewJobs;
	private ArrayList<JobDetail> PendingJobs;
	public ArrayList<JobDetail> getNewJob() {
		return NewJobs;
	}
	public ArrayList<JobDetail> getPendingJobs() {
		return PendingJobs;
	}
	public void setNewJob(ArrayList<JobDetail> newJobs) {
		NewJobs = newJobs;
	}
	public void setPendingJobs(ArrayList<JobDetail> pendingJobs) {
		PendingJobs = pendingJobs;
	}

}
