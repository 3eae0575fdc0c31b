/*
 * Holds one dealer row of the assigned-call report: a dealer id and name, plus six request
 * categories, each stored as an int count next to an int id. The dealer name is the only value
 * read through Cryptography_Android.decryptMessage; every other getter returns its field
 * unchanged, and every setter stores its argument without checks. The int fields read 0 until they
 * are set.
 */
package com.welmevik.model.response.report.assignedCallReport;

import com.welmevik.utils.Cryptography_Android;

public class ListOfServiceCallReport
{
    /**
     * Each category is a pair: the plain field carries the number shown for that category, and the
     * matching ...Id field carries a separate int set and read on its own. Nothing here links the
     * two, so setting one never changes the other.
     */
    private int Breakdown_Repair;
    private int Breakdown_RepairId;
    /**
     * Stored as received; getDEALERNAME decrypts it on each read.
     */
    private String DEALERNAME;
    /**
     * A plain int that defaults to 0, so a row whose id was never set cannot be told apart from
     * one set to 0.
     */
    private int DId;
    private int Field_Complaint;
    private int Field_ComplaintId;
    private int Installation_Commissioning;
    private int Installation_CommissioningId;
    private int Pre_Commissioning;
    private int Pre_CommissioningId;
    private int Pre_Inspection;
    private int Pre_InspectionId;
    private int Preventive_Maintenance;

    public int getBreakdown_Repair() {
        return Breakdown_Repair;
    }

    public void setBreakdown_Repair(int breakdown_Repair) {
        Breakdown_Repair = breakdown_Repair;
    }

    public int getBreakdown_RepairId() {
        return Breakdown_RepairId;
    }

    public void setBreakdown_RepairId(int breakdown_RepairId) {
        Breakdown_RepairId = breakdown_RepairId;
    }

    /**
     * Returns decryptMessage applied to the stored name, so the value read back differs from the
     * value passed to setDEALERNAME unless decryption leaves it unchanged.
     */
    public String getDEALERNAME() {
        return Cryptography_Android.decryptMessage(DEALERNAME);
    }

    public void setDEALERNAME(String DEALERNAME) {
        this.DEALERNAME = DEALERNAME;
    }

    public int getDId() {
        return DId;
    }

    public void setDId(int DId) {
        this.DId = DId;
    }

    public int getField_Complaint() {
        return Field_Complaint;
    }

    public void setField_Complaint(int field_Complaint) {
        Field_Complaint = field_Complaint;
    }

    public int getField_ComplaintId() {
        return Field_ComplaintId;
    }

    public void setField_ComplaintId(int field_ComplaintId) {
        Field_ComplaintId = field_ComplaintId;
    }

    public int getInstallation_Commissioning() {
        return Installation_Commissioning;
    }

    public void setInstallation_Commissioning(int installation_Commissioning) {
        Installation_Commissioning = installation_Commissioning;
    }

    public int getInstallation_CommissioningId() {
        return Installation_CommissioningId;
    }

    public void setInstallation_CommissioningId(int installation_CommissioningId) {
        Installation_CommissioningId = installation_CommissioningId;
    }

    public int getPre_Commissioning() {
        return Pre_Commissioning;
    }

    public void setPre_Commissioning(int pre_Commissioning) {
        Pre_Commissioning = pre_Commissioning;
    }

    public int getPre_CommissioningId() {
        return Pre_CommissioningId;
    }

    public void setPre_CommissioningId(int pre_CommissioningId) {
        Pre_CommissioningId = pre_CommissioningId;
    }

    public int getPre_Inspection() {
        return Pre_Inspection;
    }

    public void setPre_Inspection(int pre_Inspection) {
        Pre_Inspection = pre_Inspection;
    }

    public int getPre_InspectionId() {
        return Pre_InspectionId;
    }

    public void setPre_InspectionId(int pre_InspectionId) {
        Pre_InspectionId = pre_InspectionId;
    }

    public int getPreventive_Maintenance() {
        return Preventive_Maintenance;
    }

    public void setPreventive_Maintenance(int preventive_Maintenance) {
        Preventive_Maintenance = preventive_Maintenance;
    }

    /**
     * Reads Preventive_MaintenanceId, which is declared below this accessor; Java resolves fields
     * regardless of where they appear in the class body.
     */
    public int getPreventive_MaintenanceId() {
        return Preventive_MaintenanceId;
    }

    public void setPreventive_MaintenanceId(int preventive_MaintenanceId) {
        Preventive_MaintenanceId = preventive_MaintenanceId;
    }

    /**
     * The sixth category's id field; it pairs with Preventive_Maintenance above even though it
     * sits after all the accessors.
     */
    private int Preventive_MaintenanceId;


}
