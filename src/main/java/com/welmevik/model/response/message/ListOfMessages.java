/*
 * Wraps the message list; the accessors are named getListOfMessage and setListOfMessage but read
 * and write the Messages field, which is null until set.
 */
package com.welmevik.model.response.message;

import java.util.ArrayList;

public class ListOfMessages {

	private ArrayList<ListOfMessage> Messages = null;

	public ArrayList<ListOfMessage> getListOfMessage() {
		return Messages;
	}

	public void setListOfMessage(ArrayList<ListOfMessage> messages) {
		Messages = messages;
	}
}
