/*
 * Models one form field as sent by the server and edited in the app. getType turns the raw
 * fieldType text into a QuesType. checkValidation combines that type with the editable flag, the
 * limits and the length to accept or reject the value, and it shows a toast at the first failure.
 * The field also carries local state (an upload status, a starting-value snapshot and a File), all
 * of which travel in the parcel. Equality uses fieldId alone, so copies of one field count as the
 * same item.
 */
package com.welmevik.model.response.fsr;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmevik.utils.EnumHelper;
import com.welmevik.utils.Exclude;
import com.welmevik.utils.IdentifierType;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.io.File;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FsrFieldDetList implements Parcelable {

    /**
     * Maps the server key "fieldLength". For NUMBER fields, checkValidation parses it as an int
     * and requires exactly that many characters.
     */
    @SerializedName("fieldLength")
    @Expose
    private String maxLength;
    @SerializedName("fieldRem")
    @Expose
    private String fieldRem;
    @SerializedName("fieldPlaceHolder")
    @Expose
    private String fieldPlaceHolder;
    /**
     * Both limits are parsed as floats during validation. A null or non-numeric limit leaves that
     * side unbounded.
     */
    @SerializedName("fieldMinVal")
    @Expose
    private String fieldMinVal;
    @SerializedName("fieldMaxVal")
    @Expose
    private String fieldMaxVal;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("fieldOptions")
    @Expose
    private String fieldOptions;
    @SerializedName("fieldId")
    @Expose
    private String fieldId;
    @SerializedName("fieldIndex")
    @Expose
    private String fieldIndex;
    /**
     * Compared case-insensitively with "T" and "F", and checkValidation calls equalsIgnoreCase on
     * it directly, so it must be non-null when validating. Any other value skips the empty check
     * but still reaches the number check.
     */
    @SerializedName("isfieldEditable")
    @Expose
    private String isfieldEditable;
    /**
     * isUploadStatus reports "false" while this is null or empty. Unlike type, it is written to
     * and read from the parcel.
     */
    @SerializedName("uploadStatus")
    @Exclude
    public String uploadStatus;
    /**
     * Only set through setType. getType ignores this field and derives the type from fieldType,
     * and the parcel does not carry it.
     */
    @Exclude
    public QuesType type;
    /**
     * Snapshot of fieldValue taken by setInitialValue; copyWithoutFile drops it.
     */
    public String initialValue;

    /**
     * Parcelled with writeSerializable, which stores the path of the File rather than its
     * contents.
     */
    public File file;


    /**
     * Stores every argument as given. uploadStatus and type are not parameters, so they start
     * null.
     */
    public FsrFieldDetList(String fieldType, String fieldName, String fieldValue, String fieldId, String fieldIndex, String fieldOptions, String isfieldEditable, String fieldMaxVal, String fieldMinVal, File file, String fieldPlaceHolder, String maxLength, String initialValue, String fieldRem) {
        this.fieldType = fieldType;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.fieldId = fieldId;
        this.fieldIndex = fieldIndex;
        this.fieldOptions = fieldOptions;
        this.isfieldEditable = isfieldEditable;
        this.fieldMaxVal = fieldMaxVal;
        this.fieldMinVal = fieldMinVal;
        this.file = file;
        this.fieldPlaceHolder = fieldPlaceHolder;
        this.maxLength = maxLength;
        this.initialValue = initialValue;
        this.fieldRem = fieldRem;
    }

    /**
     * Returns true when the value is acceptable. Checks run in order: a field marked "F" always
     * passes, an editable empty value fails, a RATING of "0" fails, an EMAIL that does not match
     * the pattern fails, and NUMBER or DECIMAL values get range or length checks. Every failure
     * shows a toast and returns false.
     */
    public boolean checkValidation(Context context) {
        if (this.getIsfieldEditable().equalsIgnoreCase("F")) {
            return true;
        }

        if (this.getIsfieldEditable().equalsIgnoreCase("T") && StringUtils.isNullOrEmpty(fieldValue)) {
            ToastUtils.showToast(context,"Please enter \n"+ fieldName);
            return false;
        } else if (this.getType() == QuesType.RATING && this.getIsfieldEditable().equalsIgnoreCase("T") && (StringUtils.isNullOrEmpty(fieldValue) || fieldValue.equalsIgnoreCase("0"))) {
            ToastUtils.showToast(context, "Please select rating for\n" + fieldName);
            return false;
        } else if (getType() == QuesType.EMAIL && getIsfieldEditable().equalsIgnoreCase("T") && !isEditTextContainEmail(fieldValue)) {
            ToastUtils.showToast(context, "Please enter a valid Email for\n" + fieldName);
            return false;
        } else if (getType() == QuesType.NUMBER || getType() == QuesType.DECIMAL) {
            try {

                boolean min = false;
                boolean max = false;
                boolean isLengthCheck = false;

                float minV = 0;
                float maxV = 0;
                int maxL = 0;

                // Float.parseFloat throws NullPointerException for null, hence both exceptions are
                // caught. When that happens, min stays false and no lower bound is applied.
                try {
                    minV = Float.parseFloat(fieldMinVal);
                    min = true;
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();

                }

                try {
                    maxV = Float.parseFloat(fieldMaxVal);
                    max = true;
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }

                // NUMBER fields with a valid length are checked by length instead of range
                try {
                    // Integer.parseInt throws NumberFormatException for null, so a missing length
                    // just leaves isLengthCheck false. For example, a NUMBER field with
                    // fieldLength "10" and value "98765" parses, then fails because its length 5
                    // is not 10, whatever the min and max.
                    maxL = Integer.parseInt(maxLength);

                    if (getType() != QuesType.DECIMAL && getType() == QuesType.NUMBER) {
                        isLengthCheck = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                // If the value is not a number, the outer catch fails a required field and lets
                // any other field pass.
                float value = Float.parseFloat(fieldValue);

                // Range check for DECIMAL fields (their length is ignored) and for NUMBER fields
                // without a length. With min "1", max "100" and value "150", 150 > 100.0, and the
                // toast reads Max value 100.0 because the bound is printed as a float.
                if (!isLengthCheck) {
                    if (min) {
                        if (value < minV) {
                            ToastUtils.showToast(context, "Min value " + minV + " required!! \nfor '" + fieldName+"'");
                            return false;
                        }
                    }

                    if (max) {
                        if (value > maxV) {
                            ToastUtils.showToast(context, "Max value " + maxV + " required!! \nfor '" + fieldName+"'");
                            return false;
                        }
                    }

                }

                if (isLengthCheck) {
                    // Counts the raw characters, so signs and decimal points count too: "-1234"
                    // has length 5.
                    int len = fieldValue.length();

                    if (len != maxL) {
                        ToastUtils.showToast(context, "Length should be " + maxL + "characters !! \nfor '" + fieldName+"'");
                        return false;
                    }

                }


            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                if (getIsfieldEditable().equalsIgnoreCase("T")) {
                    ToastUtils.showToast(context, "Please enter a valid number for\n" + fieldName);
                    return false;
                }
            }


        }
        // Reached by TEXT, SELECT, IMAGE and other unchecked types with a non-empty value, and by
        // number fields that are within their limits.
        return true;
    }

    /**
     * The copy shares the same File object and keeps initialValue. uploadStatus and type are not
     * constructor arguments, so they start null in the copy.
     */
    public FsrFieldDetList copy() {
        return new FsrFieldDetList(fieldType, fieldName, fieldValue, fieldId, fieldIndex, fieldOptions, isfieldEditable, fieldMaxVal, fieldMinVal, file, fieldPlaceHolder, maxLength, initialValue, fieldRem);
    }

    /**
     * Same as copy, but the file and initialValue are left null, so a later setInitialValue on the
     * copy snapshots the current value.
     */
    public FsrFieldDetList copyWithoutFile() {
        return new FsrFieldDetList(fieldType, fieldName, fieldValue, fieldId, fieldIndex, fieldOptions, isfieldEditable, fieldMaxVal, fieldMinVal, null, fieldPlaceHolder, maxLength, null, fieldRem);
    }

    /**
     * Two fields are equal when their fieldId strings match, even if their values or files differ;
     * this fieldId must be non-null or the comparison throws. hashCode uses the same single field,
     * so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FsrFieldDetList that = (FsrFieldDetList) o;
        return fieldId.equals(that.fieldId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldId);
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldIndex() {
        return fieldIndex;
    }

    public String getFieldMaxVal() {
        return fieldMaxVal;
    }

    public String getFieldMinVal() {
        return fieldMinVal;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldOptions() {
        return fieldOptions;
    }

    public String getFieldPlaceHolder() {
        return fieldPlaceHolder;
    }

    public String getFieldRem() {
        return fieldRem;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public File getFile() {
        return file;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public String getIsfieldEditable() {
        return isfieldEditable;
    }

    public String getMaxLength() {
        return maxLength;
    }

    /**
     * Matches fieldType case-insensitively, so "textarea" gives LARGE_TEXT and "DIGITAL_SIGN"
     * gives SIGNATURE. Unmatched text falls back to TEXT, and no string yields CHECK_BOX here.
     * fieldType must be non-null.
     */
    public QuesType getType() {
        if (fieldType.equalsIgnoreCase("TEXT")) {
            return QuesType.TEXT;
        } else if (fieldType.equalsIgnoreCase("TEXTAREA")) {
            return QuesType.LARGE_TEXT;
        } else if (fieldType.equalsIgnoreCase("SELECT")) {
            return QuesType.DROP_DOWN;
        } else if (fieldType.equalsIgnoreCase("RADIO")) {
            return QuesType.RADIO_GROUP;
        } else if (fieldType.equalsIgnoreCase("IMAGE")) {
            return QuesType.IMAGE;
        } else if (fieldType.equalsIgnoreCase("NUMBER")) {
            return QuesType.NUMBER;
        }  else if (fieldType.equalsIgnoreCase("DECIMAL")) {
            return QuesType.DECIMAL;
        } else if (fieldType.equalsIgnoreCase("EMAIL")) {
            return QuesType.EMAIL;
        } else if (fieldType.equalsIgnoreCase("DIGITAL_SIGN")) {
            return QuesType.SIGNATURE;
        } else if (fieldType.equalsIgnoreCase("RATING")) {
            return QuesType.RATING;
        } else if (fieldType.equalsIgnoreCase("LIVE_LOCATION")) {
            return QuesType.LIVE_LOCATION;
        } else if (fieldType.equalsIgnoreCase("STATE")) {
            return QuesType.STATE;
        } else if (fieldType.equalsIgnoreCase("DISTRICT")) {
            return QuesType.DISTRICT;
        }
        return QuesType.TEXT;
    }

    public boolean isEditTextContainEmail(String email) {
        try {
            String emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            Pattern pattern = Pattern.compile(emailPattern);
            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the text "false" when the status is null or empty, and otherwise returns the stored
     * text unchanged.
     */
    public String isUploadStatus() {
        if (StringUtils.isNullOrEmpty(uploadStatus)) return "false";
        return uploadStatus;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldIndex(String fieldIndex) {
        this.fieldIndex = fieldIndex;
    }

    public void setFieldMaxVal(String fieldMaxVal) {
        this.fieldMaxVal = fieldMaxVal;
    }

    public void setFieldMinVal(String fieldMinVal) {
        this.fieldMinVal = fieldMinVal;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldOptions(String fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setFieldPlaceHolder(String fieldPlaceHolder) {
        this.fieldPlaceHolder = fieldPlaceHolder;
    }

    public void setFieldRem(String fieldRem) {
        this.fieldRem = fieldRem;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFile(File file) {
        this.file = null;
        this.file = file;
    }

    /**
     * Copies the current fieldValue reference. Strings are immutable, so later setFieldValue calls
     * leave the snapshot unchanged.
     */
    public void setInitialValue() {
        this.initialValue = fieldValue;
    }

    public void setIsfieldEditable(String isfieldEditable) {
        this.isfieldEditable = isfieldEditable;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Only writes the type field. getType still reads fieldType, so this setting has no effect on
     * validation.
     */
    public void setType(QuesType type) {
        this.type = type;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is fourteen strings followed by the File, in this exact order, and the Parcel
     * constructor must read them back the same way. type is not written and is null after
     * unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldType);
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
        dest.writeString(this.fieldOptions);
        dest.writeString(this.fieldId);
        dest.writeString(this.fieldIndex);
        dest.writeString(this.isfieldEditable);
        dest.writeString(this.fieldMaxVal);
        dest.writeString(this.fieldMinVal);
        dest.writeString(this.fieldPlaceHolder);
        dest.writeString(this.fieldRem);
        dest.writeString(this.maxLength);
        dest.writeString(this.uploadStatus);
        dest.writeString(this.initialValue);
        dest.writeSerializable(this.file);

    }

    public FsrFieldDetList(Parcel in) {
        this.fieldType = in.readString();
        this.fieldName = in.readString();
        this.fieldValue = in.readString();
        this.fieldOptions = in.readString();
        this.fieldId = in.readString();
        this.fieldIndex = in.readString();
        this.isfieldEditable = in.readString();
        this.fieldMaxVal = in.readString();
        this.fieldMinVal = in.readString();
        this.fieldPlaceHolder = in.readString();
        this.fieldRem = in.readString();
        this.maxLength = in.readString();
        this.uploadStatus = in.readString();
        this.initialValue = in.readString();
        // readSerializable returns Object, hence the cast; a null file written above comes back as
        // null.
        this.file = (File) in.readSerializable();
    }

    public static final Creator<FsrFieldDetList> CREATOR = new Creator<FsrFieldDetList>() {
        @Override
        public FsrFieldDetList createFromParcel(Parcel source) {
            return new FsrFieldDetList(source);
        }

        @Override
        public FsrFieldDetList[] newArray(int size) {
            return new FsrFieldDetList[size];
        }
    };

    /**
     * Lists only the identity and value fields, printing the absolute path of the file or null;
     * limits, placeholder and upload status are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "FsrFieldDetList{" +
                "fieldType='" + fieldType + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", fieldValue='" + fieldValue + '\'' +
                ", fieldOptions='" + fieldOptions + '\'' +
                ", fieldId='" + fieldId + '\'' +
                ", fieldIndex='" + fieldIndex + '\'' +
                ", isfieldEditable='" + isfieldEditable + '\'' +
                ", file=" + (file != null ? file.getAbsolutePath() : null) +
                '}';
    }

    /**
     * Numeric codes run from 1 to 14 in declaration order. getType and getId return the same
     * number, and getId serves the IdentifierType interface.
     */
    public enum QuesType implements IdentifierType<Integer> {
        TEXT(1),
        LARGE_TEXT(2),
        DROP_DOWN(3),
        RADIO_GROUP(4),
        CHECK_BOX(5),
        IMAGE(6),
        NUMBER(7),
        DECIMAL(8),
        EMAIL(9),
        SIGNATURE(10),
        RATING(11),
        LIVE_LOCATION(12),
        STATE(13),
        DISTRICT(14);

        private int type;

        QuesType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Overloads the built-in valueOf(String) with an Integer id and passes all constants to
         * EnumHelper for the lookup.
         */
        public static QuesType valueOf(Integer id) {
            return EnumHelper.INSTANCE.valueOf(id, values());
        }

        @Override
        public Integer getId() {
            return type;
        }
    }
}
