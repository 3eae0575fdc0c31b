/*
 * Keeps an offline SQLite copy of service jobs, lookup lists (pending reasons, job statuses,
 * defect types and subtypes), a checklist tree (checklists, sections, fields, possible values),
 * the current job's start/end record and queued offline submissions. The insertSync methods fill
 * tables from model lists, each in one transaction with a reused prepared statement. The getters
 * map rows back into model objects. The checklist levels are linked only through repeated id
 * columns: getCheckListId turns a defect type and subtype into a checklist id, getSectionList and
 * getFieldList filter on it, and getFieldList calls getPossibleValues for each field. Nearly every
 * method opens its own connection from the helper and closes it before returning, so no connection
 * is held between calls.
 */
package com.welmevik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.welmevik.application.BaseApplication;
import com.welmevik.model.request.offlinedata.OfflineData;
import com.welmevik.model.response.jobDetails.JobDetail;
import com.welmevik.model.response.sync.ListOfDefectType;
import com.welmevik.model.response.sync.ListOfJobstatus;
import com.welmevik.model.response.sync.ListOfReason;
import com.welmevik.model.response.sync.ListOfSubDefectType;
import com.welmevik.model.response.sync.SyncCheckListModel;
import com.welmevik.model.response.sync.SyncFieldsModel;
import com.welmevik.model.response.sync.SyncPossibleValueModel;
import com.welmevik.model.response.sync.SyncSectionModel;
import com.welmevik.utils.Logger;
import com.welmevik.utils.StringUtils;

import java.util.ArrayList;

