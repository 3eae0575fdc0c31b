/*
 * Data part of the checklist sync response, holding the checklists and the list of field types
 * that SyncChecklistMainModel returns from getData.
 */
package com.welmevik.model.response.sync;

import java.util.ArrayList;

public class SyncCheckListArray {

	/**
	 * Both lists start null and stay null until set, so callers must null-check them before
	 * iterating.
	 */
	private ArrayList<SyncCheckListModel> Checklists = null;
	private ArrayList<SyncFieldTypeModel> FieldTypes = null;
	
	public ArrayList<SyncCheckListModel> getChecklists() {
		return Checklists;
	}
	public ArrayList<SyncFieldTypeModel> getFieldTypes() {
		return FieldTypes;
	}
	public void setChecklists(ArrayList<SyncCheckListModel> checklists) {
		Checklists = checklists;
	}
	public void setFieldTypes(ArrayList<SyncFieldTypeModel> fieldTypes) {
		FieldTypes = fieldTypes;
	}
	
}
