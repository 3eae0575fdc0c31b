/*
 * Dismissal callback that carries job, status, source and complaint ids plus an in-time string.
 */
package com.welmevik.listner;

public interface OnDismissEndJobDialogListener {

    void onDismissClick(int jobId, int status, int fromId, int complaintId, String inTime);

}
