/*
 * Passes a tag and a message straight to Logger.d as a debug log line.
 */
package com.welmevik.utils;

public class DebugLog {

    public static void showLogCat(String tag, String message) {
        Logger.d(tag, message);
    }
}
