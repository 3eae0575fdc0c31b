/*
 * Robolectric tests drive a service engineer's field service report: the checklist of sections,
 * each section's field list with its validation, saving into the offline store, photo and
 * signature capture, and linked state and district pickers. openChecklist must run first in each
 * test. It posts for the request's form to the test backend, stores it through
 * OfflineModel.updateFSRForm, switches the device offline with cached state and district lists,
 * then builds SEActivity and navigates from the dashboard through the call list to the checklist.
 * Helpers find the fragment on screen inside the nav host, then tap by text, type, choose, search,
 * save and sign, idling the main looper after each step so the app's handlers run. Assertions read
 * both the views and the field values OfflineModel has stored.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.ServiceList;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.activity.SignatureActivity;
import com.welmevik.ui.fragment.serviceEngg.FragmentFieldList;
import com.welmevik.ui.fragment.serviceEngg.FragmentMainCheckList;
import com.welmevik.ui.fragment.serviceEngg.FragmentMyServiceCallsDirections;
import com.welmevik.ui.fragment.serviceEngg.FragmentSEDashboardDirections;
import com.welmevik.utils.smartSearch.SmartSearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/** The engineer's field service report: checklist, field form, remarks, photo, signature, state and district. */
@Config(qualifiers = "w411dp-h1600dp")
public class FsrFormTest extends Harness {

    private SEActivity activity;
    private NavController nav;

