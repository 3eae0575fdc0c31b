/*
 * Message board reply in which Data holds the ListOfMessages wrapper, alongside Message,
 * MessageCode and a top-level AttachmentType separate from each entry's own. Reaching an entry
 * takes getData().getListOfMessage(), and either step may return null.
 */
package com.welmevik.model.response.message;

public class MyMessageBoardMain {

	private String AttachmentType;

	private ListOfMessages Data;

	private String Message;

	private int MessageCode;

	public String getAttachmentType() {
		return AttachmentType;
	}

	public ListOfMessages getData() {
		return Data;
	}

	public String getMessage() {
		return Message;
	}

	public int getMessageCode() {
		return MessageCode;
	}

	public void setAttachmentType(String attachmentType) {
		AttachmentType = attachmentType;
	}

	public void setData(ListOfMessages messages) {
		Data = messages;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setMessageCode(int messageCode) {
		MessageCode = messageCode;
	}
}
