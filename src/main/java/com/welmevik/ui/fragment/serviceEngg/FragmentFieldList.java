/*
 * Shows one section of a field service report as a list of typed fields, lets the user fill image,
 * signature, state and district fields through other screens, and saves the section offline.
 * onCreate sorts the section's fields by index and copies them into arrFieldListCopy, which the
 * adapter shows and edits. Before a picker, activity or dialog opens, the tapped row is recorded
 * in position and rdetail, and onActivityResult or OnDialogClick writes the result into that row.
 * Submit validates the copies in order and then saves them on an io thread through saveForm.
 * onSaveInstanceState and onViewStateRestored carry the row target, capture file and entered
 * values across recreation.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.CommonPopupBinding;
import com.welmevik.databinding.FragmentFieldlistBinding;
import com.welmevik.databinding.FsrRemarkPopupBinding;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.StatesModel;
import com.welmevik.model.response.districts.District;
import com.welmevik.model.response.districts.DistrictModel;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.activity.SignatureActivity;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;
import com.welmevik.utils.imageutil.Util;
import com.welmevik.utils.smartSearch.OnDialogClickListener;
import com.welmevik.utils.smartSearch.SmartSearchFragment;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FragmentFieldList extends BaseFragment implements View.OnClickListener, FSRDynamicAdapter.OnItemClickListener, OnDialogClickListener {
    public static final String TAG = "FRAGMENT_FIELD_LIST";
    public static final int TAKE_GALLERY = 1001;
    public static final int TAKE_PICTURE = 1000;
    /**
     * Request code for the CAMERA permission request made in onItemClick;
     * onRequestPermissionsResult matches on it.
     */
    private final static int STORAGE_PERMISSION = 9999;
    private FragmentFieldListArgs args;
    public CompositeDisposable disposable;
    private FragmentFieldlistBinding binding;
    /**
     * position is the adapter row that a pending picker, dialog or activity result writes into.
     * districtIndex is the row of the DISTRICT field found in onCreate, and it is cleared whenever
     * a state is picked.
     */
    private int position, districtIndex;
    /**
     * Field whose image is being captured; its field id names the image file, and when it is null
     * onActivityResult ignores an image result.
     */
    private FsrFieldDetList rdetail;
    private Uri imageUri;
    /**
     * Set only when an image field is tapped; onItemClick ignores any tap within 1000 ms of it.
     */
    private long mLastClickTime;
    /**
     * Capture target created by setImageUri; it is read back when the camera returns no data URI,
     * and it is saved across recreation.
     */
    private File file;
    private String imagePath;
    private FsrFieldTabList arrFieldList;
    private FSRDynamicAdapter adapter;
    /**
     * Per-field copies shown and edited by the adapter; validation, save and state restore all
     * work on this list, not on the sorted source list.
     */
    private List<FsrFieldDetList> arrFieldListCopy = new ArrayList<>();
    /**
     * Filled from the cached states response in onViewCreated; districtList is refilled in place
     * for each chosen state.
     */
    public ArrayList<String> stateList = new ArrayList<>();
    public ArrayList<District> districtList = new ArrayList<>();

    /**
     * Downsamples the given image and writes it as JPEG to the temp file for the current section
     * and field. It returns that file, or null after a fileNotFound toast when nothing was
     * written, or null on any exception.
     */
    private File compressImage(File file) {
        try {
            Bitmap bitmap = Util.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(file), 500, 500);
            // The parameter is reassigned to the output file, so from here on file names the
            // destination and not the source image.
            file = new File(getContext().getExternalFilesDir("temp"), args.getSectionId() + rdetail.getFieldId() + ".jpg");
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed write is only logged above, so this existence and nonzero length check
            // decides between returning the file and showing the toast.
            if (file.exists() && file.length() != 0) {
                return file;
            }
            ToastUtils.showToast(getContext(), getContext().getString(R.string.fileNotFound));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The progress bar is hidden on either outcome. A failure is shown as a toast and the screen stays.
     */
    private void onSaveResult(Boolean aBoolean, Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        if (throwable == null) {
            // The screen is left only when the user taps OK in this dialog, which pops the back
            // stack.
            showAlert(args.getSectionName() + " saved successfully.", getActivity());
        } else {
            ToastUtils.showToast(requireContext(), throwable.getLocalizedMessage());
        }
    }

    /**
     * Runs on the io scheduler from saveForm and reports through the emitter, so any exception
     * reaches onSaveResult as a toast and not as a crash.
     */
    private void saveFormData(SingleEmitter emitter) {
        try {
            for (FsrFieldTabList list : args.getFsrDetails().getFsrFieldTabList()) {
                // Every tab whose id equals this section's id receives the edited copies, not only
                // the first match.
                if (list.getTabId().equals(args.getSectionId())) {
                    list.setFsrFieldDetList(arrFieldListCopy);
                }
            }
            // The whole tab list for the request number is written, so the stored form keeps the
            // other sections next to the one just edited.
            OfflineModel.updateFSRFormFieldData(getContext(), args.getRequestNo(), args.getFsrDetails().getFsrFieldTabList());
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    /**
     * The progress bar shown here is hidden again in onSaveResult. The subscription is added to
     * disposable, so onDestroy disposes it and onSaveResult then no longer runs for that save.
     */
    public void saveData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(saveForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((saved, throwable) -> onSaveResult(saved, throwable)));
    }

    private void dismissAndGoBack(AlertDialog dialog, View view) {
        dialog.dismiss();
        // requireView throws when the fragment has no view, so this needs the fragment view to
        // still exist when OK is tapped.
        Navigation.findNavController(requireView()).popBackStack();
    }

    /**
     * The binding parameter is the remark popup's binding and this.binding is the fragment's. A
     * blank remark leaves the dialog open with a toast; otherwise the text goes into the adapter
     * item at the given position and only that row is rebound.
     */
    private void onRemarkConfirmed(FsrRemarkPopupBinding binding, int position, AlertDialog dialog, View view) {
        hideKeyboard(requireContext());
        if (StringUtils.isNullOrEmpty(binding.editField.getText().toString())) {
            ToastUtils.showToast(requireContext(), "Please enter remarks");
        } else {
            ((FSRDynamicAdapter) this.binding.recyclerView.getAdapter()).getItem(position).setFieldRem(binding.editField.getText().toString());
            this.binding.recyclerView.getAdapter().notifyItemChanged(position);
            dialog.dismiss();
        }
    }

    /**
     * Adapter callback for a row's remark action; the row's position goes to the popup so the
     * confirmed text lands on that row.
     */
    @Override
    public void openRemarkField(FsrFieldDetList rdetail, int position) {
        showRemarkPopup(rdetail, position);
    }

    /**
     * Success dialog shown after a save. The title text is fixed, and the context is cast to
     * Activity, so it must be an Activity.
     */
    public void showAlert(String message, Context context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        @SuppressLint("ResourceType") CommonPopupBinding binding = CommonPopupBinding.inflate(LayoutInflater.from(getContext()), null, false);
        builder.setView(binding.getRoot());
        binding.txtTitle.setText("Sucess");
        binding.txtMessage.setText(message);
        AlertDialog dialog = builder.create();
        // The dialog is shown only while the activity is not finishing, but the OK listener is
        // attached either way.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        binding.buttonOk.setOnClickListener(view -> dismissAndGoBack(dialog, view));
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; only OK with
     * text or Cancel closes it.
     */
    public void showRemarkPopup(FsrFieldDetList rdetail, int position) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireContext());
        FsrRemarkPopupBinding binding = FsrRemarkPopupBinding.inflate(LayoutInflater.from(getContext()), null, false);
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        if (!((Activity) requireContext()).isFinishing()) {
            dialog.show();
        }
        binding.buttonOk.setOnClickListener(view -> onRemarkConfirmed(binding, position, dialog, view));
        binding.buttonCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Nothing runs until saveData subscribes, and saveFormData then runs on the io scheduler.
     */
    public Single<Boolean> saveForm() {
        return Single.create(emitter -> saveFormData(emitter));
    }

    /**
     * The type string is both the bundle key for the list and the tag sent back through
     * OnDialogClick, where "stateData" also resets the district row.
     */
    private void getDataCommon(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", type);
        if (type.equals("stateData")) {
            bundle.putStringArrayList(type, stateList);
        } else if (type.equals("districtData")) {
            // Only a null list is refused here; an empty district list still opens the search
            // dialog.
            if (districtList == null) {
                ToastUtils.showToast(requireContext(), "No Record Found!!");
                return;
            }
            bundle.putParcelableArrayList(type, districtList);
        }
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        SmartSearchFragment dialog = new SmartSearchFragment();
        dialog.setArguments(bundle);
        dialog.setListener(this);
        dialog.show(fragmentManager, "Dialog");
    }

    /**
     * Clears and refills the districtList instance in place, so the returned list is the same
     * object as the field. A parse error is only logged, which leaves the list empty.
     */
    private ArrayList<District> getDistritList(String statesName) {
        Gson gson = new Gson();
        try {
            if (districtList == null) {
                districtList = new ArrayList<>();
            } else {
                districtList.clear();
            }
            String res = AppSharedPreference.getString("dealer/getDistricts", "", getContext());
            DistrictModel obj1 = gson.fromJson(res, DistrictModel.class);
            for (District bean : obj1.getDistricts()) {
                // The match ignores case, so a chosen "kerala" keeps districts whose state is
                // "Kerala".
                if (bean.getState().equalsIgnoreCase(statesName)) {
                    districtList.add(bean);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return districtList;
    }


    @SuppressLint("NewApi")
    private Intent getPickImageIntent(int index) {
        Intent chooserIntent = null;
        List<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.setImageUri());
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intentList.add(pickIntent);
        intentList.add(takePhotoIntent);

        if (intentList.size() > 0) {
            // remove returns the chosen intent and leaves the other one in the list. With index 1
            // the camera intent heads the chooser, and the list keeps only the gallery intent for
            // EXTRA_INITIAL_INTENTS.
            chooserIntent = Intent.createChooser(intentList.remove(index), getString(R.string.select_capture_image));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray());
            chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        return chooserIntent;
    }

    /**
     * Creates an empty temp file named after the section and field and returns a FileProvider
     * content URI for the camera to write into. It returns null when the file cannot be created.
     */
    private Uri setImageUri() {
        File folder = new File(String.valueOf(getContext().getExternalFilesDir("temp")));
        folder.mkdirs();
        file = new File(folder, args.getSectionId() + rdetail.getFieldId() + ".jpg");
        // Deleting first makes the camera write into a fresh empty file instead of an earlier
        // capture for the same field.
        if (file.exists()) {
            file.delete();
        }
        imageUri = null;
        try {
            file.createNewFile();
            // FileProvider.getUriForFile needs a provider declared for this authority whose paths
            // cover the external temp folder.
            imageUri = FileProvider.getUriForFile(getContext(), "com.welmevik.provider", file);
            Log.e("setImageUri: ", file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    @Override
    public void OnDialogClick(String tag, String name, int id) {
        if (tag.equalsIgnoreCase("stateData")) {
            districtList = getDistritList(name);
            ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(districtIndex).setFieldValue("");
            binding.recyclerView.getAdapter().notifyItemChanged(districtIndex);
        }
        ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(position).setFieldValue(name);
        binding.recyclerView.getAdapter().notifyItemChanged(position);
    }

    /**
     * The context is cast to Activity. When no view has focus, a new View is created so that
     * getWindowToken has an object to be called on.
     */
    public void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) ((android.app.Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            v = new View(context);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 100) {

                    // A capture written to EXTRA_OUTPUT comes back with no data URI and is read
                    // from the file made in setImageUri. A gallery pick is read from its data URI.
                    if (rdetail != null) {
                        try {
                            // The image is downsampled to a 500 by 500 bound and re-encoded as
                            // JPEG at quality 100. It is written to the sectionId + fieldId name,
                            // so it replaces the raw capture.
                            Bitmap bitmap = Util.handleSamplingAndRotationBitmap(requireContext(), data == null || data.getData() == null ? Uri.fromFile(file) : data.getData(), 500, 500);
                            File imageFile = new File(getContext().getExternalFilesDir("temp"), args.getSectionId() + rdetail.getFieldId() + ".jpg");
                            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // On success the row keeps the file and shows its name as the field
                            // value, so validation and save see the image through the field value.
                            if (imageFile.exists() && imageFile.length() != 0) {
                                ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(position).setFile(imageFile);
                                ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(position).setFieldValue(imageFile.getName());
                                binding.recyclerView.getAdapter().notifyItemChanged(position);
                            } else {
                                ToastUtils.showToast(getContext(), getContext().getString(R.string.fileNotFound));
                                // This return skips the reset below, so after a failed image write
                                // position and rdetail keep their values.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (requestCode == 2340) {
                    try {
                        // The signature activity returns the saved image path in the "Signature"
                        // extra. A missing intent or extra throws here and is shown as a toast.
                        File signatureFile = new File(data.getStringExtra("Signature"));
                        ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(position).setFile(signatureFile);
                        ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getItem(position).setFieldValue(signatureFile.getName());
                        binding.recyclerView.getAdapter().notifyItemChanged(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(requireContext(), e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a handled result the row target is reset, so a later image result with no new tap
        // finds rdetail null and is ignored.
        position = 0;
        rdetail = null;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.mSubmitBtn) {
            if (args.getFsrSubmitStatus()) {
                Navigation.findNavController(getView()).popBackStack();
            } else {
                RecyclerView.ViewHolder viewHolder;
                for (FsrFieldDetList detail : arrFieldListCopy) {
                    if (!detail.checkValidation(requireContext())) {
                        // The first invalid field is handled and the method returns. If its row is
                        // on screen its holder shows the validation state at once; if not, the
                        // list scrolls to it and a listener checks it when it comes into view.
                        viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(arrFieldListCopy.indexOf(detail));
                        if (viewHolder == null) {
                            binding.recyclerView.scrollToPosition(arrFieldListCopy.indexOf(detail));
                            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                                 int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    FSRDynamicAdapter.BaseViewHolder viewHolder = (FSRDynamicAdapter.BaseViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(arrFieldListCopy.indexOf(detail));
                                    // The listener stays attached only while the row is bound and
                                    // still fails; once it passes, or has no holder after a
                                    // scroll, the listener removes itself.
                                    if (viewHolder != null) {
                                        if (!viewHolder.checkValidations()) {
                                            return;
                                        }
                                    }
                                    recyclerView.removeOnScrollListener(this);
                                }
                            });
                        } else if (!((FSRDynamicAdapter.BaseViewHolder) viewHolder).checkValidations()) {
                            return;
                        }
                        // Both the on-screen and the off-screen branch end here without saving.
                        return;
                    }
                }
                saveData();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable = new CompositeDisposable();
        args = FragmentFieldListArgs.fromBundle(getArguments());
        arrFieldList = args.getArray();
        Collections.sort(arrFieldList.getFsrFieldDetList(), new IndexComparator());
        if (savedInstanceState != null) {
            Log.e(TAG, "onCreate: ");
        }
        arrFieldListCopy.clear();
        for (FsrFieldDetList detList : arrFieldList.getFsrFieldDetList()) {
            arrFieldListCopy.add(detList.copy());
        }

        // With several DISTRICT fields the last one wins; with none, districtIndex stays 0.
        for (FsrFieldDetList detList : arrFieldListCopy) {
            if (detList.getType() == FsrFieldDetList.QuesType.DISTRICT) {
                districtIndex = arrFieldListCopy.indexOf(detList);
            }
        }
        // The adapter is built once per fragment instance and attached again in onViewCreated, so
        // a recreated view keeps the same rows and edits.
        adapter = new FSRDynamicAdapter(arrFieldListCopy, this, args.getFsrSubmitStatus(), args.getFsrDetails(), args.getSectionId(), args.getFsrType(), getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFieldlistBinding.inflate(inflater, container, false);
        // The progress bar starts hidden and appears only while saveData runs.
        binding.progressBar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending saves so their results are not delivered to a destroyed fragment.
        disposable.dispose();
    }

    @Override
    public void onItemClick(FsrFieldDetList item, int position, FsrFieldDetList.QuesType type) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        if (item.getIsfieldEditable().equalsIgnoreCase("T")) {
            rdetail = item;
            this.position = position;
            switch (type) {
                case SIGNATURE:
                    // The host must be SEActivity for this cast; the section and field ids go to
                    // the signature screen with the request.
                    SEActivity mainActivity = ((SEActivity) getActivity());
                    Intent intent = new Intent(mainActivity, SignatureActivity.class);
                    intent.putExtra("section_id", args.getSectionId());
                    intent.putExtra("field_id", item.getFieldId());
                    startActivityForResult(intent, 2340);
                    break;
                case IMAGE:
                    mLastClickTime = SystemClock.elapsedRealtime();
                    int permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, STORAGE_PERMISSION);
                    } else {
                        // Index 1 makes the camera the chooser's main option, with the gallery as
                        // the other choice.
                        startActivityForResult(getPickImageIntent(1), 100);
                    }
                    break;
                case STATE:
                    getDataCommon("stateData");
                    break;
                case DISTRICT:
                    getDataCommon("districtData");
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(getPickImageIntent(1), 100);
                } else {
                    Toast.makeText(requireContext(), R.string.app_permission, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("file", file.getAbsolutePath());
        }
        outState.putInt("position", position);
        outState.putParcelableArrayList("adapterList", (ArrayList<? extends Parcelable>) ((FSRDynamicAdapter) binding.recyclerView.getAdapter()).getList());
        outState.putParcelable("rdetail", rdetail);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!((SEActivity) requireActivity()).isGpsEnable()) {
            ((SEActivity) requireActivity()).showGPSDisabledAlertToUser();
        }
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Disable view recycling for view types 1 to 11
        for (int i = 1; i <= 11; i++) {
            recycledViewPool.setMaxRecycledViews(i, 0);
        }
        binding.recyclerView.setAdapter(adapter);
        binding.mSubmitBtn.setOnClickListener(this);

        // In read-only mode the submit button becomes Back, matching the branch in onClick.
        if (args.getFsrSubmitStatus())
            binding.mSubmitBtn.setText("Back");
        try {
            // Loads the cached states response; the list object is replaced, so getDataCommon
            // sends whatever list is current when a state field is tapped.
            String res = AppSharedPreference.getString("dealer/getStates", "", getContext());
            Gson gson = new Gson();
            StatesModel obj1 = gson.fromJson(res, StatesModel.class);
            stateList = (ArrayList<String>) obj1.getStates();

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.e(TAG, "onViewStateRestored: ");
        if (savedInstanceState != null) {
            file = new File(savedInstanceState.getString("file", ""));
            position = savedInstanceState.getInt("position");
            rdetail = savedInstanceState.getParcelable("rdetail");

            ArrayList<?> list = savedInstanceState.getParcelableArrayList("adapterList");
            for (FsrFieldDetList bean : arrFieldListCopy) {
                FsrFieldDetList tempObject = (FsrFieldDetList) list.get(list.indexOf(bean));

                String value = tempObject.getFieldValue();
                String rem = tempObject.getFieldRem();

                bean.setFieldValue(value);
                bean.setFieldRem(rem);
                bean.setFile(tempObject.getFile());
            }
            // Every row is rebound, since any field may have been restored.
            adapter.notifyDataSetChanged();
            Log.e(TAG, "onViewStateRestored: " + Thread.currentThread().getName());
        }
    }

    /**
     * Orders fields by fieldIndex as integers, so "10" sorts after "9" instead of before it as
     * strings would. An index that fails to parse, including null, counts as 0. Each value is
     * parsed on its own.
     */
    public class IndexComparator implements Comparator<FsrFieldDetList> {

        @Override
        public int compare(FsrFieldDetList o1, FsrFieldDetList o2) {
            Integer index1 = 0, index2 = 0;
            try {
                index1 = Integer.parseInt(o1.getFieldIndex());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                index2 = Integer.parseInt(o2.getFieldIndex());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // index1 and index2 are unboxed for < and >, so the values compare numerically and
            // never by reference.
            if (index1 < index2)
                return -1;
            else if (index1 > index2)
                return 1;
            else
                return 0;
        }
    }
}
