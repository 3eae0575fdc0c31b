/*
 * Builds the JSON request bodies the app's server calls expect, one method per call. Bodies come
 * in two shapes: flat objects with keys such as userId and reqNO, and an envelope {"Data": {...}}
 * whose inner object usually carries RoleId, RoleName, UserId and EncryptKey plus the fields for
 * that call. The methods keep no state between calls and read nothing from the instance, so the
 * single lazily created instance can be shared. Each builder catches JSONException, prints it and
 * returns what it had built so far; getFSRSubmit is the one builder that can return null.
 */
package com.welmevik.network;

import com.welmevik.application.BaseApplication;
import com.welmevik.constants.ApiConstants;
import com.welmevik.utils.Cryptography_Android;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.Logger;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams implements Serializable, Cloneable {

    /**
     * Holds the shared instance; volatile makes the unsynchronized first read in getInstance see a
     * fully constructed object once another thread has published it.
     */
    private static volatile RequestParams soleInstance;

    /**
     * Throws once the shared instance exists, so a reflective call to this private constructor
     * cannot make a second instance afterwards; a reflective call made before getInstance has ever
     * run still succeeds.
     */
    private RequestParams() {
        //Prevent form the reflection api.
        if (soleInstance != null) {
            throw new RuntimeException("Cannot create, use getInstance()");
        }
    }

    /**
     * Returns the shared instance, creating it on first use. The outer null check skips locking
     * once the instance exists; the inner check, under the class lock, stops two threads that both
     * saw null from each constructing one.
     */
    public static RequestParams getInstance() {
        //Double check locking pattern
        if (soleInstance == null) { //if there is no instance available... create new one
            synchronized (RequestParams.class) {
                if (soleInstance == null) {
                    soleInstance = new RequestParams();
                }
            }
        }

        return soleInstance;
    }

    //Make singleton from serialize and deserialize operation.
    private Object readResolve() {
        Logger.e(getClass().getSimpleName(), "Read Resolve");
        // On deserialization the stream's copy is dropped in favour of the shared instance; if
        // getInstance has not run in this process yet, soleInstance is null and so is the result.
        return soleInstance;
    }

    //Cloning hands back the singleton instead of a copy.
    @Override
    public Object clone() {
        Logger.e(getClass().getSimpleName(), "Read Resolve");
        return soleInstance;
    }

    /**
     * With the Android org.json put, a null argument removes the key instead of sending JSON null,
     * so (null, "x") yields {"password":"x"}; the same holds for every string parameter in this
     * class.
     */
    public JSONObject getLoginParams(String username, String password) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", username);
            json.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Produces the same flat key set as getLoginParams, with the new password stored as passed.
     */
    public JSONObject getChangePasswordParams(String userId, String newPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("password", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject getCallStatusReportParams(String userId, String fromDate,
                                                String toDate) {


        // The dates go in as the caller's strings; their format is not checked or converted here.
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("fromDate", fromDate);
            json.put("toDate", toDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;


    }

    /**
     * Single-key flat body {"userId": ...}.
     */
    public JSONObject getOpenCallStatusReportParams(String userId) {

        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;

    }

    public JSONObject getGetCallStatusReportMobileParams(int loginEmployeeId,
                                                         String fromDate, String todateDate) {


        // Example: (7, "a", "b") gives {"Data":{"From":"a","To":"b","LoginEmployeeId":7}}, with
        // the id as a JSON number.
        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {

            object.put("From", fromDate);
            object.put("To", todateDate);
            object.put("LoginEmployeeId", loginEmployeeId);
            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builds the end-of-job body and, nested under StartServiceRequest, the same start-of-service
     * keys getInsertStartServiceCall sends, so one request carries both. Parameters map as userId
     * to RoleId, savedUserId to UserId and userType to RoleName in both objects; callId fills
     * GCRequestId and JobStatusId fills RequestStatusId.
     */
    public JSONObject getSubmitChecklistParams(boolean isCheckList,
                                               boolean isStartService, String userId, String savedUserId, String userType,
                                               String securityKey, int callId, JSONArray jsonArray, String Latitude,
                                               String Longitude, int JobStatusId, String remarks, String EndTime,
                                               String startServiceTime) {


        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", userId);
            object.put("IsChecklist", isCheckList);
            object.put("RoleName", userType);
            object.put("UserId", savedUserId);
            object.put("EncryptKey", securityKey);
            object.put("GCRequestId", callId);
            object.put("Latitude", Latitude);
            object.put("Longitude", Longitude);
            object.put("RequestStatusId", JobStatusId);
            // PendingReasonId is always 0 here; getEndServiceCall is the builder that takes a
            // pending reason from its caller.
            object.put("PendingReasonId", 0);
            object.put("Remarks", remarks);
            object.put("EndDateTime", EndTime);
            // UserInputs receives the caller's array as the value; a null array removes the key.
            object.put("UserInputs", jsonArray);
            object.put("IsStartService", isStartService);

            JSONObject startServiceRequest = new JSONObject();

            startServiceRequest.put("StartDateTime", startServiceTime);
            startServiceRequest.put("RoleId", userId);
            startServiceRequest.put("RoleName", userType);
            startServiceRequest.put("UserId", savedUserId);
            startServiceRequest.put("EncryptKey", securityKey);
            startServiceRequest.put("GCRequestId", callId);
            startServiceRequest.put("Latitude", Latitude);
            startServiceRequest.put("Longitude", Longitude);
            object.put("StartServiceRequest", startServiceRequest);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Start-of-service body; its inner keys are the same set as the StartServiceRequest block
     * nested by getSubmitChecklistParams, with loginEmployeeId filling RoleId and userId filling
     * UserId.
     */
    public JSONObject getInsertStartServiceCall(int loginEmployeeId,
                                                int userId, String roleName, String encryptKey, int gcRequestId,
                                                String startDateTime, String latitude, String longitude) {


        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", loginEmployeeId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);
            object.put("GCRequestId", gcRequestId);
            object.put("StartDateTime", startDateTime);
            object.put("Latitude", latitude);
            object.put("Longitude", longitude);


            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;

    }

    /**
     * End-of-service body without a checklist: IsChecklist is fixed to false and, unlike
     * getSubmitChecklistParams, it carries PendingReasonId, DefectTypeId and SubDefectTypeId from
     * the caller and has no UserInputs or nested start block.
     */
    public JSONObject getEndServiceCall(int loginEmployeeId, int userId,
                                        String roleName, String encryptKey, int gcRequestId, String endDateTime,
                                        String latitude, String longitude, int requestStatusId,
                                        int pendingResonId, int defectTypeValId, int subDefectTypeValId,
                                        String remarks) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", loginEmployeeId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("IsChecklist", false);
            object.put("EncryptKey", encryptKey);
            object.put("GCRequestId", gcRequestId);
            object.put("EndDateTime", endDateTime);
            object.put("Latitude", latitude);
            object.put("Longitude", longitude);
            object.put("RequestStatusId", requestStatusId);
            object.put("PendingReasonId", pendingResonId);
            object.put("DefectTypeId", defectTypeValId);
            object.put("SubDefectTypeId", subDefectTypeValId);
            object.put("Remarks", remarks);
            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Location body using the short keys Lat and Lon, where the service-call builders use Latitude
     * and Longitude. Coordinates arrive as strings and are passed through without parsing.
     */
    public JSONObject getJSubmitLocationParams(String loginEmployeeId,
                                               String roleName, String userId, String lati, String longi,
                                               String address, String encryptString) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", loginEmployeeId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("Lat", lati);
            object.put("Lon", longi);
            object.put("Address", address);
            object.put("EncryptKey", encryptString);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The finished body, including EncryptKey and the address, is echoed to logcat only when
        // ApiConstants.IS_LIVE is false.
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("Location Submit", json.toString());
        }

        return json;
    }

    /**
     * Only the email is passed through Cryptography_Android.encryptMessage before being stored,
     * and UserTypeId is fixed to 2. Only JSONException is caught here, so any unchecked exception
     * from the encryption call reaches the caller.
     */
    public JSONObject getForgotParams(String mobileUserId, int roleId,
                                      String roleName, String encryptKey, String emailId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("UserId", mobileUserId);
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("EncryptKey", encryptKey);
            object.put("Email", Cryptography_Android.encryptMessage(emailId));
            object.put("UserTypeId", 2);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same four identity keys as getJobDetails and getSyncParams, but RoleId and UserId are ints
     * here and become JSON numbers, while those two builders take strings and send JSON strings,
     * e.g. 5 versus "5".
     */
    public JSONObject getMyMessageParams(int roleId, int userId, String roleName,
                                         String encryptKey) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builds exactly what getSyncParams builds from the same arguments.
     */
    public JSONObject getJobDetails(String roleId, String userId, String roleName,
                                    String encryptKey) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public JSONObject getSyncParams(String roleId, String userId, String roleName,
                                    String encryptKey) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * The broad Exception catch also swallows a failure in encryptMessage; since Data is added to
     * the outer object last, that case returns an empty object {} rather than a body missing only
     * NewPassword.
     */
    public JSONObject getResetPasswordParams(String userId, String newPass) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("UserId", userId);
            object.put("NewPassword",
                    Cryptography_Android.encryptMessage(newPass));

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Flag goes under lowercase flag, while shId and dlrId go under SHId and DLRId as JSON
     * numbers.
     */
    public JSONObject getDropDownParam(String Flag, int shId, int dlrId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("flag", Flag);
            object.put("SHId", shId);
            object.put("DLRId", dlrId);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Flat body with the shID argument sent under userId, next to type.
     */
    public JSONObject getOpenCallDetailReport(String shID, String Type) {

        JSONObject json = new JSONObject();
        try {
            json.put("userId", shID);
            json.put("type", Type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Flat body keyed servEngg; getAssignCallRequest adds requestNO to the same key.
     */
    public JSONObject getServiceList(String shID) {

        JSONObject json = new JSONObject();
        try {
            json.put("servEngg", shID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public JSONObject getAssignCallRequest(String shID, String reqNo) {

        JSONObject json = new JSONObject();
        try {
            json.put("servEngg", shID);
            json.put("requestNO", reqNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Parses a caller-supplied JSON text instead of building one. When the text is not valid JSON
     * the exception is printed and json stays null, so callers must check the result.
     */
    public JSONObject getFSRSubmit(String params) {

        JSONObject json = null;
        try {
            json = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public JSONObject getFSRForm(String reqNo) {

        JSONObject json = new JSONObject();
        try {
            json.put("requestNO", reqNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * selectedID 1 stamps "TimeIn" with the current time and 2 stamps "TimeOut". Any other value
     * sets neither. The null put then drops the other key, so only the stamped time is sent.
     */
    public JSONObject getAttendanceParams(String roleName, String roleId, String userId,
                                          int selectedID, String remarks, String fromDate, String toDate,
                                          String encryptKey) {


        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            if (selectedID == 1) {
                // The stamp comes from BaseApplication.getCurrentDateTime at the moment this body
                // is built, not when it is sent.
                object.put("TimeIn", BaseApplication.getCurrentDateTime());
                object.put("TimeOut", null);
            } else if (selectedID == 2) {
                object.put("TimeIn", null);
                object.put("TimeOut", BaseApplication.getCurrentDateTime());
            }
            object.put("FromDate", fromDate);
            object.put("ToDate", toDate);
            // AttTypeId repeats selectedID, so the type is sent even when it is neither 1 nor 2
            // and no time key was set.
            object.put("AttTypeId", selectedID);
            object.put("Remarks", remarks);
            object.put("EncryptKey", encryptKey);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Flat rejection body: username goes under loggedUser, and the reason text and extra details
     * under rejectReason and rejectComments.
     */
    public JSONObject getRejectRequest(String username, String reqNo,
                                       String resonText, String additionalInfo) {

        JSONObject json = new JSONObject();
        try {
            json.put("loggedUser", username);
            json.put("reqNO", reqNo);
            json.put("rejectReason", resonText);
            json.put("rejectComments", additionalInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;

    }

    /**
     * Values are placed by this mapping: resonText under expectedArr, resonId under rejReason and
     * accpetDate under comments; status and reqNO go in as given.
     */
    public JSONObject getAcceptReject(String status, String reqNo, String accpetDate, String resonId, String resonText) {

        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("reqNO", reqNo);
            json.put("expectedArr", resonText);
            json.put("rejReason", resonId);
            json.put("comments", accpetDate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Identity keys plus the dealer under DealerId; getLocateEngineerReportParams sends its dealer
     * id under DLRId instead.
     */
    public JSONObject getEmployeeInServiceCallMappingParams(int roleId, int userId, String roleName, String encryptKey, int dealerId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);
            object.put("DealerId", dealerId);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }


    /**
     * Only the four identity keys inside Data, with RoleId and UserId as JSON numbers.
     */
    public JSONObject getServiceCallMappingParams(int roleId, int userId, String roleName, String encryptKey) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);


            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Adds the call's RequestId and, under AssignedTo, the id of the employee it is assigned to.
     */
    public JSONObject assignServiceCallParams(int roleId, int userId, String roleName, String encryptKey, int requestId, int assignUserId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);
            object.put("RequestId", requestId);
            object.put("AssignedTo", assignUserId);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Flat body in which every value is a caller string sent unchanged.
     */
    public JSONObject getStartEndReject(String type, String reqNo, String latitude, String logitude, String endJobStat, String endJobPendReason) {

        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("reqNO", reqNo);
            json.put("latitude", latitude);
            json.put("logitude", logitude);
            json.put("endJobStat", endJobStat);
            json.put("endJobPendReason", endJobPendReason);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Identity keys plus dealerId under DLRId.
     */
    public JSONObject getLocateEngineerReportParams(int roleId, int userId, String roleName, String encryptKey, int dealerId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", roleId);
            object.put("RoleName", roleName);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);
            object.put("DLRId", dealerId);

            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same flat keys as getCallStatusReportParams plus type, with shID sent as userId.
     */
    public JSONObject getServiceInfoDetailReport(String shID, String Type, String fromDate, String toDate) {

        JSONObject json = new JSONObject();
        try {
            json.put("userId", shID);
            json.put("fromDate", fromDate);
            json.put("toDate", toDate);
            json.put("type", Type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Parameters map to keys by position: planId to RoleId, shName to RoleName, shId to UserId,
     * DLRId to SHId, subordinateLevelId to DLRId, subordinateId to SEId and actionStatus to
     * ActionId. getServiceCallReportParams builds the same object without FromDate and ToDate.
     */
    public JSONObject getCallStatusDeatilReort(int planId, int shId, String shName, String securityKey, int DLRId, int subordinateLevelId, int subordinateId, int actionStatus, String fromDate, String toDate) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", planId);
            object.put("RoleName", shName);
            object.put("UserId", shId);
            object.put("EncryptKey", securityKey);
            object.put("SHId", DLRId);
            object.put("DLRId", subordinateLevelId);
            object.put("SEId", subordinateId);
            object.put("ActionId", actionStatus);
            object.put("FromDate", fromDate);
            object.put("ToDate", toDate);


            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same keys and parameter mapping as getCallStatusDeatilReort, minus the two dates.
     */
    public JSONObject getServiceCallReportParams(int planId, int shId, String shName, String securityKey, int DLRId, int subordinateLevelId, int subordinateId, int actionStatus) {


        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", planId);
            object.put("RoleName", shName);
            object.put("UserId", shId);
            object.put("EncryptKey", securityKey);
            object.put("SHId", DLRId);
            object.put("DLRId", subordinateLevelId);
            object.put("SEId", subordinateId);
            object.put("ActionId", actionStatus);


            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;


    }

    /**
     * Yields the same eight keys as getServiceCallReportParams: loginEmployeeId to RoleId,
     * userType to RoleName, and the temp ids to SHId, DLRId, SEId and ActionId.
     */
    public JSONObject getServiceCallDeatilReort(int loginEmployeeId, int userId, String userType, String encryptKey, int tempShId, int tempDealerId, int tempSeId, int tempJobStatusId) {

        JSONObject json = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("RoleId", loginEmployeeId);
            object.put("RoleName", userType);
            object.put("UserId", userId);
            object.put("EncryptKey", encryptKey);
            object.put("SHId", tempShId);
            object.put("DLRId", tempDealerId);
            object.put("SEId", tempSeId);
            object.put("ActionId", tempJobStatusId);


            json.put("Data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;

    }
}
