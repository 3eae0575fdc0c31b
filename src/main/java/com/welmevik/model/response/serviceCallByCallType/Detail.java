/*
 * Holds one service call's details, read from JSON through Gson annotations and passed between
 * Android components as a Parcelable. Gson fills the 25 string fields by key through the
 * no-argument constructor, or code builds an instance with the long constructor or the setters. To
 * cross a component boundary, writeToParcel flattens the fields into a Parcel in a fixed order,
 * and CREATOR rebuilds an instance by reading them back in that same order. No getter here
 * decrypts anything, so customer and engineer values come back exactly as they were stored.
 */
package com.welmevik.model.response.serviceCallByCallType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail implements Parcelable {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("doc")
    @Expose
    private String doc;
    @SerializedName("voc")
    @Expose
    private String voc;
    @SerializedName("apb")
    @Expose
    private String apb;
    @SerializedName("callStat")
    @Expose
    private String callStat;
    @SerializedName("amc")
    @Expose
    private String amc;
    @SerializedName("custLoc")
    @Expose
    private String custLoc;
    @SerializedName("serEngg")
    @Expose
    private String serEngg;
    @SerializedName("hmr")
    @Expose
    private String hmr;
    @SerializedName("esn")
    @Expose
    private String esn;
    /**
     * Returned unchanged by getCustMob; this class does not run the mobile number through
     * Cryptography_Android the way the report models do.
     */
    @SerializedName("custMob")
    @Expose
    private String custMob;
    @SerializedName("equipDesc")
    @Expose
    private String equipDesc;
    /**
     * Only the no-argument constructor, Gson, the Parcel constructor or setCallAgeing can fill
     * this field; the long constructor has no parameter for it.
     */
    @SerializedName("callAgeing")
    @Expose
    private String callAgeing;
    @SerializedName("createdBY")
    @Expose
    private String createdBY;
    @SerializedName("serOrderNO")
    @Expose
    private String serOrderNO;
    @SerializedName("createdON")
    @Expose
    private String createdON;
    @SerializedName("reqType")
    @Expose
    private String reqType;
    @SerializedName("custname")
    @Expose
    private String custname;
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
    @SerializedName("warrantyStat")
    @Expose
    private String warrantyStat;
    @SerializedName("serRequestNO")
    @Expose
    private String serRequestNO;

    /**
     *
     * @return
     * The address
     */
    public String getAddress() {
        return address;
    }

    /**
     *
     * @param address
     * The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     *
     * @return
     * The priority
     */
    public String getPriority() {
        return priority;
    }

    /**
     *
     * @param priority
     * The priority
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     *
     * @return
     * The doc
     */
    public String getDoc() {
        return doc;
    }

    /**
     *
     * @param doc
     * The doc
     */
    public void setDoc(String doc) {
        this.doc = doc;
    }

    /**
     *
     * @return
     * The voc
     */
    public String getVoc() {
        return voc;
    }

    /**
     *
     * @param voc
     * The voc
     */
    public void setVoc(String voc) {
        this.voc = voc;
    }

    /**
     *
     * @return
     * The apb
     */
    public String getApb() {
        return apb;
    }

    /**
     *
     * @param apb
     * The apb
     */
    public void setApb(String apb) {
        this.apb = apb;
    }

    /**
     *
     * @return
     * The callStat
     */
    public String getCallStat() {
        return callStat;
    }

    /**
     *
     * @param callStat
     * The callStat
     */
    public void setCallStat(String callStat) {
        this.callStat = callStat;
    }

    /**
     *
     * @return
     * The amc
     */
    public String getAmc() {
        return amc;
    }

    /**
     *
     * @param amc
     * The amc
     */
    public void setAmc(String amc) {
        this.amc = amc;
    }

    /**
     *
     * @return
     * The custLoc
     */
    public String getCustLoc() {
        return custLoc;
    }

    /**
     *
     * @param custLoc
     * The custLoc
     */
    public void setCustLoc(String custLoc) {
        this.custLoc = custLoc;
    }

    /**
     *
     * @return
     * The serEngg
     */
    public String getSerEngg() {
        return serEngg;
    }

    /**
     *
     * @param serEngg
     * The serEngg
     */
    public void setSerEngg(String serEngg) {
        this.serEngg = serEngg;
    }

    /**
     *
     * @return
     * The hmr
     */
    public String getHmr() {
        return hmr;
    }

    /**
     *
     * @param hmr
     * The hmr
     */
    public void setHmr(String hmr) {
        this.hmr = hmr;
    }

    /**
     *
     * @return
     * The esn
     */
    public String getEsn() {
        return esn;
    }

    /**
     *
     * @param esn
     * The esn
     */
    public void setEsn(String esn) {
        this.esn = esn;
    }

    /**
     *
     * @return
     * The custMob
     */
    public String getCustMob() {
        return custMob;
    }

    /**
     *
     * @param custMob
     * The custMob
     */
    public void setCustMob(String custMob) {
        this.custMob = custMob;
    }

    /**
     *
     * @return
     * The equipDesc
     */
    public String getEquipDesc() {
        return equipDesc;
    }

    /**
     *
     * @param equipDesc
     * The equipDesc
     */
    public void setEquipDesc(String equipDesc) {
        this.equipDesc = equipDesc;
    }

    /**
     *
     * @return
     * The callAgeing
     */
    public String getCallAgeing() {
        return callAgeing;
    }

    /**
     *
     * @param callAgeing
     * The callAgeing
     */
    public void setCallAgeing(String callAgeing) {
        this.callAgeing = callAgeing;
    }

    /**
     *
     * @return
     * The createdBY
     */
    public String getCreatedBY() {
        return createdBY;
    }

    /**
     *
     * @param createdBY
     * The createdBY
     */
    public void setCreatedBY(String createdBY) {
        this.createdBY = createdBY;
    }

    /**
     *
     * @return
     * The serOrderNO
     */
    public String getSerOrderNO() {
        return serOrderNO;
    }

    /**
     *
     * @param serOrderNO
     * The serOrderNO
     */
    public void setSerOrderNO(String serOrderNO) {
        this.serOrderNO = serOrderNO;
    }

    /**
     *
     * @return
     * The createdON
     */
    public String getCreatedON() {
        return createdON;
    }

    /**
     *
     * @param createdON
     * The createdON
     */
    public void setCreatedON(String createdON) {
        this.createdON = createdON;
    }

    /**
     *
     * @return
     * The reqType
     */
    public String getReqType() {
        return reqType;
    }

    /**
     *
     * @param reqType
     * The reqType
     */
    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    /**
     *
     * @return
     * The custname
     */
    public String getCustname() {
        return custname;
    }

    /**
     *
     * @param custname
     * The custname
     */
    public void setCustname(String custname) {
        this.custname = custname;
    }

    /**
     *
     * @return
     * The serialNO
     */
    public String getSerialNO() {
        return serialNO;
    }

    /**
     *
     * @param serialNO
     * The serialNO
     */
    public void setSerialNO(String serialNO) {
        this.serialNO = serialNO;
    }

    /**
     *
     * @return
     * The lastPM
     */
    public String getLastPM() {
        return lastPM;
    }

    /**
     *
     * @param lastPM
     * The lastPM
     */
    public void setLastPM(String lastPM) {
        this.lastPM = lastPM;
    }

    /**
     *
     * @return
     * The engType
     */
    public String getEngType() {
        return engType;
    }

    /**
     *
     * @param engType
     * The engType
     */
    public void setEngType(String engType) {
        this.engType = engType;
    }

    /**
     *
     * @return
     * The defType
     */
    public String getDefType() {
        return defType;
    }

    /**
     *
     * @param defType
     * The defType
     */
    public void setDefType(String defType) {
        this.defType = defType;
    }

    /**
     *
     * @return
     * The warrantyStat
     */
    public String getWarrantyStat() {
        return warrantyStat;
    }

    /**
     *
     * @param warrantyStat
     * The warrantyStat
     */
    public void setWarrantyStat(String warrantyStat) {
        this.warrantyStat = warrantyStat;
    }

    /**
     *
     * @return
     * The serRequestNO
     */
    public String getSerRequestNO() {
        return serRequestNO;
    }

    /**
     *
     * @param serRequestNO
     * The serRequestNO
     */
    public void setSerRequestNO(String serRequestNO) {
        this.serRequestNO = serRequestNO;
    }

    /**
     * Lets Gson create the instance and then set fields by reflection; every field starts as null
     * until a key fills it.
     */
    public Detail()
    {

    }

    /**
     * Returning 0 tells Android that the parcel content holds no file descriptors, which is true
     * here because only strings are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 fields as strings, in an order that differs from the declaration order, and
     * the Parcel constructor depends on that exact sequence. Inserting, dropping or swapping one
     * write without doing the same in the reader moves every later value into the wrong field, for
     * example custLoc would land in apb. Parcel.writeString accepts null, and readString gives
     * null back, so unset fields survive the trip. The flags argument is never consulted, so the
     * output is the same for any flag value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doc);
        dest.writeString(voc);
        dest.writeString(apb);
        dest.writeString(callStat);
        dest.writeString(custLoc);
        dest.writeString(serEngg);
        dest.writeString(hmr);
        dest.writeString(esn);
        dest.writeString(custMob);
        dest.writeString(equipDesc);
        dest.writeString(createdBY);
        dest.writeString(serOrderNO);
        dest.writeString(createdON);
        dest.writeString(reqType);
        dest.writeString(custname);
        dest.writeString(warrantyStat);
        dest.writeString(serRequestNO);
        dest.writeString(address);
        dest.writeString(priority);
        dest.writeString(amc);
        dest.writeString(callAgeing);
        dest.writeString(serialNO);
        dest.writeString(lastPM);
        dest.writeString(engType);
        dest.writeString(defType);

    }

    /**
     * Assigns 24 of the 25 fields from arguments that follow the declaration order without
     * callAgeing, which stays null until setCallAgeing is called. Each argument is stored as given
     * with no null or format check.
     */
    public Detail(String address, String priority, String doc, String voc, String apb, String callStat, String amc, String custLoc, String serEngg, String hmr, String esn, String custMob, String equipDesc, String createdBY, String serOrderNO, String createdON, String reqType, String custname, String serialNO, String lastPM, String engType, String defType, String warrantyStat, String serRequestNO) {
        this.address = address;
        this.priority = priority;
        this.doc = doc;
        this.voc = voc;
        this.apb = apb;
        this.callStat = callStat;
        this.amc = amc;
        this.custLoc = custLoc;
        this.serEngg = serEngg;
        this.hmr = hmr;
        this.esn = esn;
        this.custMob = custMob;
        this.equipDesc = equipDesc;
        this.createdBY = createdBY;
        this.serOrderNO = serOrderNO;
        this.createdON = createdON;
        this.reqType = reqType;
        this.custname = custname;
        this.serialNO = serialNO;
        this.lastPM = lastPM;
        this.engType = engType;
        this.defType = defType;
        this.warrantyStat = warrantyStat;
        this.serRequestNO = serRequestNO;
    }

    /**
     * Reads the 25 strings in writeToParcel's order, and a change to one list needs the same
     * change at the same position in the other. Every field is read back.
     */
    public Detail(Parcel s){

        doc = s.readString();
        voc = s.readString();
        apb = s.readString();
        callStat = s.readString();
        custLoc = s.readString();
        serEngg = s.readString();
        hmr = s.readString();
        esn = s.readString();
        custMob = s.readString();
        equipDesc = s.readString();
        createdBY = s.readString();
        serOrderNO = s.readString();
        createdON = s.readString();
        reqType = s.readString();
        custname = s.readString();
        warrantyStat = s.readString();
        serRequestNO = s.readString();
        address = s.readString();
        priority = s.readString();
        amc = s.readString();
        callAgeing = s.readString();
        serialNO = s.readString();
        lastPM = s.readString();
        engType = s.readString();
        defType = s.readString();

    }

    /**
     * Android finds this public static final field by its name, CREATOR, when it rebuilds a Detail
     * from a Parcel, so renaming it or making it non-static stops unparceling.
     */
    public static final Creator<Detail> CREATOR = new Creator<Detail>() {

        // Delegates to the Parcel constructor, which consumes exactly the 25 strings that
        // writeToParcel produced.
        public Detail createFromParcel(Parcel parcel) {
            return new Detail(parcel);
        }

        // Returns an array of the requested size whose slots are all null; Android fills it when
        // it unparcels arrays of Detail.
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };
}
