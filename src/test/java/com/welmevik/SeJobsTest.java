/*
 * Tests the service engineer's SEActivity against the calls the backend serves: dashboard counts,
 * the complaint tabs, accepting and rejecting a new call, the job detail of a pending call, and
 * starting and ending it. openEngineerHome signs in, turns on the network location provider and
 * builds the activity before each test; helpers find the visible navigation fragment, read text
 * views, fetch a request's backend status, and click and idle. Assertions check the screen, the
 * status letters the backend stores for each request and the app's locally saved offline model.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.fragment.serviceEngg.FragmentJobDetail;
import com.welmevik.ui.fragment.serviceEngg.FragmentMainCheckList;
import com.welmevik.ui.fragment.serviceEngg.FragmentMyServiceCalls;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The engineer's dashboard, call lists, accept and reject, job detail, start and end. */
public class SeJobsTest extends Harness {

    /**
     * Rebuilt before each test in openEngineerHome.
     */
    private SEActivity activity;

    @Before
    public void openEngineerHome() {
        signIn("engineer1", "API_SERVENGG");
        // The network location provider is on before the activity starts, so location-dependent
        // code finds an enabled provider.
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        activity = Robolectric.buildActivity(SEActivity.class).setup().get();
    }

    private Fragment screen() {
        // NavHostFragment keeps its destinations in its child manager, where the primary
        // navigation fragment is the one being shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragments_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private String status(String requestNo) {
        return backend.find("requests", "serRequestNO", requestNo).get("status").getAsString();
    }

    /**
     * Click then idle, so navigation and dialogs posted by the click run before the next check.
     */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the dashboard's list, states and districts, then opens the Complaint calls. */
    private TabLayout openComplaints() {
        // The cached districts reply is the sign that the dashboard's start-up requests have
        // returned before the menu is tapped.
        waitFor(() -> AppSharedPreference.getString("dealer/getDistricts", "", app).contains("Pune"));
        click(activity.findViewById(R.id.linearLayoutDashMenu1));
        assertTrue(screen() instanceof FragmentMyServiceCalls);
        return activity.findViewById(R.id.tabs);
    }

