/*
 * Renders one tab of a service report as a scrolling form, one row per field, choosing a row
 * layout from the integer code of each field's QuesType. Each holder fills its row from a
 * FsrFieldDetList and writes the user's input straight back into that same object, so the list
 * held here is the shared, live copy of the answers. Text-style holders attach their TextWatcher
 * only while the field has focus. A drop-down choice can rewrite the limits, type or editability
 * of other fields, in this list or in other tabs of fsrDetails, and then refresh rows. Picker
 * clicks, image clicks and remark prompts are passed to OnItemClickListener rather than handled
 * here.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.R;
import com.welmevik.databinding.ItemFsrCheckBoxQuesBinding;
import com.welmevik.databinding.ItemFsrDropDownQuesBinding;
import com.welmevik.databinding.ItemFsrEmailQuesBinding;
import com.welmevik.databinding.ItemFsrImageQuesBinding;
import com.welmevik.databinding.ItemFsrLargeTextQuesBinding;
import com.welmevik.databinding.ItemFsrNumberQuesBinding;
import com.welmevik.databinding.ItemFsrRadioGroupQuesBinding;
import com.welmevik.databinding.ItemFsrTextQuesBinding;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.FsrFieldDetList.QuesType;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.utils.DecimalDigitsInputFilter;
import com.welmevik.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Adapter whose rows are form questions; onCreateViewHolder and getItemViewType must agree on the
 * QuesType integer code for each row to get the right holder class.
 */
public class FSRDynamicAdapter extends RecyclerView.Adapter<FSRDynamicAdapter.BaseViewHolder> {
    /**
     * Field models for this tab. Holders mutate these objects in place, and getList returns this
     * same reference, so callers read the edited answers from it.
     */
    private final List<FsrFieldDetList> list;
    private final OnItemClickListener listener;
    /**
     * When true, every input row is disabled and every label is greyed, whatever a field's own
     * editable flag says.
     */
    private final boolean uploadStatus;
    /**
     * Whole report with all tabs. It is read to gather replaced parts from other tabs and is
     * changed by the phase rules in DropDownViewHolder.
     */
    private final FSRdetail fsrDetails;
    /**
     * Tab id of the rows shown here; used to skip this tab inside fsrDetails, because its fields
     * are read from list instead.
     */
    private final String sectionId;
    /**
     * Compared case-insensitively with "Complaint", "Commissioning" and "Preventive Maintenance"
     * to pick a rule set after a drop-down choice; any other value applies no rule set.
     */
    private final String fsrType;
    /**
     * Cast to SEActivity by LiveLocationViewHolder to read the current location and address list.
     */
    private final Activity activity;

    public FSRDynamicAdapter(List<FsrFieldDetList> list, OnItemClickListener listener, boolean uploadStatus, FSRdetail fsrDetails, String sectionId, String fsrType, Activity activity) {
        this.list = list;
        this.listener = listener;
        this.uploadStatus = uploadStatus;
        this.fsrDetails = fsrDetails;
        this.sectionId = sectionId;
        this.fsrType = fsrType;
        this.activity = activity;
    }

