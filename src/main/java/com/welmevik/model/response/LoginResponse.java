/*
 * Read-only holder of the sign-in reply, with no setters. ParseData.parseLogin copies every field
 * except logonStatus into the preferences.
 */
package com.welmevik.model.response;

/**
 * Reply of user/authenticate; logonStatus is "y" when the user id and password match.
 */
public class LoginResponse {

    /**
     * The fields carry no SerializedName, so their names must match the reply's JSON keys exactly.
     */
    private String userId;
    private String userRole;
    private String logonStatus;
    private String roleName;
    private String encryptKey;
    private String name;
    private String email;
    private String mobileNo;

    public String getUserId() {
        return userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getLogonStatus() {
        return logonStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
