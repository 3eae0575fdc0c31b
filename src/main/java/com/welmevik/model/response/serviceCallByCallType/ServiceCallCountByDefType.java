/*
 * Holds per-category service call counts as strings, one for each of nine call categories, and can
 * be passed between Android components as a Parcelable. The JSON key of each count comes from its
 * Gson @SerializedName. Each getter replaces a null count with "0" and stores it, so reading a
 * count changes what writeToParcel later writes. The Parcel constructor reads the nine strings in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.welmevik.model.response.serviceCallByCallType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCallCountByDefType implements Parcelable{
	
	@Expose
	@SerializedName("IAC# Installation and Commissioning")
	private String iACInstallationAndCommissioning;
	@Expose
	@SerializedName("GWL# Good Will")
	private String gWLGoodWill;
	@Expose
	@SerializedName("VIS# Visit")
	private String vISVisit;
	@Expose
	@SerializedName("RWP# Running with problem")
	private String rWPRunningWithProblem;
	@Expose
	@SerializedName("PRC# Pre-Commissioning")
	private String pRCPreCommissioning;
	@Expose
	@SerializedName("BDR# Breakdown repair")
	private String bDRBreakdownRepair;
	@Expose
	@SerializedName("RET# Retro Fitment")
	private String rETRetroFitment;
	@Expose
	@SerializedName("PVM# Preventive Maintenance")
	private String pVMPreventiveMaintenance;
	@Expose
	@SerializedName("BCP# Before Commissioning Problems")
	private String bCPBeforeCommissioningProblems;
	
	
	
	
	/**
	 * Leaves all nine counts null; each getter turns null into "0" on its first read.
	 */
	public ServiceCallCountByDefType() {
		
	}
	/**
	 * Lazy default: a null count is overwritten with "0" and kept, so this getter never returns
	 * null. After it has run, writeToParcel writes "0" where it would have written null. An empty
	 * string is not null and is returned unchanged. The other eight getters follow the same
	 * pattern.
	 */
	public String getBCPBeforeCommissioningProblems() {
		if(bCPBeforeCommissioningProblems == null){
			bCPBeforeCommissioningProblems = "0";
		}
		return bCPBeforeCommissioningProblems;
	}
	public String getBDRBreakdownRepair() {
		if(bDRBreakdownRepair == null){
			bDRBreakdownRepair = "0";
		}
		return bDRBreakdownRepair;
	}
	public String getGWLGoodWill() {
		if(gWLGoodWill == null){
			gWLGoodWill = "0";
		}
		return gWLGoodWill;
	}
	public String getIACInstallationAndCommissioning() {
		if(iACInstallationAndCommissioning == null){
			iACInstallationAndCommissioning = "0";
		}
		return iACInstallationAndCommissioning;
	}
	public String getPRCPreCommissioning() {
		if(pRCPreCommissioning == null){
			pRCPreCommissioning = "0";
		}
		return pRCPreCommissioning;
	}
	public String getPVMPreventiveMaintenance() {
		if(pVMPreventiveMaintenance == null){
			pVMPreventiveMaintenance = "0";
		}
		return pVMPreventiveMaintenance;
	}
	public String getRETRetroFitment() {
		if(rETRetroFitment == null){
			rETRetroFitment = "0";
		}
		return rETRetroFitment;
	}
	public String getRWPRunningWithProblem() {
		if(rWPRunningWithProblem == null){
			rWPRunningWithProblem = "0";
		}
		return rWPRunningWithProblem;
	}
	public String getVISVisit() {
		if(vISVisit == null){
			vISVisit = "0";
		}
		return vISVisit;
	}
	/**
	 * Setters store the value without checks; setting null makes the matching getter fall back to
	 * "0" again on its next call.
	 */
	public void setBCPBeforeCommissioningProblems(
			String bCPBeforeCommissioningProblems) {
		this.bCPBeforeCommissioningProblems = bCPBeforeCommissioningProblems;
	}
	public void setBDRBreakdownRepair(String bDRBreakdownRepair) {
		this.bDRBreakdownRepair = bDRBreakdownRepair;
	}
	public void setGWLGoodWill(String gWLGoodWill) {
		this.gWLGoodWill = gWLGoodWill;
	}
	public void setIACInstallationAndCommissioning(
			String iACInstallationAndCommissioning) {
		this.iACInstallationAndCommissioning = iACInstallationAndCommissioning;
	}
	public void setPRCPreCommissioning(String pRCPreCommissioning) {
		this.pRCPreCommissioning = pRCPreCommissioning;
	}
	public void setPVMPreventiveMaintenance(String pVMPreventiveMaintenance) {
		this.pVMPreventiveMaintenance = pVMPreventiveMaintenance;
	}
	public void setRETRetroFitment(String rETRetroFitment) {
		this.rETRetroFitment = rETRetroFitment;
	}
	public void setRWPRunningWithProblem(String rWPRunningWithProblem) {
		this.rWPRunningWithProblem = rWPRunningWithProblem;
	}
	public void setVISVisit(String vISVisit) {
		this.vISVisit = vISVisit;
	}
	/**
	 * Returns 0 because the contents hold only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes the raw fields rather than the getters. A count that was never read therefore stays
	 * null in the parcel, while a count that was read travels as "0". The write order here must
	 * match the read order in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(iACInstallationAndCommissioning);
		dest.writeString(gWLGoodWill);
		dest.writeString(vISVisit);
		dest.writeString(rWPRunningWithProblem);
		dest.writeString(pRCPreCommissioning);
		dest.writeString(bDRBreakdownRepair);
		dest.writeString(rETRetroFitment);
		dest.writeString(pVMPreventiveMaintenance);
		dest.writeString(bCPBeforeCommissioningProblems);
	}
	/**
	 * Android finds this field by the name CREATOR to rebuild single instances and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<ServiceCallCountByDefType> CREATOR = new Parcelable.Creator<ServiceCallCountByDefType>() {
		@Override
		public ServiceCallCountByDefType createFromParcel(Parcel source) {
			return new ServiceCallCountByDefType(source);
		}

		@Override
		public ServiceCallCountByDefType[] newArray(int size) {
			return new ServiceCallCountByDefType[size];
		}
	};
	
	/**
	 * Every parameter is a String, so two swapped arguments still compile and silently put those
	 * counts in the wrong fields.
	 */
	public ServiceCallCountByDefType(String iACInstallationAndCommissioning,
			String gWLGoodWill, String vISVisit, String rWPRunningWithProblem,
			String pRCPreCommissioning, String bDRBreakdownRepair,
			String rETRetroFitment, String pVMPreventiveMaintenance,
			String bCPBeforeCommissioningProblems) {
		this.iACInstallationAndCommissioning = iACInstallationAndCommissioning;
		this.gWLGoodWill = gWLGoodWill;
		this.vISVisit = vISVisit;
		this.rWPRunningWithProblem = rWPRunningWithProblem;
		this.pRCPreCommissioning = pRCPreCommissioning;
		this.bDRBreakdownRepair = bDRBreakdownRepair;
		this.rETRetroFitment = rETRetroFitment;
		this.pVMPreventiveMaintenance = pVMPreventiveMaintenance;
		this.bCPBeforeCommissioningProblems = bCPBeforeCommissioningProblems;
	}
	
	/**
	 * Reads in the order writeToParcel writes: IAC, GWL, VIS, RWP, PRC, BDR, RET, PVM, BCP. A new
	 * field must go at the same position in both methods; otherwise every later count shifts into
	 * the wrong field.
	 */
	public ServiceCallCountByDefType(Parcel in){
		this.iACInstallationAndCommissioning = in.readString();
		this.gWLGoodWill = in.readString();
		this.vISVisit = in.readString();
		this.rWPRunningWithProblem = in.readString();
		this.pRCPreCommissioning = in.readString();
		this.bDRBreakdownRepair = in.readString();
		this.rETRetroFitment = in.readString();
		this.pVMPreventiveMaintenance = in.readString();
		this.bCPBeforeCommissioningProblems = in.readString();
	}
	
}
