/*
 * Callback that receives the text of an incoming message.
 */
package com.welmevik.listner;

public interface SmsListener {
    public void messageReceived(String messageText);
}
