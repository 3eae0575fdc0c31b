/*
 * A singleton that writes parsed backend replies to local storage. parseLogin copies the sign-in
 * fields into AppSharedPreference. The other methods turn the JSONObject back into text for Gson,
 * then clear each target table and insert the new rows, so every sync replaces the stored data
 * rather than merging into it. parseSyncChecklist writes the checklist hierarchy from the top
 * down, passing the parent ids to each child insert, and only then sets the APPSYNCSTATUS flag.
 */
package com.welmevik.network;

import android.content.Context;

import com.google.gson.Gson;
import com.welmevik.application.BaseApplication;
import com.welmevik.database.AppDatabase;
import com.welmevik.model.response.LoginResponse;
import com.welmevik.model.response.jobDetails.JobDetailMainModel;
import com.welmevik.model.response.sync.SyncCheckListModel;
import com.welmevik.model.response.sync.SyncChecklistMainModel;
import com.welmevik.model.response.sync.SyncFieldsModel;
import com.welmevik.model.response.sync.SyncListModel;
import com.welmevik.model.response.sync.SyncMainModel;
import com.welmevik.model.response.sync.SyncSectionModel;
import com.welmevik.preferences.AppSharedPreference;

import org.json.JSONObject;

/**
 * Stores what the backend's replies carry: the signed-in user in the preferences, the job lists,
 * lookups and checklists in AppDatabase.
 */
public class ParseData {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built object.
     */
    private static volatile ParseData soleInstance;

    private ParseData() {
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads from each building one.
     */
    public static ParseData getInstance() {
        if (soleInstance == null) {
            synchronized (ParseData.class) {
                if (soleInstance == null) {
                    soleInstance = new ParseData();
                }
            }
        }
        return soleInstance;
    }

    /** RoleId holds the role code of utils.RoleId. */
    public void parseLogin(LoginResponse response, String username, String password, Context context) {
        // These preference keys are the names under which other code reads the signed-in user.
        AppSharedPreference.putString("UserId", response.getUserId(), context);
        AppSharedPreference.putString("RoleId", response.getUserRole(), context);
        AppSharedPreference.putString("RoleName", response.getRoleName(), context);
        AppSharedPreference.putString("EncryptKey", response.getEncryptKey(), context);
        AppSharedPreference.putString("Name", response.getName(), context);
        AppSharedPreference.putString("Email", response.getEmail(), context);
        AppSharedPreference.putString("MobileNo", response.getMobileNo(), context);
        AppSharedPreference.putString("app_username", username, context);
        // The password goes through putPassword instead of putString, unlike every other value
        // stored here.
        AppSharedPreference.putPassword("app_password", password, context);
    }

    /** Replaces the new and pending job lists. */
    public void parseJobDetails(JSONObject response) {
        // response.toString() serializes the JSON back to text, because Gson here parses from a
        // string.
        JobDetailMainModel model = new Gson().fromJson(response.toString(), JobDetailMainModel.class);
        AppDatabase database = BaseApplication.getInstance().getAppDatabase();
        // model.getData() is first read after these deletes. A reply without data therefore
        // empties both job tables and then throws a NullPointerException at the insert.
        database.deleteData("LIST_OF_NEW_JOB");
        database.deleteData("LIST_OF_PENDING_JOB");
        database.insertSyncGetListOfNewJob(model.getData().getNewJob());
        database.insertSyncGetListOfPendingJob(model.getData().getPendingJobs());
    }

    /** Replaces the job status, pending reason, defect type and sub-defect type lookups. */
    public void parseSyncData(JSONObject response, Context context) {
        // getData is read before any delete, so a reply without data throws while the four lookup
        // tables are still intact.
        SyncListModel data = new Gson().fromJson(response.toString(), SyncMainModel.class).getData();
        AppDatabase database = BaseApplication.getInstance().getAppDatabase();
        database.deleteData("LIST_OF_JOB_STATUS");
        database.deleteData("LIST_OF_PENDING_REASON");
        database.deleteData("LIST_OF_DEFECT_TYPE");
        database.deleteData("LIST_OF_SUB_DEFECT_TYPE");
        database.insertSyncGetListOfJobStatus(data.getServiceRequestStatusList());
        database.insertSyncGetListOfReason(data.getPendingStatusList());
        database.insertSyncGetListOfDefectType(data.getDefectTypeList());
        database.insertSyncGetListOfSubDefectType(data.getDefectSubTypeList());
    }

    /** Replaces the checklists with their sections, fields and values; the app is then synchronized. */
    public void parseSyncChecklist(JSONObject response, Context context) {
        SyncChecklistMainModel model = new Gson().fromJson(response.toString(), SyncChecklistMainModel.class);
        AppDatabase database = BaseApplication.getInstance().getAppDatabase();
        // All four checklist levels are cleared, so no section, field or value rows are left over
        // from an earlier sync.
        database.deleteData("LIST_CHECKLIST");
        database.deleteData("LIST_CHECKLIST_SECTIONS");
        database.deleteData("LIST_CHECKLIST_FIELDS");
        database.deleteData("LIST_CHECKLIST_POSSIBLE_VALUES");
        database.insertSyncChecklist(model.getData().getChecklists());
        // The inserts nest by level. For example, two checklists with three sections each and four
        // fields per section give one checklist insert, two section inserts, six field inserts and
        // twenty-four possible-value inserts.
        for (SyncCheckListModel checklist : model.getData().getChecklists()) {
            database.insertSyncChecklistSections(checklist.getSections(), checklist.getId());
            for (SyncSectionModel section : checklist.getSections()) {
                database.insertSyncChecklistFields(section.getFields(), checklist.getId(), section.getSectionId());
                for (SyncFieldsModel field : section.getFields()) {
                    database.insertSyncChecklistPossibleValues(field.getPossibleValues(), checklist.getId(),
                            section.getSectionId(), field.getFieldId());
                }
            }
        }
        // Set only after every insert has finished, so an exception part-way through leaves the
        // flag unchanged.
        AppSharedPreference.putBoolean("APPSYNCSTATUS", true, context);
    }
}
