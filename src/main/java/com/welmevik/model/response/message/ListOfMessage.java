/*
 * One message entry with an id, a title, a description, an attachment reference and its type.
 */
package com.welmevik.model.response.message;

public class ListOfMessage {

	/**
	 * Attachment, Description and Title start as empty strings, so their getters never return null
	 * until a setter passes null. AttachmentType has no initializer and starts null, and MessageId
	 * starts at 0.
	 */
	private String Attachment = "";
	private String AttachmentType;
	private String Description = "";
	private int MessageId;
	private String Title = "";

	public String getAttachment() {
		return Attachment;
	}

	public String getAttachmentType() {
		return AttachmentType;
	}

	public String getDescription() {
		return Description;
	}

	public int getMessageId() {
		return MessageId;
	}

	public String getTitle() {
		return Title;
	}

	public void setAttachment(String attachment) {
		Attachment = attachment;
	}

	public void setAttachmentType(String attachmentType) {
		AttachmentType = attachmentType;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setMessageId(int messageId) {
		MessageId = messageId;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
