/*
 * Field type entry pairing TypeId with TypeName; SyncFieldsModel.FieldTypeId holds an int of the
 * same kind.
 */
package com.welmevik.model.response.sync;

public class SyncFieldTypeModel {

	private int TypeId;
	private String TypeName;	
	public int getTypeId() {
		return TypeId;
	}
	public String getTypeName() {
		return TypeName;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	
}
