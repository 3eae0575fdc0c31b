/*
 * Plain Gson bean for one service request record: each String field is bound to the JSON key named
 * in its SerializedName annotation, and getters and setters read and replace those fields with no
 * checks or conversions. Values that look like dates or numbers stay as raw text, so any parsing
 * or formatting happens in the code that reads them. Instances come either from Gson through the
 * no-argument constructor or from the long positional constructor.
 */
package com.welmevik.model.response.jobDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @description It carries the job detail information.
 */
public class ServiceDetail {

    /**
     * Each key here equals its field name, but Gson uses the annotation string, so a field may be
     * renamed only if its SerializedName value is kept unchanged.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * serRequestNO and serOrderNO are separate keys; neither is derived from or checked against
     * the other here.
     */
    @SerializedName("serRequestNO")
    @Expose
    private String serRequestNO;
    @SerializedName("warrantyStat")
    @Expose
    private String warrantyStat;
    @SerializedName("pendingReason")
    @Expose
    private String pendingReason;
    @SerializedName("serEngg")
    @Expose
    private String serEngg;
    @SerializedName("serOrderNO")
    @Expose
    private String serOrderNO;
    @SerializedName("esn")
    @Expose
    private String esn;
    @SerializedName("equipDesc")
    @Expose
    private String equipDesc;
    /**
     * Like every field this is a String even when the server sends digits, so equals or compareTo
     * work on text, where "900" sorts after "1000".
     */
    @SerializedName("hmr")
    @Expose
    private String hmr;
    @SerializedName("apb")
    @Expose
    private String apb;
    @SerializedName("voc")
    @Expose
    private String voc;
    @SerializedName("custname")
    @Expose
    private String custname;
    /**
     * Held as a String, so leading zeros or a plus sign in the value are kept exactly as sent.
     */
    @SerializedName("custMob")
    @Expose
    private String custMob;
    @SerializedName("custLoc")
    @Expose
    private String custLoc;
    @SerializedName("doc")
    @Expose
    private String doc;
    /**
     * Nothing in this class compares or maps this value; any codes it carries are interpreted by
     * the code that reads it.
     */
    @SerializedName("callStat")
    @Expose
    private String callStat;
    @SerializedName("createdON")
    @Expose
    private String createdON;
    @SerializedName("createdBY")
    @Expose
    private String createdBY;
    @SerializedName("reqType")
    @Expose
    private String reqType;
    @SerializedName("amc")
    @Expose
    private String amc;
    @SerializedName("serialNO")
    @Expose
    private String serialNO;
    @SerializedName("lastPM")
    @Expose
    private String lastPM;
    @SerializedName("engType")
    @Expose
    private String engType;
    @SerializedName("defType")
    @Expose
    private String defType;
    @SerializedName("kva")
    @Expose
    private String kva;
    @SerializedName("lastPMDt")
    @Expose
    private String lastPMDt;
    /**
     * This field, activity, symptom and callClosureDate are not parameters of the long
     * constructor, so an object built that way has them null until Gson or their setters fill
     * them.
     */
    @SerializedName("cause")
    @Expose
    private String cause;
    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("symptom")
    @Expose
    private String symptom;
    @SerializedName("callClosureDate")
    @Expose
    private String callClosureDate;

    /**
     * Gives Gson a no-argument constructor to call before it assigns fields from JSON; every field
     * starts null, and a key missing from the JSON leaves its field null.
     */
    public ServiceDetail() {
    }

