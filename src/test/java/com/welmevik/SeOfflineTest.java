/*
 * Robolectric tests of the service engineer's screen against the local backend, covering offline
 * job sync and the fault log. completeOffline builds an offline job through OfflineModel in the
 * order the screens use: it downloads the form, queues start and end, attaches an optional photo
 * and marks the job complete. tapSync and sync then open Offline Data and press Sync, and the
 * tests check the dialog, the list, the job's uploaded flag and the backend's request row.
 * faultLog goes from a dashboard tile to the pending tab and the first card, then waits until the
 * fault table or its empty message appears.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welmevik.constants.ApiConstants;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.FsrFieldDetList;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class SeOfflineTest extends Harness {

    private SEActivity activity;

    @Before
    public void pointAtBackend() {
        // GENSET_URL is static, so it is set before each test and before any activity is built,
        // and the app's calls then reach this backend.
        ApiConstants.GENSET_URL = backend.url();
        // The sync tests expect engineer1 as the loggedUser of the form that reaches the backend.
        AppSharedPreference.putString("app_username", "engineer1", app);
    }

    /** Opens the engineer's home and waits for his calls, states and districts. */
    private void home(String engineer) {
        signIn(engineer, "API_SERVENGG");
        activity = Robolectric.buildActivity(SEActivity.class).setup().get();
        // Loading is asynchronous, and only the districts cache is polled as the sign that the
        // home screen has finished loading.
        waitFor(() -> AppSharedPreference.getString("dealer/getDistricts", "", app).contains("Pune"));
    }

    private ServiceDetail job(String reqNo) {
        // Reads the seed request row and maps its fields onto the app's ServiceDetail. The lookup
        // ignores case.
        return new Gson().fromJson(backend.find("requests", "serRequestNO", reqNo), ServiceDetail.class);
    }

    /**
     * Stores a job as the engineer's screens do without network: the form as downloaded, start and
     * end queued, the photo field filled, the checklist submitted.
     */
    private void completeOffline(String reqNo, byte[] photo) throws Exception {
        // setDoOutput turns the connection into a POST. The body stream is closed before the reply
        // is read, so the whole request is sent first.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "fsr/getFSRForm").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"requestNO\":\"" + reqNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        ServiceDetail job = job(reqNo);
        // The form must be stored before the field update below, which reads it back through
        // getOfflineModel.
        OfflineModel.updateFSRForm(app, job, new Gson().fromJson(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8), GetFSRForm.class));
        // Each start and end is queued with the same coordinates. The end carries status C, which
        // the first test expects as endJobStat on the backend.
        OfflineModel.saveStartEndJobModel(app, job, reqNo, RequestParams.getInstance().getStartEndReject("S", reqNo, "18.5", "73.8", "", ""), "S");
        OfflineModel.startJob(app, job, reqNo, "S");
        OfflineModel.saveStartEndJobModel(app, job, reqNo, RequestParams.getInstance().getStartEndReject("E", reqNo, "18.5", "73.8", "C", ""), "E");
        OfflineModel.endJob(app, job, reqNo, "E", "C", "");
        // The file is written only when a photo is given. An empty array still writes a
        // zero-length file, which is what the refused-image test relies on.
        File file = new File(app.getFilesDir(), reqNo + ".jpg");
        if (photo != null) {
            Files.write(file.toPath(), photo);
        }
        // Takes the first FSR details entry of the stored form and fails if there is none.
        List<FsrFieldTabList> tabs = OfflineModel.getOfflineModel(app, reqNo).getFsrForm().getFSRdetails().get(0).getFsrFieldTabList();
        for (FsrFieldTabList tab : tabs) {
            for (FsrFieldDetList field : tab.getFsrFieldDetList()) {
                // Only the COMPDIG_PHOTO field gets the file. When the photo is null no field has
                // one, so the sync finds no images to upload.
                if (field.getFieldId().equals("COMPDIG_PHOTO") && photo != null) {
                    field.setFieldValue(file.getName());
                    field.setFile(file);
                }
            }
        }
        OfflineModel.updateFSRFormFieldData(app, reqNo, tabs);
        // Completion comes last, after the field data is saved.
        OfflineModel.completeJob(app, reqNo);
    }

    /** Opens Offline Data from the drawer and taps Sync on the job's card. */
    private void tapSync(String reqNo) {
        home("engineer1");
        ListView menu = activity.findViewById(R.id.listViewLeftMenu);
        // Position 2 is the third menu entry. A fresh row view is built only to pass as the
        // clicked view.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        waitFor(() -> findText(activity.findViewById(R.id.offlineRv), "Request No. : " + reqNo) != null);
        // Taps the Sync text that findText returns. With only this job stored, only one card is
        // listed.
        findText(activity.findViewById(R.id.offlineRv), "Sync").performClick();
    }

    /** Taps Sync and waits for the image upload dialog. */
    private Dialog sync(String reqNo) {
        tapSync(reqNo);
        // The dialog must contain txtTitle; this tells the image upload dialog apart from any
        // other dialog shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void syncSendsAnOfflineJobWithItsImagesAndDropsIt() throws Exception {
        // One non-zero byte makes the array differ from a zero-filled one, so the Base64
        // comparison below checks the real content and length.
        byte[] photo = new byte[20000];
        photo[7] = 42;
        completeOffline("R1003", photo);
        Dialog dialog = sync("R1003");
        // The OK button appears once the uploads have ended; in the refused case Cancel is shown
        // instead.
        waitFor(() -> dialog.findViewById(R.id.buttonOk).getVisibility() == View.VISIBLE);
        // One image is uploaded out of one.
        assertEquals("Uploading Images (1/1)", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // The empty message shows that the synced job has left the list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_found).getVisibility());
        assertTrue(OfflineModel.getOfflineModel(app, "R1003").isUploaded());
        JsonObject request = backend.find("requests", "serRequestNO", "R1003");
        assertEquals("E", request.get("status").getAsString());
        assertEquals("C", request.get("endJobStat").getAsString());
        assertEquals("engineer1", request.getAsJsonObject("fsrForm").get("loggedUser").getAsString());
        // The uploaded image sits under this key on the request, with the file name as docID and
        // the bytes in Base64.
        JsonObject image = request.getAsJsonObject("images").getAsJsonObject("COMPDIG/Photo of the genset");
        assertEquals("R1003.jpg", image.get("docID").getAsString());
        assertTrue(Arrays.equals(photo, Base64.getDecoder().decode(image.get("file").getAsString())));
    }

    @Test
    public void aJobWithoutImagesIsDroppedOnceItsFormIsAccepted() throws Exception {
        completeOffline("R1003", null);
        // No dialog is awaited here, since this job has no image. The test only waits for the list
        // to empty.
        tapSync("R1003");
        waitFor(() -> activity.findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);
        assertTrue(OfflineModel.getOfflineModel(app, "R1003").isUploaded());
        assertEquals("engineer1", backend.find("requests", "serRequestNO", "R1003").getAsJsonObject("fsrForm").get("loggedUser").getAsString());
    }

    @Test
    public void aRefusedImageLeavesTheJobListed() throws Exception {
        // The zero-length photo is written as an empty file. The job must stay listed and unsent,
        // and no images may reach the backend.
        completeOffline("R1003", new byte[0]);
        Dialog dialog = sync("R1003");
        waitFor(() -> findText(dialog.findViewById(R.id.container), "Photo of the genset\nError uploading!!") != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonCancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonOk).getVisibility());
        assertNotNull(findText(activity.findViewById(R.id.offlineRv), "Request No. : R1003"));
        assertFalse(OfflineModel.getOfflineModel(app, "R1003").isUploaded());
        assertNull(backend.find("requests", "serRequestNO", "R1003").get("images"));
    }

    /** From the engineer's dashboard tile, taps Fault Log on the first card of the pending calls. */
    private void faultLog(String engineer, int tile) {
        home(engineer);
        activity.findViewById(tile).performClick();
        // Each idle runs the UI work posted by the step before it, before the next view is looked
        // up.
        ShadowLooper.idleMainLooper();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) activity.findViewById(R.id.listViewIncompleteJobs)).getChildAt(0).findViewById(R.id.notification_container).performClick();
        ShadowLooper.idleMainLooper();
        // noRecord may be absent until the fault log view is shown, so it is checked for null
        // before its visibility is read.
        waitFor(() -> activity.findViewById(R.id.noRecord) != null && (activity.findViewById(R.id.noRecord).getVisibility() == View.VISIBLE
                || ((TableLayout) activity.findViewById(R.id.tableLayout)).getChildCount() > 0));
    }

    private static String cell(TableLayout table, int row, int column) {
        // Fails with a ClassCastException if the child is not a TableRow or the cell is not a
        // TextView.
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void faultLogShowsTheLastTenDaysNewestFirst() {
        // The pending Complaint call R1003 of engineer1 is on genset GS-5001.
        faultLog("engineer1", R.id.linearLayoutDashMenu1);
        TableLayout table = activity.findViewById(R.id.tableLayout);
        // Five children, of which rows 1 to 4 are checked below.
        assertEquals(5, table.getChildCount());
        assertEquals("Low fuel level|Medium|Added", cell(table, 1, 1) + "|" + cell(table, 1, 2) + "|" + cell(table, 1, 3));
        assertEquals("High coolant temperature|High|Removed", cell(table, 2, 1) + "|" + cell(table, 2, 2) + "|" + cell(table, 2, 3));
        assertEquals("High coolant temperature|Added", cell(table, 3, 1) + "|" + cell(table, 3, 3));
        assertEquals("Battery voltage low", cell(table, 4, 1));
        // The time cell is only matched against a pattern (date, " / ", 12-hour time with AM or
        // PM), because seed times move with the current clock.
        assertTrue(cell(table, 1, 4).matches("\\d{4}-\\d{2}-\\d{2} / \\d{2}:\\d{2} (AM|PM)"));
        assertEquals(View.GONE, activity.findViewById(R.id.noRecord).getVisibility());
    }

    @Test
    public void aGensetWithoutFaultsShowsTheEmptyMessage() {
        // engineer2's pending Commissioning call R1006 is on genset GS-5005, which has no faults.
        faultLog("engineer2", R.id.linearLayoutDashMenu2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noRecord).getVisibility());
        // The refresh layout stays visible alongside the empty message.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swipe_refresh_layout).getVisibility());
    }
}
