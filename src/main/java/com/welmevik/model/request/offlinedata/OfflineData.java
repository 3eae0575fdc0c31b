/*
 * Holds one request record: a request number, an integer service call id and status id, a start
 * time, remarks and a free-form data string. It has plain accessors and does no validation.
 */
package com.welmevik.model.request.offlinedata;

public class OfflineData {

    private String data;
    private String remarks;
    private String requestNo;
    /**
     * The int fields are 0 when never set, so a 0 can't be told apart from a missing value; the
     * String fields stay null instead.
     */
    private int serviceCallid;
    /**
     * Kept as a String; no date format is parsed or enforced here.
     */
    private String startedTime;
    private int statusId;


    public String getData() {
        return data;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public int getServiceCallid() {
        return serviceCallid;
    }

    public String getStartedTime() {
        return startedTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public void setServiceCallid(int serviceCallid) {
        this.serviceCallid = serviceCallid;
    }

    public void setStartedTime(String startedTime) {
        this.startedTime = startedTime;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
