/*
 * Serializable checklist field with id, name and type id, an optional list of selectable values,
 * and a mutable inputValue. Unlike the other members, inputValue is initialised to a non-null
 * value.
 */
package com.welmevik.model.response.sync;

import java.io.Serializable;
import java.util.ArrayList;

public class SyncFieldsModel implements Serializable {

	private int FieldId;
	private String FieldName;
	/**
	 * Starts as an empty string rather than null, so a new field reads as blank; setInputValue can
	 * still store null.
	 */
	private String inputValue = "";
	/**
	 * Reads 0 when never set.
	 */
	private int FieldTypeId = 0;
	/**
	 * Null unless set, so a field without choices returns null from getPossibleValues, not an
	 * empty list.
	 */
	private ArrayList<SyncPossibleValueModel> PossibleValues = null;
	public int getFieldId() {
		return FieldId;
	}
	public String getFieldName() {
		return FieldName;
	}
	public int getFieldTypeId() {
		return FieldTypeId;
	}
	public String getInputValue() {
		return inputValue;
	}
	public ArrayList<SyncPossibleValueModel> getPossibleValues() {
		return PossibleValues;
	}
	public void setFieldId(int fieldId) {
		FieldId = fieldId;
	}
	public void setFieldName(String fieldName) {
		FieldName = fieldName;
	}
	public void setFieldTypeId(int fieldTypeId) {
		FieldTypeId = fieldTypeId;
	}
	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}
	public void setPossibleValues(
			ArrayList<SyncPossibleValueModel> possibleValues) {
		PossibleValues = possibleValues;
	}	
}
