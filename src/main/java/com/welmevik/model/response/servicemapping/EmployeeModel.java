/*
 * Serializable pair of an employee id and a name, where the name is stored as given and passed
 * through Cryptography_Android.decryptMessage each time it is read.
 */
package com.welmevik.model.response.servicemapping;

import com.welmevik.utils.Cryptography_Android;

import java.io.Serializable;

public class EmployeeModel implements Serializable{

	private int EmployeeId;
	private String EmployeeName;
	
	public int getEmployeeId() {
		return EmployeeId;
	}
	public String getEmployeeName() {
		return Cryptography_Android.decryptMessage(EmployeeName);
	}
	public void setEmployeeId(int employeeId) {
		EmployeeId = employeeId;
	}
	public void setEmployeeName(String employeeName) {
		EmployeeName = employeeName;
	}
	/**
	 * Returns the same processed name as getEmployeeName, so any code that shows this object
	 * through toString sees that form rather than the stored one.
	 */
	@Override
	public String toString() {
		return Cryptography_Android.decryptMessage(EmployeeName);
	}

	
}
