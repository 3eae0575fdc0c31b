/*
 * Holds one engineer's position for display: an int employee id, a name, and latitude and
 * longitude kept as strings. The name is read through Cryptography_Android.decryptMessage; the
 * coordinates come back exactly as they were set.
 */
package com.welmevik.model.response.report.assignedCallReport;

import com.welmevik.utils.Cryptography_Android;

public class LocateEngineerModel
{
    private int EMPId;
    private String EngineerName;
    /**
     * Lat and Lon are Strings, so a map or distance calculation must parse them and deal with
     * empty or malformed text itself.
     */
    private String Lat;
    private String Lon;

    public int getEMPId() {
        return EMPId;
    }

    public void setEMPId(int EMPId) {
        this.EMPId = EMPId;
    }

    /**
     * Decrypts the stored name on every call; setEngineerName keeps the value as it was received.
     */
    public String getEngineerName() {
        return Cryptography_Android.decryptMessage(EngineerName);
    }

    public void setEngineerName(String engineerName) {
        EngineerName = engineerName;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String lon) {
        Lon = lon;
    }
}