    /**
     * Getters hand back the stored String, which is null when the key was absent or never set, so
     * callers showing these values need their own null handling.
     */
    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return address;
    }

    public String getAmc() {
        return amc;
    }

    public String getApb() {
        return apb;
    }

    public String getCallClosureDate() {
        return callClosureDate;
    }

    public String getCallStat() {
        return callStat;
    }

    public String getCause() {
        return cause;
    }

    public String getCreatedBY() {
        return createdBY;
    }

    public String getCreatedON() {
        return createdON;
    }

    public String getCustLoc() {
        return custLoc;
    }

    public String getCustMob() {
        return custMob;
    }

    public String getCustname() {
        return custname;
    }

    public String getDefType() {
        return defType;
    }

    public String getDoc() {
        return doc;
    }

    public String getEngType() {
        return engType;
    }

    public String getEquipDesc() {
        return equipDesc;
    }

    public String getEsn() {
        return esn;
    }

    public String getHmr() {
        return hmr;
    }

    public String getKva() {
        return kva;
    }

    public String getLastPM() {
        return lastPM;
    }

    public String getLastPMDt() {
        return lastPMDt;
    }

    public String getPendingReason() {
        return pendingReason;
    }

    public String getPriority() {
        return priority;
    }

    public String getReqType() {
        return reqType;
    }

    public String getSerEngg() {
        return serEngg;
    }

    public String getSerOrderNO() {
        return serOrderNO;
    }

    public String getSerRequestNO() {
        return serRequestNO;
    }

    public String getSerialNO() {
        return serialNO;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getVoc() {
        return voc;
    }

    public String getWarrantyStat() {
        return warrantyStat;
    }

    /**
     * Setters overwrite without validation; null and empty strings are stored as given.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmc(String amc) {
        this.amc = amc;
    }

    public void setApb(String apb) {
        this.apb = apb;
    }

    public void setCallClosureDate(String callClosureDate) {
        this.callClosureDate = callClosureDate;
    }

    public void setCallStat(String callStat) {
        this.callStat = callStat;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCreatedBY(String createdBY) {
        this.createdBY = createdBY;
    }

    public void setCreatedON(String createdON) {
        this.createdON = createdON;
    }

    public void setCustLoc(String custLoc) {
        this.custLoc = custLoc;
    }

    public void setCustMob(String custMob) {
        this.custMob = custMob;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public void setDefType(String defType) {
        this.defType = defType;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setEngType(String engType) {
        this.engType = engType;
    }

    public void setEquipDesc(String equipDesc) {
        this.equipDesc = equipDesc;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setHmr(String hmr) {
        this.hmr = hmr;
    }

    public void setKva(String kva) {
        this.kva = kva;
    }

    public void setLastPM(String lastPM) {
        this.lastPM = lastPM;
    }

    public void setLastPMDt(String lastPMDt) {
        this.lastPMDt = lastPMDt;
    }

    public void setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setSerEngg(String serEngg) {
        this.serEngg = serEngg;
    }

    public void setSerOrderNO(String serOrderNO) {
        this.serOrderNO = serOrderNO;
    }

    public void setSerRequestNO(String serRequestNO) {
        this.serRequestNO = serRequestNO;
    }

    public void setSerialNO(String serialNO) {
        this.serialNO = serialNO;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    public void setWarrantyStat(String warrantyStat) {
        this.warrantyStat = warrantyStat;
    }

    /**
     * Takes 27 Strings by position in the declared order from address to lastPMDt, which differs
     * from the alphabetical order of the getters. Because every parameter has the same type,
     * swapped arguments still compile and land in the wrong fields, e.g. passing serOrderNO second
     * would store it as priority.
     */
    public ServiceDetail(String address, String priority, String serRequestNO, String warrantyStat, String pendingReason, String serEngg, String serOrderNO, String esn, String equipDesc, String hmr, String apb, String voc, String custname, String custMob, String custLoc, String doc, String callStat, String createdON, String createdBY, String reqType, String amc, String serialNO, String lastPM, String engType, String defType, String kva, String lastPMDt) {
        this.address = address;
        this.priority = priority;
        this.serRequestNO = serRequestNO;
        this.warrantyStat = warrantyStat;
        this.pendingReason = pendingReason;
        this.serEngg = serEngg;
        this.serOrderNO = serOrderNO;
        this.esn = esn;
        this.equipDesc = equipDesc;
        this.hmr = hmr;
        this.apb = apb;
        this.voc = voc;
        this.custname = custname;
        this.custMob = custMob;
        this.custLoc = custLoc;
        this.doc = doc;
        this.callStat = callStat;
        this.createdON = createdON;
        this.createdBY = createdBY;
        this.reqType = reqType;
        this.amc = amc;
        this.serialNO = serialNO;
        this.lastPM = lastPM;
        this.engType = engType;
        this.defType = defType;
        this.kva = kva;
        // No copying or trimming is done on the way in; each argument reference is stored
        // unchanged.
        this.lastPMDt = lastPMDt;
    }
}
