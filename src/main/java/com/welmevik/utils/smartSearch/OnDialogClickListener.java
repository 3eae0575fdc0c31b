/*
 * Callback that reports the dialog's tag, chosen label and source index.
 */
package com.welmevik.utils.smartSearch;

public interface OnDialogClickListener {
    void OnDialogClick(String from, String val, int index);
}
