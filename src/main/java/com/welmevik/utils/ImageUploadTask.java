/*
 * Uploads one form field's file as a multipart POST to the fsr/image endpoint on a worker thread.
 * It reports lifecycle callbacks to the listener in a fixed order: onStart, then either onSuccess
 * or onError, and always onFinish. Cancellation is only checked before the request begins; once
 * the upload is under way, cancelTask has no effect on it.
 */
package com.welmevik.utils;

import com.welmevik.constants.ApiConstants;
import com.welmevik.model.response.fsr.FsrFieldDetList;

import java.util.HashMap;
import java.util.Map;

public class ImageUploadTask implements Runnable {

    public HttpPostMultipart.ProgressListener listener;
    public FsrFieldDetList fsrFieldDetList;
    /**
     * Volatile so a cancel from another thread is seen by the thread running run.
     */
    private volatile boolean isCancelled;
    private final String defectType;
    private final String reqNo;
    private final String tabId;


    public ImageUploadTask(HttpPostMultipart.ProgressListener listener, FsrFieldDetList fsrFieldDetList, String defectType, String reqNo, String tabId) {
        this.listener = listener;
        this.fsrFieldDetList = fsrFieldDetList;
        this.defectType= defectType;
        this.reqNo=reqNo;
        this.tabId=tabId;
    }

    public void cancelTask() {
        isCancelled = true;
    }

    @Override
    public void run() {
        try {
            // A task cancelled before it starts returns early, but the finally block still runs,
            // so the listener gets onFinish without onStart.
            if (isCancelled) {
                Thread.currentThread().interrupt();
                return;
            }

            if (listener != null) listener.onStart(fsrFieldDetList);


            // Credentials travel as request headers, not as form fields.
            Map<String, String> headers = new HashMap<>();
            headers.put("user", "YOUR_API_USER");
            headers.put("password", "YOUR_API_PASSWORD");

            // The listener and field details are passed on so the multipart writer can report
            // upload progress for this field.
            HttpPostMultipart multipart = new HttpPostMultipart(ApiConstants.BASE_URL + "fsr/image", "utf-8", headers, listener, fsrFieldDetList);

            multipart.addFormField("fieldInd", fsrFieldDetList.getFieldIndex());
            multipart.addFormField("defectType", defectType);
            multipart.addFormField("requestNO", reqNo);
            multipart.addFormField("tabId", tabId);
            multipart.addFormField("fieldame", fsrFieldDetList.getFieldName());
            multipart.addFormField("docID", fsrFieldDetList.getFieldValue());
            multipart.addFormField("fieldType", fsrFieldDetList.getFieldType());
            // The file part is added after all text fields, so it is the last part of the request
            // body.
            multipart.addFilePart("file", fsrFieldDetList.getFile());

            String response = multipart.finish();
            // A null server reply is reported to onSuccess as the string "false".
            if (response == null) response = "false";

            if (listener != null) listener.onSuccess(fsrFieldDetList, response);
        } catch (Exception e) {
            if (listener != null) listener.onError(e, fsrFieldDetList);
        } finally {
            if (listener != null) listener.onFinish(fsrFieldDetList);
        }
    }
}
