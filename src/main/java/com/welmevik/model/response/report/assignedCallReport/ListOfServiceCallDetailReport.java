/*
 * Holds one detail row of a service-call report as 21 string fields, each with its own getter and
 * setter. The setters store values as received. EMPLOYEENAME and MOBILENUM are the only fields
 * whose getters pass the stored text through Cryptography_Android.decryptMessage; the other
 * nineteen return it unchanged. Every field, including counts and dates, is kept as a String, so
 * any numeric or date handling falls to the caller.
 */
package com.welmevik.model.response.report.assignedCallReport;

import com.welmevik.utils.Cryptography_Android;

public class ListOfServiceCallDetailReport {

    /**
     * Field names keep the report's mixed casing (upper-case, capitalised and camel forms side by
     * side), and the accessor names copy them, so a rename has to change the field and both
     * accessors together.
     */
    private String VOICEOFCUST;
    private String REMARKS;
    private String Activity;
    private String Cause;
    private String Symptom;
    private String EMPLOYEENAME;
    private String CUSTNAME;
    private String REQNO;
    private String SERIALNO;
    private String KVAPERHP;
    private String MTTR;
    private String REQTYPE;
    private String DEFECTTYPE;
    private String ENGINETYPE;
    private String SERVICEORDERNO;
    private String HMR;
    private String MOBILENUM;
    private String DOC;
    private String CALLCREATEDATE;
    private String CALLSTATUS;
    /**
     * Kept as a String like the other fields, so a caller that sorts or compares by days open must
     * parse it first.
     */
    private String DaysOpen;



    /**
     * Returns the decrypted form of the stored value and recomputes it on each call, so a caller
     * reading this in a loop repeats the decryption every time.
     */
    public String getEMPLOYEENAME() {
        return Cryptography_Android.decryptMessage(EMPLOYEENAME);
    }

    /**
     * Stores the value as given; the getter expects it in the form that decryptMessage accepts.
     */
    public void setEMPLOYEENAME(String EMPLOYEENAME) {
        this.EMPLOYEENAME = EMPLOYEENAME;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

    public String getCause() {
        return Cause;
    }

    public void setCause(String cause) {
        Cause = cause;
    }

    public String getSymptom() {
        return Symptom;
    }

    public void setSymptom(String symptom) {
        Symptom = symptom;
    }

    public String getVOICEOFCUST() {
        return VOICEOFCUST;
    }

    public void setVOICEOFCUST(String VOICEOFCUST) {
        this.VOICEOFCUST = VOICEOFCUST;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    /**
     * Unlike EMPLOYEENAME and MOBILENUM, the customer name comes back exactly as it was stored.
     */
    public String getCUSTNAME() {
        return CUSTNAME;
    }

    public void setCUSTNAME(String CUSTNAME) {
        this.CUSTNAME = CUSTNAME;
    }

    public String getREQNO() {
        return REQNO;
    }

    public void setREQNO(String REQNO) {
        this.REQNO = REQNO;
    }

    public String getSERIALNO() {
        return SERIALNO;
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = SERIALNO;
    }

    public String getKVAPERHP() {
        return KVAPERHP;
    }

    public void setKVAPERHP(String KVAPERHP) {
        this.KVAPERHP = KVAPERHP;
    }

    public String getMTTR() {
        return MTTR;
    }

    public void setMTTR(String MTTR) {
        this.MTTR = MTTR;
    }

    public String getREQTYPE() {
        return REQTYPE;
    }

    public void setREQTYPE(String REQTYPE) {
        this.REQTYPE = REQTYPE;
    }

    public String getDEFECTTYPE() {
        return DEFECTTYPE;
    }

    public void setDEFECTTYPE(String DEFECTTYPE) {
        this.DEFECTTYPE = DEFECTTYPE;
    }

    public String getENGINETYPE() {
        return ENGINETYPE;
    }

    public void setENGINETYPE(String ENGINETYPE) {
        this.ENGINETYPE = ENGINETYPE;
    }

    public String getSERVICEORDERNO() {
        return SERVICEORDERNO;
    }

    public void setSERVICEORDERNO(String SERVICEORDERNO) {
        this.SERVICEORDERNO = SERVICEORDERNO;
    }

    public String getHMR() {
        return HMR;
    }

    public void setHMR(String HMR) {
        this.HMR = HMR;
    }

    /**
     * Same pattern as getEMPLOYEENAME: setMOBILENUM(v) followed by this call returns
     * decryptMessage(v), not v.
     */
    public String getMOBILENUM() {
        return Cryptography_Android.decryptMessage(MOBILENUM);
    }

    public void setMOBILENUM(String MOBILENUM) {
        this.MOBILENUM = MOBILENUM;
    }

    public String getDOC() {
        return DOC;
    }

    public void setDOC(String DOC) {
        this.DOC = DOC;
    }

    /**
     * Returned as the raw stored string; this class applies no date parsing or format check.
     */
    public String getCALLCREATEDATE() {
        return CALLCREATEDATE;
    }

    public void setCALLCREATEDATE(String CALLCREATEDATE) {
        this.CALLCREATEDATE = CALLCREATEDATE;
    }

    public String getCALLSTATUS() {
        return CALLSTATUS;
    }

    public void setCALLSTATUS(String CALLSTATUS) {
        this.CALLSTATUS = CALLSTATUS;
    }

    public String getDaysOpen() {
        return DaysOpen;
    }

    public void setDaysOpen(String daysOpen) {
        DaysOpen = daysOpen;
    }
}
