package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmevik.backend.Backend;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.fragment.dealer.assignCall.FragmentAssignCallMainReport;
import com.welmevik.ui.fragment.dealer.assignCall.FragmentCallAllocationReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DealerCallsTest extends Harness {

    /** The dealer's dashboard, with the tile of this id tapped. */
    private DealerActivity dealerScreen(int tile) {
        signIn("dealer1", "API_DEALER");
        DealerActivity activity = Robolectric.buildActivity(DealerActivity.class).setup().get();
        activity.findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment current(DealerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_fragments_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<Float> bars(DealerActivity activity) {
        List<Float> heights = new ArrayList<>();
        BarChart chart = activity.findViewById(R.id.pieChart);
        if (chart.getData() != null) {
            for (BarEntry e : chart.getData().getDataSet().getEntries()) {
                heights.add(e.getY());
            }
        }
        return heights;
    }

    private static void tapBar(DealerActivity activity, int index) {
        BarChart chart = activity.findViewById(R.id.pieChart);
        float x = chart.getWidth() * (index + 0.5f) / 3;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String text(DealerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the last request with a progress dialog (and those it chains) is answered. */
    private static void waitForReplies() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The calls of this bar of the assign summary in the allocation list, once engineers and reasons are loaded. */
    private static RecyclerView allocation(DealerActivity activity, int bar) {
        waitFor(() -> bars(activity).size() == 3);
        tapBar(activity, bar);
        assertTrue(current(activity) instanceof FragmentCallAllocationReport);
        waitForReplies();
        return activity.findViewById(R.id.rv);
    }

    /** Picks the dropdown entry at this position, as a tap in the list does. */
    private static void pick(AutoCompleteTextView dropdown, int position) {
        dropdown.showDropDown();
        ShadowLooper.idleMainLooper();
        assertTrue(dropdown.isPopupShowing());
        dropdown.setListSelection(position);
        dropdown.performCompletion();
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void openCallSummaryCountsTheSeedAndOpensBuckets() throws Exception {
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu1);
        waitFor(() -> bars(activity).size() == 3);
        assertEquals("3", text(activity, R.id.not_assigned_tv));
        assertEquals("3", text(activity, R.id.assigned_to_technician_tv));
        assertEquals("2", text(activity, R.id.accepted_by_technician_tv));
        assertEquals("1", text(activity, R.id.technician_on_job_tv));
        assertEquals(List.of(3f, 2f, 4f), bars(activity));

        // The detail screen is another issue's: record where the card and the bar lead.
        List<NavDirections> opened = new ArrayList<>();
        Navigation.setViewNavController(current(activity).requireView(), new NavController(app) {
            @Override
            public void navigate(@NonNull NavDirections directions) {
                opened.add(directions);
            }
        });
        activity.findViewById(R.id.linearLayoutDashMenu3).performClick();
        tapBar(activity, 2);
        assertEquals(2, opened.size());
        assertEquals(R.id.action_nav_open_call_to_nav_open_call_detail, opened.get(0).getActionId());
        assertEquals("S", opened.get(0).getArguments().getString("CallType"));
        assertEquals("M", opened.get(1).getArguments().getString("CallType"));

        JsonArray old = post("dealer/getOpenCompBucketDet", "{\"userId\":\"dealer1\",\"type\":\"M\"}").getAsJsonArray(">=48Hrs");
        List<String> numbers = new ArrayList<>();
        for (JsonElement call : old) {
            numbers.add(call.getAsJsonObject().get("serRequestNO").getAsString());
        }
        assertEquals(List.of("R1003", "R1004", "R1006", "R1009"), numbers);
    }

    @Test
    public void assignSummaryOpensTheUnassignedCallsAndSearchNarrowsThem() {
        JsonObject another = backend.find("requests", "serRequestNO", "R1007").deepCopy();
        another.addProperty("serRequestNO", "R1013");
        another.addProperty("createdON", Backend.hoursAgo(2));
        backend.table("requests").add(another);
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu3);
        waitFor(() -> bars(activity).size() == 3);
        assertEquals(List.of(2f, 1f, 1f), bars(activity));

        RecyclerView list = allocation(activity, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "R1007"));
        assertNotNull(findText(list, "0 day"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("1013", false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "R1013"));
        assertNull(findText(list, "R1007"));
    }

    @Test
    public void assignedCallLeavesTheUnassignedListForTheEngineer() {
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu3);
        RecyclerView list = allocation(activity, 1);
        findText(list, "Assign").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.txtServiceEngg), 1);
        dialog.findViewById(R.id.buttonAssign).performClick();
        waitForReplies();

        assertEquals("Request R1008 assigned to Meena Iyer.", ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof FragmentAssignCallMainReport);
        waitFor(() -> bars(activity).equals(List.of(1f, 0f, 1f)));
        // serviceEngg/getServiceList lists an engineer's calls of status N as new calls.
        JsonObject call = backend.find("requests", "serRequestNO", "R1008");
        assertEquals("engineer2", call.get("serEngg").getAsString());
        assertEquals("N", call.get("status").getAsString());
    }

    @Test
    public void rejectWithOthersNeedsARemark() {
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu3);
        RecyclerView list = allocation(activity, 2);
        findText(list, "Reject").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView reason = dialog.findViewById(R.id.txtServiceEngg);
        pick(reason, 4);
        assertEquals("Others", reason.getText().toString());
        dialog.findViewById(R.id.buttonReject).performClick();
        assertEquals("Please Enter Remark.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.edtRemarks)).setText("Genset sold to another dealer");
        dialog.findViewById(R.id.buttonReject).performClick();
        waitForReplies();
        assertEquals("Request R1009 rejected.", ShadowToast.getTextOfLatestToast());
        JsonObject call = backend.find("requests", "serRequestNO", "R1009");
        assertEquals("R", call.get("status").getAsString());
        assertEquals("Genset sold to another dealer", call.get("rejectComments").getAsString());
        waitFor(() -> bars(activity).equals(List.of(1f, 1f, 0f)));
    }
}
