/*
 * Carries a response envelope: a UserDetailList payload with a message string and an integer
 * message code, each reachable through a plain getter and setter.
 */
package com.welmevik.model.response;

public class BaseModel {

    private UserDetailList Data;
    private String Message;
    private int MessageCode;

    public UserDetailList getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(UserDetailList data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
