/*
 * Robolectric tests of the dealer's call screens against the backend seed: the open-call and
 * assign summaries with their bar charts, the allocation list and its search, assigning a call to
 * an engineer and rejecting one. dealerScreen signs in and taps a dashboard tile; bars, tapBar and
 * current read and drive the chart and navigation, while allocation, pick, column and
 * waitForReplies wait for asynchronous loads before each check. Expected values come from the
 * seeded requests table, read through backend.find or changed before the screen opens.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welmevik.backend.Backend;
import com.welmevik.table.GenericTable;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.fragment.dealer.assignCall.FragmentAssignCallMainReport;
import com.welmevik.ui.fragment.dealer.assignCall.FragmentCallAllocationReport;
import com.welmevik.ui.fragment.dealer.oenCallReport.FragmentOpenCallDetailReport;
import com.welmevik.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DealerCallsTest extends Harness {

    /** The dealer's dashboard, with the tile of this id tapped. */
    private DealerActivity dealerScreen(int tile) {
        signIn("dealer1", "API_DEALER");
        DealerActivity activity = Robolectric.buildActivity(DealerActivity.class).setup().get();
        // The looper is idled after the tap so the navigation it posted has run before the caller
        // reads the screen.
        activity.findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment current(DealerActivity activity) {
        // The shown screen is the primary navigation fragment of the fragment in
        // home_fragments_container, which the tests check with instanceof.
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_fragments_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<Float> bars(DealerActivity activity) {
        List<Float> heights = new ArrayList<>();
        BarChart chart = activity.findViewById(R.id.pieChart);
        // A chart with no data yet gives an empty list, so waiting for three heights waits for the
        // summary to load.
        if (chart.getData() != null) {
            for (BarEntry e : chart.getData().getDataSet().getEntries()) {
                heights.add(e.getY());
            }
        }
        return heights;
    }

    private static void tapBar(DealerActivity activity, int index) {
        BarChart chart = activity.findViewById(R.id.pieChart);
        // Taps the centre of the index-th third of the chart's width, near its top: with width
        // 300, bar 2 is hit at x = 250, y = 10.
        float x = chart.getWidth() * (index + 0.5f) / 3;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the last request with a progress dialog (and those it chains) is answered. */
    private static void waitForReplies() {
        // Done means the latest dialog is a ProgressDialog no longer showing; a chained request
        // opening its own progress dialog becomes the latest, so its reply is awaited too.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The calls of this bar of the assign summary in the allocation list, once engineers and reasons are loaded. */
    private static RecyclerView allocation(DealerActivity activity, int bar) {
        waitFor(() -> bars(activity).size() == 3);
        tapBar(activity, bar);
        // A bar tap on the assign summary must lead to the allocation report, whose rv list is
        // returned once the replies are in.
        assertTrue(current(activity) instanceof FragmentCallAllocationReport);
        waitForReplies();
        return activity.findViewById(R.id.rv);
    }

    /** Picks the dropdown entry at this position, as a tap in the list does. */
    private static void pick(AutoCompleteTextView dropdown, int position) {
        dropdown.showDropDown();
        ShadowLooper.idleMainLooper();
        assertTrue(dropdown.isPopupShowing());
        // The selection is set on the shown popup, and performCompletion puts that item into the
        // field and runs the item click handling as a tap would.
        dropdown.setListSelection(position);
        dropdown.performCompletion();
    }

    /** Column COLUMN (1: request number, 20: accepted, 21: expected) of the open-call detail table, once it has loaded. */
    private static List<String> column(DealerActivity activity, int column) {
        ViewGroup report = activity.findViewById(R.id.ll_call_status_report);
        // Rows appear only after the request answers, so the table's first child is waited for.
        waitFor(() -> report.getChildCount() > 0);
        // Rows are read from the first body layout of the GenericTable's right-hand part, each row
        // a ViewGroup whose child at column holds the cell.
        LinearLayout rows = ((GenericTable) report.getChildAt(0)).rightTable.bodyLinearLayoutTempMem.get(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(column)).getText().toString());
        }
        return texts;
    }

    /** A backend time as the app's tables show it. */
    private static String shown(String time) throws ParseException {
        // Parses with the server pattern and reformats with the display one, so expected cells
        // follow the app's own conversion in the default zone.
        return StringUtils.requiredFormat.format(StringUtils.format.parse(time));
    }

    @Test
    public void openCallSummaryCountsTheSeedAndOpensBuckets() throws ParseException {
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu1);
        waitFor(() -> bars(activity).size() == 3);
        assertEquals("3", text(activity, R.id.not_assigned_tv));
        assertEquals("3", text(activity, R.id.assigned_to_technician_tv));
        assertEquals("2", text(activity, R.id.accepted_by_technician_tv));
        assertEquals("1", text(activity, R.id.technician_on_job_tv));
        // Counts and bar heights are checked apart; the third bar's 4 matches the four requests
        // listed after that bar is tapped below.
        assertEquals(List.of(3f, 2f, 4f), bars(activity));

        activity.findViewById(R.id.linearLayoutDashMenu3).performClick();
        ShadowLooper.idleMainLooper();
        // Tile 3 on the open-call screen opens the detail report, which lists two requests.
        assertTrue(current(activity) instanceof FragmentOpenCallDetailReport);
        assertEquals(List.of("R1003", "R1004"), column(activity, 1));
        JsonObject r1004 = backend.find("requests", "serRequestNO", "R1004");
        // Index 1 is R1004's row; its accepted and expected cells are the backend times converted
        // through shown.
        assertEquals(shown(r1004.get("seAcceptedOn").getAsString()), column(activity, 20).get(1));
        assertEquals(shown(r1004.get("expectedOn").getAsString()), column(activity, 21).get(1));
        // Back returns to the summary, which loads again, so the bars are waited for before one is
        // tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> bars(activity).size() == 3);
        tapBar(activity, 2);
        assertEquals(List.of("R1003", "R1004", "R1006", "R1009"), column(activity, 1));
    }

    @Test
    public void assignSummaryOpensTheUnassignedCallsAndSearchNarrowsThem() {
        // The copy is deep so renaming it leaves the seeded R1007 unchanged, and it is added
        // before the screen opens so the summary and list include it.
        JsonObject another = backend.find("requests", "serRequestNO", "R1007").deepCopy();
        another.addProperty("serRequestNO", "R1023");
        another.addProperty("createdON", Backend.hoursAgo(2));
        backend.table("requests").add(another);
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu3);
        waitFor(() -> bars(activity).size() == 3);
        // With the copy the first bar holds two calls; the other tests, without it, end with one
        // there.
        assertEquals(List.of(2f, 1f, 1f), bars(activity));

        RecyclerView list = allocation(activity, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "R1007"));
        // Some row must read "0 day"; the added copy was created two hours ago.
        assertNotNull(findText(list, "0 day"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("1023", false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "R1023"));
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

        // The toast names the call and the engineer picked at position 1, and the screen returns
        // to the assign summary.
        assertEquals("Request R1008 assigned to Meena Iyer.", ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof FragmentAssignCallMainReport);
        // The assigned call's bar drops from one to zero while the others keep one each.
        waitFor(() -> bars(activity).equals(List.of(1f, 0f, 1f)));

        signIn("engineer2", "API_SERVENGG");
        SEActivity engineer = Robolectric.buildActivity(SEActivity.class).setup().get();
        SwipeRefreshLayout loading = engineer.findViewById(R.id.swipeRefreshLayout);
        // The engineer dashboard is waited on until its refresh ends and its counts load, before
        // tile 3 opens the new-calls tab holding the assigned call.
        waitFor(() -> !loading.isRefreshing() && text(engineer, R.id.pm_tv).equals("Preventive Maintenance (1/3)"));
        engineer.findViewById(R.id.linearLayoutDashMenu3).performClick();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = engineer.findViewById(R.id.tabs);
        assertEquals("New Calls (1)", tabs.getTabAt(0).getText().toString());
        assertNotNull(findText(engineer.findViewById(R.id.listViewNewJobs), "R1008"));
    }

    @Test
    public void rejectWithOthersNeedsARemark() {
        DealerActivity activity = dealerScreen(R.id.linearLayoutDashMenu3);
        RecyclerView list = allocation(activity, 2);
        findText(list, "Reject").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView reason = dialog.findViewById(R.id.txtServiceEngg);
        // Position 4 of the reason list is "Others", which needs a remark before a reject is
        // accepted.
        pick(reason, 4);
        assertEquals("Others", reason.getText().toString());
        dialog.findViewById(R.id.buttonReject).performClick();
        assertEquals("Please Enter Remark.", ShadowToast.getTextOfLatestToast());
        // A refused reject leaves the dialog open, so the remark is typed into the same dialog.
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.edtRemarks)).setText("Genset sold to another dealer");
        dialog.findViewById(R.id.buttonReject).performClick();
        waitForReplies();
        assertEquals("Request R1009 rejected.", ShadowToast.getTextOfLatestToast());
        JsonObject call = backend.find("requests", "serRequestNO", "R1009");
        // The backend row gets status "R" and the remark as its reject comment.
        assertEquals("R", call.get("status").getAsString());
        assertEquals("Genset sold to another dealer", call.get("rejectComments").getAsString());
        // The rejected call leaves the third bar, which drops to zero.
        waitFor(() -> bars(activity).equals(List.of(1f, 1f, 0f)));
    }
}