    /**
     * Stores the request's form as the app does after fsr/getFSRForm (OfflineModel.updateFSRForm
     * with the backend's reply), then opens its checklist from the call list as FragmentPendingJobs does.
     */
    private void openChecklist(String requestNo) throws Exception {
        signIn("engineer1", "API_SERVENGG");
        // Marks the network location provider as enabled on the shadow LocationManager.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The job is looked up in the backend's requests data by serRequestNO and mapped to
        // ServiceDetail for the navigation arguments.
        ServiceDetail job = new Gson().fromJson(backend.find("requests", "serRequestNO", requestNo), ServiceDetail.class);
        HttpURLConnection call = (HttpURLConnection) new URL(backend.url() + "fsr/getFSRForm").openConnection();
        // With output enabled and a body written, HttpURLConnection sends a POST whose JSON body
        // names the request number.
        call.setDoOutput(true);
        try (OutputStream out = call.getOutputStream()) {
            out.write(("{\"requestNO\":\"" + requestNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        GetFSRForm form;
        try (InputStream in = call.getInputStream()) {
            form = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), GetFSRForm.class);
        }
        // The form fetched from the backend is saved into the offline store, and the checklist
        // later reads it from there.
        OfflineModel.updateFSRForm(app, job, form);
        // on site and offline: the dashboard calls nothing and the state and district lists are
        // those it cached before
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppSharedPreference.putString("dealer/getStates", "{\"states\":[\"Kerala\",\"Maharashtra\"]}", app);
        AppSharedPreference.putString("dealer/getDistricts", "{\"districts\":[{\"state\":\"Kerala\",\"district\":\"Kochi\"},"
                + "{\"state\":\"Maharashtra\",\"district\":\"Pune\"},{\"state\":\"Maharashtra\",\"district\":\"Nagpur\"}]}", app);
        // a device creates the manifest's providers as the app starts
        Robolectric.setupContentProvider(PicassoProvider.class, "com.welmevik.com.squareup.picasso");
        // a device is up for longer than the field list's one-second click guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Built only after the connectivity, cached lists, provider and clock are set up, so the
        // dashboard starts with all of them in place.
        activity = Robolectric.buildActivity(SEActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.home_fragments_container);
        // A call list holding this one job as pending and no new calls, which is what the first
        // navigation step carries.
        ServiceList calls = new ServiceList();
        calls.setPendingList(new ArrayList<>(Collections.singletonList(job)));
        calls.setNewList(new ArrayList<>());
        nav.navigate(FragmentSEDashboardDirections.actionNavSeDashboardToNavHome(calls, job.getDefCategory()));
        // Opens the checklist with the first FSRdetails entry, the request number and "C".
        nav.navigate(FragmentMyServiceCallsDirections.actionNavJobDetailToNavMainCheckList(form.getFSRdetails().get(0), requestNo, "C"));
        waitForChecklist();
    }

    private void waitForChecklist() {
        FragmentMainCheckList checklist = current(FragmentMainCheckList.class);
        // The checklist hides its progress bar when loading ends, and this is the point tests wait
        // for.
        waitFor(() -> checklist.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    private <T extends Fragment> T current(Class<T> type) {
        // Idling commits pending fragment transactions, so the primary navigation fragment of the
        // nav host is the screen just reached. The cast throws ClassCastException if another
        // screen is shown, which makes a test fail at the step that went wrong.
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.home_fragments_container);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Clicks the nearest clickable view around the text. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        // Climbs from the view holding the text, such as a label, up to the first clickable
        // ancestor, such as its row or button.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void openSection(String name) {
        tap(current(FragmentMainCheckList.class).getView(), name);
    }

    /** The row of the open section's field at this position. */
    private View row(int position) {
        RecyclerView fields = current(FragmentFieldList.class).getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // tests use only positions the tall screen set in @Config has room for.
        return fields.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Types into the row's edit field a key at a time, as a keyboard does, then leaves it. */
    private void type(int position, String text) {
        EditText edit = row(position).findViewById(R.id.edit_field);
        // Focus is requested first and cleared last so the field's focus handling runs around the
        // typing. Each appended character fires the text watchers once, as a key press does. Text
        // is appended to what the field already holds.
        edit.requestFocus();
        for (char c : text.toCharArray()) {
            edit.getText().append(c);
        }
        edit.clearFocus();
    }

    /** Opens a drop-down and picks the option. */
    private void choose(int position, String option) {
        ((TextInputLayout) row(position).findViewById(R.id.radiogroup)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowLooper.idleMainLooper();
        // Adapter items are compared to the option with equals, so they must be strings that read
        // exactly like the option.
        ListView options = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) {
                options.performItemClick(options.getChildAt(i), i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the state or district search of the row, picks the name if given, and tells what it listed. */
    private String search(int position, String name) {
        // The drop-down opens a SmartSearchFragment added under the tag "Dialog".
        row(position).findViewById(R.id.dropDown).performClick();
        ShadowLooper.idleMainLooper();
        SmartSearchFragment search = (SmartSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        ListView list = search.getView().findViewById(R.id.list);
        StringBuilder listed = new StringBuilder();
        // Every listed name is read from the list's child views, so all items must be laid out.
        // Names are joined with commas, e.g. "Kerala,Maharashtra".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.product_name);
            listed.append(i == 0 ? "" : ",").append(item.getText());
            if (item.getText().toString().equals(name)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // With no name nothing is picked, so the search is dismissed to leave the screen as it
        // was.
        if (name == null) {
            search.dismiss();
        }
        ShadowLooper.idleMainLooper();
        return listed.toString();
    }

    private void pressSave() {
        current(FragmentFieldList.class).getView().findViewById(R.id.mSubmitBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Save, then OK on its result, which goes back to the checklist. */
    private void save(String section) {
        pressSave();
        // Save counts as done only once the latest dialog shows "<section> saved successfully.";
        // pressing its OK then returns to the checklist, which is awaited.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), section + " saved successfully.") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        waitForChecklist();
    }

    /** The field as the offline store holds it. */
    private FsrFieldDetList stored(String requestNo, String fieldId) {
        // Only the first FSRdetails entry is searched, across all of its tabs. An unknown field id
        // fails with an AssertionError naming it.
        for (FsrFieldTabList tab : OfflineModel.getOfflineModel(app, requestNo).getFsrForm().getFSRdetails().get(0).getFsrFieldTabList()) {
            for (FsrFieldDetList field : tab.getFsrFieldDetList()) {
                if (field.getFieldId().equals(fieldId)) {
                    return field;
                }
            }
        }
        throw new AssertionError(fieldId);
    }

    /** Taps the signature field, draws on the pad, saves it and hands the result back. */
    private void sign(int position) {
        row(position).performClick();
        // Tapping the signature row starts SignatureActivity, and its intent is captured so the
        // pad can be built with it and its result sent back.
        Intent request = shadowOf(activity).getNextStartedActivity();
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, request).setup().get();
        View save = pad.findViewById(R.id.saveButton);
        // Saving an empty pad is expected to refuse with "Please draw the signature" before
        // anything is drawn.
        save.performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please draw the signature"));
        View canvas = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // The stroke starts at (20,20). Ten moves follow, each 15 px right, 8 px down and 20 ms
        // later, and at i = 10 it reaches (170,100), where the lift at 240 ms ends it.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
        save.performClick();
        waitFor(pad::isFinishing);
        // The pad's result code and intent are delivered to the engineer's activity as the result
        // of the captured request.
        shadowOf(activity).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sectionIsFilledSavedAndReopensWithItsValues() throws Exception {
        openChecklist("R1003");
        Location here = new Location("fused");
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        // SEActivity's locationCallback field is read by reflection, and a fix at 18.52, 73.85 is
        // fed to it as the fused provider would.
        Field callback = SEActivity.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(activity)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        openSection("Diagnosis");

        // Answering "No" opens a remarks dialog that refuses OK while the remark is empty and
        // closes once one is entered.
        tap(row(0), "No");
        Dialog remark = ShadowDialog.getLatestDialog();
        remark.findViewById(R.id.buttonOk).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.edit_field)).setText("Loose terminal");
        remark.findViewById(R.id.buttonOk).performClick();
        assertFalse(remark.isShowing());
        choose(1, "REPLACED");
        // Three decimals are typed, and the section reopens with two: 230.555 comes back as
        // 230.55.
        type(2, "230.555");
        type(3, "1200");

        // the photo: the camera writes where the app asked, then returns
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        row(5).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Stands in for the camera by writing a 2000 by 1500 JPEG to that Uri before RESULT_OK is
        // returned.
        try (OutputStream camera = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, camera);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        save("Diagnosis");

        openSection("Diagnosis");
        assertTrue(((RadioButton) findText(row(0), "No")).isChecked());
        assertEquals("Loose terminal", text(0, R.id.remarks));
        assertEquals("REPLACED", text(1, R.id.dropDown));
        assertEquals("230.55", text(2, R.id.edit_field));
        assertEquals("1200", text(3, R.id.edit_field));
        // Row 4 is not typed into, so this value comes from the form as fetched.
        assertEquals("Coolant motor", text(4, R.id.edit_field));
        assertEquals("Lat :18.52, Long :73.85", text(6, R.id.edit_field));
        // The view shows "Lat :18.52, Long :73.85", while the store keeps the bare pair
        // "18.52,73.85".
        assertEquals("18.52,73.85", stored("R1003", "COMPDIG_SITE").getFieldValue());
        assertEquals("COMPDIGCOMPDIG_PHOTO.jpg", stored("R1003", "COMPDIG_PHOTO").getFieldValue());
        BitmapFactory.Options photo = new BitmapFactory.Options();
        // Only the bounds are decoded. The stored photo is 1000 pixels wide, half the 2000 the
        // camera wrote.
        photo.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(app.getExternalFilesDir("temp"), "COMPDIGCOMPDIG_PHOTO.jpg").getPath(), photo);
        assertEquals(1000, photo.outWidth);
    }

    @Test
    public void wrongValuesAreRefusedWithTheirMessages() throws Exception {
        openChecklist("R1003");
        openSection("Customer Details");
        pressSave();
        assertEquals("Please enter \nCustomer Name", ShadowToast.getTextOfLatestToast());
        type(0, "Ravi Kumar");
        type(1, "98765");
        assertEquals("Min 10 digit required!!", ((EditText) row(1).findViewById(R.id.edit_field)).getError().toString());
        pressSave();
        assertEquals("Length should be 10characters !! \nfor 'Customer Mobile'", ShadowToast.getTextOfLatestToast());
        // Typing appends, so "43210" after "98765" makes the 10-digit "9876543210" that passes the
        // length check.
        type(1, "43210");
        type(2, "ravi@");
        assertEquals("Invalid Email Id!!", ((EditText) row(2).findViewById(R.id.edit_field)).getError().toString());
        pressSave();
        assertEquals("Please enter a valid Email for\nCustomer Email", ShadowToast.getTextOfLatestToast());
        // Leaving by back goes to the checklist without saving this section.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForChecklist();

        openSection("Diagnosis");
        tap(row(0), "Yes");
        choose(1, "OK");
        type(2, "500");
        // 500 is above the field's maximum of 440.0, so the error is shown as soon as it is typed.
        assertEquals("Max value 440.0 required!!", ((EditText) row(2).findViewById(R.id.edit_field)).getError().toString());
        pressSave();
        assertEquals("Max value 440.0 required!! \nfor 'Output voltage'", ShadowToast.getTextOfLatestToast());
        // Every refused save leaves the stored values empty.
        assertEquals("", stored("R1003", "CUST_NAME").getFieldValue());
        assertEquals("", stored("R1003", "COMPDIG_VOLT").getFieldValue());
    }

    @Test
    public void signatureIsDrawnAndSavedIntoItsField() throws Exception {
        openChecklist("R1003");
        openSection("Customer Sign-off");
        ((RatingBar) row(0).findViewById(R.id.ratingBar)).setRating(4);
        sign(1);
        save("Customer Sign-off");
        // The rating bar's 4 is stored as the text "4".
        assertEquals("4", stored("R1003", "CUSTREP_RATING").getFieldValue());
        // The saved image name is COMPDIG or CUSTREP followed by the field id, and the file of
        // that name in the external temp folder must not be empty.
        assertEquals("CUSTREPCUSTREP_SIGN.jpg", stored("R1003", "CUSTREP_SIGN").getFieldValue());
        assertTrue(new File(app.getExternalFilesDir("temp"), "CUSTREPCUSTREP_SIGN.jpg").length() > 0);
    }

    @Test
    public void pickingAStateClearsTheDistrictAndLimitsTheList() throws Exception {
        openChecklist("R1003");
        openSection("Customer Details");
        // States come from the cached dealer/getStates list, and districts are limited to the
        // chosen state: Pune and Nagpur for Maharashtra.
        assertEquals("Kerala,Maharashtra", search(3, "Maharashtra"));
        assertEquals("Pune,Nagpur", search(4, "Nagpur"));
        assertEquals("Maharashtra", text(3, R.id.dropDown));
        assertEquals("Nagpur", text(4, R.id.dropDown));
        // Picking a different state empties the district field and limits its list to Kochi.
        search(3, "Kerala");
        assertEquals("Kerala", text(3, R.id.dropDown));
        assertEquals("", text(4, R.id.dropDown));
        assertEquals("Kochi", search(4, null));
    }

    @Test
    public void submitNeedsEverySectionThenCompletesTheJob() throws Exception {
        openChecklist("R1004");
        View submit = current(FragmentMainCheckList.class).getView().findViewById(R.id.mSubmitBtn);
        submit.performClick();
        ShadowLooper.idleMainLooper();
        // Submitting with required sections unfilled shows this message on screen and completes
        // nothing.
        assertNotNull(findText(activity.getWindow().getDecorView(), "Please fill all the required form data!!"));

        openSection("PM Details");
        assertEquals("1311", text(1, R.id.edit_field));
        type(0, "150");
        // Row 1 starts at 1311 and follows row 0, so typing 150 turns it into 1461.0.
        assertEquals("1461.0", text(1, R.id.edit_field));
        save("PM Details");
        // The checklist view is rebuilt after returning from a section, so its submit button is
        // looked up again.
        submit = current(FragmentMainCheckList.class).getView().findViewById(R.id.mSubmitBtn);
        submit.performClick();
        // With the sign-off section still unfilled, submitting does not mark the job completed.
        assertFalse(OfflineModel.getOfflineModel(app, "R1004").isCompleted());

        openSection("Customer Sign-off");
        sign(0);
        save("Customer Sign-off");
        current(FragmentMainCheckList.class).getView().findViewById(R.id.mSubmitBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(OfflineModel.getOfflineModel(app, "R1004").isCompleted());
        // Completion stamps the technician close date, which starts with today's date as
        // yyyy-MM-dd, and then returns to the engineer's dashboard.
        assertTrue(stored("R1004", "REQDET_TECH_CLOSE_DT").getFieldValue().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals(R.id.nav_se_dashboard, nav.getCurrentDestination().getId());
    }
}
