/*
 * Plain bean pairing a defect type id with its name; SyncListModel keeps a list of these as
 * DefectTypeList.
 */
package com.welmevik.model.response.sync;

public class ListOfDefectType {

	private int DefectTypeId;
	private String DefectTypeName;
	
	public int getDefectTypeId() {
		return DefectTypeId;
	}
	public String getDefectTypeName() {
		return DefectTypeName;
	}
	public void setDefectTypeId(int defectTypeId) {
		DefectTypeId = defectTypeId;
	}
	public void setDefectTypeName(String defectTypeName) {
		DefectTypeName = defectTypeName;
	}
	
}
