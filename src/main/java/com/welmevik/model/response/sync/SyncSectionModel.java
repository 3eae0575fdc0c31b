/*
 * Numbered, named checklist section holding its ordered SyncFieldsModel list. It is Serializable
 * along with its fields and their possible values, so a whole section with its entered values can
 * be serialized together.
 */
package com.welmevik.model.response.sync;

import java.io.Serializable;
import java.util.ArrayList;

public class SyncSectionModel implements Serializable{

	/**
	 * Null until set; getFields returns this same list, so changes to a field's input value are
	 * kept in this section.
	 */
	private ArrayList<SyncFieldsModel> Fields;
	private int SectionId;
	private String SectionName;
	
	public ArrayList<SyncFieldsModel> getFields() {
		return Fields;
	}
	public int getSectionId() {
		return SectionId;
	}
	public String getSectionName() {
		return SectionName;
	}
	public void setFields(ArrayList<SyncFieldsModel> fields) {
		Fields = fields;
	}
	public void setSectionId(int sectionId) {
		SectionId = sectionId;
	}
	public void setSectionName(String sectionName) {
		SectionName = sectionName;
	}
	
}
