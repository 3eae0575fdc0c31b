/*
 * Holds per-status counts of service requests as strings read from the JSON keys NEW, PENDING,
 * CLOSED and TEMPOARY CLOSED. Each getter turns a null, empty or "null" value into "0" and stores
 * that back in its field, so the field itself holds "0" after the first read.
 */
package com.welmevik.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceInfo {

    @Expose
    @SerializedName("NEW")
    private String nEW;

    @Expose
    @SerializedName("PENDING")
    private String pENDING;

    @Expose
    @SerializedName("CLOSED")
    private String pERMANENTLY_CLOSED;

    @Expose
    @SerializedName("TEMPOARY CLOSED")
    private String tEMPORARY_CLOSED;

    public ServiceInfo() {
    }

    public String getNEW() {
        // The check ignores case: a value of "NULL" or "Null" also becomes "0", while "5" is
        // returned unchanged.
        if(nEW==null ||nEW.isEmpty() || nEW.equalsIgnoreCase("null")){
            nEW="0";
        }
        return nEW;
    }

    public String getPENDING() {
        if (pENDING==null ||pENDING.isEmpty() || pENDING.equalsIgnoreCase("null")){
            pENDING="0";
        }
        return pENDING;
    }

    public String getpERMANENTLY_CLOSED() {
        if (pERMANENTLY_CLOSED==null ||pERMANENTLY_CLOSED.isEmpty() || pERMANENTLY_CLOSED.equalsIgnoreCase("null"))
        {
            pERMANENTLY_CLOSED="0";
        }
        return pERMANENTLY_CLOSED;
    }

    public String gettEMPORARY_CLOSED() {
        if (tEMPORARY_CLOSED==null ||tEMPORARY_CLOSED.isEmpty() || tEMPORARY_CLOSED.equalsIgnoreCase("null"))
        {
            tEMPORARY_CLOSED="0";
        }
        return tEMPORARY_CLOSED;
    }

    public void setNEW(String nEW) {
        this.nEW = nEW;
    }

    public void setPENDING(String pENDING) {
        this.pENDING = pENDING;
    }

    public void setpERMANENTLY_CLOSED(String pERMANENTLY_CLOSED) {
        this.pERMANENTLY_CLOSED = pERMANENTLY_CLOSED;
    }

    public void settEMPORARY_CLOSED(String tEMPORARY_CLOSED) {
        this.tEMPORARY_CLOSED = tEMPORARY_CLOSED;
    }

    /**
     * Sets only the new and pending counts. The two closed counts stay null until their getters
     * replace them with "0".
     */
    public ServiceInfo(String nEW, String pENDING) {
        this.nEW = nEW;
        this.pENDING = pENDING;
    }
}
