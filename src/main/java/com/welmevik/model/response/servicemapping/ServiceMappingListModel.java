/*
 * Serializable row of a service-request mapping list, carrying customer, dealer, defect type and
 * request identity and status. Only the customer and dealer names go through
 * Cryptography_Android.decryptMessage when read; every other getter returns the stored value
 * unchanged. Setters store raw values, so getCustomerName and getDealerName return a processed
 * form rather than exactly what was set.
 */
package com.welmevik.model.response.servicemapping;

import com.welmevik.utils.Cryptography_Android;

import java.io.Serializable;

public class ServiceMappingListModel implements Serializable{

	/**
	 * If a reflective mapper such as Gson fills this class by field name, these capitalised names
	 * are the keys it matches, and renaming a field would leave it unset.
	 */
	private String CustomerName;
	private String CustomerNo;
	private String DealerCode;
	private int DealerId;
	private String DealerName;
	private String DefectType;
	/**
	 * Id, RequestId and RequestNo are independent values that nothing here cross-checks; int
	 * fields read 0 when never set.
	 */
	private int Id;
	private int RequestId;
	private String RequestNo;
	/**
	 * RequestStatus text and RequestStatusId are kept separately; setting one does not update the
	 * other.
	 */
	private String RequestStatus;
	private int RequestStatusId;
	private String RequestType;
	
	/**
	 * Processes the stored name on every call without caching, so repeated reads repeat the work.
	 */
	public String getCustomerName() {
		return Cryptography_Android.decryptMessage(CustomerName);
	}
	public String getCustomerNo() {
		return CustomerNo;
	}
	public String getDealerCode() {
		return DealerCode;
	}
	public int getDealerId() {
		return DealerId;
	}
	public String getDealerName() {
		return Cryptography_Android.decryptMessage(DealerName);
	}
	public String getDefectType() {
		return DefectType;
	}
	public int getId() {
		return Id;
	}
	public int getRequestId() {
		return RequestId;
	}
	public String getRequestNo() {
		return RequestNo;
	}
	public String getRequestStatus() {
		return RequestStatus;
	}
	public int getRequestStatusId() {
		return RequestStatusId;
	}
	public String getRequestType() {
		return RequestType;
	}
	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}
	public void setCustomerNo(String customerNo) {
		CustomerNo = customerNo;
	}
	public void setDealerCode(String dealerCode) {
		DealerCode = dealerCode;
	}
	public void setDealerId(int dealerId) {
		DealerId = dealerId;
	}
	public void setDealerName(String dealerName) {
		DealerName = dealerName;
	}
	public void setDefectType(String defectType) {
		DefectType = defectType;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setRequestId(int requestId) {
		RequestId = requestId;
	}
	public void setRequestNo(String requestNo) {
		RequestNo = requestNo;
	}
	public void setRequestStatus(String requestStatus) {
		RequestStatus = requestStatus;
	}
	public void setRequestStatusId(int requestStatusId) {
		RequestStatusId = requestStatusId;
	}
	public void setRequestType(String requestType) {
		RequestType = requestType;
	}
	
	
}
