/*
 * Envelope of the master-data sync response, pairing Message and MessageCode with a SyncListModel
 * payload; same shape as SyncChecklistMainModel with a different Data type.
 */
package com.welmevik.model.response.sync;

public class SyncMainModel {

	private String Message;
	private int MessageCode;
	private SyncListModel Data;
	
	public SyncListModel getData() {
		return Data;
	}
	
	public String getMessage() {
		return Message;
	}
	
	public int getMessageCode() {
		return MessageCode;
	}
	
	public void setData(SyncListModel data) {
		Data = data;
	}
	
	public void setMessage(String message) {
		Message = message;
	}
	
	public void setMessageCode(int messageCode) {
		MessageCode = messageCode;
	}
}
