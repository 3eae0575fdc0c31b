/*
 * Callback that reports a button click together with a position index.
 */
package com.welmevik.interfaces;

public interface OnButtonClicked {
    void onButtonCLick(int postion);
}
