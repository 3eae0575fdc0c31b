/*
 * Renders a form section as a RecyclerView, one row per SyncFieldsModel, with the row kind picked
 * from the field's type id: 0, 1 and 5 give a text box, 2 a spinner, 3 a list of checkboxes and 4
 * a radio group. getItemViewType maps the type id to a view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder switches on the same id again to fill the row.
 * Every row listener writes the user's input straight into the shared arrFieldList models. It then
 * calls checkFieldOnClickItem with the whole list and sectionId, so the owner always receives the
 * full current state of the section.
 */
package com.welmevik.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.R;
import com.welmevik.listner.CheckFieldOnClickItem;
import com.welmevik.model.response.sync.SyncFieldsModel;
import com.welmevik.model.response.sync.SyncPossibleValueModel;
import com.welmevik.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MultiViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Shared model list; rows read their values from it on bind and write edits back into the same
     * objects, with no copy kept here.
     */
    private ArrayList<SyncFieldsModel> arrFieldList;
    private Context mContext;
    /**
     * Passed unchanged with every callback so the receiver knows which section the list belongs
     * to.
     */
    private int sectionId;
    /**
     * Notified after each text change, dropdown selection, checkbox toggle and radio change.
     */
    private CheckFieldOnClickItem checkFieldOnClickItem;


    @Override
    public int getItemCount() {
        // One row per field; getItemViewType and onBindViewHolder both index this list by the same
        // position.
        return arrFieldList.size();
    }

    /**
     * Keeps the given list by reference, so edits made in the rows are visible to whoever passed
     * it in.
     */
    public MultiViewTypeAdapter(ArrayList<SyncFieldsModel> arrFieldList, Context mContext, int sectionId, CheckFieldOnClickItem checkFieldOnClickItem) {
        this.arrFieldList = arrFieldList;
        this.mContext = mContext;
        this.sectionId = sectionId;
        this.checkFieldOnClickItem = checkFieldOnClickItem;
    }

    // view types for the field rows
    public class Model{
        public static final int INPUT_TYPE = 0;
        public static final int INPUT_TEXT_TYPE = 1;
        public static final int DROPDOWN_TYPE =2; // dropdown field
        public static final int CHECKBOX_TYPE = 3; //check box field
        public static final int RADIO_TYPE = 4; //radio field
        public static final int EDITTEXT_TYPE =5;

    }


    /**
     * Type ids 0 to 5 map to the view type of the same number; any other id gives -1, which
     * onCreateViewHolder turns into the default text-box holder.
     */
    @Override
    public int getItemViewType(int position) {


        switch (arrFieldList.get(position).getFieldTypeId()) {

            case 1:
                return Model.INPUT_TEXT_TYPE;

            case 2:
                return Model.DROPDOWN_TYPE;

            case 3:
                return Model.CHECKBOX_TYPE;

            case 4:
                return Model.RADIO_TYPE;

            case 5:
                return Model.EDITTEXT_TYPE;

            case 0:
                return Model.INPUT_TYPE;

            default:
                return -1;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {

        // Switches on the field type id rather than on the holder's view type, so each cast below
        // relies on getItemViewType having mapped the same id to a matching holder.
        switch (arrFieldList.get(listPosition).getFieldTypeId()) {

            case 1:
                InputtextTypeViewHolder holder1 = (InputtextTypeViewHolder)holder;
                // A recycled holder still carries the watcher from the field it showed before,
                // kept in the tag. Removing it first stops the setText calls below from writing
                // that text into the old field and sending a callback.
                if (holder1.editText.getTag() instanceof TextWatcher) {
                    holder1.editText.removeTextChangedListener((TextWatcher) holder1.editText.getTag());
                }
                // Clears text left over from a recycled row, so a field with a null value shows
                // empty rather than another field's text.
                holder1.editText.setText("");
                holder1.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                if (arrFieldList.get(listPosition).getInputValue() != null){
                    holder1.editText.setText(arrFieldList.get(listPosition).getInputValue());
                }
                TextWatcher watcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the whole current text on each change, so the model always holds
                        // the full string and not just the typed part.
                        arrFieldList.get(listPosition).setInputValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Sends the callback once per edit, so typing a five-letter word calls the
                        // listener five times.
                        checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);

                    }
                };
                holder1.editText.addTextChangedListener(watcher1);
                // Keeps the watcher in the tag so the next bind of this view can find and remove
                // it.
                holder1.editText.setTag(watcher1);

                // Only the last row gets the Done action. For example, with 4 fields only position
                // 3 gets it; the others are set to Next.
                if (arrFieldList.size() == (listPosition + 1)){
                    holder1.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    holder1.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }

                break;

            case 5:
                EdittextTypeViewHolder holder6 = (EdittextTypeViewHolder)holder;
                holder6.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                // Asks for focus on this text box each time a type-5 row is bound.
                holder6.editText.requestFocusFromTouch();
                // Same watcher swap as the input-text case: drop the recycled watcher before
                // changing the text.
                if (holder6.editText.getTag() instanceof TextWatcher) {
                    holder6.editText.removeTextChangedListener((TextWatcher) holder6.editText.getTag());
                }
                holder6.editText.setText("");
                if (arrFieldList.get(listPosition).getInputValue() != null){
                    holder6.editText.setText(arrFieldList.get(listPosition).getInputValue());
                }
                TextWatcher watcher6 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        arrFieldList.get(listPosition).setInputValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);

                    }
                };
                holder6.editText.addTextChangedListener(watcher6);
                holder6.editText.setTag(watcher6);

                // Sets Done on the last row only; this branch has no Next case.
                if (arrFieldList.size() == (listPosition + 1)){
                    holder6.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }

                break;

            case 0:
                // View type 0 has no case in onCreateViewHolder, so it falls through to the final
                // return, which builds an EdittextTypeViewHolder; this cast depends on that.
                EdittextTypeViewHolder holder4 = (EdittextTypeViewHolder)holder;
                holder4.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                // Same watcher swap as above, so resetting the text does not write into the field
                // this view showed before.
                if (holder4.editText.getTag() instanceof TextWatcher) {
                    holder4.editText.removeTextChangedListener((TextWatcher) holder4.editText.getTag());
                }
                holder4.editText.setText("");
                if (arrFieldList.get(listPosition).getInputValue() != null){
                    holder4.editText.setText(arrFieldList.get(listPosition).getInputValue());
                }
                TextWatcher watcher4 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        arrFieldList.get(listPosition).setInputValue(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);

                    }
                };
                holder4.editText.addTextChangedListener(watcher4);
                holder4.editText.setTag(watcher4);

                if (arrFieldList.size() == (listPosition + 1)){
                    holder4.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }

                break;

            case 2:
                DropDownTypeViewHolder holder2 = (DropDownTypeViewHolder)holder;
                holder2.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                // ArrayAdapter labels each entry with the item's toString(), so the text shown in
                // the spinner comes from SyncPossibleValueModel.toString().
                ArrayAdapter<SyncPossibleValueModel> arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item,arrFieldList.get(listPosition).getPossibleValues());
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder2.spinner.setAdapter(arrayAdapter);
                // Restores the saved choice. If several values are flagged 1, the last one wins;
                // if none are, the spinner stays on index 0.
                for (int index = 0; index < arrFieldList.get(listPosition).getPossibleValues().size(); index++) {
                    if (arrFieldList.get(listPosition).getPossibleValues().get(index).getIsSelected() == 1) {
                        holder2.spinner.setSelection(index, false);
                    }
                }
                // A Spinner also reports its initial selection once an adapter is set, so the shown
                // position can be marked selected and reported without a user tap.
                holder2.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Clears every flag before setting the chosen one, so only one value is
                        // ever marked. For example, with A, B, C and B marked, picking C leaves
                        // A=0, B=0, C=1.
                        for (int index = 0; index < arrFieldList.get(listPosition).getPossibleValues().size(); index++) {
                            arrFieldList.get(listPosition).getPossibleValues().get(index).setIsSelected(0);
                        }
                        arrFieldList.get(listPosition).getPossibleValues().get(position).setIsSelected(1);
                        Logger.e("selected dropdown",arrFieldList.get(listPosition).getPossibleValues().get(position).getValueName()+"---"+arrFieldList.get(listPosition).getPossibleValues().get(position).getIsSelected());
                        checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case 3:
                CheckboxTypeViewHolder holder3 = (CheckboxTypeViewHolder)holder;
                holder3.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                // The holder may have shown another field before, so the old checkboxes are
                // removed before this field's options are added.
                holder3.ll.removeAllViews();
                List<CheckBox> checkBoxes = new ArrayList<>();
                // Builds one CheckBox per possible value, in list order, so box index equals value
                // index.
                for (int index = 0; index < arrFieldList.get(listPosition).getPossibleValues().size(); index++) {
                    final CheckBox checkbox = new CheckBox(mContext);
                    if (arrFieldList.get(listPosition).getPossibleValues().get(index).getIsSelected()  == 1){
                        // Sets the saved state before the listener is attached, so restoring it
                        // does not fire a callback.
                        checkbox.setChecked(true);
                    }
                    checkbox.setText(arrFieldList.get(listPosition).getPossibleValues().get(index).getValueName());
                    holder3.ll.addView(checkbox);
                    checkBoxes.add(checkbox);

                    // A final copy of the loop index is needed so each listener updates its own
                    // value.
                    final int tempPosition = index;
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each box changes only its own flag, so any number of values can be 1
                            // at once.
                            if(isChecked) {
                               arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).setIsSelected(1);
                            } else {

                                arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).setIsSelected(0);
                            }
                            Logger.e("selected checked box",arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).getValueName()+"---"+arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).getIsSelected());
                            checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);
                        }
                    });
                }

                break;
            case 4:
                RadioTypeViewHolder holder5 = (RadioTypeViewHolder)holder;
                holder5.txtFieldName.setText(arrFieldList.get(listPosition).getFieldName());
                // Lays the options out in a row; every bind rebuilds them from scratch after
                // removing the previous buttons.
                holder5.radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                holder5.radioGroup.removeAllViews();

                for (int index = 0; index < arrFieldList.get(listPosition).getPossibleValues().size(); index++) {
                    RadioButton rdbtn = new RadioButton(mContext);
                    rdbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    rdbtn.setText(arrFieldList.get(listPosition).getPossibleValues().get(index).getValueName());
                    // The button is added to the group before it is checked, so the RadioGroup
                    // records it as the group's checked child.
                    holder5.radioGroup.addView(rdbtn);
                    if (arrFieldList.get(listPosition).getPossibleValues().get(index).getIsSelected()  == 1){
                        // Restored before the listener is set, so showing the saved choice sends
                        // no callback.
                        rdbtn.setChecked(true);
                    }
                    final int tempPosition = index;
                    rdbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // When the user picks another button, the RadioGroup unchecks the old
                            // one, so this listener runs for both: the old value is set to 0 and
                            // the new one to 1. The callback fires once for each.
                            if(isChecked) {
                                arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).setIsSelected(1);
                            } else {
                                arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).setIsSelected(0);
                            }
                            Logger.e("selected radio",arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).getValueName()+"---"+arrFieldList.get(listPosition).getPossibleValues().get(tempPosition).getIsSelected());
                            checkFieldOnClickItem.onItemClick(arrFieldList, sectionId);
                        }
                    });

                }

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The text-box layout is inflated up front as the default; it is the view used when no
        // case below matches, which includes view types 0 and -1.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_edittext_type, viewGroup, false);

        switch (viewType) {
            // Input-text and edittext rows share row_edittext_type but use separate holder
            // classes.
            case Model.INPUT_TEXT_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_edittext_type, viewGroup, false);
                return new InputtextTypeViewHolder(v);

            case Model.DROPDOWN_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dropdown_type, viewGroup, false);
                return new DropDownTypeViewHolder(v);

            case Model.CHECKBOX_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_checkbox_type, viewGroup, false);
                return new CheckboxTypeViewHolder(v);

            case Model.RADIO_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_radio_type, viewGroup, false);
                return new RadioTypeViewHolder(v);

            case Model.EDITTEXT_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_edittext_type, viewGroup, false);
                return new EdittextTypeViewHolder(v);


        }
        return new EdittextTypeViewHolder(v);
    }

    /**
     * Holds the label and text box of a type-1 row; its tag carries the current TextWatcher
     * between binds.
     */
    public static class InputtextTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFieldName;
        public EditText editText;

        public InputtextTypeViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.textview);
            editText = itemView.findViewById(R.id.edittext);
        }
    }

    /**
     * Used for field types 5 and 0 and for unknown types, all built on row_edittext_type.
     */
    public static class EdittextTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFieldName;
        public EditText editText;

        public EdittextTypeViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.textview);
            editText = itemView.findViewById(R.id.edittext);
        }
    }

    /**
     * Holds the label and spinner of a dropdown row; the spinner gets a new adapter on every bind.
     */
    public static class DropDownTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFieldName;
        public Spinner spinner;

        public DropDownTypeViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.textview);
            spinner = itemView.findViewById(R.id.spinner);
        }
    }

    /**
     * Holds the label and the LinearLayout that receives the generated checkboxes.
     */
    public static class CheckboxTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFieldName;
        public LinearLayout ll;

        public CheckboxTypeViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.textview);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Holds the label and the RadioGroup that receives the generated radio buttons.
     */
    public static class RadioTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFieldName;
        public RadioGroup radioGroup;

        public RadioTypeViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.textview);
            radioGroup = itemView.findViewById(R.id.radiogroup);
        }
    }
}
