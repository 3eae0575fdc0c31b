/*
 * Holds one report response: an AssignedCallReportData payload, a message string and an Integer
 * code, each read and written through a plain getter and setter with no checks.
 */
package com.welmevik.model.response.report.assignedCallReport;

public class AssignedCallReport {

    private AssignedCallReportData Data;
    private String Message;
    /**
     * Integer rather than int, so a code that was never set reads back as null, not 0.
     */
    private Integer MessageCode;

    public AssignedCallReportData getData() {
        return Data;
    }

    public void setData(AssignedCallReportData data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Integer getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Integer messageCode) {
        MessageCode = messageCode;
    }

}
