/*
 * Shows a service engineer's checklist as sections loaded from offline storage for the request
 * number in the fragment arguments. Tapping a section opens its field list, and Submit completes
 * the job once every section is filled. onCreate parses the arguments and creates the shared
 * section list and the subscription container, and onCreateView binds that same list to a
 * SectionAdapter. Each onResume calls getFormData, which runs loadFormData on the io scheduler and
 * passes the outcome to onFormDataResult on the main thread. loadFormData sets fsrType,
 * fsrUploadStatus and fsRdetail, which onItemClick and onFormDataResult read later, so these
 * fields hold values only after a load has set them.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.welmevik.R;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentChecklistBinding;
import com.welmevik.listner.SectionOnClickItem;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.adapter.SectionAdapter;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentMainCheckList extends BaseFragment implements SectionOnClickItem {
    /**
     * Tag for the Log calls in this fragment.
     */
    private static final String TAG = "FragmentMainCheckList";
    /**
     * The adapter keeps this exact list instance, so it must be changed in place with clear and
     * addAll, never reassigned, or the screen stops reflecting it.
     */
    public ArrayList<FsrFieldTabList> arrSections = null;
    public FragmentMainCheckListArgs args;
    /**
     * Holds the running load subscription. It is cleared before each reload and disposed in
     * onDestroy.
     */
    public CompositeDisposable disposable;
    private FragmentChecklistBinding binding;
    /**
     * fsrUploadStatus holds the form's upload flag as a string. It is passed on as a boolean only
     * when it equals "true" exactly.
     */
    private String fsrUploadStatus, fsrType;
    private FSRdetail fsRdetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arrSections = new ArrayList<>();
        // fromBundle throws IllegalArgumentException when fsrDetails, requestNo or endJobType is
        // missing or null, so the fragment cannot start without all three.
        args = FragmentMainCheckListArgs.fromBundle(getArguments());
        disposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentChecklistBinding.inflate(inflater, container, false);

        binding.listViewNewJobs.setItemAnimator(new DefaultItemAnimator());
        // The fragment is passed as the SectionOnClickItem, so row taps come back to onItemClick.
        binding.listViewNewJobs.setAdapter(new SectionAdapter(arrSections, this));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any load still in progress, so no result arrives after the fragment is
        // gone.
        disposable.dispose();
    }

    @Override
    public void onItemClick(String item, String selected, int sPosition) {
        // Navigation goes ahead only when the hosting SEActivity reports GPS enabled. Otherwise
        // the activity shows its GPS alert and the user stays on this screen.
        if (((SEActivity) requireActivity()).isGpsEnable()) {

            // sPosition indexes arrSections, which holds the sections in sorted tab order, the
            // same order the adapter shows.
            FsrFieldTabList section = arrSections.get(sPosition);

            // GCRequest_ID is read from the raw arguments Bundle, not from args. Bundle.getInt
            // returns 0 when that key is absent.
            FragmentMainCheckListDirections.ActionNavMainCheckListToNavFsrFieldList action =
                    FragmentMainCheckListDirections.actionNavMainCheckListToNavFsrFieldList(
                            fsRdetail,
                            selected,
                            item,
                            getArguments().getInt("GCRequest_ID"),
                            section,
                            fsrUploadStatus.equals("true"),
                            fsrType,
                            args.getRequestNo());

            Navigation.findNavController(requireView()).navigate(action);
        } else {
            ((SEActivity) requireActivity()).showGPSDisabledAlertToUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " );
        // Reloading on every resume means that, after returning from a section's field list, newly
        // saved values are read again and each section's filled flag is recomputed.
        getFormData();
    }

    /**
     * Runs on the io scheduler. It prepares the sections off the main thread and reports back
     * through the emitter.
     */
    private void loadFormData(SingleEmitter e) {

        try {
            // The form is read from offline storage by request number, not taken from the
            // fsrDetails argument.
            OfflineModel offlineModel =
                    OfflineModel.getOfflineModel(getContext(), args.getRequestNo());
            fsrType = offlineModel.getFsrType();
            GetFSRForm fsrForm = offlineModel.getFsrForm();
            if (fsrForm != null) {
                fsrUploadStatus = fsrForm.isUploadStatus();
                // Only the first FSRdetail in the form is used. Its section list is sorted and
                // flagged in place, so onFormDataResult later reads the same objects.
                fsRdetail = fsrForm.getFSRdetails().get(0);

                List<FsrFieldTabList> fsrFieldTabList = fsRdetail.getFsrFieldTabList();

                // Order sections by numeric tab index; unparsable indexes count as 0
                Collections.sort(fsrFieldTabList, (o1, o2) -> {

                    // Example: tab indexes "2", "x" and "1" parse to 2, 0 and 1, so the order
                    // becomes "x", "1", "2". Collections.sort is stable, so sections with equal
                    // indexes keep their original order.
                    int index1 = 0, index2 = 0;

                    try {
                        index1 = Integer.parseInt(o1.getTabIndex());
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        index2 = Integer.parseInt(o2.getTabIndex());
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }

                    if (index1 < index2) {
                        return -1;
                    } else if (index1 > index2) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
                // A section counts as filled unless an editable field (flag "T", any case) has a
                // null or empty value. Empty non-editable fields are ignored, and a section with
                // no fields counts as filled.
                for (FsrFieldTabList sec : fsrFieldTabList) {
                    boolean isFilled = true;

                    for (FsrFieldDetList field : sec.getFsrFieldDetList()) {
                        if (StringUtils.isNullOrEmpty(field.getFieldValue()) && field.getIsfieldEditable()
                                .equalsIgnoreCase("T")) {
                            isFilled = false;
                            break;
                        }
                    }
                    // validate reads this flag when Submit is pressed.
                    sec.setFilled(isFilled);
                }

            } else {
                e.onError(new Exception("No FSR data Found!!"));
            }

            // The emitted model itself is not used by onFormDataResult, which reads the fsRdetail
            // field set above instead.
            e.onSuccess(offlineModel);
        } catch (Exception exception) {
            exception.printStackTrace();
            e.onError(exception);
        }
    }

    /**
     * Called on the main thread. On success it hides the progress bar, fills arrSections and
     * refreshes the adapter.
     * On error it only shows the message, so the progress bar stays visible.
     */
    private void onFormDataResult(OfflineModel response, Throwable throwable) {
        if (throwable == null) {
            try {

                // Hiding the progress bar here is what unlocks Submit, because onSubmitClick
                // treats a visible bar as "still loading".
                binding.progressBar.setVisibility(View.GONE);
                arrSections.clear();
                // The list is rebuilt from the fsRdetail field assigned on the io thread, so this
                // step depends on loadFormData having set it before onSuccess.
                arrSections.addAll(fsRdetail.getFsrFieldTabList());
                binding.listViewNewJobs.getAdapter().notifyDataSetChanged();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            showAlert(throwable.getLocalizedMessage(), getActivity());
        }
    }

    private void onSubmitClick(View view) {
        // The progress bar doubles as a loading flag. It is visible from getFormData until a
        // successful result arrives.
        if (binding.progressBar.getVisibility() != View.VISIBLE) {
            if (validate()) {
                // The job is completed in offline storage first. popBackStack with inclusive true
                // then removes destinations up to and including nav_home.
                OfflineModel.completeJob(requireContext(), args.getRequestNo());
                Navigation.findNavController(requireView()).popBackStack(R.id.nav_home, true);
            } else {
                SnackToast.errorMessage(binding.mSubmitBtn,
                        "Please fill all the required form data!!");
            }
        } else {
            Toast.makeText(requireContext(), "Please Wait...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String response, String tag) {
        super.onSuccess(response, tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listener is set here, after onCreateView has created the binding.
        binding.mSubmitBtn.setOnClickListener(this::onSubmitClick);
    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException. The dialog cannot
     * be cancelled by back or outside touch, so only OK closes it.
     */
    public static void showAlert(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });

        // Showing a dialog on an activity that is finishing is skipped.
        if (!((Activity) context).isFinishing()) {
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    public Single<OfflineModel> getData() {
        // Single.create defers the work, so loadFormData runs once per subscription on the
        // subscriber's scheduler, here io.
        return Single.create(e -> loadFormData(e));
    }

    public void getFormData() {
        // Clearing first drops an earlier subscription, so two loads cannot both fill the list.
        // The emptied list is then shown behind the spinner.
        disposable.clear();
        arrSections.clear();
        binding.listViewNewJobs.getAdapter().notifyDataSetChanged();

        binding.progressBar.setVisibility(View.VISIBLE);


        disposable.add(getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((offlineModel, throwable) -> onFormDataResult(offlineModel, throwable)));
    }

    public boolean validate() {

        // Starting from false means an empty list is invalid. Example: flags [true, true] give
        // true, while [true, null] and [] both give false, and the loop stops at the first section
        // that is not true.
        boolean isValid = false;

        for (FsrFieldTabList arrSection : arrSections) {
            if (arrSection.isFilled() != null) {
                if (arrSection.isFilled()) {
                    isValid = true;
                } else {
                    isValid = false;
                    break;
                }
            } else {
                isValid = false;
                break;
            }
        }

        return isValid;
    }
}
