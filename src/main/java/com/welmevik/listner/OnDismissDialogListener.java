/*
 * Dismissal callback that carries a sync flag plus source, position, tag and key values.
 */
package com.welmevik.listner;

public interface OnDismissDialogListener {

    void onDismissClick(boolean isSync, String from, int position, String tag, String key, String subTag);

}
