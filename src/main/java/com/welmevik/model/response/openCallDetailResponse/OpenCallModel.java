/*
 * Describes one open call as exposed Gson fields, all Strings, plus one Date that has no JSON
 * annotation. Each @SerializedName value equals its field name, so renaming a Java field leaves
 * its JSON key unchanged; only editing the annotation string changes the key. Every mapped value
 * is kept as text exactly as received, and no parsing happens in this class.
 */
package com.welmevik.model.response.openCallDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.utils.Exclude;

import java.util.Date;

public class OpenCallModel {

	/**
	 * Every mapped field is a String, so comparing two values with compareTo is lexical: "9" sorts
	 * after "10". Keys are case-sensitive, so createdBY, for example, matches only a JSON key with
	 * exactly that capitalisation.
	 */
	@SerializedName("address")
	@Expose
	private String address;
	@SerializedName("amc")
	@Expose
	private String amc;
	@SerializedName("apb")
	@Expose
	private String apb;
	@SerializedName("assignedOn")
	@Expose
	private String assignedOn;
	@SerializedName("callAgeing")
	@Expose
	private String callAgeing;
	@SerializedName("callStat")
	@Expose
	private String callStat;
	@SerializedName("createdBY")
	@Expose
	private String createdBY;
	/**
	 * Raw text of this key; nothing in this class derives createdOnDate from it, so the two can
	 * differ unless the caller keeps them in step.
	 */
	@SerializedName("createdON")
	@Expose
	private String createdON;


	@Exclude
	private Date createdOnDate;

	@SerializedName("custLoc")
	@Expose
	private String custLoc;
	/**
	 * Unlike JobDetail, these customer fields come back exactly as stored, with no decryptMessage
	 * step.
	 */
	@SerializedName("custMob")
	@Expose
	private String custMob;
	@SerializedName("custname")
	@Expose
	private String custname;
	@SerializedName("defType")
	@Expose
	private String defType;
	@SerializedName("doc")
	@Expose
	private String doc;
	@SerializedName("engType")
	@Expose
	private String engType;
	@SerializedName("equipDesc")
	@Expose
	private String equipDesc;
	@SerializedName("esn")
	@Expose
	private String esn;
	@SerializedName("expectedOn")
	@Expose
	private String expectedOn;
	@SerializedName("hmr")
	@Expose
	private String hmr;
	@SerializedName("jobEnded")
	@Expose
	private String jobEnded;
	@SerializedName("jobStarted")
	@Expose
	private String jobStarted;
	@SerializedName("lastPM")
	@Expose
	private String lastPM;
	@SerializedName("priority")
	@Expose
	private String priority;
	@SerializedName("reqType")
	@Expose
	private String reqType;
	@SerializedName("seAcceptedOn")
	@Expose
	private String seAcceptedOn;
	@SerializedName("serEngg")
	@Expose
	private String serEngg;

	/**
	 * serOrderNO and serRequestNO map to separate keys; swapping the two annotation strings would
	 * swap the values without any error.
	 */
	@SerializedName("serOrderNO")
	@Expose
	private String serOrderNO;
	@SerializedName("serRequestNO")
	@Expose
	private String serRequestNO;
	@SerializedName("serialNO")
	@Expose
	private String serialNO;
	@SerializedName("voc")
	@Expose
	private String voc;
	@SerializedName("warrantyStat")
	@Expose
	private String warrantyStat;

	/**
	 * Accessors pass values through unchanged, with no null checks, trimming or defaults, so a key
	 * absent from the JSON leaves its getter returning null.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAmc() {
		return amc;
	}

	public void setAmc(String amc) {
		this.amc = amc;
	}

	public String getApb() {
		return apb;
	}

	public void setApb(String apb) {
		this.apb = apb;
	}

	public String getAssignedOn() {
		return assignedOn;
	}

	public void setAssignedOn(String assignedOn) {
		this.assignedOn = assignedOn;
	}

	public String getCallAgeing() {
		return callAgeing;
	}

	public void setCallAgeing(String callAgeing) {
		this.callAgeing = callAgeing;
	}

	public String getCallStat() {
		return callStat;
	}

	public void setCallStat(String callStat) {
		this.callStat = callStat;
	}

	public String getCreatedBY() {
		return createdBY;
	}

	public void setCreatedBY(String createdBY) {
		this.createdBY = createdBY;
	}

	public String getCreatedON() {
		return createdON;
	}

	public void setCreatedON(String createdON) {
		this.createdON = createdON;
	}

	/**
	 * Nothing in this class fills this field, so it returns null until setCreatedOnDate runs;
	 * check it before formatting or comparing.
	 */
	public Date getCreatedOnDate() {
		return createdOnDate;
	}

	/**
	 * Stores the reference given, so later changes to that same Date object show through
	 * getCreatedOnDate.
	 */
	public void setCreatedOnDate(Date createdOnDate) {
		this.createdOnDate = createdOnDate;
	}

	public String getCustLoc() {
		return custLoc;
	}

	public void setCustLoc(String custLoc) {
		this.custLoc = custLoc;
	}

	public String getCustMob() {
		return custMob;
	}

	public void setCustMob(String custMob) {
		this.custMob = custMob;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getDefType() {
		return defType;
	}

	public void setDefType(String defType) {
		this.defType = defType;
	}

	public String getDoc() {
		return doc;
	}

	public void setDoc(String doc) {
		this.doc = doc;
	}

	public String getEngType() {
		return engType;
	}

	public void setEngType(String engType) {
		this.engType = engType;
	}

	public String getEquipDesc() {
		return equipDesc;
	}

	public void setEquipDesc(String equipDesc) {
		this.equipDesc = equipDesc;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public String getExpectedOn() {
		return expectedOn;
	}

	public void setExpectedOn(String expectedOn) {
		this.expectedOn = expectedOn;
	}

	public String getHmr() {
		return hmr;
	}

	public void setHmr(String hmr) {
		this.hmr = hmr;
	}

	public String getJobEnded() {
		return jobEnded;
	}

	public void setJobEnded(String jobEnded) {
		this.jobEnded = jobEnded;
	}

	public String getJobStarted() {
		return jobStarted;
	}

	public void setJobStarted(String jobStarted) {
		this.jobStarted = jobStarted;
	}

	public String getLastPM() {
		return lastPM;
	}

	public void setLastPM(String lastPM) {
		this.lastPM = lastPM;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getSeAcceptedOn() {
		return seAcceptedOn;
	}

	public void setSeAcceptedOn(String seAcceptedOn) {
		this.seAcceptedOn = seAcceptedOn;
	}

	public String getSerEngg() {
		return serEngg;
	}

	public void setSerEngg(String serEngg) {
		this.serEngg = serEngg;
	}

	public String getSerOrderNO() {
		return serOrderNO;
	}

	public void setSerOrderNO(String serOrderNO) {
		this.serOrderNO = serOrderNO;
	}

	public String getSerRequestNO() {
		return serRequestNO;
	}

	public void setSerRequestNO(String serRequestNO) {
		this.serRequestNO = serRequestNO;
	}

	public String getSerialNO() {
		return serialNO;
	}

	public void setSerialNO(String serialNO) {
		this.serialNO = serialNO;
	}

	public String getVoc() {
		return voc;
	}

	public void setVoc(String voc) {
		this.voc = voc;
	}

	public String getWarrantyStat() {
		return warrantyStat;
	}

	/**
	 * This is the last mapped field; like the others, it holds null when its key is missing from
	 * the JSON.
	 */
	public void setWarrantyStat(String warrantyStat) {
		this.warrantyStat = warrantyStat;
	}

}
