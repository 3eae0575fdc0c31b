/*
 * Holds the outcome of uploading one form field's image: the field, a result string and an
 * optional progress stream.
 */
package com.welmevik.utils;

import androidx.lifecycle.LiveData;

import com.welmevik.model.response.fsr.FsrFieldDetList;

public class ImageUploadResult {
    private FsrFieldDetList data;
    private String result;
    /**
     * Not set by the constructor, so getProgress returns null unless a caller assigns it.
     */
    public LiveData<Integer> progress;

    public ImageUploadResult(FsrFieldDetList data, String result) {
        this.data = data;
        this.result = result;
    }

    public FsrFieldDetList getData() {
        return data;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public String getResult() {
        return result;
    }
}
