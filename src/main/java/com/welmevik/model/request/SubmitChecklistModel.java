/*
 * Holds one checklist field entry for submission: the checklist, section and field identifiers,
 * plus the entered value and an identifier for that value. All five are strings with plain getters
 * and setters.
 */
package com.welmevik.model.request;

public class SubmitChecklistModel {
    private String ChecklistId;
    private String FieldId;
    private String FieldValue;
    /**
     * Kept separate from FieldValue; nothing here checks that the two agree or that either one is
     * set.
     */
    private String FieldValueId;
    private String SectionId;

    public String getChecklistId() {
        return ChecklistId;
    }

    public String getFieldId() {
        return FieldId;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public String getFieldValueId() {
        return FieldValueId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setChecklistId(String checklistId) {
        ChecklistId = checklistId;
    }

    public void setFieldId(String fieldId) {
        FieldId = fieldId;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    public void setFieldValueId(String fieldValueId) {
        FieldValueId = fieldValueId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }
}