    public FsrFieldDetList getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        FsrFieldDetList item = list.get(position);
        // Returns the integer code of the field's QuesType; onCreateViewHolder turns it back with
        // QuesType.valueOf, so the code must round-trip for each type in use.
        return item.getType().getType();
    }

    public List<FsrFieldDetList> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull FSRDynamicAdapter.BaseViewHolder holder, int position) {
        // Holders are reused across positions, so loadData rebinds every visible property and
        // listener for the new field.
        holder.loadData(list.get(position));
        Log.e("onBindViewHolder: ", list.get(position).getFieldType());
    }

    @NonNull
    @Override
    public FSRDynamicAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // STATE, DISTRICT and DROP_DOWN share DropDownViewHolder, IMAGE and SIGNATURE share
        // ImageViewHolder, and NUMBER and DECIMAL share NumberViewHolder. The type is passed in so
        // each shared holder can branch on it later.
        FsrFieldDetList.QuesType type = FsrFieldDetList.QuesType.valueOf(Integer.valueOf(viewType));
        switch (type) {
            case LARGE_TEXT: {
                return new LargeTextViewHolder(
                        ItemFsrLargeTextQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case STATE: {
                return new DropDownViewHolder(
                        ItemFsrDropDownQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.STATE);
            }
            case DISTRICT: {
                return new DropDownViewHolder(
                        ItemFsrDropDownQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.DISTRICT);
            }
            case DROP_DOWN: {
                return new DropDownViewHolder(
                        ItemFsrDropDownQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.DROP_DOWN);
            }
            case RADIO_GROUP: {
                return new RadioGroupViewHolder(
                        ItemFsrRadioGroupQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Rating rows are built from the check-box layout binding, which holds the rating bar
            // used by RatingViewHolder.
            case RATING: {
                return new RatingViewHolder(
                        ItemFsrCheckBoxQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case IMAGE: {
                return new ImageViewHolder(
                        ItemFsrImageQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.IMAGE);
            }
            case NUMBER: {
                return new NumberViewHolder(
                        ItemFsrNumberQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.NUMBER);
            }
            case DECIMAL: {
                return new NumberViewHolder(
                        ItemFsrNumberQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.DECIMAL);
            }
            case EMAIL: {
                return new EmailViewHolder(
                        ItemFsrEmailQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case SIGNATURE: {
                return new ImageViewHolder(
                        ItemFsrImageQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), FsrFieldDetList.QuesType.SIGNATURE);
            }
            // Live location reuses the plain text layout; only the binding logic differs.
            case LIVE_LOCATION: {
                return new LiveLocationViewHolder(
                        ItemFsrTextQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Plain text questions and any type not listed above fall through to the single-line
            // text holder.
            default: {
                return new TextViewHolder(
                        ItemFsrTextQuesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull FSRDynamicAdapter.BaseViewHolder holder) {
        // Detaches watchers and listeners, or removes views added during binding, before the
        // holder is reused. Without this an old TextWatcher could write keystrokes into the next
        // field's model, and radio buttons would pile up.
        holder.refreshView();
        super.onViewRecycled(holder);
    }


    /**
     * Shared base for every row. Subclasses must clear per-row listeners in refreshView, bind
     * everything in loadData and implement checkValidations.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the row label by id, so layouts without a view with that id leave textView
            // null.
            textView = itemView.findViewById(R.id.label);
        }

        public abstract void refreshView();

        public abstract void loadData(FsrFieldDetList list);

        /**
         * In each holder shown, this moves focus to the input and returns true; the text-style and
         * drop-down holders also turn the outline red, and losing focus later turns it black
         * again.
         */
        public abstract boolean checkValidations();

        /**
         * Needs an Activity context because of the cast used to find the focused view; the row's
         * context is passed by the drop-down holder.
         */
        public void hideKeyboard(Context context) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = ((Activity) context).getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(context);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Single-line text row. It also auto-fills three specific fields with the names of parts
     * marked as replaced.
     */
    public class TextViewHolder extends BaseViewHolder {
        public ItemFsrTextQuesBinding binding;
        private FsrFieldDetList model;

        public TextViewHolder(@NonNull ItemFsrTextQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Copies each edit into the bound model. It is attached only while the field has focus, so
         * setText calls made during binding do not fire it.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setFieldValue(s.toString());
            }
        };

        @Override
        public void refreshView() {
            // Removes the watcher so edits cannot reach the previous field's model after
            // recycling.
            binding.editField.removeTextChangedListener(textWatcher);
        }

        /**
         * Gaining focus starts write-back; losing focus stops it and resets the outline from red
         * to black.
         */
        private void onTextFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                binding.editField.addTextChangedListener(textWatcher);
            } else {
                binding.editField.removeTextChangedListener(textWatcher);
                binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.black));
            }
        }

        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            // Field index is parsed as an int, so a non-numeric index throws NumberFormatException
            // out of binding. The label is numbered from one: index "0" with name "Battery" shows
            // "1. Battery".
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            // Set while the watcher is detached, so this fills the box without touching the model.
            binding.editField.setText(list.getFieldValue());
            binding.containerTextField.setHint(list.getFieldPlaceHolder());

            // Editable only when the flag equals "T", ignoring case, and the report is not
            // uploaded.
            binding.editField.setEnabled(list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);

            // These three field ids are filled with a comma-separated list of every SELECT field
            // whose trimmed value is "REPLACED", ignoring case.
            if (list.getFieldId().equalsIgnoreCase("GENREM_PARTS") || list.getFieldId().equalsIgnoreCase("COMPDIG_CM") ||
                    list.getFieldId().equalsIgnoreCase("GENCHKP_PART_REP")) {

                // Collects the names from the other tabs first and then from this tab's list, in
                // that order.
                StringBuilder sb = new StringBuilder();
                for (FsrFieldTabList item : fsrDetails.getFsrFieldTabList()) {
                    // The current tab is skipped here because its answers are read from list, the
                    // objects the user is editing.
                    if (!item.getTabId().equalsIgnoreCase(sectionId)) {
                        for (FsrFieldDetList innerItem : item.getFsrFieldDetList()) {
                            if (innerItem.getFieldType().equalsIgnoreCase("SELECT") && innerItem.getFieldValue().trim().equalsIgnoreCase("REPLACED")) {
                                // A comma is left off only after the last item of the last tab;
                                // everything else gets a trailing comma that is trimmed further
                                // down.
                                int tabIndex = fsrDetails.getFsrFieldTabList().indexOf(item);
                                int detailListIndex = item.getFsrFieldDetList().indexOf(innerItem);

                                if (tabIndex == fsrDetails.getFsrFieldTabList().size() - 1 && detailListIndex == item.getFsrFieldDetList().size() - 1) {
                                    sb.append(innerItem.getFieldName());
                                } else {
                                    sb.append(innerItem.getFieldName());
                                    sb.append(",");
                                }

                            }
                        }
                    }
                }

                // Example: another tab has "Filter" replaced and, in this list, "Belt" replaced
                // but not last. That builds "Filter,Belt,", which the trimming step turns into
                // "Filter,Belt".
                for (FsrFieldDetList itemD : FSRDynamicAdapter.this.list) {
                    if (itemD.getFieldType().equalsIgnoreCase("SELECT") && itemD.getFieldValue().trim().equalsIgnoreCase("REPLACED")) {
                        int index = FSRDynamicAdapter.this.list.indexOf(itemD);
                        if (index == FSRDynamicAdapter.this.list.size()-1) {
                            sb.append(itemD.getFieldName());
                        } else {
                            sb.append(itemD.getFieldName());
                            sb.append(",");
                        }
                    }
                }

                String noteparts = sb.toString();
                // Only one trailing comma is removed, which is enough because each name adds at
                // most one.
                if (noteparts.endsWith(",")) {
                    noteparts = noteparts.substring(0, noteparts.length() - 1);
                }
                // If nothing is marked as replaced, the stored value and the text are left as they
                // were.
                if (!StringUtils.isNullOrEmpty(noteparts)) {
                    binding.editField.setText(noteparts);
                    // Model is set directly because the watcher is not attached during binding.
                    model.setFieldValue(noteparts);
                }
            }


            // Replaces any focus listener from an earlier bind, so the listener always refers to
            // this holder's current model.
            binding.editField.setOnFocusChangeListener((view, hasFocus) -> onTextFocusChanged(view, hasFocus));

            // Grey label for "F", black for any other flag value; the upload check below then
            // overrides either.
            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            // An uploaded report greys every label, even for fields marked editable.
            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.editField.requestFocus();
            binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }
    }

    /**
     * Multi-line text row; the same focus-gated write-back as the single-line holder, plus touch
     * handling so the box can scroll inside the list.
     */
    public class LargeTextViewHolder extends BaseViewHolder {
        public ItemFsrLargeTextQuesBinding binding;
        private FsrFieldDetList model;

        public LargeTextViewHolder(@NonNull ItemFsrLargeTextQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Writes every change into the model while focused; refreshView and focus loss detach it.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setFieldValue(s.toString());
            }
        };

        @Override
        public void refreshView() {
            binding.editField.removeTextChangedListener(textWatcher);
        }


        /**
         * Focus gain starts write-back; focus loss stops it and clears the red outline from
         * checkValidations.
         */
        private void onEditFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                binding.editField.addTextChangedListener(textWatcher);
            } else {
                binding.editField.removeTextChangedListener(textWatcher);
                binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.black));
            }
        }


        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            binding.editField.setText(list.getFieldValue());

            // While a finger is down, the parent is asked not to intercept touches so the box
            // scrolls its own text instead of the list. The request is released on ACTION_UP.
            binding.editField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        // performClick is called on release, and returning false lets the field's
                        // own touch handling run as well.
                        view.performClick();
                    }
                    return false;
                }
            });

            binding.editField.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChanged(view, hasFocus));

            // Same rule as the other text rows: flag "T" and not uploaded.
            binding.editField.setEnabled(list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.editField.requestFocus();
            binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }
    }

    /**
     * Numeric row for NUMBER and DECIMAL. Limits are parsed in loadData and checked when the field
     * loses focus and again on every bind.
     */
    public class NumberViewHolder extends BaseViewHolder {
        public ItemFsrNumberQuesBinding binding;
        /**
         * Range and length limits read from the model in loadData; the Req flags below decide
         * which of them are checked.
         */
        public float minValue = 0;
        public float maxValue = 0;
        public int maxLength = 0;
        private FsrFieldDetList model;
        /**
         * NUMBER or DECIMAL, fixed when the holder is created in onCreateViewHolder.
         */
        private final FsrFieldDetList.QuesType type;
        /**
         * True only when the matching limit string parsed as a number during the last bind.
         */
        private boolean minValReq;
        private boolean maxValReq;
        /**
         * True only for NUMBER fields whose max length parsed; it turns off the range checks.
         */
        private boolean maxLengthReq;

        public NumberViewHolder(@NonNull ItemFsrNumberQuesBinding binding, FsrFieldDetList.QuesType type) {
            super(binding.getRoot());
            this.binding = binding;
            this.type = type;
        }

        /**
         * Writes the text into the model and, for two meter fields, also recomputes a linked hour
         * field in this list.
         */
        public TextWatcher textWatcher = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Typing into COMPDIG_PM or PMDET_LAST_PM sets each
                                                // COMPDIG_HMR or PMDET_RUN_HRS field in this tab to
                                                // typed value plus that field's initial value.
                                                if (model.getFieldId().equalsIgnoreCase("COMPDIG_PM") || model.getFieldId().equalsIgnoreCase("PMDET_LAST_PM")) {
                                                    for (FsrFieldDetList item : list) {
                                                        if (item.getFieldId().equalsIgnoreCase("COMPDIG_HMR") || item.getFieldId().equalsIgnoreCase("PMDET_RUN_HRS")) {
                                                            try {
                                                                // A part that does not parse counts as 0. Example:
                                                                // initial "1200" and typed "250" store "1450.0";
                                                                // typed "abc" stores "1200.0".
                                                                double typedValue = 0;
                                                                double initialValue = 0;
                                                                try {
                                                                    // A null initial value is treated as "0" before
                                                                    // parsing.
                                                                    initialValue = Double.parseDouble(item.getInitialValue() == null ? "0" : item.getInitialValue());
                                                                } catch (NumberFormatException nfe) {
                                                                    nfe.printStackTrace();
                                                                }

                                                                try {
                                                                    typedValue = Double.parseDouble(s.toString());
                                                                } catch (NumberFormatException nfe) {
                                                                    nfe.printStackTrace();
                                                                }
                                                                item.setFieldValue(String.valueOf(typedValue + initialValue));
                                                            } catch (NumberFormatException e) {
                                                                e.printStackTrace();
                                                            }
                                                            // Rebinds the hour row so its new value is shown.
                                                            int position = list.indexOf(item);
                                                            notifyItemChanged(position);
                                                        }
                                                    }

                                                }
                                                // The typed text itself is stored last, unchanged.
                                                model.setFieldValue(s.toString());
                                            }
                                        }
        ;

        @Override
        public void refreshView() {
            // Detaches the watcher so a recycled row cannot write into another field.
            binding.editField.removeTextChangedListener(textWatcher);
        }

        /**
         * On focus loss, validates the entered number and shows the message as the field error.
         */
        private void onNumberFocusChanged(View view, boolean hasFocus) {

            if (hasFocus) {
                binding.editField.addTextChangedListener(textWatcher);
            } else {
                binding.editField.removeTextChangedListener(textWatcher);
                binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.black));
                try {
                    // Empty or non-numeric text throws here and is caught, so no error is shown
                    // for it.
                    float curVal = Float.parseFloat(binding.editField.getText().toString());
                    // Range checks take precedence; the length check runs only when neither bound
                    // is set. Example: bounds 220 to 270 and entry 300 give "Max value 270.0
                    // required!!", since floats print with a decimal.
                    if (minValReq || maxValReq) {
                        if (minValReq) {
                            if (curVal < minValue) {
                                binding.editField.setError("Min value " + minValue + " required!!");
                            }
                        }
                        if (maxValReq) {
                            // If both bounds fail, the max message replaces the min message,
                            // because it is set second.
                            if (curVal > maxValue) {
                                binding.editField.setError("Max value " + maxValue + " required!!");
                            }
                        }
                    } else if (maxLengthReq) {
                        // Length check counts characters of the raw text. With maxLength 6,
                        // "12345" gives "Min 6 digit required!!".
                        if (binding.editField.getText().toString().length() < maxLength) {
                            binding.editField.setError("Min " + maxLength + " digit required!!");
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            binding.editField.setText(list.getFieldValue());
            // The hint is shown only for editable fields; read-only values use the light grey text
            // colour.
            if (list.getIsfieldEditable().equalsIgnoreCase("T")) {
                binding.containerTextField.setHint(list.getFieldPlaceHolder());
                binding.editField.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
            } else {
                binding.editField.setTextColor(itemView.getContext().getResources().getColor(R.color.greyLight));
            }


            // DECIMAL rows accept a sign and a decimal point; NUMBER rows keep the input type from
            // the layout.
            if (type == FsrFieldDetList.QuesType.DECIMAL) {
                binding.editField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }


            try {
                // For DECIMAL, the parsed value is handed to DecimalDigitsInputFilter and the
                // length check stays off. For NUMBER, the length check is turned on. A value that
                // does not parse turns the length check off.
                maxLength = Integer.parseInt(list.getMaxLength());
                if (type == FsrFieldDetList.QuesType.DECIMAL) {
                    maxLengthReq = false;
                    binding.editField.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxLength)});
                } else if (type == FsrFieldDetList.QuesType.NUMBER) {
                    maxLengthReq = true;
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                maxLengthReq = false;
            }

            // Bounds are read only when there is no length rule, so a NUMBER field with a valid
            // max length is never range-checked.
            if (!maxLengthReq) {
                try {
                    minValue = Float.parseFloat(list.getFieldMinVal());
                    minValReq = true;
                } catch (NumberFormatException | NullPointerException nfe) {
                    nfe.printStackTrace();
                    minValReq = false;
                }

                try {
                    maxValue = Float.parseFloat(list.getFieldMaxVal());
                    maxValReq = true;
                } catch (NumberFormatException | NullPointerException nfe) {
                    nfe.printStackTrace();
                    maxValReq = false;
                }
            } else {
                // With a length rule in force, any bounds from an earlier bind are switched off.
                minValReq = false;
                maxValReq = false;
            }


            // The length filter blocks typing past maxLength, and the "Min" check flags anything
            // shorter. Together they require exactly maxLength characters: with 10, nine digits
            // give an error and an eleventh cannot be typed.
            if (maxLengthReq) {
                InputFilter[] fArray = new InputFilter[1];
                fArray[0] = new InputFilter.LengthFilter(maxLength);
                binding.editField.setFilters(fArray);
            }

            // Repeats the focus-loss checks at bind time for editable, non-empty values, so saved
            // errors show again when a row scrolls back into view.
            try {
                String curVal = binding.editField.getText().toString().trim();

                if (list.getIsfieldEditable().equalsIgnoreCase("T") && !StringUtils.isNullOrEmpty(curVal)) {
                    float finalVal = Float.parseFloat(binding.editField.getText().toString());
                    if (minValReq || maxValReq) {
                        if (minValReq) {
                            if (finalVal < minValue) {
                                binding.editField.setError("Min value " + minValue + " required!!");
                            }
                        }
                        if (maxValReq) {
                            if (finalVal > maxValue) {
                                binding.editField.setError("Max value " + maxValue + " required!!");
                            }
                        }
                    } else if (maxLengthReq) {
                        if (binding.editField.getText().toString().length() < maxLength) {
                            binding.editField.setError("Min " + maxLength + " digit required!!");
                        }
                    }
                }


            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            // Enabled only for flag "T" while not uploaded.
            binding.editField.setEnabled(list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);

            // Replaces any earlier focus listener so validation uses this bind's limits.
            binding.editField.setOnFocusChangeListener((view, hasFocus) -> onNumberFocusChanged(view, hasFocus));

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.editField.requestFocus();
            binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }
    }

    /**
     * Email row: focus-gated write-back plus a format check when focus leaves.
     */
    public class EmailViewHolder extends BaseViewHolder {
        public ItemFsrEmailQuesBinding binding;
        private FsrFieldDetList model;

        public EmailViewHolder(@NonNull ItemFsrEmailQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stores every edit while focused; detached by refreshView and on focus loss.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setFieldValue(s.toString());
            }
        };

        @Override
        public void refreshView() {
            binding.editField.removeTextChangedListener(textWatcher);
        }


        /**
         * On focus loss, stops write-back, resets the outline, and flags the trimmed text if it
         * fails the pattern.
         */
        private void onEmailFocusChanged(View view, boolean hasFocus) {

            if (hasFocus) {
                binding.editField.addTextChangedListener(textWatcher);
            } else {
                binding.editField.removeTextChangedListener(textWatcher);
                binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.black));
                // Blank text fails the pattern as well, so leaving the field empty also shows
                // "Invalid Email Id!!".
                if (!isEditTextContainEmail(binding.editField.getText().toString().trim())) {
                    binding.editField.setError("Invalid Email Id!!");
                }
            }
        }


        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            binding.editField.setText(list.getFieldValue());
            binding.containerTextField.setHint(list.getFieldPlaceHolder());


            binding.editField.setEnabled(list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);

            binding.editField.setOnFocusChangeListener((view, hasFocus) -> onEmailFocusChanged(view, hasFocus));

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.editField.requestFocus();
            binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }

        /**
         * Returns true only when the whole string matches; any exception from compiling or
         * matching is caught and returns false.
         */
        public boolean isEditTextContainEmail(String email) {
            try {
                String emailRegex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

                Pattern pat = Pattern.compile(emailRegex);
                return pat.matcher(email).matches();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Read-only row that shows the device position from SEActivity and stores it as coordinates.
     */
    public class LiveLocationViewHolder extends BaseViewHolder {
        public ItemFsrTextQuesBinding binding;
        private FsrFieldDetList model;

        public LiveLocationViewHolder(@NonNull ItemFsrTextQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept for parity with the other text rows; the field is disabled in loadData, so
                // focus and typing do not normally reach it.
                model.setFieldValue(s.toString());
            }
        };

        @Override
        public void refreshView() {
            binding.editField.removeTextChangedListener(textWatcher);
        }

        private void onLocationFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                binding.editField.addTextChangedListener(textWatcher);
            } else {
                binding.editField.removeTextChangedListener(textWatcher);
                binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.black));
            }
        }

        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            binding.editField.setText(list.getFieldValue());
            // The model itself is marked non-editable before the flag is read below, so this row
            // is always disabled and its label grey.
            list.setIsfieldEditable("F");
            binding.containerTextField.setHint(list.getFieldPlaceHolder());


            binding.editField.setEnabled(list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);

            binding.editField.setOnFocusChangeListener((view, hasFocus) -> onLocationFocusChanged(view, hasFocus));

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }

            // If the activity is not an SEActivity, or its location is null, the exception is
            // caught, and the stored value and text stay as set above.
            try {
                Location location = ((SEActivity) activity).location;
                List<Address> addressList = ((SEActivity) activity).addressList;
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // Shows coordinates first and then replaces them with the first address line when
                // one exists. Either way, the model gets "lat,lng", for example "12.97,77.59".
                binding.editField.setText("Lat :" + lat + ", Long :" + lng);
                if (addressList != null) {
                    if (addressList.size() > 0) {
                        if (addressList.get(0).getAddressLine(0) != null) {
                            binding.editField.setText(addressList.get(0).getAddressLine(0));
                        }
                    }
                }
                list.setFieldValue(lat + "," + lng);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean checkValidations() {
            binding.editField.requestFocus();
            binding.containerTextField.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }
    }

    /**
     * Drop-down row. STATE and DISTRICT hand the tap to the listener; DROP_DOWN shows the field's
     * own options and applies follow-on rules when one is picked.
     */
    public class DropDownViewHolder extends BaseViewHolder {
        private final ItemFsrDropDownQuesBinding binding;
        private final QuesType type;

        private FsrFieldDetList model;

        /**
         * Set when the options include "Replaced", so that a choice refreshes every row and the
         * parts lists in text rows are rebuilt.
         */
        private boolean refreshRequired = false;

        public DropDownViewHolder(@NonNull ItemFsrDropDownQuesBinding binding, QuesType type) {
            super(binding.getRoot());
            this.binding = binding;
            this.type = type;
        }

        @Override
        public void refreshView() {
            // Clears only the item-click listener; the click listener is replaced on the next
            // bind.
            binding.dropDown.setOnItemClickListener(null);
        }

        /**
         * State and district options come from the listener, which receives the field, the row's
         * current adapter position and the type.
         */
        private void onDropDownClick(FsrFieldDetList list, View view) {
            hideKeyboard(itemView.getContext());
            listener.onItemClick(list, getAdapterPosition(), type);
        }

        private void hideKeyboardOnClick(View view) {
            hideKeyboard(itemView.getContext());
        }

        /**
         * Order matters: store the choice, clear the old remark, apply the report-type rules, then
         * decide whether a remark is needed and whether to refresh.
         */
        private void onOptionSelected(String[] options, FsrFieldDetList list, AdapterView<?> adapterView, View view, int pos, long id) {

            String selectedOption = options[pos];
            model.setFieldValue(selectedOption);
            // The remark is cleared so an earlier remark does not stay attached to a different
            // answer; the listener is asked for a new one when required.
            model.setFieldRem("");
            if (fsrType.equalsIgnoreCase("Complaint"))
                setComplaintsLocalValidation(list, selectedOption);
            else if (fsrType.equalsIgnoreCase("Commissioning"))
                setCommissioningLocalValidation(list, selectedOption);
            else if (fsrType.equalsIgnoreCase("Preventive Maintenance"))
                setPMLocalValidation(list, selectedOption);

            // "Not OK", "Not Okay", or "No" on one of four specific fields asks the listener to
            // open a remark. Any other answer, or a blank one, hides and empties the remark views.
            if (!StringUtils.isNullOrEmpty(selectedOption.trim())) {
                if (selectedOption.trim().equalsIgnoreCase("Not OK")
                        || selectedOption.trim().equalsIgnoreCase("Not Okay")
                        || remarkValidations(list, selectedOption)) {
                    listener.openRemarkField(model, getAdapterPosition());
                } else {
                    binding.remarks.setVisibility(View.GONE);
                    binding.labelRemarks.setVisibility(View.GONE);
                    binding.remarks.setText(null);
                }
            } else {
                binding.remarks.setVisibility(View.GONE);
                binding.labelRemarks.setVisibility(View.GONE);
                binding.remarks.setText(null);
            }

            if (refreshRequired) {
                // Refreshes every row, because choosing a part status can change the
                // replaced-parts text of other rows.
                notifyDataSetChanged();
            }
            Log.e("loadData: ", model.getFieldValue());
        }


        /**
         * True only for the answer "No", ignoring case, on one of the four listed field ids.
         */
        private boolean remarkValidations(FsrFieldDetList list, String value) {
            return (value.equalsIgnoreCase("No") &&
                    (list.getFieldId().equalsIgnoreCase("ALTELECT_TERM") ||
                            list.getFieldId().equalsIgnoreCase("ALTELECT_CTRL_PANEL") ||
                            list.getFieldId().equalsIgnoreCase("CUSTREP_HAVE_APP") ||
                            list.getFieldId().equalsIgnoreCase("ALTDG_LOOP_CONN")));
        }

        /**
         * Commissioning rule: the EQUIPDET_PHASE choice reshapes the voltage and current fields of
         * tab DGP. "Single Phase" sets DGP_VOLT to 220–270 and disables and clears DGP_VOLT_BR,
         * DGP_VOLT_YB, DGP_AMP_Y and DGP_AMP_B. "Three Phase" sets 400–440 and enables them. Other
         * choices leave these fields alone.
         */
        private void setCommissioningLocalValidation(FsrFieldDetList list, String selectedOption) {

            if (list.getFieldId().equalsIgnoreCase("EQUIPDET_PHASE")) {
                for (FsrFieldTabList tabList : fsrDetails.getFsrFieldTabList()) {
                    if (tabList.getTabId().equalsIgnoreCase("DGP")) {
                        for (FsrFieldDetList field : tabList.getFsrFieldDetList()) {
                            if (field.getFieldId().equalsIgnoreCase("DGP_VOLT")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setFieldMinVal("220");
                                    field.setFieldMaxVal("270");
                                    field.setFieldPlaceHolder("220-270");
                                    field.setFieldType("DECIMAL");
                                    // These rows become DECIMAL, so NumberViewHolder passes this
                                    // max length to DecimalDigitsInputFilter rather than using it
                                    // as a digit count.
                                    field.setMaxLength("2");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                }
                            }

                            // Line-to-line voltages only apply to three phase, so single phase
                            // blanks them and locks them.
                            if (field.getFieldId().equalsIgnoreCase("DGP_VOLT_BR") || field.getFieldId().equalsIgnoreCase("DGP_VOLT_YB")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                    field.setIsfieldEditable("T");
                                }
                            }

                            if (field.getFieldId().equalsIgnoreCase("DGP_AMP_Y") || field.getFieldId().equalsIgnoreCase("DGP_AMP_B")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setIsfieldEditable("T");
                                }
                            }
                        }

                    }
                }
            } else if (list.getFieldId().equalsIgnoreCase("STAT_COMM")) {
                // STAT_REASON in this tab is locked and cleared when the status is "Commissioned"
                // or "Rejected", and unlocked for any other value, including blank. Every row is
                // refreshed right after.
                for (FsrFieldDetList field : FSRDynamicAdapter.this.list) {
                    if (field.getFieldId().equalsIgnoreCase("STAT_REASON")) {
                        if (!StringUtils.isNullOrEmpty(selectedOption) && (selectedOption.trim().equalsIgnoreCase("Commissioned")
                                || selectedOption.trim().equalsIgnoreCase("Rejected"))) {
                            field.setIsfieldEditable("F");
                            field.setFieldValue("");
                        } else {
                            field.setIsfieldEditable("T");
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * Complaint rule: the GENDET_PHASE choice reshapes tab ALTDG. "Single Phase" sets
         * ALTDG_VOLT_RN to 220–270 and disables and clears ALTDG_VLT_YB, ALTDG_VLT_BR, ALTDG_AMP
         * and ALTDG_AMP_B. "Three Phase" sets 400–440 and enables them.
         */
        private void setComplaintsLocalValidation(FsrFieldDetList list, String selectedOption) {
            if (list.getFieldId().equalsIgnoreCase("GENDET_PHASE")) {
                for (FsrFieldTabList tabList : fsrDetails.getFsrFieldTabList()) {
                    if (tabList.getTabId().equalsIgnoreCase("ALTDG")) {
                        for (FsrFieldDetList field : tabList.getFsrFieldDetList()) {
                            if (field.getFieldId().equalsIgnoreCase("ALTDG_VOLT_RN")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setFieldMinVal("220");
                                    field.setFieldMaxVal("270");
                                    field.setFieldPlaceHolder("220-270");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                }
                            }

                            if (field.getFieldId().equalsIgnoreCase("ALTDG_VLT_YB") || field.getFieldId().equalsIgnoreCase("ALTDG_VLT_BR")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                    field.setIsfieldEditable("T");
                                }
                            }

                            if (field.getFieldId().equalsIgnoreCase("ALTDG_AMP") || field.getFieldId().equalsIgnoreCase("ALTDG_AMP_B")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setIsfieldEditable("T");
                                }
                            }

                        }
                    }
                }
            }
        }

        /**
         * Preventive maintenance rule: the GENDET_PHASE choice reshapes tab GENREM in the same
         * way, using GENREM_VLT, GENREM_VLT_YB, GENREM_VLT_BR, GENREM_AMP_Y and GENREM_AMP_B.
         */
        private void setPMLocalValidation(FsrFieldDetList list, String selectedOption) {
            if (list.getFieldId().equalsIgnoreCase("GENDET_PHASE")) {
                for (FsrFieldTabList tabList : fsrDetails.getFsrFieldTabList()) {
                    if (tabList.getTabId().equalsIgnoreCase("GENREM")) {
                        for (FsrFieldDetList field : tabList.getFsrFieldDetList()) {
                            if (field.getFieldId().equalsIgnoreCase("GENREM_VLT")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setFieldMinVal("220");
                                    field.setFieldMaxVal("270");
                                    field.setFieldPlaceHolder("220-270");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                }
                            }

                            if (field.getFieldId().equalsIgnoreCase("GENREM_VLT_YB") || field.getFieldId().equalsIgnoreCase("GENREM_VLT_BR")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setFieldMinVal("400");
                                    field.setFieldMaxVal("440");
                                    field.setFieldPlaceHolder("400-440");
                                    field.setFieldType("DECIMAL");
                                    field.setMaxLength("2");
                                    field.setIsfieldEditable("T");
                                }
                            }

                            if (field.getFieldId().equalsIgnoreCase("GENREM_AMP_Y") || field.getFieldId().equalsIgnoreCase("GENREM_AMP_B")) {
                                if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Single Phase")) {
                                    field.setIsfieldEditable("F");
                                    field.setFieldValue("");
                                } else if (!StringUtils.isNullOrEmpty(selectedOption) && selectedOption.trim().equalsIgnoreCase("Three Phase")) {
                                    field.setIsfieldEditable("T");
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * Hint and current value are set for every drop-down type; the remaining setup depends on
         * whether the options come from the listener or from the field itself.
         */
        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            binding.dropDown.setHint(list.getFieldPlaceHolder());
            binding.dropDown.setText(list.getFieldValue());

            if (type == QuesType.STATE || type == QuesType.DISTRICT) {

                // Not focusable, so a tap does not raise the keyboard and goes straight to the
                // click listener.
                binding.dropDown.setFocusable(false);
                binding.dropDown.setOnClickListener(view -> onDropDownClick(list, view));

            } else if (type == QuesType.DROP_DOWN) {
                binding.dropDown.setOnClickListener(view -> hideKeyboardOnClick(view));

                // A saved remark is shown under the answer; with none, the remark views are
                // hidden.
                if (!StringUtils.isNullOrEmpty(list.getFieldRem())) {
                    binding.remarks.setVisibility(View.VISIBLE);
                    binding.labelRemarks.setVisibility(View.VISIBLE);
                    binding.remarks.setText(list.getFieldRem());
                } else {
                    binding.remarks.setVisibility(View.GONE);
                    binding.labelRemarks.setVisibility(View.GONE);
                }

                // Options are split on commas without trimming. "OK, Not OK" yields " Not OK",
                // which is stored with its space, while the remark check trims before comparing.
                String[] options = list.getFieldOptions().split(",");
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(
                                itemView.getContext(),
                                R.layout.string_drop_down_item_dynamic_adapter,
                                android.R.id.text1,
                                options
                        ) {
                            // Lets long option text wrap in the list. It is posted so it runs
                            // after the base adapter has set up the row view.
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                view.post(() ->
                                        ((TextView) view.findViewById(android.R.id.text1)).setSingleLine(false)
                                );
                                return view;
                            }
                        };


                for (String option : options) {
                    if (option.equalsIgnoreCase("Replaced")) {
                        refreshRequired = true;
                    }
                }

                // Selection is possible only for flag "T" while the report is not uploaded.
                binding.dropDown.setEnabled(
                        list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus
                );

                // The selection listener is attached only to an enabled drop-down.
                if (binding.dropDown.isEnabled()) {
                    binding.dropDown.setOnItemClickListener(
                            (adapterView, view, pos, id) -> {
                                onOptionSelected(options, list, adapterView, view, pos, id);
                            });
                }

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // Non-editable drop-downs get no adapter, so they show the saved text with nothing
                // to pick.
                if (list.getIsfieldEditable().equalsIgnoreCase("T"))
                    binding.dropDown.setAdapter(adapter);

                binding.dropDown.setFocusable(false);

                if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                    binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
                } else {
                    binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
                }

                if (uploadStatus) {
                    binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
                }
            }
        }

        @Override
        public boolean checkValidations() {
            binding.dropDown.requestFocus();
            // The drop-down layout's outlined container is named radiogroup in its binding; it is
            // turned red here.
            binding.radiogroup.setBoxStrokeColor(itemView.getContext().getResources().getColor(R.color.red));
            return true;
        }
    }

    /**
     * Yes/no style row built from radio buttons, one per comma-separated option, created on every
     * bind.
     */
    public class RadioGroupViewHolder extends BaseViewHolder {
        public ItemFsrRadioGroupQuesBinding binding;
        private FsrFieldDetList model;

        public RadioGroupViewHolder(@NonNull ItemFsrRadioGroupQuesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void refreshView() {
            // The buttons are added in loadData, so they must be removed here or a reused row
            // would show two sets.
            binding.radiogroup.removeAllViews();
            binding.radiogroup.setOnCheckedChangeListener(null);
        }

        private void onRadioChecked(FsrFieldDetList list, RadioGroup radioGroup, int id) {
            // Reads the chosen button's label as the answer and then follows the same remark rules
            // as the drop-down.
            RadioButton checked = binding.radiogroup.findViewById(id);
            String selectedOption = checked.getText().toString();
            model.setFieldValue(selectedOption);
            model.setFieldRem("");
            if (!StringUtils.isNullOrEmpty(selectedOption.trim())) {
                if (selectedOption.trim().equalsIgnoreCase("Not OK")
                        || selectedOption.trim().equalsIgnoreCase("Not Okay")
                        || remarkValidations(list, selectedOption)) {
                    listener.openRemarkField(model, getAdapterPosition());
                } else {
                    binding.remarks.setVisibility(View.GONE);
                    binding.labelRemarks.setVisibility(View.GONE);
                    binding.remarks.setText(null);
                }
            } else {
                binding.remarks.setVisibility(View.GONE);
                binding.labelRemarks.setVisibility(View.GONE);
                binding.remarks.setText(null);
            }
        }

        /**
         * Same rule as the drop-down holder: "No" on one of the four listed fields needs a remark.
         */
        private boolean remarkValidations(FsrFieldDetList list, String value) {
            return (value.equalsIgnoreCase("No") &&
                    (list.getFieldId().equalsIgnoreCase("ALTELECT_TERM") ||
                            list.getFieldId().equalsIgnoreCase("ALTELECT_CTRL_PANEL") ||
                            list.getFieldId().equalsIgnoreCase("CUSTREP_HAVE_APP") ||
                            list.getFieldId().equalsIgnoreCase("ALTDG_LOOP_CONN")));
        }

        @Override
        public void loadData(FsrFieldDetList list) {
            model = list;
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            if (!StringUtils.isNullOrEmpty(list.getFieldRem())) {
                binding.remarks.setVisibility(View.VISIBLE);
                binding.labelRemarks.setVisibility(View.VISIBLE);
                binding.remarks.setText(list.getFieldRem());
            } else {
                binding.remarks.setVisibility(View.GONE);
                binding.labelRemarks.setVisibility(View.GONE);
            }

            // Options are split on commas without trimming, and each piece becomes one button
            // label.
            String[] options = list.getFieldOptions().split(",");

            for (String option : options) {
                RadioButton radioButton = new RadioButton(itemView.getContext());
                radioButton.setText(option);
                binding.radiogroup.addView(radioButton);
                // A saved answer is checked before the change listener is attached below, so
                // restoring it does not clear the remark or open the remark prompt.
                if (list.getFieldValue().equalsIgnoreCase(option))
                    radioButton.setChecked(true);

                // Each button is disabled unless the flag is "T" and the report is not uploaded.
                radioButton.setEnabled(
                        list.getIsfieldEditable().equalsIgnoreCase("T") && !uploadStatus);
            }

            binding.radiogroup.setOnCheckedChangeListener(
                    (radioGroup, id) -> {
                        onRadioChecked(list, radioGroup, id);
                    }
            );

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.radiogroup.requestFocus();
            return true;
        }
    }

    /**
     * Star rating row; the rating is stored as an integer string in the field value.
     */
    public class RatingViewHolder extends BaseViewHolder {

        public ItemFsrCheckBoxQuesBinding binding;

        public RatingViewHolder(@NonNull ItemFsrCheckBoxQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void refreshView() {
            // Empties the layout's linear container when the row is recycled.
            binding.linearLayout.removeAllViews();
        }


        @Override
        public void loadData(FsrFieldDetList list) {
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            // The old listener is removed before the saved rating is applied, so restoring it does
            // not write back into the model.
            binding.ratingBar.setOnRatingBarChangeListener(null);
            try {
                // A value that is not an integer, such as "3.5", blank or null, is caught and
                // leaves the bar unchanged.
                int curVal = Integer.parseInt(list.getFieldValue());
                binding.ratingBar.setRating(curVal);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            binding.ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
                // Fractions are cut off when stored: a rating of 3.5 is saved as "3".
                list.setFieldValue((int) v + "");
                Log.e("onRatingChanged: ", list.getFieldValue());
            });
        }

        @Override
        public boolean checkValidations() {
            binding.ratingBar.requestFocus();
            return true;
        }
    }

    /**
     * Image or signature row. Capture is left to the listener; this holder only shows the state
     * and the last picked file.
     */
    public class ImageViewHolder extends BaseViewHolder {
        private final ItemFsrImageQuesBinding binding;
        private final QuesType type;

        public ImageViewHolder(@NonNull ItemFsrImageQuesBinding binding, QuesType type) {
            super(binding.getRoot());
            this.binding = binding;
            this.type = type;
        }

        @Override
        public void refreshView() {
        }

        /**
         * The listener is called only when it exists and the report is not uploaded; the editable
         * flag changes only the row's look.
         */
        private void dispatchItemClick(FsrFieldDetList list, View view) {
            if (listener != null && !uploadStatus) {
                listener.onItemClick(list, getAdapterPosition(), type);
            }
        }


        @Override
        public void loadData(FsrFieldDetList list) {
            int position = Integer.parseInt(list.getFieldIndex());
            binding.label.setText((position + 1) + ". " + list.getFieldName());

            // Editable rows get the active background and pick icon; others get the disabled pair,
            // and an uploaded report forces the disabled pair.
            if (list.getIsfieldEditable().equalsIgnoreCase("T")) {
                binding.container.setBackground(itemView.getResources().getDrawable(R.drawable.image_bg));
                binding.imageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_image_pick));
            } else {
                binding.container.setBackground(itemView.getResources().getDrawable(R.drawable.image_bg_disabled));
                binding.imageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_image_pick_disable));
            }

            if (uploadStatus) {
                binding.container.setBackground(itemView.getResources().getDrawable(R.drawable.image_bg_disabled));
                binding.imageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_image_pick_disable));
            }
            binding.getRoot().setOnClickListener(
                    view -> dispatchItemClick(list, view));

            // Loads the saved file over the pick icon, skipping Picasso's memory cache so a file
            // rewritten under the same path shows its new content.
            if (list.getFile() != null) {
                Picasso.get()
                        .load(list.getFile())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(binding.imageView);
            }

            if (list.getIsfieldEditable().equalsIgnoreCase("F")) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            } else {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.black));
            }

            if (uploadStatus) {
                binding.label.setTextColor(itemView.getResources().getColor(R.color.text_grey));
            }
        }

        @Override
        public boolean checkValidations() {
            binding.imageView.requestFocus();
            return true;
        }
    }

    /**
     * Callbacks to the screen: onItemClick opens pickers for state, district, image and signature
     * rows, and openRemarkField collects a remark for the answer just chosen. The position comes
     * from getAdapterPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(FsrFieldDetList fieldDetList, int pos, QuesType type);

        void openRemarkField(FsrFieldDetList list, int position);
    }
}
