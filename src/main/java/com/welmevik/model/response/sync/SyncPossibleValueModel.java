/*
 * Serializable selectable value of a checklist field, with a ValueId, a ValueName and an int
 * selection flag.
 */
package com.welmevik.model.response.sync;

import java.io.Serializable;

public class SyncPossibleValueModel implements Serializable {

	private int ValueId;
	private String ValueName;
	/**
	 * An int rather than a boolean, so any number can be stored; only the starting value 0 is set
	 * in this class.
	 */
	private int isSelected = 0;
	
	public int getIsSelected() {
		return isSelected;
	}
	public int getValueId() {
		return ValueId;
	}
	public String getValueName() {
		return ValueName;
	}
	public void setIsSelected(int isSelected) {
		this.isSelected = isSelected;
	}
	public void setValueId(int valueId) {
		ValueId = valueId;
	}
	public void setValueName(String valueName) {
		ValueName = valueName;
	}
	
	/**
	 * Lets the object itself be displayed by anything that renders items through toString; returns
	 * null when no ValueName was set.
	 */
	@Override
	public String toString() {
		return ValueName;
	}
}
