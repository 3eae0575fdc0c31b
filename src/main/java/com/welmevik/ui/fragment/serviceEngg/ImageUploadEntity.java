package com.welmevik.ui.fragment.serviceEngg;

import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.utils.ImageUploadResult;

/**
 * One image upload as ImageUploadAdapter lists it: the field's name and the upload's progress.
 */
public class ImageUploadEntity extends ImageUploadResult {

    public ImageUploadEntity(FsrFieldDetList data, String result) {
        super(data, result);
    }

    public String getTitle() {
        return getData().getFieldName();
    }
}
