/*
 * Holds one service request as received in JSON and carries it between Android components as a
 * Parcel. The 25 string fields marked @Expose take their values from the JSON keys named in
 * @SerializedName. The @Exclude fields hold device-side state such as ageing and the upload and
 * offline flags. The Parcel constructor and writeToParcel must walk the same 30 values in the same
 * order, and CREATOR ties them together for the platform. equals and hashCode read only
 * serRequestNO, so two objects with the same request number match in sets and maps even when their
 * other fields differ.
 */
package com.welmevik.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.utils.Exclude;

import java.util.Date;
import java.util.Objects;

public class ServiceDetail implements Parcelable, Comparable<ServiceDetail> {


    /**
     * All JSON-mapped values, including createdON, are kept as raw strings. Nothing in this class
     * parses or checks them, and any of them may be null when its key is absent from the JSON.
     */
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("priority")
    private String priority;

    @Expose
    @SerializedName("warrantyStat")
    private String warrantyStat;

    @Expose
    @SerializedName("serRequestNO")
    private String serRequestNO;

    @Expose
    @SerializedName("serEngg")
    private String serEngg;

    @Expose
    @SerializedName("serOrderNO")
    private String serOrderNO;

    @Expose
    @SerializedName("esn")
    private String esn;

    @Expose
    @SerializedName("equipDesc")
    private String equipDesc;

    @Expose
    @SerializedName("hmr")
    private String hmr;

    @Expose
    @SerializedName("apb")
    private String apb;

    @Expose
    @SerializedName("voc")
    private String voc;

    @Expose
    @SerializedName("custname")
    private String custname;

    @Expose
    @SerializedName("custMob")
    private String custMob;

    @Expose
    @SerializedName("custLoc")
    private String custLoc;

    @Expose
    @SerializedName("doc")
    private String doc;

    @Expose
    @SerializedName("callStat")
    private String callStat;

    @Expose
    @SerializedName("createdON")
    private String createdON;

    @Expose
    @SerializedName("createdBY")
    private String createdBY;

    @Expose
    @SerializedName("reqType")
    private String reqType;

    @Expose
    @SerializedName("amc")
    private String amc;

    @Expose
    @SerializedName("serialNO")
    private String serialNO;

    @Expose
    @SerializedName("lastPM")
    private String lastPM;

    @Expose
    @SerializedName("engType")
    private String engType;

    @Expose
    @SerializedName("defType")
    private String defType;

    @Expose
    @SerializedName("defCategory")
    private String defCategory;


    @Exclude
    private Date createdOnDate;

    @Exclude
    private String ageing;

    /**
     * These three flags default to false and travel through the Parcel as single bytes, 1 for true
     * and 0 for false.
     */
    @Exclude
    private boolean offlineSaved;

    @Exclude
    private boolean isUploaded;

    @Exclude
    private boolean activeStatus;

    @Exclude
    private String callStatus;

    @Exclude
    private String endJobType;

    /**
     * Reads values in exactly the order writeToParcel writes them: the 25 JSON strings from
     * address to defCategory, then ageing, the three flag bytes, and finally callStatus and
     * endJobType. Adding, removing or reordering a value on one side only shifts every later value
     * into the wrong field.
     */
    public ServiceDetail(Parcel in) {
        address = in.readString();
        priority = in.readString();
        warrantyStat = in.readString();
        serRequestNO = in.readString();
        serEngg = in.readString();
        serOrderNO = in.readString();
        esn = in.readString();
        equipDesc = in.readString();
        hmr = in.readString();
        apb = in.readString();
        voc = in.readString();
        custname = in.readString();
        custMob = in.readString();
        custLoc = in.readString();
        doc = in.readString();
        callStat = in.readString();
        createdON = in.readString();
        createdBY = in.readString();
        reqType = in.readString();
        amc = in.readString();
        serialNO = in.readString();
        lastPM = in.readString();
        engType = in.readString();
        defType = in.readString();
        defCategory = in.readString();
        ageing = in.readString();
        // Any nonzero byte counts as true, so a 1 written by writeToParcel comes back as true and
        // a 0 as false.
        offlineSaved = in.readByte() != 0;
        isUploaded = in.readByte() != 0;
        activeStatus = in.readByte() != 0;
        callStatus = in.readString();
        endJobType = in.readString();
    }


