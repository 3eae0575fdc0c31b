/*
 * Payload of the master-data sync, holding four lookup lists: job statuses, pending reasons,
 * defect types and defect subtypes. Each list starts null and changes only through its setter, so
 * a consumer must null-check each getter's result. Subtypes carry a DefectTypeId that can be
 * matched against the ids in DefectTypeList, but no matching happens in this class.
 */
package com.welmevik.model.response.sync;

import java.util.ArrayList;

public class SyncListModel {

	private ArrayList<ListOfJobstatus> ServiceRequestStatusList = null;
	/**
	 * Holds ListOfReason items rather than ListOfJobstatus, although both types have the same
	 * StatusId and StatusName shape.
	 */
	private ArrayList<ListOfReason> PendingStatusList = null;
	private ArrayList<ListOfDefectType> DefectTypeList = null;
	private ArrayList<ListOfSubDefectType> DefectSubTypeList = null;
	
	
	public ArrayList<ListOfSubDefectType> getDefectSubTypeList() {
		return DefectSubTypeList;
	}
	public ArrayList<ListOfDefectType> getDefectTypeList() {
		return DefectTypeList;
	}
	public ArrayList<ListOfReason> getPendingStatusList() {
		return PendingStatusList;
	}
	public ArrayList<ListOfJobstatus> getServiceRequestStatusList() {
		return ServiceRequestStatusList;
	}
	public void setDefectSubTypeList(
			ArrayList<ListOfSubDefectType> defectSubTypeList) {
		DefectSubTypeList = defectSubTypeList;
	}
	public void setDefectTypeList(ArrayList<ListOfDefectType> defectTypeList) {
		DefectTypeList = defectTypeList;
	}
	public void setPendingStatusList(ArrayList<ListOfReason> pendingStatusList) {
		PendingStatusList = pendingStatusList;
	}
	public void setServiceRequestStatusList(
			ArrayList<ListOfJobstatus> serviceRequestStatusList) {
		ServiceRequestStatusList = serviceRequestStatusList;
	}
	
}
