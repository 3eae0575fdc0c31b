/*
 * Holds one row of a call-status report: a dealer id and name plus three counts (closed, open,
 * pending), each paired with its own int id. The counts and ids are plain ints that read 0 until
 * set. Only the dealer name passes through Cryptography_Android on the way out; every other getter
 * returns the stored value unchanged.
 */
package com.welmevik.model.response.report.assignedCallReport;

import com.welmevik.utils.Cryptography_Android;

public class CallStatusReportModel
{
    private int Closed;
    private int ClosedId;
    private int DLRId;
    private String DealerName;
    private int Open;
    private int OpenId;
    private int Pending;
    private int PendingId;

    public int getClosed() {
        return Closed;
    }

    public void setClosed(int closed) {
        Closed = closed;
    }

    public int getClosedId() {
        return ClosedId;
    }

    public void setClosedId(int closedId) {
        ClosedId = closedId;
    }

    public int getDLRId() {
        return DLRId;
    }

    public void setDLRId(int DLRId) {
        this.DLRId = DLRId;
    }

    /**
     * Decrypts on every call and caches nothing, so setDealerName(v) followed by getDealerName()
     * returns decryptMessage(v), not v.
     */
    public String getDealerName() {
        return Cryptography_Android.decryptMessage(DealerName);
    }

    /**
     * Stores the value exactly as received; decryption happens only when the name is read.
     */
    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public int getOpen() {
        return Open;
    }

    public void setOpen(int open) {
        Open = open;
    }

    public int getOpenId() {
        return OpenId;
    }

    public void setOpenId(int openId) {
        OpenId = openId;
    }

    public int getPending() {
        return Pending;
    }

    public void setPending(int pending) {
        Pending = pending;
    }

    public int getPendingId() {
        return PendingId;
    }

    public void setPendingId(int pendingId) {
        PendingId = pendingId;
    }

}
