/*
 * Same shape as ListOfJobstatus, a status id and a name; SyncListModel keeps these as
 * PendingStatusList.
 */
package com.welmevik.model.response.sync;

public class ListOfReason {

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
