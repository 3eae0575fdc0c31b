/*
 * Keeps an offline record for each service request and stores the whole list as one Gson JSON
 * string under the shared preference key "offline_dataa". Every static helper follows the same
 * read-modify-write cycle: it parses the stored list and builds a probe model carrying the request
 * number. It then finds the stored record with contains and indexOf (equality is by request
 * number, ignoring case), changes that record or appends the probe, and serializes the whole list
 * back. startJob, endJob, saveStartEndJobModel and updateFSRForm create a record when none
 * matches, while completeJob, updateFSRFormFieldData and updateOfflineModel only change an
 * existing one. Objects returned by getOfflineData or getOfflineModel are freshly parsed copies,
 * so editing them changes nothing stored until a helper writes the change back. The class is also
 * Parcelable, so a record can be passed between Android components.
 */
package com.welmevik.model.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.preferences.AppSharedPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class OfflineModel implements Parcelable {

    /**
     * Identity of the record: equals and hashCode look only at this value, so models with the same
     * number in any letter case count as the same record in list lookups.
     */
    private String reqNumber;
    private String fsrType;
    private ServiceDetail serviceDetail;
    private GetFSRForm fsrForm;
    /**
     * The two job payloads are not written to or read from a Parcel; they travel only through the
     * stored JSON and in memory.
     */
    private JSONObject startJobModel;
    private JSONObject endJobModel;
    /**
     * Set to true by updateOfflineModel; no method in this class sets it back to false.
     */
    private boolean isUploaded;
    private boolean imageUploaded;
    /**
     * Set to true by startJob and to false by endJob.
     */
    private boolean isActive;
    private String callStatus;
    private String endJobType;
    /**
     * Set by completeJob, and by endJob for one rejection reason only.
     */
    private boolean isCompleted;

    /**
     * Used for probes and new records; every flag starts false and every reference starts null.
     */
    public OfflineModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field means changing both places, or every later value is read from the wrong position.
     */
    public OfflineModel(Parcel in) {
        reqNumber = in.readString();
        fsrType = in.readString();
        serviceDetail = in.readParcelable(ServiceDetail.class.getClassLoader());
        fsrForm = in.readParcelable(GetFSRForm.class.getClassLoader());
        isUploaded = in.readByte() != 0;
        imageUploaded = in.readByte() != 0;
        isActive = in.readByte() != 0;
        callStatus = in.readString();
        endJobType = in.readString();
        isCompleted = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild records from a Parcel through the Parcel constructor.
     */
    public static final Creator<OfflineModel> CREATOR = new Creator<OfflineModel>() {
        @Override
        public OfflineModel createFromParcel(Parcel in) {
            return new OfflineModel(in);
        }

        @Override
        public OfflineModel[] newArray(int size) {
            return new OfflineModel[size];
        }
    };

    public void setFsrType(String fsrType) {
        this.fsrType = fsrType;
    }

    // Complete job
    public static void completeJob(Context context, String reqNumber) {

        List<OfflineModel> offlineModels = null;
        // The empty default is returned when nothing is stored; Gson parses empty input to null,
        // so offlineModels stays null then, as it also does after a JsonSyntaxException.
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // The probe holds only the request number, which is enough for contains and indexOf
        // because equality compares nothing else.
        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setReqNumber(reqNumber);

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));
            // The record is marked completed before the form walk, so the flag is kept even if
            // that walk throws.
            myOfflineModel.setCompleted(true);

            try {
                // Only Preventive Maintenance records (compared ignoring case) get a close time
                // stamped into their form; a missing form or an empty details list falls into the
                // outer catch and skips the stamp.
                if (myOfflineModel.getFsrType().equalsIgnoreCase("Preventive Maintenance")) {

                    // Only the first FSR detail is searched.
                    List<FsrFieldTabList> tabLists = myOfflineModel.getFsrForm().getFSRdetails().get(0).getFsrFieldTabList();

                    for (FsrFieldTabList tab : tabLists) {
                        for (FsrFieldDetList field : tab.getFsrFieldDetList()) {

                            if (field.getFieldId().equalsIgnoreCase("REQDET_TECH_CLOSE_DT")) {
                                try {
                                    // Uses the device's current local time as year-month-day then
                                    // 24-hour hours:minutes:seconds; every field with this id gets
                                    // the same kind of value.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = new Date();
                                    field.setFieldValue(dateFormat.format(date));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The list is written back even when nothing matched, which rewrites the stored data
        // unchanged.
        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    // end job
    public static void endJob(Context context, ServiceDetail serviceDetail, String reqNumber, String callStatus, String endJobType, String rejectionReason) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setReqNumber(reqNumber);
        // The probe carries the type and the service detail because it is stored as the new record
        // when no match exists.
        offlineModel.setFsrType(serviceDetail.getDefCategory());
        offlineModel.setServiceDetail(serviceDetail);

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));
            // An existing record keeps its stored type and service detail; only the status, the
            // end type and the active flag change.
            myOfflineModel.setCallStatus(callStatus);
            myOfflineModel.setEndJobType(endJobType);
            myOfflineModel.setActive(false);

            // Only this exact reason, in any case, marks the job completed; other reasons leave
            // isCompleted as it was.
            if (rejectionReason.equalsIgnoreCase("Genset was not free by Customer"))
                myOfflineModel.setCompleted(true);
        } else {

            if (offlineModels == null)
                offlineModels = new ArrayList<>();

            // A new record gets no call status or end job type, and isActive stays false.
            offlineModels.add(offlineModel);
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    // start/end job
    public static GetFSRForm saveStartEndJobModel(Context context, ServiceDetail serviceDetail, String reqNumber, JSONObject model, String jobType) {

        GetFSRForm getFSRForm = null;
        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setReqNumber(reqNumber);
        offlineModel.setServiceDetail(serviceDetail);
        offlineModel.setFsrType(serviceDetail.getDefCategory());

        // Any jobType other than "S" in either case counts as an end job, so "E" or an empty
        // string both set the end model.
        if (jobType.equalsIgnoreCase("S"))
            offlineModel.setStartJobModel(model);
        else
            offlineModel.setEndJobModel(model);

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));

            if (jobType.equalsIgnoreCase("S"))
                myOfflineModel.setStartJobModel(model);
            else
                myOfflineModel.setEndJobModel(model);

            // Returns the stored form of an existing record, which is null if updateFSRForm never
            // stored one; a newly appended record always yields null.
            getFSRForm = myOfflineModel.getFsrForm();
        } else {
            if (offlineModels == null)
                offlineModels = new ArrayList<>();

            offlineModels.add(offlineModel);
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);

        return getFSRForm;
    }

    // start job
    public static void startJob(Context context, ServiceDetail serviceDetail, String reqNumber, String callStatus) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setReqNumber(reqNumber);
        offlineModel.setServiceDetail(serviceDetail);
        offlineModel.setCallStatus(callStatus);
        offlineModel.setFsrType(serviceDetail.getDefCategory());
        // A direct field write with the same effect as setActive(true).
        offlineModel.isActive = true;

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));
            // An existing record keeps its stored service detail and type; only the status and the
            // active flag change.
            myOfflineModel.setCallStatus(callStatus);
            myOfflineModel.isActive = true;
        } else {
            if (offlineModels == null)
                offlineModels = new ArrayList<>();

            offlineModels.add(offlineModel);
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    // save/update FSR form
    public static void updateFSRForm(Context context, ServiceDetail serviceDetail, GetFSRForm getFSRForm) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // updating initial value into field value
        if (getFSRForm != null && getFSRForm.getFSRdetails() != null) {
            for (FSRdetail fsRdetail : getFSRForm.getFSRdetails()) {
                if (fsRdetail.getFsrFieldTabList() != null) {
                    for (FsrFieldTabList fieldTabList : fsRdetail.getFsrFieldTabList()) {
                        if (fieldTabList.getFsrFieldDetList() != null) {
                            for (FsrFieldDetList fieldDetList : fieldTabList.getFsrFieldDetList()) {
                                fieldDetList.setInitialValue();
                            }
                        }
                    }
                }
            }
        }


        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setServiceDetail(serviceDetail);
        offlineModel.setFsrForm(getFSRForm);
        offlineModel.setFsrType(serviceDetail.getDefCategory());
        // The key comes from the service detail's request number, so that value must be set for an
        // existing record to be found.
        offlineModel.setReqNumber(serviceDetail.getSerRequestNO());

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));
            myOfflineModel.setServiceDetail(serviceDetail);
            myOfflineModel.setReqNumber(serviceDetail.getSerRequestNO());

            // An already stored form wins and the incoming one is dropped; use
            // updateFSRFormFieldData or updateOfflineModel to change a stored form.
            if (myOfflineModel.getFsrForm() == null)
                myOfflineModel.setFsrForm(getFSRForm);

        } else {
            if (offlineModels == null)
                offlineModels = new ArrayList<>();

            offlineModels.add(offlineModel);
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    // update FSR form field data
    public static void updateFSRFormFieldData(Context context, String requestNumber, List<FsrFieldTabList> tabLists) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        OfflineModel offlineModel = new OfflineModel();
        offlineModel.setReqNumber(requestNumber);

        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));

            try {
                // Replaces the tab list of only the first FSR detail. With no stored form nothing
                // changes, and an empty details list throws IndexOutOfBoundsException, which is
                // caught and leaves the data as it was.
                if (myOfflineModel.getFsrForm() != null)
                    myOfflineModel.getFsrForm().getFSRdetails().get(0).setFsrFieldTabList(tabLists);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    public static List<OfflineModel> getOfflineData(Context context) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Null, not an empty list, when nothing is stored or the JSON fails to parse, so callers
        // must check.
        return offlineModels;
    }

    public static OfflineModel getOfflineModel(Context context, String reqNumber) {

        OfflineModel offlineModel = null;

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (offlineModels != null) {

            // The loop does not stop at a match, so if several stored records share a number, the
            // last one is returned.
            for (OfflineModel model : offlineModels) {
                if (model.getReqNumber().equalsIgnoreCase(reqNumber))
                    offlineModel = model;
            }
        }

        return offlineModel;
    }

    public static void updateOfflineModel(Context context, OfflineModel offlineModel) {

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Only the form is copied from the argument, and the record is marked uploaded; the
        // argument's other fields are ignored, and an unknown request number adds nothing.
        if (offlineModels != null && offlineModels.contains(offlineModel)) {
            OfflineModel myOfflineModel = offlineModels.get(offlineModels.indexOf(offlineModel));
            myOfflineModel.setUploaded(true);
            myOfflineModel.setFsrForm(offlineModel.getFsrForm());
        }

        String updateData = gson.toJson(offlineModels);
        AppSharedPreference.putString("offline_dataa", updateData, context);
    }

    public static String getCallStatus(Context context, String requestNo) {

        String callStatus = null;

        List<OfflineModel> offlineModels = null;
        String offlineData = AppSharedPreference.getString("offline_dataa", "", context);
        Gson gson = new Gson();

        try {
            offlineModels = gson.fromJson(offlineData, new TypeToken<List<OfflineModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (offlineModels != null) {

            OfflineModel offlineModel = new OfflineModel();
            offlineModel.setReqNumber(requestNo);

            // The result stays null when storage is empty, when no record matches, or when the
            // record never had a status set.
            if (offlineModels.contains(offlineModel))
                callStatus = offlineModels.get(offlineModels.indexOf(offlineModel)).getCallStatus();
        }

        return callStatus;
    }

    public String getFsrType() {
        return fsrType;
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setEndJobModel(JSONObject endJobModel) {
        this.endJobModel = endJobModel;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getEndJobType() {
        return endJobType;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setEndJobType(String endJobType) {
        this.endJobType = endJobType;
    }

    public void setStartJobModel(JSONObject startJobModel) {
        this.startJobModel = startJobModel;
    }

    public JSONObject getEndJobModel() {
        return endJobModel;
    }

    public JSONObject getStartJobModel() {
        return startJobModel;
    }

    public GetFSRForm getFsrForm() {
        return fsrForm;
    }

    public String getReqNumber() {
        return reqNumber;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public boolean isImageUploaded() {
        return imageUploaded;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setImageUploaded(boolean imageUploaded) {
        this.imageUploaded = imageUploaded;
    }

    public void setReqNumber(String reqNumber) {
        this.reqNumber = reqNumber;
    }

    public void setFsrForm(GetFSRForm fsrForm) {
        this.fsrForm = fsrForm;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay aligned with the Parcel constructor.
        dest.writeString(reqNumber);
        dest.writeString(fsrType);
        dest.writeParcelable(serviceDetail, flags);
        dest.writeParcelable(fsrForm, flags);
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeByte((byte) (imageUploaded ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(callStatus);
        dest.writeString(endJobType);
        dest.writeByte((byte) (isCompleted ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof OfflineModel))
            return false;

        OfflineModel other = (OfflineModel) obj;

        // Only the request number decides equality, ignoring case, so "sr1" and "SR1" are the same
        // record and the static helpers overwrite rather than duplicate it.
        return getReqNumber().equalsIgnoreCase(other.getReqNumber());
    }

    /**
     * The hash folds the case of the request number the same way equals does, and is 0 when the
     * request number is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        String number = getReqNumber();
        if (number != null)
            for (int i = 0; i < number.length(); i++)
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(number.charAt(i)));
        return hash;
    }


}