public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        // Opens the database under a fixed file name at schema version 1 with the default cursor
        // factory. Raising the last argument makes the platform call onUpgrade on the next open.
        super(context, "greaves_cotton_db", null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // New and pending jobs use identical columns, so getNewServiceCall and
        // getPendingServiceCall map rows the same way. ID is a local autoincrement key.
        // GC_REQUEST_ID is the job id that deletes and updates match on. KVAPERHP has INTEGER
        // affinity, so numeric text bound by the insert methods is stored as an integer, and
        // getString reads it back as text.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_NEW_JOB (ID INTEGER PRIMARY KEY AUTOINCREMENT,GC_REQUEST_ID INTEGER,REQUESTNO TEXT,REQUESTTYPE TEXT,DEFECTTYPE TEXT,PRIORITY TEXT,SERIALNO TEXT,ENGINE_TYPE TEXT,HMR TEXT,KVAPERHP INTEGER,CUSTOMER_NO TEXT,CUSTOMER_NAME TEXT,MOBILE_NO TEXT,VOICE_OF_CUSTOMER TEXT,STATE TEXT,LOCATION TEXT,ADDRESS TEXT,CALL_CREATION_DATE TEXT,DOC TEXT)");

        // Rows are removed one job at a time only by deleteFromPendingList, or all at once by
        // deleteData or deleteSpecificTable.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_PENDING_JOB (ID INTEGER PRIMARY KEY AUTOINCREMENT,GC_REQUEST_ID INTEGER,REQUESTNO TEXT,REQUESTTYPE TEXT,DEFECTTYPE TEXT,PRIORITY TEXT,SERIALNO TEXT,ENGINE_TYPE TEXT,HMR TEXT,KVAPERHP INTEGER,CUSTOMER_NO TEXT,CUSTOMER_NAME TEXT,MOBILE_NO TEXT,VOICE_OF_CUSTOMER TEXT,STATE TEXT,LOCATION TEXT,ADDRESS TEXT,CALL_CREATION_DATE TEXT,DOC TEXT)");

        // Holds the job start/end record. insertJobStartSubmit writes it and
        // updateJobEndSubmitData completes it, matched on GC_REQUEST_ID. The getters that read
        // this table scan every row and return the value from the last row visited.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS START_END_JOB (ID INTEGER PRIMARY KEY AUTOINCREMENT,JOBID INTEGER,KEY_USERID INTEGER,REQUESTNO TEXT,GC_REQUEST_ID INTEGER,STARTJOB TEXT,ENDJOB TEXT,JOBSTATUSID INTEGER,REASONID INTEGER,REMARKS TEXT)");

        // The reason id and name are read back through ListOfReason's status setters in getReason.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_PENDING_REASON (ID INTEGER PRIMARY KEY AUTOINCREMENT,KEY_REASON_ID INTEGER,KEY_REASON_NAME TEXT)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_JOB_STATUS (ID INTEGER PRIMARY KEY AUTOINCREMENT,STATUS_ID INTEGER,STATUS_NAME TEXT)");

        // Queues submissions. OFFLINESERVICECALLID is the key for deleteOffineData. STARTED_TIME
        // is copied from START_END_JOB, or set to the current time when that table has no start
        // time.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS OFFLINE_DATA (ID INTEGER PRIMARY KEY AUTOINCREMENT,OFFLINESERVICECALLID INTEGER,STATUS_ID INTEGER,REQUESTNO TEXT,REMARKS TEXT,STARTED_TIME TEXT,OFFLINEDATA TEXT)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_DEFECT_TYPE (ID INTEGER PRIMARY KEY AUTOINCREMENT,DEFECT_TYPE_ID INTEGER,DEFECT_TYPE_NAME TEXT)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_OF_SUB_DEFECT_TYPE (ID INTEGER PRIMARY KEY AUTOINCREMENT,DEFECT_TYPE_ID INTEGER,DEFECT_SUB_TYPE_ID INTEGER,DEFECT_SUB_TYPE_NAME TEXT)");

        // Maps a defect type and subtype pair to a checklist id. The sections, fields and values
        // tables repeat CHECKLIST_ID, and lower levels also repeat SECTION_ID and FIELD_ID, so
        // each level is filtered by plain WHERE clauses without joins.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_CHECKLIST (ID INTEGER PRIMARY KEY AUTOINCREMENT,CHECKLIST_ID INTEGER,DEFECT_TYPE_ID INTEGER,DEFECT_SUB_TYPE_ID INTEGER,CHECKLIST_NAME TEXT)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_CHECKLIST_SECTIONS (ID INTEGER PRIMARY KEY AUTOINCREMENT,CHECKLIST_ID INTEGER,SECTION_ID INTEGER,SECTION_NAME TEXT)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_CHECKLIST_FIELDS (ID INTEGER PRIMARY KEY AUTOINCREMENT,CHECKLIST_ID INTEGER,SECTION_ID INTEGER,FIELD_ID INTEGER,FIELD_NAME TEXT,FIELD_TYPE_ID INTEGER)");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST_CHECKLIST_POSSIBLE_VALUES (ID INTEGER PRIMARY KEY AUTOINCREMENT,CHECKLIST_ID INTEGER,SECTION_ID INTEGER,FIELD_ID INTEGER,VALUE_ID INTEGER,VALUE_NAME TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Logger.e("-------------------", "onUpgrade");
        Logger.e("oldVersion-----", oldVersion + "");
        Logger.e("newVersion-----", newVersion + "");
        // The upgrade connection is passed in so dropTable uses it and leaves it open for onCreate
        // on the next line.
        dropTable(sqLiteDatabase);
        onCreate(sqLiteDatabase);
    }

    /**
     * Removes every row of the named table. tableName is pasted into the SQL, so it must exactly
     * match a table created in onCreate; any other name raises an SQLiteException from the helper.
     */
    public void deleteData(String tableName) {
        SQLiteDatabase db;
        String deleteQuery = " DELETE FROM " + tableName;
        db = this.getWritableDatabase();
        // rawQuery only prepares the statement. Android's cursor runs it when first stepped, so
        // the moveToFirst call on the next line is what actually executes the DELETE. Dropping
        // that call would leave the rows in place.
        Cursor cursor = db.rawQuery(deleteQuery, null);
        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    public void deleteFromPendingList(int gcRequestId) {
        SQLiteDatabase db;
        // The int is quoted as text. The literal has no affinity and GC_REQUEST_ID has INTEGER
        // affinity, so SQLite converts '42' to 42 before comparing, and gcRequestId 42 removes
        // every pending row whose id is 42.
        String deleteQuery = " DELETE FROM LIST_OF_PENDING_JOB WHERE GC_REQUEST_ID = '" + gcRequestId + "'";
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(deleteQuery, null);
        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    /**
     * Removes the start/end row for one job. Once the table is empty, getCurrentServiceCallId
     * returns 0 and both time getters return an empty string.
     */
    public void deleteJobFromStartEndTable(int gcRequestId) {
        SQLiteDatabase db;
        String deleteQuery = " DELETE FROM START_END_JOB WHERE GC_REQUEST_ID = '" + gcRequestId + "'";
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(deleteQuery, null);
        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    public void deleteOffineData(int serviceCallId) {
        SQLiteDatabase db;
        // Offline rows are keyed by OFFLINESERVICECALLID, the service call id stored by
        // insertOfflineDataSubmit.
        String deleteQuery = " DELETE FROM OFFLINE_DATA WHERE OFFLINESERVICECALLID = '" + serviceCallId + "'";
        // Every queued row sharing that service call id is removed, not only the oldest, because
        // the WHERE clause is not limited to one row.
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(deleteQuery, null);
        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    /**
     * Same quoting and cursor-stepping pattern as deleteFromPendingList, applied to the new-job
     * list.
     */
    public void deleteRecordFromListOfNewJob(int gcRequestId) {
        SQLiteDatabase db;
        String deleteQuery = " DELETE FROM LIST_OF_NEW_JOB WHERE GC_REQUEST_ID = '" + gcRequestId + "'";
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(deleteQuery, null);
        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    /**
     * Unlike the rawQuery-based deletes, execSQL runs the DELETE immediately without a cursor. The
     * same table-name rule applies.
     */
    public void deleteSpecificTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + tableName);

    }

    /**
     * Drops only the two job tables; the lookup, checklist, start/end and offline tables are
     * untouched.
     */
    public void dropTable(SQLiteDatabase database) {
        Logger.e("dropTable", "dropTable");
        SQLiteDatabase db = database;
        // A null argument means the call comes from outside the helper's create/upgrade callbacks,
        // so a writable connection is opened here instead.
        if (database == null) {
            db = this.getWritableDatabase();
        }
        db.execSQL("drop table if exists LIST_OF_NEW_JOB");
        db.execSQL("drop table if exists LIST_OF_PENDING_JOB");

        // only close a connection opened here, not the one handed in by onUpgrade
        if (database == null) {
            db.close();
        }
    }


    /**
     * Returns the checklist id for a defect type and subtype pair, or 0 when no row matches. If
     * the pair was inserted more than once, the loop overwrites on each row and the last row
     * visited wins. For example, rows with checklist 12 and 15 for type 3, subtype 7 give 15 when
     * that row is visited last.
     */
    public int getCheckListId(int defectTypeId, int defectSubTypeId) {
        int checkListId = 0;
        SQLiteDatabase db;
        String selectQuery = "SELECT CHECKLIST_ID FROM LIST_CHECKLIST WHERE DEFECT_TYPE_ID = '" + defectTypeId + "' and DEFECT_SUB_TYPE_ID = '" + defectSubTypeId + "'";
        db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                checkListId = c.getInt(c.getColumnIndex("CHECKLIST_ID"));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return checkListId;
    }

    /**
     * Reads GC_REQUEST_ID from START_END_JOB. With several rows the last one visited wins. It
     * returns 0 when the table is empty, and also when the query throws, because the exception is
     * only printed.
     */
    public int getCurrentServiceCallId() {
        int currentServiceCallId = 0;
        SQLiteDatabase db;

        db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM START_END_JOB";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    currentServiceCallId = c.getInt(c.getColumnIndex("GC_REQUEST_ID"));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return currentServiceCallId;
    }

    /**
     * Returns every queued offline row as an OfflineData. The list is created before the try, so
     * callers get an empty list rather than null when the table is empty or the read fails
     * partway.
     */
    public ArrayList<OfflineData> getDataFromOffline() {
        ArrayList<OfflineData> listOfOfflineData = new ArrayList<OfflineData>();
        SQLiteDatabase db;
        db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT * FROM OFFLINE_DATA";
            Cursor c = db.rawQuery(selectQuery, null);
            OfflineData mData;
            if (c.moveToFirst()) {
                do {
                    mData = new OfflineData();
                    // This is the value deleteOffineData matches on, so an id read here can be
                    // passed back to remove that row.
                    mData.setServiceCallid(c.getInt(c.getColumnIndex("OFFLINESERVICECALLID")));
                    mData.setRequestNo(c.getString(c.getColumnIndex("REQUESTNO")));
                    mData.setData(c.getString(c.getColumnIndex("OFFLINEDATA")));
                    mData.setStatusId(c.getInt(c.getColumnIndex("STATUS_ID")));
                    mData.setRemarks(c.getString(c.getColumnIndex("REMARKS")));
                    mData.setStartedTime(c.getString(c.getColumnIndex("STARTED_TIME")));
                    listOfOfflineData.add(mData);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return listOfOfflineData;
    }

    /**
     * The list is created as the first step inside the try, so the result is non-null. If a read
     * fails after some rows, the rows already added are returned.
     */
    public ArrayList<ListOfDefectType> getDefectType() {
        ArrayList<ListOfDefectType> listOfdefectType = null;
        try {
            listOfdefectType = new ArrayList<ListOfDefectType>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_OF_DEFECT_TYPE";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    ListOfDefectType mData = new ListOfDefectType();
                    mData.setDefectTypeId(c.getInt(c.getColumnIndex("DEFECT_TYPE_ID")));
                    mData.setDefectTypeName(c.getString(c.getColumnIndex("DEFECT_TYPE_NAME")));
                    listOfdefectType.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfdefectType;
    }

    /**
     * Returns ENDJOB from the last START_END_JOB row visited. It returns an empty string when
     * there are no rows, and null when that row's ENDJOB is SQL NULL, because Cursor.getString
     * returns null for NULL.
     */
    public String getEndTimeOfCurrentServiceCall() {
        SQLiteDatabase db;
        String endTime = "";
        db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM START_END_JOB";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    endTime = c.getString(c.getColumnIndex("ENDJOB"));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return endTime;
    }

    /**
     * Returns the fields of one section of one checklist. Each field is built with its possible
     * values already attached.
     */
    public ArrayList<SyncFieldsModel> getFieldList(int checkListId, int sectionId) {
        ArrayList<SyncFieldsModel> listOfFields = null;
        try {
            listOfFields = new ArrayList<SyncFieldsModel>();
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery = "SELECT * " + " FROM LIST_CHECKLIST_FIELDS WHERE CHECKLIST_ID = '" + checkListId + "' and SECTION_ID = '" + sectionId + "'";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    SyncFieldsModel mData = new SyncFieldsModel();
                    int fieldId= c.getInt(c.getColumnIndex("FIELD_ID"));
                    mData.setFieldId(fieldId);
                    mData.setFieldName(c.getString(c.getColumnIndex("FIELD_NAME")));
                    mData.setFieldTypeId(c.getInt(c.getColumnIndex("FIELD_TYPE_ID")));
                    // Runs one extra query per field, so a section with n fields costs n + 1
                    // queries. The same checkListId and sectionId are passed down so the values
                    // are scoped to this exact field.
                    mData.setPossibleValues(getPossibleValues(checkListId, sectionId, fieldId));
                    listOfFields.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfFields;
    }


    /**
     * Has no try/catch, unlike the sibling getters, so a database error propagates to the caller
     * instead of yielding a partial list.
     */
    public ArrayList<ListOfJobstatus> getJobStatus() {
        ArrayList<ListOfJobstatus> listOfJobstatus = new ArrayList<ListOfJobstatus>();
        SQLiteDatabase db;
        String selectQuery = "SELECT * FROM LIST_OF_JOB_STATUS";
        db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ListOfJobstatus mData = new ListOfJobstatus();
                mData.setStatusId(c.getInt(c.getColumnIndex("STATUS_ID")));
                mData.setStatusName(c.getString(c.getColumnIndex("STATUS_NAME")));
                listOfJobstatus.add(mData);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return listOfJobstatus;
    }

    /**
     * Maps each LIST_OF_NEW_JOB row into a JobDetail using the same column order as
     * insertSyncGetListOfNewJob. It returns an empty list when the table is empty.
     */
    public ArrayList<JobDetail> getNewServiceCall() {
        ArrayList<JobDetail> listOfNewService = null;
        try {
            listOfNewService = new ArrayList<JobDetail>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_OF_NEW_JOB";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    JobDetail mData = new JobDetail();
                    mData.setGCRequestId(c.getInt(c.getColumnIndex("GC_REQUEST_ID")));
                    mData.setRequestNo(c.getString(c.getColumnIndex("REQUESTNO")));
                    mData.setRequestType(c.getString(c.getColumnIndex("REQUESTTYPE")));
                    mData.setDefectType(c.getString(c.getColumnIndex("DEFECTTYPE")));
                    mData.setPriority(c.getString(c.getColumnIndex("PRIORITY")));
                    mData.setSerialNo(c.getString(c.getColumnIndex("SERIALNO")));
                    mData.setEngineType(c.getString(c.getColumnIndex("ENGINE_TYPE")));
                    mData.setHMR(c.getString(c.getColumnIndex("HMR")));
                    // Read as a string even though the column is INTEGER, matching the string
                    // setter on JobDetail.
                    mData.setKVAPerHP(c.getString(c.getColumnIndex("KVAPERHP")));
                    mData.setCustomerNo(c.getString(c.getColumnIndex("CUSTOMER_NO")));
                    mData.setCustomerName(c.getString(c.getColumnIndex("CUSTOMER_NAME")));
                    mData.setMobileNo(c.getString(c.getColumnIndex("MOBILE_NO")));
                    mData.setVoiceOfCustomer(c.getString(c.getColumnIndex("VOICE_OF_CUSTOMER")));
                    mData.setState(c.getString(c.getColumnIndex("STATE")));
                    mData.setLocation(c.getString(c.getColumnIndex("LOCATION")));
                    mData.setAddress(c.getString(c.getColumnIndex("ADDRESS")));
                    mData.setCallCreationDate(c.getString(c.getColumnIndex("CALL_CREATION_DATE")));
                    mData.setDOC(c.getString(c.getColumnIndex("DOC")));
                    listOfNewService.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfNewService;
    }

    /**
     * Same mapping as getNewServiceCall, applied to LIST_OF_PENDING_JOB.
     */
    public ArrayList<JobDetail> getPendingServiceCall() {
        ArrayList<JobDetail> listOfPendingService = null;
        try {
            listOfPendingService = new ArrayList<JobDetail>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_OF_PENDING_JOB";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    JobDetail mData = new JobDetail();
                    mData.setGCRequestId(c.getInt(c.getColumnIndex("GC_REQUEST_ID")));
                    mData.setRequestNo(c.getString(c.getColumnIndex("REQUESTNO")));
                    mData.setRequestType(c.getString(c.getColumnIndex("REQUESTTYPE")));
                    mData.setDefectType(c.getString(c.getColumnIndex("DEFECTTYPE")));
                    mData.setPriority(c.getString(c.getColumnIndex("PRIORITY")));
                    mData.setSerialNo(c.getString(c.getColumnIndex("SERIALNO")));
                    mData.setEngineType(c.getString(c.getColumnIndex("ENGINE_TYPE")));
                    mData.setHMR(c.getString(c.getColumnIndex("HMR")));
                    mData.setKVAPerHP(c.getString(c.getColumnIndex("KVAPERHP")));
                    mData.setCustomerNo(c.getString(c.getColumnIndex("CUSTOMER_NO")));
                    mData.setCustomerName(c.getString(c.getColumnIndex("CUSTOMER_NAME")));
                    mData.setMobileNo(c.getString(c.getColumnIndex("MOBILE_NO")));
                    mData.setVoiceOfCustomer(c.getString(c.getColumnIndex("VOICE_OF_CUSTOMER")));
                    mData.setState(c.getString(c.getColumnIndex("STATE")));
                    mData.setLocation(c.getString(c.getColumnIndex("LOCATION")));
                    mData.setAddress(c.getString(c.getColumnIndex("ADDRESS")));
                    mData.setCallCreationDate(c.getString(c.getColumnIndex("CALL_CREATION_DATE")));
                    mData.setDOC(c.getString(c.getColumnIndex("DOC")));
                    listOfPendingService.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfPendingService;

    }

    /**
     * Filters on all three ids, so values inserted under a different checklist or section for the
     * same field id are not mixed in.
     */
    public ArrayList<SyncPossibleValueModel> getPossibleValues(int checkListId, int sectionId, int fieldId) {
        ArrayList<SyncPossibleValueModel> listOfPossibleValues = null;
        try {
            listOfPossibleValues = new ArrayList<SyncPossibleValueModel>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * " + " FROM LIST_CHECKLIST_POSSIBLE_VALUES WHERE CHECKLIST_ID = '" + checkListId + "' and SECTION_ID = '" + sectionId + "' and FIELD_ID = '" + fieldId + "'";
            // Logs the full query text, including the three ids, on each call; getFieldList calls
            // this once per field.
            Logger.e("querry", selectQuery);
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    SyncPossibleValueModel mData = new SyncPossibleValueModel();
                    mData.setValueId(c.getInt(c.getColumnIndex("VALUE_ID")));
                    mData.setValueName(c.getString(c.getColumnIndex("VALUE_NAME")));
                    listOfPossibleValues.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfPossibleValues;
    }

    /**
     * Reason rows are carried in ListOfReason's status id and name properties.
     * insertSyncGetListOfReason stores them from the same getters, so the pair round-trips
     * unchanged.
     */
    public ArrayList<ListOfReason> getReason() {
        ArrayList<ListOfReason> listOfReason = null;
        try {
            listOfReason = new ArrayList<ListOfReason>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_OF_PENDING_REASON";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    ListOfReason mData = new ListOfReason();
                    mData.setStatusId(c.getInt(c.getColumnIndex("KEY_REASON_ID")));
                    mData.setStatusName(c.getString(c.getColumnIndex("KEY_REASON_NAME")));
                    listOfReason.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfReason;
    }

    /**
     * Returns the sections stored for one checklist id, or an empty list for an unknown id.
     */
    public ArrayList<SyncSectionModel> getSectionList(int checkListId) {
        ArrayList<SyncSectionModel> listOfSections = null;
        try {
            listOfSections = new ArrayList<SyncSectionModel>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_CHECKLIST_SECTIONS WHERE CHECKLIST_ID = '" + checkListId + "'";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    SyncSectionModel mData = new SyncSectionModel();
                    mData.setSectionId(c.getInt(c.getColumnIndex("SECTION_ID")));
                    mData.setSectionName(c.getString(c.getColumnIndex("SECTION_NAME")));
                    listOfSections.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfSections;
    }

    /**
     * Returns STARTJOB from the last START_END_JOB row visited, or an empty string when there are
     * none. insertOfflineDataSubmit relies on this to choose the STARTED_TIME of a queued
     * submission.
     */
    public String getStartedTimeOfServiceCall() {
        SQLiteDatabase db;
        String startTime = "";
        db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM START_END_JOB";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    startTime = c.getString(c.getColumnIndex("STARTJOB"));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return startTime;
    }

    /**
     * Returns every subtype of every defect type unfiltered; each item keeps its DEFECT_TYPE_ID
     * for matching to a parent type.
     */
    public ArrayList<ListOfSubDefectType> getSubDefectType() {
        ArrayList<ListOfSubDefectType> listOfSubdefectType = null;
        try {
            listOfSubdefectType = new ArrayList<ListOfSubDefectType>();
            SQLiteDatabase db;
            String selectQuery = "SELECT * FROM LIST_OF_SUB_DEFECT_TYPE";
            db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    ListOfSubDefectType mData = new ListOfSubDefectType();
                    mData.setDefectTypeId(c.getInt(c.getColumnIndex("DEFECT_TYPE_ID")));
                    mData.setDefectSubTypeId(c.getInt(c.getColumnIndex("DEFECT_SUB_TYPE_ID")));
                    mData.setDefectSubTypeName(c.getString(c.getColumnIndex("DEFECT_SUB_TYPE_NAME")));
                    listOfSubdefectType.add(mData);
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listOfSubdefectType;
    }

    /**
     * Generic single-value lookup. Table and column names are pasted into the SQL, while the
     * compared value is bound as a parameter. For example, ("STATUS_NAME", "LIST_OF_JOB_STATUS",
     * "STATUS_ID", "2") returns the name of status 2, because INTEGER affinity converts the bound
     * "2". It returns an empty string when nothing matches. If returnKeyName is not a column,
     * getColumnIndex gives -1, the exception is caught, and the result stays empty.
     */
    public String get_FromTable(String returnKeyName, String tableName, String keyName, String whereCondition) {
        String value = "";
        SQLiteDatabase db;

        db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM " + tableName + " WHERE " + keyName + " = ?";
            // String.valueOf turns a null whereCondition into the text "null", so it then matches
            // only a row holding that literal text.
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(whereCondition)});
            if (c.moveToFirst()) {
                do {
                    value = c.getString(c.getColumnIndex(returnKeyName));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return value;
    }

    /**
     * Appends a new start/end row on every call without removing earlier ones. It returns the new
     * row id, or -1 when SQLiteDatabase.insert fails.
     */
    public long insertJobStartSubmit(int jobId, int userId, String requestNo, int gcRequestId, String startDate, String endDate, int statusId, int reasonId, String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("JOBID", jobId);
        values.put("KEY_USERID", userId);
        values.put("REQUESTNO", requestNo);
        values.put("GC_REQUEST_ID", gcRequestId);
        values.put("STARTJOB", startDate);
        values.put("ENDJOB", endDate);
        values.put("JOBSTATUSID", statusId);
        values.put("REASONID", reasonId);
        values.put("REMARKS", remarks);
        long result = db.insert("START_END_JOB", null, values);
        db.close();
        return result;
    }

    public void insertOfflineDataSubmit(int serviceCallId, String requestNo, int statusId, String offlineData, String remarks) {
        // fall back to the current time when no job start time has been stored
        String startedTime = "";
        // When a start time exists, getStartedTimeOfServiceCall runs a second time on the next
        // branch, each call opening and closing its own connection.
        if (StringUtils.isNullOrEmpty(getStartedTimeOfServiceCall())) {
            startedTime = BaseApplication.getCurrentDateTime();
        } else {
            startedTime = getStartedTimeOfServiceCall();
        }

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            // A transaction wraps this single insert. The finally block marks it successful, so
            // the row is committed once the statement has executed.
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO OFFLINE_DATA(" +
                    "OFFLINESERVICECALLID,STATUS_ID," +
                    "REQUESTNO," +
                    "REMARKS," +
                    "STARTED_TIME," +
                    "OFFLINEDATA)" + " VALUES(?,?,?,?,?,?)");
            // The ints are bound as text, and INTEGER affinity stores them as numbers. For
            // example, serviceCallId 42 is stored as 42, which deleteOffineData's '42' then
            // matches.
            stmt.bindString(1, "" + serviceCallId);
            stmt.bindString(2, "" + statusId);
            DatabaseUtils.bindObjectToProgram(stmt, 3, requestNo);
            // bindObjectToProgram binds a null requestNo, remarks or offlineData as SQL NULL, so
            // the submission is still queued.
            DatabaseUtils.bindObjectToProgram(stmt, 4, remarks);
            stmt.bindString(5, startedTime);
            DatabaseUtils.bindObjectToProgram(stmt, 6, offlineData);
            stmt.execute();
            stmt.clearBindings();
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Appends checklist rows without clearing the table first. If the same defect pair is inserted
     * again, getCheckListId returns whichever matching row it visits last.
     */
    public void insertSyncChecklist(ArrayList<SyncCheckListModel> listOfChecklist) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            // One compiled statement is reused for every row. clearBindings after each execute
            // stops a value from one row carrying into the next.
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_CHECKLIST(" +
                    "CHECKLIST_ID,DEFECT_TYPE_ID," +
                    "DEFECT_SUB_TYPE_ID," +
                    "CHECKLIST_NAME" +
                    ")" + " VALUES(?,?,?,?)");
            for (int i = 0; i < listOfChecklist.size(); i++) {
                // The model's getId value is what fills CHECKLIST_ID, the key that sections,
                // fields and values are filtered by.
                stmt.bindString(1, "" + listOfChecklist.get(i).getId());
                stmt.bindString(2, "" + listOfChecklist.get(i).getDefectTypeId());
                stmt.bindString(3, "" + listOfChecklist.get(i).getDefectSubTypeId());
                DatabaseUtils.bindObjectToProgram(stmt, 4, listOfChecklist.get(i).getChecklistName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            // Because the transaction is marked successful in finally, rows inserted before an
            // exception stay committed and the rest of the list is skipped.
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Every field in the list is stored under the checklistId and sectionId arguments, the same
     * pair getFieldList later filters on.
     */
    public void insertSyncChecklistFields(ArrayList<SyncFieldsModel> listOfFields, int checklistId, int sectionId) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            // The column list puts FIELD_TYPE_ID before FIELD_ID, and the bind indexes 3 and 4
            // below follow that order, not the table's.
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_CHECKLIST_FIELDS(" +
                    "CHECKLIST_ID,SECTION_ID,FIELD_TYPE_ID," +
                    "FIELD_ID,FIELD_NAME" +
                    ")" + " VALUES(?,?,?,?,?)");
            for (int i = 0; i < listOfFields.size(); i++) {
                stmt.bindString(1, "" + checklistId);
                stmt.bindString(2, "" + sectionId);
                stmt.bindString(3, "" + listOfFields.get(i).getFieldTypeId());
                stmt.bindString(4, "" + listOfFields.get(i).getFieldId());
                DatabaseUtils.bindObjectToProgram(stmt, 5, listOfFields.get(i).getFieldName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Every value is stored under the three ids passed in, the exact triple getPossibleValues
     * filters on.
     */
    public void insertSyncChecklistPossibleValues(ArrayList<SyncPossibleValueModel> listOfPossibleValues, int checklistId, int sectionId, int fieldId) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_CHECKLIST_POSSIBLE_VALUES(" +
                    "CHECKLIST_ID,SECTION_ID,FIELD_ID," +
                    "VALUE_ID,VALUE_NAME" +
                    ")" + " VALUES(?,?,?,?,?)");
            for (int i = 0; i < listOfPossibleValues.size(); i++) {
                stmt.bindString(1, "" + checklistId);
                stmt.bindString(2, "" + sectionId);
                stmt.bindString(3, "" + fieldId);
                stmt.bindString(4, "" + listOfPossibleValues.get(i).getValueId());
                DatabaseUtils.bindObjectToProgram(stmt, 5, listOfPossibleValues.get(i).getValueName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Every section is stored under the checkListId argument, which getSectionList filters on.
     */
    public void insertSyncChecklistSections(ArrayList<SyncSectionModel> listOfSections, int checkListId) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_CHECKLIST_SECTIONS(" +
                    "CHECKLIST_ID,SECTION_ID,SECTION_NAME" +
                    ")" + " VALUES(?,?,?)");
            for (int i = 0; i < listOfSections.size(); i++) {
                stmt.bindString(1, "" + checkListId);
                stmt.bindString(2, "" + listOfSections.get(i).getSectionId());
                DatabaseUtils.bindObjectToProgram(stmt, 3, listOfSections.get(i).getSectionName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Appends defect types without clearing the table. getDefectType returns every row, so
     * repeated inserts show up as duplicates there.
     */
    public void insertSyncGetListOfDefectType(ArrayList<ListOfDefectType> listOfDefectTypes) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_DEFECT_TYPE(" +
                    "DEFECT_TYPE_ID,DEFECT_TYPE_NAME" +
                    ")" + " VALUES(?,?)");
            for (int i = 0; i < listOfDefectTypes.size(); i++) {
                stmt.bindString(1, "" + listOfDefectTypes.get(i).getDefectTypeId());
                // The name is concatenated into a string, so a null name is stored as the text
                // "null". The fields bound with bindObjectToProgram are stored as SQL NULL
                // instead.
                stmt.bindString(2, "" + listOfDefectTypes.get(i).getDefectTypeName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }


    /**
     * Same append-in-one-transaction pattern as insertSyncGetListOfDefectType, for job statuses
     * read back by getJobStatus.
     */
    public void insertSyncGetListOfJobStatus(ArrayList<ListOfJobstatus> listOfJobstatuses) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_JOB_STATUS(" +
                    "STATUS_ID,STATUS_NAME" +
                    ")" + " VALUES(?,?)");
            for (int i = 0; i < listOfJobstatuses.size(); i++) {
                stmt.bindString(1, "" + listOfJobstatuses.get(i).getStatusId());
                // As with defect type names, a null status name becomes the text "null" because of
                // the string concatenation.
                stmt.bindString(2, "" + listOfJobstatuses.get(i).getStatusName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }


    /**
     * Appends one LIST_OF_NEW_JOB row per JobDetail. Its 18 placeholders match the 18 listed
     * columns, and getNewServiceCall reads those columns back by name.
     */
    public void insertSyncGetListOfNewJob(ArrayList<JobDetail> listOfNewJob) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_NEW_JOB(" +
                    "GC_REQUEST_ID,REQUESTNO,REQUESTTYPE,DEFECTTYPE,PRIORITY,SERIALNO,ENGINE_TYPE,HMR,KVAPERHP,CUSTOMER_NO,CUSTOMER_NAME,MOBILE_NO,VOICE_OF_CUSTOMER,STATE,LOCATION,ADDRESS,CALL_CREATION_DATE,DOC" +
                    ")" + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfNewJob.size(); i++) {
                // The first column is the job id that deleteRecordFromListOfNewJob later matches
                // on.
                stmt.bindString(1, "" + listOfNewJob.get(i).getGCRequestId());
                DatabaseUtils.bindObjectToProgram(stmt, 2, listOfNewJob.get(i).getRequestNo());
                DatabaseUtils.bindObjectToProgram(stmt, 3, listOfNewJob.get(i).getRequestType());
                DatabaseUtils.bindObjectToProgram(stmt, 4, listOfNewJob.get(i).getDefectType());
                DatabaseUtils.bindObjectToProgram(stmt, 5, listOfNewJob.get(i).getPriority());
                DatabaseUtils.bindObjectToProgram(stmt, 6, listOfNewJob.get(i).getSerialNo());
                DatabaseUtils.bindObjectToProgram(stmt, 7, listOfNewJob.get(i).getEngineType());
                // HMR and KVAPERHP are concatenated, so nulls become the text "null". Every other
                // text column goes through bindObjectToProgram and keeps SQL NULL.
                stmt.bindString(8, "" + listOfNewJob.get(i).getHMR());
                stmt.bindString(9, "" + listOfNewJob.get(i).getKVAPerHP());
                DatabaseUtils.bindObjectToProgram(stmt, 10, listOfNewJob.get(i).getCustomerNo());
                DatabaseUtils.bindObjectToProgram(stmt, 11, listOfNewJob.get(i).getCustomerName());
                DatabaseUtils.bindObjectToProgram(stmt, 12, listOfNewJob.get(i).getMobileNo());
                DatabaseUtils.bindObjectToProgram(stmt, 13, listOfNewJob.get(i).getVoiceOfCustomer());
                DatabaseUtils.bindObjectToProgram(stmt, 14, listOfNewJob.get(i).getState());
                DatabaseUtils.bindObjectToProgram(stmt, 15, listOfNewJob.get(i).getLocation());
                DatabaseUtils.bindObjectToProgram(stmt, 16, listOfNewJob.get(i).getAddress());
                DatabaseUtils.bindObjectToProgram(stmt, 17, listOfNewJob.get(i).getCallCreationDate());
                DatabaseUtils.bindObjectToProgram(stmt, 18, listOfNewJob.get(i).getDOC());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Same binding layout as insertSyncGetListOfNewJob, targeting LIST_OF_PENDING_JOB, which
     * getPendingServiceCall reads.
     */
    public void insertSyncGetListOfPendingJob(ArrayList<JobDetail> listOfPendingJob) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_PENDING_JOB(" +
                    "GC_REQUEST_ID,REQUESTNO,REQUESTTYPE,DEFECTTYPE,PRIORITY,SERIALNO,ENGINE_TYPE,HMR,KVAPERHP,CUSTOMER_NO,CUSTOMER_NAME,MOBILE_NO,VOICE_OF_CUSTOMER,STATE,LOCATION,ADDRESS,CALL_CREATION_DATE,DOC" +
                    ")" + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            for (int i = 0; i < listOfPendingJob.size(); i++) {
                stmt.bindString(1, "" + listOfPendingJob.get(i).getGCRequestId());
                DatabaseUtils.bindObjectToProgram(stmt, 2, listOfPendingJob.get(i).getRequestNo());
                DatabaseUtils.bindObjectToProgram(stmt, 3, listOfPendingJob.get(i).getRequestType());
                DatabaseUtils.bindObjectToProgram(stmt, 4, listOfPendingJob.get(i).getDefectType());
                DatabaseUtils.bindObjectToProgram(stmt, 5, listOfPendingJob.get(i).getPriority());
                DatabaseUtils.bindObjectToProgram(stmt, 6, listOfPendingJob.get(i).getSerialNo());
                DatabaseUtils.bindObjectToProgram(stmt, 7, listOfPendingJob.get(i).getEngineType());
                // As in the new-job insert, only these two positions turn a null into the text
                // "null".
                stmt.bindString(8, "" + listOfPendingJob.get(i).getHMR());
                stmt.bindString(9, "" + listOfPendingJob.get(i).getKVAPerHP());
                DatabaseUtils.bindObjectToProgram(stmt, 10, listOfPendingJob.get(i).getCustomerNo());
                DatabaseUtils.bindObjectToProgram(stmt, 11, listOfPendingJob.get(i).getCustomerName());
                DatabaseUtils.bindObjectToProgram(stmt, 12, listOfPendingJob.get(i).getMobileNo());
                DatabaseUtils.bindObjectToProgram(stmt, 13, listOfPendingJob.get(i).getVoiceOfCustomer());
                DatabaseUtils.bindObjectToProgram(stmt, 14, listOfPendingJob.get(i).getState());
                DatabaseUtils.bindObjectToProgram(stmt, 15, listOfPendingJob.get(i).getLocation());
                DatabaseUtils.bindObjectToProgram(stmt, 16, listOfPendingJob.get(i).getAddress());
                DatabaseUtils.bindObjectToProgram(stmt, 17, listOfPendingJob.get(i).getCallCreationDate());
                DatabaseUtils.bindObjectToProgram(stmt, 18, listOfPendingJob.get(i).getDOC());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Stores reasons from each item's status id and name getters, the same properties getReason
     * fills when reading them back.
     */
    public void insertSyncGetListOfReason(ArrayList<ListOfReason> listOfReason) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_PENDING_REASON(" +
                    "KEY_REASON_ID,KEY_REASON_NAME" +
                    ")" + " VALUES(?,?)");
            for (int i = 0; i < listOfReason.size(); i++) {
                // The id is stored as a number through INTEGER affinity, for example 5 bound as
                // "5".
                stmt.bindString(1, "" + listOfReason.get(i).getStatusId());
                // A null reason name is bound as SQL NULL, so the later reasons are still stored.
                DatabaseUtils.bindObjectToProgram(stmt, 2, listOfReason.get(i).getStatusName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Stores each subtype under its parent DEFECT_TYPE_ID. Appended rows are not de-duplicated.
     */
    public void insertSyncGetListOfSubDefectType(ArrayList<ListOfSubDefectType> listOfSubDefectTypes) {

        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO LIST_OF_SUB_DEFECT_TYPE(" +
                    "DEFECT_TYPE_ID,DEFECT_SUB_TYPE_ID,DEFECT_SUB_TYPE_NAME" +
                    ")" + " VALUES(?,?,?)");
            for (int i = 0; i < listOfSubDefectTypes.size(); i++) {
                stmt.bindString(1, "" + listOfSubDefectTypes.get(i).getDefectTypeId());
                stmt.bindString(2, "" + listOfSubDefectTypes.get(i).getDefectSubTypeId());
                // The subtype name is concatenated like the defect type name, so a null is stored
                // as the text "null".
                stmt.bindString(3, "" + listOfSubDefectTypes.get(i).getDefectSubTypeName());
                stmt.execute();
                stmt.clearBindings();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        } finally {

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();


        }
    }

    /**
     * Fills in the end time, status, reason and remarks on the start/end row for one job.
     * STARTJOB, JOBID and KEY_USERID keep the values insertJobStartSubmit wrote. If no row has
     * that id, the update changes nothing and the count is not checked.
     */
    public void updateJobEndSubmitData(int gcRequestId, String endDate, int statusId, int reasonId, String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ENDJOB", endDate);
        values.put("JOBSTATUSID", statusId);
        values.put("REASONID", reasonId);
        values.put("REMARKS", remarks);
        // updating row
        db.update("START_END_JOB", values, "GC_REQUEST_ID=" + gcRequestId, null);
        db.close();
    }


}
