/*
 * Plain bean pairing a status id with its name; SyncListModel keeps a list of these as
 * ServiceRequestStatusList.
 */
package com.welmevik.model.response.sync;

public class ListOfJobstatus {

	private int StatusId;
	private String StatusName;
	
	public int getStatusId() {
		return StatusId;
	}
	public String getStatusName() {
		return StatusName;
	}
	public void setStatusId(int statusId) {
		StatusId = statusId;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
}
