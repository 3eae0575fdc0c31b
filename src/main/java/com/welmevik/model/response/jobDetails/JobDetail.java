/*
 * Carries one job record as text fields plus an int id, and implements Serializable so the object
 * can go through Java serialization. Five getters (address, customer name, location, mobile number
 * and state) return their field passed through Cryptography_Android.decryptMessage. Every other
 * getter and every setter moves its value unchanged. So a value is stored as given and transformed
 * only on read, again on each call, with nothing cached.
 */
package com.welmevik.model.response.jobDetails;

import com.welmevik.utils.Cryptography_Android;

import java.io.Serializable;

public class JobDetail implements Serializable {

    /**
     * This is the raw stored value; getAddress transforms it on read, and Java serialization
     * writes this raw form rather than the getter's result.
     */
    private String Address;
	private String CallCreationDate;
	private String ContactPerson;
	private String CustomerName;
	private String CustomerNo;
	private String DOC;
	private String DefectType;
	private String DefectTypeId;
	private String EngineType;
    /**
     * The only non-String field; it stays 0 until set.
     */
    private int GCRequestId;
	private String HMR;
	private String KVAPerHP;
	private String Location;
	private String MobileNo;
	private String Priority;
	private String RequestNo;
	private String RequestType;
	private String SerialNo;
	private String State;
	private String VoiceOfCustomer;
	
	/**
	 * Round trip: setAddress(x) followed by getAddress() yields decryptMessage(x), not x, so
	 * callers must set the form that decryptMessage takes as input.
	 */
	public String getAddress() {
		return Cryptography_Android.decryptMessage(Address);
	}
	public String getCallCreationDate() {
		return CallCreationDate;
	}
	public String getContactPerson() {
		return ContactPerson;
	}
	public String getCustomerName() {
		return Cryptography_Android.decryptMessage(CustomerName);
	}
	public String getCustomerNo() {
		return CustomerNo;
	}
	public String getDOC() {
		return DOC;
	}
	public String getDefectType() {
		return DefectType;
	}
	public String getDefectTypeId() {
		return DefectTypeId;
	}
	public String getEngineType() {
		return EngineType;
	}
	public int getGCRequestId() {
		return GCRequestId;
	}
	public String getHMR() {
		return HMR;
	}
	public String getKVAPerHP() {
		return KVAPerHP;
	}
	public String getLocation() {
		return Cryptography_Android.decryptMessage(Location);
	}
	/**
	 * Follows the same read-time rule as getAddress, while the neighbouring getContactPerson and
	 * getCustomerNo return their values untouched.
	 */
	public String getMobileNo() {
		return Cryptography_Android.decryptMessage(MobileNo);
	}
	public String getPriority() {
		return Priority;
	}
	public String getRequestNo() {
		return RequestNo;
	}
	public String getRequestType() {
		return RequestType;
	}
	public String getSerialNo() {
		return SerialNo;
	}
	public String getState() {
		return Cryptography_Android.decryptMessage(State);
	}
	public String getVoiceOfCustomer() {
		return VoiceOfCustomer;
	}
	/**
	 * Stores the argument as is; the matching getter's decryptMessage call is the only
	 * transformation these five fields ever get.
	 */
	public void setAddress(String address) {
		Address = address;
	}
	public void setCallCreationDate(String callCreationDate) {
		CallCreationDate = callCreationDate;
	}
	public void setContactPerson(String contactPerson) {
		ContactPerson = contactPerson;
	}
	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}
	public void setCustomerNo(String customerNo) {
		CustomerNo = customerNo;
	}
	public void setDOC(String doc) {
		DOC = doc;
	}
	public void setDefectType(String defectType) {
		DefectType = defectType;
	}
	public void setDefectTypeId(String defectTypeId) {
		DefectTypeId = defectTypeId;
	}
	public void setEngineType(String engineType) {
		EngineType = engineType;
	}
	public void setGCRequestId(int gcRequestId) {
		GCRequestId = gcRequestId;
	}
	public void setHMR(String hmr) {
		HMR = hmr;
	}
	public void setKVAPerHP(String kvaPerHp) {
		KVAPerHP = kvaPerHp;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public void setPriority(String priority) {
		Priority = priority;
	}
	public void setRequestNo(String requestNo) {
		RequestNo = requestNo;
	}
	public void setRequestType(String requestType) {
		RequestType = requestType;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}
	public void setState(String state) {
		State = state;
	}
	public void setVoiceOfCustomer(String voiceOfCustomer) {
		VoiceOfCustomer = voiceOfCustomer;
	}
}