    private View card(int list, int position) {
        // Reads the laid-out child, not the adapter item; position 0 is the first card shown.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    /** Taps the pending Complaint call (R1003) and waits for its last requests. */
    private FragmentJobDetail openPendingCall() {
        // Tab 1 holds the pending calls.
        openComplaints().getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        click(card(R.id.listViewIncompleteJobs, 0));
        assertTrue(screen() instanceof FragmentJobDetail);
        LinearLayout lastRequests = activity.findViewById(R.id.lastReqLL);
        // The last requests arrive in a separate reply, so the detail screen is polled until its
        // rows appear.
        waitFor(() -> lastRequests.getChildCount() > 0);
        return (FragmentJobDetail) screen();
    }

    @Test
    public void dashboardCountsTheEngineersCalls() {
        // The total appears once the reply is in, and the other labels are read after it: 4 calls
        // split 2, 1 and 1, and no offline rows queued.
        waitFor(() -> text(R.id.total_calls_tv).equals("Total Calls\n4"));
        assertEquals("Complaint (2/4)", text(R.id.complaints_tv));
        assertEquals("Commissioning (1/4)", text(R.id.commissioning_tv));
        assertEquals("Preventive Maintenance (1/4)", text(R.id.pm_tv));
        assertEquals("Offline (0)", text(R.id.offline_tv));
        waitFor(() -> AppSharedPreference.getString("dealer/getDistricts", "", app).contains("Belagavi"));
        assertTrue(AppSharedPreference.getString("dealer/getStates", "", app).contains("Karnataka"));
    }

    @Test
    public void acceptingMovesTheCallToPending() {
        TabLayout tabs = openComplaints();
        assertEquals("New Calls (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("Pending Calls (1)", tabs.getTabAt(1).getText().toString());
        click(card(R.id.listViewNewJobs, 0).findViewById(R.id.buttonAccept));
        Dialog accept = ShadowDialog.getLatestDialog();
        // The dialog names the request being accepted.
        assertEquals("Please confirm you want to accept Request No R1001", text(accept.getWindow().getDecorView(), R.id.txtServiceEnggContainer));
        // txtServiceEngg opens a date picker and txtTime a time picker; each is confirmed with its
        // positive button, keeping the preset value.
        click(accept.findViewById(R.id.txtServiceEngg));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(accept.findViewById(R.id.txtTime));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(accept.findViewById(R.id.buttonAssign));
        // Tab labels change after the backend replies; once empty, the new-calls label drops its
        // count.
        waitFor(() -> "Pending Calls (2)".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals("New Calls", tabs.getTabAt(0).getText().toString());
        // Statuses seen in these tests: N before acceptance, A after accepting, R after rejecting,
        // S after starting, E after ending.
        assertEquals("A", status("R1001"));
        // Accepting also saves the call's FSR form locally, with its field tabs.
        assertNotNull(OfflineModel.getOfflineModel(app, "R1001").getFsrForm().getFSRdetails().get(0).getFsrFieldTabList());
    }

    @Test
    public void acceptWithoutDateIsRefused() {
        openComplaints();
        click(card(R.id.listViewNewJobs, 0).findViewById(R.id.buttonAccept));
        Dialog accept = ShadowDialog.getLatestDialog();
        click(accept.findViewById(R.id.buttonAssign));
        // Checked on the device: the dialog stays open and the backend still holds the call as
        // new.
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        assertTrue(accept.isShowing());
        assertEquals("N", status("R1001"));
    }

    @Test
    public void rejectingRemovesTheCall() {
        openComplaints();
        click(card(R.id.listViewNewJobs, 0).findViewById(R.id.buttonReject));
        Dialog reject = ShadowDialog.getLatestDialog();
        ((TextView) reject.findViewById(R.id.txtServiceEngg)).setText("Busy");
        ((TextView) reject.findViewById(R.id.edtRemarks)).setText("On another site today");
        // The reason is typed straight into the field rather than picked from a list.
        click(reject.findViewById(R.id.buttonReject));
        waitFor(() -> "Request R1001 rejected.".equals(ShadowToast.getTextOfLatestToast()));
        // Uses the adapter's item count, so the empty list is seen whatever the layout holds.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.listViewNewJobs)).getAdapter().getItemCount());
        assertEquals("R", status("R1001"));
        assertEquals("Busy", backend.find("requests", "serRequestNO", "R1001").get("rejReason").getAsString());
        // Back returns to the dashboard, which counts the calls again: 3 in total and one
        // complaint left.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> text(R.id.total_calls_tv).equals("Total Calls\n3"));
        assertEquals("Complaint (1/3)", text(R.id.complaints_tv));
    }

    @Test
    public void pendingCallShowsItsLastRequests() {
        openPendingCall();
        assertEquals("R1003", text(R.id.txtRequestNo));
        LinearLayout lastRequests = activity.findViewById(R.id.lastReqLL);
        // The other requests of genset GS-5001, newest first: R1007, R1001, then the closed R1010.
        assertEquals(3, lastRequests.getChildCount());
        assertEquals("Breakdown repair", text(lastRequests.getChildAt(0), R.id.txtCallType));
        assertEquals("Replaced fuel filter", text(lastRequests.getChildAt(2), R.id.txtActivity));
        // The newest request has no closure date, so that field is empty.
        assertEquals("", text(lastRequests.getChildAt(0), R.id.txtCallClosureDate));
    }

    @Test
    public void startThenEndOpensTheChecklist() {
        openPendingCall();
        // Starting sends a request, and the End button only becomes visible after the reply.
        click(activity.findViewById(R.id.buttonStartCall));
        waitFor(() -> activity.findViewById(R.id.buttonEnd).getVisibility() == View.VISIBLE);
        assertEquals("S", status("R1003"));
        click(activity.findViewById(R.id.buttonEnd));
        Dialog end = ShadowDialog.getLatestDialog();
        AutoCompleteTextView endStatus = end.findViewById(R.id.txtEndStatus);
        // The dropdown is shown and the looper idled so its list is filled before item 0 is
        // selected.
        endStatus.showDropDown();
        ShadowLooper.idleMainLooper();
        endStatus.setListSelection(0);
        ShadowLooper.idleMainLooper();
        // performCompletion writes the selected item into the field, which is what the end dialog
        // reads.
        endStatus.performCompletion();
        assertEquals("Completed", endStatus.getText().toString());
        // The end dialog's confirm button shares the id buttonReject with the reject dialog.
        click(end.findViewById(R.id.buttonReject));
        waitFor(() -> screen() instanceof FragmentMainCheckList);
        assertEquals("E", status("R1003"));
        // The Completed choice is stored as endJobStat C, and the app's local call status also
        // becomes E.
        assertEquals("C", backend.find("requests", "serRequestNO", "R1003").get("endJobStat").getAsString());
        assertEquals("E", OfflineModel.getCallStatus(app, "R1003"));
    }
}
