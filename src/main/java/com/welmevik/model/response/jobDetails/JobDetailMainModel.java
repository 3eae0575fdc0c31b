/*
 * Top-level job details reply that wraps the Data object holding new and pending job lists,
 * together with a text Message and an integer MessageCode; these are null or 0 until set.
 */
package com.welmevik.model.response.jobDetails;

public class JobDetailMainModel{

	private Data Data;
	private String Message;
	private int MessageCode;
	
	public Data getData() {
		return Data;
	}
	public String getMessage() {
		return Message;
	}
	public int getMessageCode() {
		return MessageCode;
	}
	public void setData(Data data) {
		Data = data;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setMessageCode(int messageCode) {
		MessageCode = messageCode;
	}	
}
