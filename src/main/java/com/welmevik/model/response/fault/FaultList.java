/*
 * Plain holder for one fault row with four text values and no JSON annotations.
 */
package com.welmevik.model.response.fault;

public class FaultList {
    /**
     * The fields are public, so direct writes and the setters change the same state. The getters
     * add no defaults and return null until a value is set.
     */
    public String description;
    public String dateTime;
    public String faultType;
    public String servity;

    public String getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFaultType() {
        return faultType;
    }

    public String getServity() {
        return servity;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public void setServity(String servity) {
        this.servity = servity;
    }
}
