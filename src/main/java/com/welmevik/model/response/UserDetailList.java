/*
 * Holds one user's profile fields, with getters and setters that store and return each value
 * unchanged. Unlike the other fields, ISPresent starts explicitly false and download has a
 * lowercase name. None of the fields is checked or converted here.
 */
package com.welmevik.model.response;

public class UserDetailList {
    private String Branch;
    private String City;
    private String DOB;
    private String DealerName;
    private String Email;
    /**
     * EncryptKey is kept as given; this class neither uses it nor decrypts any other field with
     * it.
     */
    private String EncryptKey;
    private String FirstName;
    /**
     * Isactive is an int rather than a boolean, and this class gives no meaning to its values.
     * Like RoleId and UserId, it reads 0 until it is set.
     */
    private int Isactive;
    private String LastName;
    private String MobileNo;
    private String Password;
    private String Remarks;
    private int RoleId;
    private String RoleName;
    private String State;
    private int UserId;
    private String ZipCode;
    private String EmployeeCode;
    /**
     * The explicit false matches the default for a boolean field, so a new object reports not
     * present until setISPresent(true) is called.
     */
    private boolean ISPresent = false;
    private String download;


    public String getBranch() {
        return Branch;
    }

    public String getCity() {
        return City;
    }

    /**
     * DOB is a plain string; no date format is enforced or parsed here.
     */
    public String getDOB() {
        return DOB;
    }

    public String getDealerName() {
        return DealerName;
    }

    public String getDownload() {
        return download;
    }

    public String getEmail() {
        return Email;
    }

    public String getEncryptKey() {
        return EncryptKey;
    }

    public String getFirstName() {
        return FirstName;
    }

    public int getIsactive() {
        return Isactive;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getRoleId() {
        return RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public String getState() {
        return State;
    }

    public int getUserId() {
        return UserId;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEncryptKey(String encryptKey) {
        EncryptKey = encryptKey;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setIsactive(int isactive) {
        Isactive = isactive;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public void setState(String state) {
        State = state;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    /**
     * The getter is named isISPresent after the field ISPresent, so callers must use that exact
     * name.
     */
    public boolean isISPresent() {
        return ISPresent;
    }

    public void setISPresent(boolean ISPresent) {
        this.ISPresent = ISPresent;
    }
}
