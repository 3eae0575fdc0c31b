/*
 * One checklist, identified by Id and tagged with a DefectTypeId and DefectSubTypeId pair, that
 * owns an ordered list of sections. It is the root of the tree checklist, SyncSectionModel,
 * SyncFieldsModel, SyncPossibleValueModel. Unlike the section, field and value classes below it,
 * it is not Serializable.
 */
package com.welmevik.model.response.sync;

import java.util.ArrayList;

public class SyncCheckListModel {

	private String ChecklistName;
	private int DefectSubTypeId;
	private int DefectTypeId;
	private int Id;	
	/**
	 * Null until set; getSections returns this same list object, so changes made through it show
	 * up in this checklist.
	 */
	private ArrayList<SyncSectionModel> Sections;
	public String getChecklistName() {
		return ChecklistName;
	}
	public int getDefectSubTypeId() {
		return DefectSubTypeId;
	}
	public int getDefectTypeId() {
		return DefectTypeId;
	}
	public int getId() {
		return Id;
	}
	public ArrayList<SyncSectionModel> getSections() {
		return Sections;
	}
	public void setChecklistName(String checklistName) {
		ChecklistName = checklistName;
	}
	public void setDefectSubTypeId(int defectSubTypeId) {
		DefectSubTypeId = defectSubTypeId;
	}
	public void setDefectTypeId(int defectTypeId) {
		DefectTypeId = defectTypeId;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setSections(ArrayList<SyncSectionModel> sections) {
		Sections = sections;
	}

	
}
