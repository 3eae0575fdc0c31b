/*
 * Envelope of the checklist sync response: a Message text, an int MessageCode and the Data
 * payload. No meaning is attached to the code or message here.
 */
package com.welmevik.model.response.sync;

public class SyncChecklistMainModel {

	private String Message;
	private int MessageCode;
	private SyncCheckListArray Data;
	
	public String getMessage() {
		return Message;
	}
	public int getMessageCode() {
		return MessageCode;
	}
	public SyncCheckListArray getData() {
		return Data;
	}
	public void setData(SyncCheckListArray data) {
		Data = data;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setMessageCode(int messageCode) {
		MessageCode = messageCode;
	}
	
}
