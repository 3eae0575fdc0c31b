package com.welmevik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.welmevik.listner.SmsListener;
import com.welmevik.utils.Logger;

/**
 * Passes the bodies of incoming SMS to a single static listener, but only when the sender address
 * contains "GREAVE".
 */
public class SmsReceiver extends BroadcastReceiver {
    /**
     * This is static, so a listener bound elsewhere reaches the receiver instances the system
     * creates for each broadcast. Each bind replaces the previous listener, and while it is null,
     * matching messages are dropped.
     */
    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Retrieve the sms message received
        Bundle extras = intent.getExtras();
        Object[] pdus = (Object[]) extras.get("pdus");

        // A broadcast can carry several PDUs. Each one is decoded and passed on separately, so one
        // broadcast may call the listener several times.
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String sender = smsMessage.getDisplayOriginatingAddress();
            //You must check here if the sender is your provider and not another one with same text.
            Logger.e("sms body", "" + sender);
            // The match is a case-sensitive substring test on the display address.
            if (sender.contains("GREAVE")) {
                String messageBody = smsMessage.getMessageBody();
                //Pass on the text to our listener.
                if (mListener != null) {
                    mListener.messageReceived(messageBody);
                }
            }
        }
    }

    /**
     * Bind the listener
     *
     * @param listener sms listener
     */
    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
