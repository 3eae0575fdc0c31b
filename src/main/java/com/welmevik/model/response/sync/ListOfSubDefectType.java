/*
 * Defect subtype bean holding its own id and name plus a DefectTypeId, the same kind of value
 * SyncCheckListModel carries next to its DefectSubTypeId.
 */
package com.welmevik.model.response.sync;

public class ListOfSubDefectType {

	/**
	 * These fields are public, so other code can read or write them directly without going through
	 * the accessors below.
	 */
	public int DefectSubTypeId;
	public String DefectSubTypeName;
	public int DefectTypeId;	
	public int getDefectSubTypeId() {
		return DefectSubTypeId;
	}
	public String getDefectSubTypeName() {
		return DefectSubTypeName;
	}
	public int getDefectTypeId() {
		return DefectTypeId;
	}
	public void setDefectSubTypeId(int defectSubTypeId) {
		DefectSubTypeId = defectSubTypeId;
	}
	public void setDefectSubTypeName(String defectSubTypeName) {
		DefectSubTypeName = defectSubTypeName;
	}
	public void setDefectTypeId(int defectTypeId) {
		DefectTypeId = defectTypeId;
	}
	
}
