/*
 * Lists job records that were finished offline but not yet sent, and sends a tapped one to the
 * server in stages: the saved start time, then the saved end time, then the service report form,
 * then the form's pending images. submitJOB sends the first stage the record still holds.
 * onSuccess clears the stage the server accepted and calls submitJOB again for the next one, so
 * the shared fields model and type must still describe the tapped record when a reply arrives.
 * Images go out as TaskRunner tasks behind a progress dialog whose listeners update the shared
 * counters. The record is saved as uploaded once no image is left pending.
 */
package com.welmevik.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.ElementImageUploadBinding;
import com.welmevik.databinding.FragmentOfflineBinding;
import com.welmevik.databinding.ImageUploadingPopupBinding;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.fsr.FSRDetailModel;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.model.response.fsr.submitReq.FSRSubmit;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.adapter.OfflineDataAdapter;
import com.welmevik.utils.CustomExclusionStrategy;
import com.welmevik.utils.HttpPostMultipart;
import com.welmevik.utils.ImageUploadTask;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.TaskRunner;
import com.welmevik.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class FragmentOffline extends BaseFragment implements OfflineDataAdapter.OnOfflineItemListener {
    private FragmentOfflineBinding binding;
    private List<OfflineModel> offlineData;
    /**
     * Incremented by submitJOB for each pending image it finds, and read only there, to decide
     * whether a form the server already accepted still needs its images retried.
     */
    private int notUplodedImageCount;
    /**
     * Which stage the last serviceEngg/updateStartTime call sent: "S" for start, "E" for end. Both
     * stages use the same endpoint, so onSuccess reads this to know which saved model to clear.
     */
    private String type;
    /**
     * The record last tapped; server replies and upload callbacks act on whichever record this
     * holds when they arrive.
     */
    private OfflineModel model;
    /**
     * Built by submitJOB. Its tab list holds the original fields with their files, and
     * uploadFSRImages and showAlert scan it for pending images.
     */
    private FSRSubmit fsrSubmit;
    /**
     * Upload round counters, reset by showAlert; completedCount and failedCount are changed by the
     * listeners on the UI thread, and the round ends when their sum reaches totalCount.
     */
    public int totalCount = 0;
    public long totalFileSize = 0;
    public int completedCount = 0;
    public int failedCount = 0;
    public long completedFileSize = 0;
    /**
     * Runs the ImageUploadTask jobs; it is fetched again from TaskRunner.getInstance when it
     * rejects a task, because OK and Cancel shut its service down.
     */
    private TaskRunner taskRunner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskRunner = TaskRunner.getInstance();
        offlineData = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SEActivity) getActivity()).setOrientation(true);
        binding = FragmentOfflineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
    }

    @Override
    public void onItemClick(OfflineModel offlineModel) {
        model = offlineModel;
        // A tap restarts the chain at the first stage that still has data, so a record whose start
        // was already accepted goes straight to its end time or form.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            submitJOB(offlineModel);
        } else {
            SnackToast.internetUnavailable(getView());
        }
    }

    @Override
    public void onSuccess(String response, String tag) {
        Log.e("onSuccess: ", response);
        if (tag.equalsIgnoreCase("serviceEngg/updateStartTime")) {
            if (type.equalsIgnoreCase("S")) {
                try {
                    FSRDetailModel serverResponse = (new Gson()).fromJson(response, FSRDetailModel.class);
                    if (serverResponse != null && serverResponse.getSTATUS() != null && serverResponse.getSTATUS().equalsIgnoreCase("true")) {
                        // Saves null as the start model for this request so the stage is not
                        // resent later, then clears it in memory so the next submitJOB moves on to
                        // the end time or the form.
                        OfflineModel.saveStartEndJobModel(requireContext(), model.getServiceDetail(), model.getReqNumber(), null, "S");
                        model.setStartJobModel(null);
                        submitJOB(model);
                    } else {
                        ToastUtils.showToast(getContext(), "Error starting Job No" + model.getReqNumber());
                    }
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON for FSRDetailModel is only logged; the chain
                    // stops and the start stage is sent again on the next tap.
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("E")) {
                try {
                    FSRDetailModel serverResponse = (new Gson()).fromJson(response, FSRDetailModel.class);
                    if (serverResponse != null && serverResponse.getSTATUS() != null && serverResponse.getSTATUS().equalsIgnoreCase("true")) {
                        // Same steps as the start stage, for the end model; after this, submitJOB
                        // goes on to the form.
                        OfflineModel.saveStartEndJobModel(requireContext(), model.getServiceDetail(), model.getReqNumber(), null, "E");
                        model.setEndJobModel(null);
                        submitJOB(model);
                    } else {
                        ToastUtils.showToast(getContext(), "Error Ending Job No" + model.getReqNumber());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } else if (tag.equalsIgnoreCase("fsr/saveFSRForm")) {
            // This endpoint replies with the bare text "true" on success. Any other body is shown
            // to the user as is. The accepted form is not sent again: a later tap only retries
            // images.
            if (response.equalsIgnoreCase("true")) {
                model.setUploaded(true);
                uploadFSRImages();
            } else {
                ToastUtils.showToast(getContext(), response);
            }
        }
    }

    private void setData() {
        // Rebuilds the list from storage each time, so a record saved as uploaded drops out on the
        // next call.
        offlineData.clear();
        List<OfflineModel> list = OfflineModel.getOfflineData(requireContext());
        if (list != null) {
            for (OfflineModel model : list) {
                // Only records that are completed and not yet marked uploaded are shown.
                if (model.isCompleted() && !model.isUploaded()) {
                    offlineData.add(model);
                }
            }
            if (offlineData.isEmpty()) {
                binding.offlineRv.setVisibility(View.GONE);
                binding.noDataFound.setVisibility(View.VISIBLE);
            } else {
                binding.offlineRv.setVisibility(View.VISIBLE);
                binding.noDataFound.setVisibility(View.GONE);
            }
            binding.offlineRv.setAdapter(new OfflineDataAdapter(offlineData, this));
        } else {
            binding.offlineRv.setVisibility(View.GONE);
            binding.noDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends one stage; later stages wait for onSuccess. Without network the start and end stages
     * do nothing and show no message. A record with no start model, no end model and no first form
     * detail with tabs is left untouched.
     */
    private void submitJOB(OfflineModel offlineModel) {
        //Submit StartJob
        if (offlineModel.getStartJobModel() != null) {
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                type = "S";
                apiCall("serviceEngg/updateStartTime", offlineModel.getStartJobModel(), this);
            }
        } else if (offlineModel.getEndJobModel() != null) {//Submit EndJob
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                type = "E";
                apiCall("serviceEngg/updateStartTime", offlineModel.getEndJobModel(), this);
            }
        } else if (offlineModel.getFsrForm() != null
                && offlineModel.getFsrForm().getFSRdetails() != null
                && offlineModel.getFsrForm().getFSRdetails().size() > 0
                && offlineModel.getFsrForm().getFSRdetails().get(0).getFsrFieldTabList() != null
                && offlineModel.getFsrForm().getFSRdetails().get(0).getFsrFieldTabList().size() > 0) {
            // Only the first form detail is sent. Its tabs are copied field by field without
            // files, so the posted JSON carries no file objects while the originals keep theirs
            // for the image uploads.
            List<FsrFieldTabList> fsrFieldDetLists = offlineModel.getFsrForm().getFSRdetails().get(0).getFsrFieldTabList();
            List<FsrFieldTabList> updatedFsrFieldDetList = new ArrayList<>();
            for (FsrFieldTabList fsrDetail : fsrFieldDetLists) {
                List<FsrFieldDetList> updatedList = new ArrayList<>();
                for (FsrFieldDetList detList : fsrDetail.getFsrFieldDetList()) {
                    updatedList.add(detList.copyWithoutFile());
                    // A field counts as a pending image when it is editable ("T"), has a value,
                    // holds a file and its upload status is "false"; uploadFSRImages and showAlert
                    // repeat this same test.
                    if (detList.getIsfieldEditable().equalsIgnoreCase("T")
                            && !(StringUtils.isNullOrEmpty(detList.getFieldValue())) && detList.getFile() != null && detList.isUploadStatus().equalsIgnoreCase("false")) {
                        notUplodedImageCount++;
                    }
                }
                FsrFieldTabList updatedTabList = new FsrFieldTabList();
                updatedTabList.setTabId(fsrDetail.getTabId());// Set the same tab details
                updatedTabList.setTabIndex(fsrDetail.getTabIndex());
                updatedTabList.setTabName(fsrDetail.getTabName());
                updatedTabList.setFsrFieldDetList(updatedList);
                updatedTabList.setFilled(null);
                updatedFsrFieldDetList.add(updatedTabList);
            }
            //Create FSRSubmit object using the updated FsrFieldDetList
            fsrSubmit = new FSRSubmit();
            fsrSubmit.setDefectType(offlineModel.getFsrForm().getFSRdetails().get(0).getDefectType());
            fsrSubmit.setRequestNO(offlineModel.getReqNumber());
            fsrSubmit.setLoggedUser(AppSharedPreference.getString("app_username", "", getContext()));
            fsrSubmit.setFsrFieldTabList(updatedFsrFieldDetList);
            fsrSubmit.setEndJobType(offlineModel.getEndJobType());
            Gson gson = new GsonBuilder().addDeserializationExclusionStrategy(new CustomExclusionStrategy()).create();
            String updatedJson = gson.toJson(fsrSubmit); //String version will be posted
            // Swapping the list only after serializing is what keeps files out of the JSON while
            // leaving them available to showAlert.
            fsrSubmit.setFsrFieldTabList(fsrFieldDetLists);// Object version will be used to upload image
            // A record whose form was accepted earlier skips the form and only retries its images;
            // when the count is zero nothing happens here.
            if (offlineModel.isUploaded()) {
                if (notUplodedImageCount > 0) {
                    uploadFSRImages();
                }
            } else {
                submitFSRForm(updatedJson);
            }
        }
    }

    private void submitFSRForm(String updatedJson) {
        //Submit fsr form
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // RequestParams wraps the JSON string; the reply comes back to onSuccess under the
            // fsr/saveFSRForm tag.
            apiCall("fsr/saveFSRForm", RequestParams.getInstance().getFSRSubmit(updatedJson), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Recounts pending images from fsrSubmit, so fields that earlier uploads marked "true" are not
     * resent. The dialog opens only if at least one is left; with none left the record is saved as
     * uploaded and leaves the list.
     */
    private void uploadFSRImages() {
        int count = 0;
        if (fsrSubmit != null) {
            for (FsrFieldTabList fsrDetail : fsrSubmit.getFsrFieldTabList()) {
                for (FsrFieldDetList field : fsrDetail.getFsrFieldDetList()) {
                    if (field.getIsfieldEditable().equalsIgnoreCase("T")
                            && !(StringUtils.isNullOrEmpty(field.getFieldValue())) && field.getFile() != null && field.isUploadStatus().equalsIgnoreCase("false")) {
                        count++;
                    }
                }
            }
        }
        if (count > 0) {
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                showAlert(getContext());
            } else {
                SnackToast.internetUnavailableToast(getContext());
            }
        } else {
            // Both callers reach this point with model already marked uploaded, so saving it and
            // calling setData removes it from the list.
            OfflineModel.updateOfflineModel(requireContext(), model);
            setData();
        }
    }

    /**
     * Opens a progress dialog that cannot be dismissed by back or outside taps, and queues one
     * upload for each pending field of fsrSubmit, each with its own listener bound to that field
     * and its tab. Every listener callback is posted to the UI thread with runOnUiThread before it
     * touches views or counters.
     */
    public void showAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ImageUploadingPopupBinding imageUploadingPopupBinding = ImageUploadingPopupBinding.inflate(LayoutInflater.from(getContext()), null, false);
        builder.setView(imageUploadingPopupBinding.getRoot());
        builder.setCancelable(false);
        imageUploadingPopupBinding.txtTitle.setText("Uploading Images");
        AlertDialog dialog = builder.create();
        // The uploads report to this activity even after the user has left this screen.
        Activity activity = (Activity) context;
        // A finishing activity gets no dialog, but the uploads below are still queued.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        imageUploadingPopupBinding.buttonCancel.setOnClickListener(v -> onCancelClicked(dialog, v));
        imageUploadingPopupBinding.buttonOk.setOnClickListener(v -> onOkClicked(dialog, v));
        // Reset for each round, so a retry after failures counts only the fields that are still
        // pending.
        totalCount = 0;
        totalFileSize = 0;
        failedCount = 0;
        completedFileSize = 0;
        completedCount = 0;
        for (FsrFieldTabList fsrDetail : fsrSubmit.getFsrFieldTabList()) {
            for (FsrFieldDetList detList : fsrDetail.getFsrFieldDetList()) {
                if (detList.getIsfieldEditable().equalsIgnoreCase("T") && !(StringUtils.isNullOrEmpty(detList.getFieldValue())) && detList.getFile() != null && detList.isUploadStatus().equalsIgnoreCase("false")) {
                    HttpPostMultipart.ProgressListener progressListener = new HttpPostMultipart.ProgressListener() {
                        private int availableSize;

                        @Override
                        public void onStart(FsrFieldDetList fsrFieldDetList) {
                            activity.runOnUiThread(() -> onItemStarted(fsrFieldDetList, imageUploadingPopupBinding));
                        }

                        @Override
                        public void progress(int percentage, int requiredSize, FsrFieldDetList fsrFieldDetList) {
                            availableSize = requiredSize;
                            activity.runOnUiThread(() -> {
                                // Each field's row is found by the FsrFieldDetList tag set in
                                // onItemStarted; if that row is missing, the update is dropped.
                                View view = imageUploadingPopupBinding.container.findViewWithTag(fsrFieldDetList);
                                if (view != null) {
                                    ProgressBar progressBar = view.findViewById(R.id.progress_bar);
                                    if (progressBar != null) {
                                        progressBar.setProgress(percentage);
                                    }
                                    MaterialTextView title = view.findViewById(R.id.title);
                                    if (title != null) {
                                        // Example: 45 percent on a field named Photo reads "Photo
                                        // (45)".
                                        title.setText(fsrFieldDetList.getFieldName() + " (" + percentage + ")");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSuccess(FsrFieldDetList fsrFieldDetList, String response) {
                            activity.runOnUiThread(() -> onItemUploaded(response, imageUploadingPopupBinding, fsrFieldDetList, fsrDetail));
                        }

                        @Override
                        public void onError(Exception e, FsrFieldDetList fsrFieldDetList) {
                            activity.runOnUiThread(() -> onItemError(imageUploadingPopupBinding, fsrFieldDetList, e));
                        }

                        @Override
                        public void onFinish(FsrFieldDetList fsrFieldDetList) {
                            activity.runOnUiThread(() -> {
                                // Runs after each upload ends; only the call that brings completed
                                // plus failed up to totalCount acts.
                                checkAllFinished(imageUploadingPopupBinding);
                            });
                        }

                        private void onItemError(ImageUploadingPopupBinding uploadDialog, FsrFieldDetList fsrFieldDetList, Exception s) {
                            // Find the view associated with the specific FsrFieldDetList using its tag
                            View viewElement = uploadDialog.container.findViewWithTag(fsrFieldDetList);
                            if (viewElement != null) {
                                // Update the message within the specific view
                                MaterialTextView title = viewElement.findViewById(R.id.title);
                                if (title != null) {
                                    title.setText(fsrFieldDetList.getFieldName() + "\n" + s.getLocalizedMessage());
                                }
                            }
                            // A failure leaves the status at "false", so the field stays pending
                            // for the next tap.
                            failedCount++;
                            fsrFieldDetList.setUploadStatus("false");
                        }

                        private void onItemUploaded(String s, ImageUploadingPopupBinding uploadDialog, FsrFieldDetList fsrFieldDetList, FsrFieldTabList fsrDetail) {
                            if (s.equalsIgnoreCase("true")) {  // 'true' means success
                                // Only the literal reply "true" counts as success; any other body
                                // is a failure.
                                completedCount++;
                                // Remove the progress view for this specific FsrFieldDetList
                                uploadDialog.container.removeView(uploadDialog.container.findViewWithTag(fsrFieldDetList));
                                fsrFieldDetList.setUploadStatus("true");
                            } else {
                                failedCount++;
                                // Find the view associated with the specific FsrFieldDetList using its tag
                                View viewElement = uploadDialog.container.findViewWithTag(fsrFieldDetList);
                                if (viewElement != null) {
                                    // Update the message within the specific view
                                    MaterialTextView title = viewElement.findViewById(R.id.title);
                                    if (title != null) {
                                        title.setText(fsrFieldDetList.getFieldName() + "\n" + "Error uploading!!");
                                    }
                                }
                                fsrFieldDetList.setUploadStatus("false");
                                Log.e("Tester index: ", s + " " + fsrFieldDetList.getFieldIndex());
                                Log.e("Tester defType: ", s + " " + fsrSubmit.getDefectType());
                                Log.e("Tester reqNo: ", s + " " + fsrSubmit.getRequestNO());
                                Log.e("Tester tabId: ", s + " " + fsrDetail.getTabId());
                                Log.e("Tester fileName: ", s + " " + fsrFieldDetList.getFieldName());
                                Log.e("Tester docId: ", s + " " + fsrFieldDetList.getFieldValue());
                                Log.e("Tester fieldType: ", s + " " + fsrFieldDetList.getFieldType());
                            }
                            Log.e("Uploading onSuccess: ", s + " " + fsrFieldDetList.getFieldName());
                            // Shown as completed over queued. Example: 2 done of 3 queued reads
                            // "(2/3)".
                            uploadDialog.txtTitle.setText("Uploading Images (" + completedCount + "/" + totalCount + ")");
                        }

                        private void checkAllFinished(ImageUploadingPopupBinding uploadDialog) {
                            if (completedCount + failedCount == totalCount) { // 'totalCount' is the number of items being uploaded
                                // When all uploads succeeded, only OK is offered and the record is
                                // saved. With any failure only Cancel is offered and the record is
                                // not saved in this round.
                                if (failedCount == 0) {  // No failures means all are successful
                                    uploadDialog.hiddenView.setVisibility(View.VISIBLE);
                                    uploadDialog.buttonOk.setVisibility(View.VISIBLE);
                                    uploadDialog.buttonCancel.setVisibility(View.GONE);
                                    // Writes the tab list, with its updated statuses, back into
                                    // the record before saving, so fields marked "true" are not
                                    // sent again.
                                    model.getFsrForm().getFSRdetails().get(0).setFsrFieldTabList(fsrSubmit.getFsrFieldTabList());
                                    OfflineModel.updateOfflineModel(activity, model);
                                } else {
                                    uploadDialog.hiddenView.setVisibility(View.GONE);
                                    uploadDialog.buttonOk.setVisibility(View.GONE);
                                    uploadDialog.buttonCancel.setVisibility(View.VISIBLE);
                                }
                                // Reloads the list so that a record saved as uploaded disappears,
                                // unless the user has left this screen meanwhile.
                                if (isAdded()) {
                                    setData();
                                }
                            }
                        }

                        private void onItemStarted(FsrFieldDetList fsrFieldDetList, ImageUploadingPopupBinding uploadDialog) {
                            // Create a unique progress view for this specific FsrFieldDetList
                            ElementImageUploadBinding progressBinding = ElementImageUploadBinding.inflate(LayoutInflater.from(activity), null, false);
                            progressBinding.getRoot().setTag(fsrFieldDetList); // Tag to identify the view
                            progressBinding.title.setText(fsrFieldDetList.getFieldName());
                            // totalFileSize grows per started upload rather than being set up
                            // front.
                            totalFileSize = totalFileSize + fsrFieldDetList.getFile().length();
                            // Add the new progress view to the main container
                            uploadDialog.container.addView(progressBinding.getRoot());
                            // Example: when the first of 3 uploads starts, the title reads
                            // "Uploading Images (0/3)".
                            uploadDialog.txtTitle.setText("Uploading Images (" + completedCount + "/" + totalCount + ")");
                        }
                    };
                    // Counted as queued, so the round ends only when every queued upload has.
                    totalCount++;
                    try {
                        // Each task gets the field plus the defect type, request number and tab ID
                        // it belongs to.
                        taskRunner.execute(new ImageUploadTask(progressListener, detList, fsrSubmit.getDefectType(), fsrSubmit.getRequestNO(), fsrDetail.getTabId()));
                    } catch (RejectedExecutionException ignored) {
                        // A runner whose service was shut down by OK or Cancel rejects tasks, so
                        // TaskRunner.getInstance is asked again and the task is retried once; a
                        // second rejection is not caught.
                        taskRunner = TaskRunner.getInstance();
                        taskRunner.execute(new ImageUploadTask(progressListener, detList, fsrSubmit.getDefectType(), fsrSubmit.getRequestNO(), fsrDetail.getTabId()));
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog, stops the upload service and returns to the previous screen.
     */
    private void onOkClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        taskRunner.shutdownService();
        NavController navController = Navigation.findNavController(getView());
        navController.popBackStack();
    }

    /**
     * Stays on this screen so the user can tap the record again; fields whose status is still
     * "false" are retried then.
     */
    private void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        taskRunner.shutdownService();
    }
}
