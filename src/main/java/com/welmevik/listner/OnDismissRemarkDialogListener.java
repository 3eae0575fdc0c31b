/*
 * Dismissal callback that reports whether data was saved, along with the remark text.
 */
package com.welmevik.listner;

public interface OnDismissRemarkDialogListener {

    void onDismissClick(boolean isDataSaved, String remarkText);

}
