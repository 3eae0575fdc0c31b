/*
 * Wraps the list of ListOfServiceCallReport rows that makes up a report payload.
 */
package com.welmevik.model.response.report.assignedCallReport;

import java.util.ArrayList;

public class AssignedCallReportData
{
    /**
     * Starts as an empty list, so getReport returns a usable list until setReport is given null.
     */
    private ArrayList<ListOfServiceCallReport> Report = new ArrayList<>();

    public ArrayList<ListOfServiceCallReport> getReport() {
        return Report;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here.
     */
    public void setReport(ArrayList<ListOfServiceCallReport> report) {
        Report = report;
    }
}