    /**
     * Android looks up this public static CREATOR field by name to rebuild objects from a Parcel,
     * so it must keep this name and stay public and static.
     */
    public static final Creator<ServiceDetail> CREATOR = new Creator<ServiceDetail>() {
        @Override
        public ServiceDetail createFromParcel(Parcel in) {
            return new ServiceDetail(in);
        }

        @Override
        public ServiceDetail[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the platform fills
            // it when unparceling arrays of this type.
            return new ServiceDetail[size];
        }
    };

    /**
     * Two objects are equal when their serRequestNO values are equal, whatever their other fields
     * hold. For example, two records both numbered "SR1" but with different callStat values are
     * equal. Two records whose numbers are both null are also equal, because Objects.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ServiceDetail))
            return false;
        ServiceDetail that = (ServiceDetail) o;
        return Objects.equals(getSerRequestNO(), that.getSerRequestNO());
    }

    public String getAddress() {
        return address;
    }

    public String getAgeing() {
        return ageing;
    }

    public String getAmc() {
        return amc;
    }

    public String getApb() {
        return apb;
    }

    public String getCallStat() {
        return callStat;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCreatedBY() {
        return createdBY;
    }

    public String getCreatedON() {
        return createdON;
    }

    /**
     * Returns null unless setCreatedOnDate has been called on this instance.
     */
    public Date getCreatedOnDate() {
        return createdOnDate;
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

    public String getDefCategory() {
        return defCategory;
    }

    public String getDefType() {
        return defType;
    }

    public String getDoc() {
        return doc;
    }

    public String getEndJobType() {
        return endJobType;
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

    public String getLastPM() {
        return lastPM;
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

    public String getVoc() {
        return voc;
    }

    public String getWarrantyStat() {
        return warrantyStat;
    }

    /**
     * Hashes only serRequestNO, so objects that are equal under equals also share a hash code. A
     * null number gives Objects.hash(null) = 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSerRequestNO());
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public boolean isOfflineSaved() {
        return offlineSaved;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeing(String ageing) {
        this.ageing = ageing;
    }

    public void setAmc(String amc) {
        this.amc = amc;
    }

    public void setApb(String apb) {
        this.apb = apb;
    }

    public void setCallStat(String callStat) {
        this.callStat = callStat;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCreatedBY(String createdBY) {
        this.createdBY = createdBY;
    }

    public void setCreatedON(String createdON) {
        this.createdON = createdON;
    }

    public void setCreatedOnDate(Date createdOnDate) {
        this.createdOnDate = createdOnDate;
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

    public void setDefCategory(String defCategory) {
        this.defCategory = defCategory;
    }

    public void setDefType(String defType) {
        this.defType = defType;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setEndJobType(String endJobType) {
        this.endJobType = endJobType;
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

    public void setLastPM(String lastPM) {
        this.lastPM = lastPM;
    }

    public void setOfflineSaved(boolean offlineSaved) {
        this.offlineSaved = offlineSaved;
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

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    public void setWarrantyStat(String warrantyStat) {
        this.warrantyStat = warrantyStat;
    }

    @Override
    public String toString() {
        // The text shows only serRequestNO and serEngg, so two different records can print the
        // same way.
        return "ServiceDetail{" +
                ", serRequestNO='" + serRequestNO + '\'' +
                ", serEngg='" + serEngg + '\'' +
                '}';
    }

    /**
     * Returns 0 because the Parcel carries only strings and bytes and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(priority);
        dest.writeString(warrantyStat);
        dest.writeString(serRequestNO);
        dest.writeString(serEngg);
        dest.writeString(serOrderNO);
        dest.writeString(esn);
        dest.writeString(equipDesc);
        dest.writeString(hmr);
        dest.writeString(apb);
        dest.writeString(voc);
        dest.writeString(custname);
        dest.writeString(custMob);
        dest.writeString(custLoc);
        dest.writeString(doc);
        dest.writeString(callStat);
        dest.writeString(createdON);
        dest.writeString(createdBY);
        dest.writeString(reqType);
        dest.writeString(amc);
        dest.writeString(serialNO);
        dest.writeString(lastPM);
        dest.writeString(engType);
        dest.writeString(defType);
        dest.writeString(defCategory);
        dest.writeString(ageing);
        // Booleans are written as one byte each, 1 for true and 0 for false, matching the != 0
        // checks in the constructor.
        dest.writeByte((byte) (offlineSaved ? 1 : 0));
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeByte((byte) (activeStatus ? 1 : 0));
        dest.writeString(callStatus);
        dest.writeString(endJobType);
    }

    @Override
    public int compareTo(ServiceDetail o) {
        return 0;
    }


}
