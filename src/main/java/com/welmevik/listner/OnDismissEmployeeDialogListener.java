/*
 * Dismissal callback that carries a single employee id.
 */
package com.welmevik.listner;

public interface OnDismissEmployeeDialogListener {

    void onDismissClick(int employeeId);

}
