/*
 * Request body for submitting a filled FSR: the tab list with its field details, the logged-in
 * user, request number, defect type and end job type, each mapped to a JSON key by SerializedName
 * for Gson. It is a plain bean with no Parcelable support, built either field by field through
 * setters or with the four-argument constructor.
 */
package com.welmevik.model.response.fsr.submitReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;

import java.util.List;

public class FSRSubmit {

    @SerializedName("fsrFieldTabList")
    @Expose
    private List<FsrFieldTabList> fsrFieldTabList = null;
    @SerializedName("loggedUser")
    @Expose
    private String loggedUser;
    @SerializedName("requestNO")
    @Expose
    private String requestNO;
    @SerializedName("defectType")
    @Expose
    private String defectType;
    @SerializedName("endJobType")
    @Expose
    private String endJobType;

    public FSRSubmit() {
    }

    public String getDefectType() {
        return defectType;
    }

    public String getEndJobType() {
        return endJobType;
    }

    public List<FsrFieldTabList> getFsrFieldTabList() {
        return fsrFieldTabList;
    }

    public String getLoggedUser() {
        return loggedUser;
    }

    public String getRequestNO() {
        return requestNO;
    }

    public void setDefectType(String defectType) {
        this.defectType = defectType;
    }

    public void setEndJobType(String endJobType) {
        this.endJobType = endJobType;
    }

    public void setFsrFieldTabList(List<FsrFieldTabList> fsrFieldTabList) {
        this.fsrFieldTabList = fsrFieldTabList;
    }

    public void setLoggedUser(String loggedUser) {
        this.loggedUser = loggedUser;
    }

    public void setRequestNO(String requestNO) {
        this.requestNO = requestNO;
    }

    /**
     * Leaves endJobType null, so callers that need it must call setEndJobType afterwards. The tab
     * list is stored by reference, so later edits to that list show up in this request.
     */
    public FSRSubmit(List<FsrFieldTabList> fsrFieldTabList, String defectType, String loggedUser, String requestNO) {
        this.fsrFieldTabList = fsrFieldTabList;
        this.defectType = defectType;
        this.loggedUser = loggedUser;
        this.requestNO = requestNO;
    }
}
