/*
 * Robolectric tests sign in as a dealer, open the dealer dashboard and check the reports its tiles
 * lead to: call counts by status and by call type, the detail tables those counts drill into, and
 * per-question feedback shares. The @Before method builds a fresh DealerActivity for every test
 * and keeps its NavController, so assertions compare the current destination id. Helpers tap a
 * view and wait for the progress dialog it raises to close, read the report TableLayout row by
 * row, read one column of the page a GenericTable shows, and confirm a date in the picker a date
 * field opens.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.table.GenericTable;
import com.welmevik.ui.activity.DealerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DealerReportsTest extends Harness {

    private DealerActivity dealer;
    private NavController nav;

    /**
     * Signing in comes before the activity is built, so the dashboard is created with the dealer
     * session already in place.
     */
    @Before
    public void openDashboard() {
        signIn("dealer1", "API_DEALER");
        dealer = Robolectric.buildActivity(DealerActivity.class).setup().get();
        // The controller of the nav host in home_fragments_container; every navigation assertion
        // reads its current destination id.
        nav = Navigation.findNavController(dealer, R.id.home_fragments_container);
    }

    /** Taps a view and waits until the request it sends has been answered. */
    private void tapAndWait(View view) {
        view.performClick();
        // Idling first lets the click's handlers run, so the latest dialog is the progress dialog
        // this request raised; the lambda keeps that instance, not whichever dialog is latest
        // later.
        ShadowLooper.idleMainLooper();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /** The texts of a row of the report's TableLayout. */
    private List<String> row(int index) {
        // Row 0 is the header row and row 1 the counts row. Every cell is cast to TextView, so any
        // other child type throws ClassCastException.
        TableRow row = (TableRow) ((TableLayout) dealer.findViewById(R.id.tableLayout)).getChildAt(index);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Sets a date in the picker that a date field opens and confirms it. */
    private void pick(int field, Calendar date) {
        dealer.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months and DatePicker months are both zero-based, so the fields pass through
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set listener that writes the chosen date into the field.
        ShadowLooper.idleMainLooper();
    }

    private GenericTable detailTable() {
        // The detail report's table is the first child of ll_call_status_report.
        return (GenericTable) ((ViewGroup) dealer.findViewById(R.id.ll_call_status_report)).getChildAt(0);
    }

    /** The cells in one column of the shown page of a detail table. */
    private static List<String> column(GenericTable table, int column) {
        // Only entry 0 of the right table's body holder is read, and the tests use it as the page
        // on screen. Column 1 holds request numbers and column 12 statuses.
        LinearLayout rows = table.rightTable.bodyLinearLayoutTempMem.get(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(column)).getText().toString());
        }
        return texts;
    }

    @Test
    public void tilesOpenTheirReportsOnlyOnline() {
        // Each pair is a dashboard tile view id followed by the destination id its tap should
        // reach.
        int[][] tiles = {{R.id.linearLayoutDashMenu2, R.id.nav_service_call_status},
                {R.id.linearLayoutDashMenu4, R.id.nav_feedback},
                {R.id.linearLayoutDashMenu5, R.id.nav_service_call_by_call_type}};
        for (int[] tile : tiles) {
            tapAndWait(dealer.findViewById(tile[0]));
            assertEquals(tile[1], nav.getCurrentDestination().getId());
            // Going back to the dashboard lets the next tile be tapped from the same starting
            // screen.
            nav.popBackStack();
            ShadowLooper.idleMainLooper();
        }
        // With no active network the app treats the device as offline. This tap is not awaited
        // because no request or progress dialog should follow.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dealer.findViewById(R.id.linearLayoutDashMenu2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_dashboard, nav.getCurrentDestination().getId());
        assertEquals("Oops! Network Failure, kindly check your internet connectivity and try again.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callStatusCountsFollowTheRange() {
        tapAndWait(dealer.findViewById(R.id.linearLayoutDashMenu2));
        // Header texts carry their padding spaces and are compared exactly.
        assertEquals(Arrays.asList("  New Call ", "   Pending Call   ", "  Temporary Closed   ", "  Permanently Closed   "), row(0));
        assertEquals(Arrays.asList("6", "3", "1", "11"), row(1));

        Calendar start = Calendar.getInstance();
        // A 21-day range ending today lowers Temporary Closed from 1 to 0 and Permanently Closed
        // from 11 to 1, while New and Pending stay at 6 and 3.
        start.add(Calendar.DAY_OF_MONTH, -21);
        pick(R.id.txvStartDate, start);
        pick(R.id.txvEndDate, Calendar.getInstance());
        tapAndWait(dealer.findViewById(R.id.btnShow));
        assertEquals(Arrays.asList("6", "3", "0", "1"), row(1));
    }

    @Test
    public void statusDrillDownPagesThroughItsRequests() {
        tapAndWait(dealer.findViewById(R.id.linearLayoutDashMenu2));
        // Cell 3 of the counts row is the Permanently Closed count of 11, and tapping it opens
        // that status's detail list.
        tapAndWait(((TableRow) ((TableLayout) dealer.findViewById(R.id.tableLayout)).getChildAt(1)).getChildAt(3));
        assertEquals(R.id.nav_service_call_status_detail, nav.getCurrentDestination().getId());

        GenericTable table = detailTable();
        // The 11 closed requests split into a first page of 10 and a second page of 1.
        assertEquals(Arrays.asList("R1010", "R1013", "R1014", "R1015", "R1016", "R1017", "R1018", "R1019", "R1020", "R1021"),
                column(table, 1));
        assertEquals(Collections.nCopies(10, "Closed"), column(table, 12));
        TextView previous = table.leftTable.headerRow.previousTextView;
        TextView next = table.leftTable.headerRow.nextTextView;
        assertFalse(previous.isEnabled());

        next.performClick();
        assertEquals(Arrays.asList("R1022"), column(table, 1));
        // The serial in the left table continues across pages, so the single row on page two is
        // numbered 11, not 1.
        assertEquals("11", ((TextView) ((ViewGroup) table.leftTable.bodyLinearLayoutTempMem.get(0).getChildAt(0)).getChildAt(0)).getText().toString());
        assertFalse(next.isEnabled());
        assertTrue(previous.isEnabled());

        previous.performClick();
        assertEquals("R1010", column(table, 1).get(0));
    }

    @Test
    public void callTypeCountsDrillDownToTheirRequests() {
        tapAndWait(dealer.findViewById(R.id.linearLayoutDashMenu5));
        assertEquals("  Preventive Maintenance   ", row(0).get(1));
        assertEquals(Arrays.asList("10", "6", "1", "1", "1", "1", "1", "0", "0"), row(1));

        // Cell 1 of the counts row is the Preventive Maintenance count of 6, which matches the six
        // requests listed next.
        tapAndWait(((TableRow) ((TableLayout) dealer.findViewById(R.id.tableLayout)).getChildAt(1)).getChildAt(1));
        assertEquals(R.id.nav_service_call_by_call_type_detail, nav.getCurrentDestination().getId());
        GenericTable table = detailTable();
        assertEquals(Arrays.asList("R1004", "R1008", "R1013", "R1016", "R1019", "R1022"), column(table, 1));
        // Column 18 of the first detail row is expected to read as a number of days.
        assertEquals("3 days", column(table, 18).get(0));
    }

    @Test
    public void rangeBeyondItsLimitIsRefused() {
        tapAndWait(dealer.findViewById(R.id.linearLayoutDashMenu2));
        Calendar start = Calendar.getInstance();
        // A start one year back is the case that checks the end picker's bounds against the start,
        // not against today.
        start.add(Calendar.YEAR, -1);
        pick(R.id.txvStartDate, start);

        // A new start clears the end, and Show asks for one before any request.
        dealer.findViewById(R.id.btnShow).performClick();
        assertEquals("Please select end date.", ShadowToast.getTextOfLatestToast());
        // Besides the toast, Show opens the end date picker, so the latest dialog is a
        // DatePickerDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        // The end picker offers at most three months after the start.
        dealer.findViewById(R.id.txvEndDate).performClick();
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Dates are compared as day strings, because the picker's min and max carry a time of day
        // that can differ from the Calendar's.
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        Calendar limit = (Calendar) start.clone();
        // The allowed end is the start plus three calendar months, so a start on the 10th allows
        // an end up to the 10th three months later.
        limit.add(Calendar.MONTH, 3);
        assertEquals(day.format(start.getTime()), day.format(end.getDatePicker().getMinDate()));
        assertEquals(day.format(limit.getTime()), day.format(end.getDatePicker().getMaxDate()));
    }

    @Test
    public void feedbackShowsEachQuestionsShares() {
        tapAndWait(dealer.findViewById(R.id.linearLayoutDashMenu4));
        RecyclerView list = dealer.findViewById(R.id.rv);
        // The extra idle lets the RecyclerView lay out its items, so findViewByPosition(0) returns
        // a view and not null.
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1. Engineer reached on time", ((TextView) first.findViewById(R.id.txvQuestion)).getText().toString());
        int[] percentages = {R.id.txvPercentage1, R.id.txvPercentage2, R.id.txvPercentage3, R.id.txvPercentage4, R.id.txvPercentage5};
        List<String> shares = new ArrayList<>();
        for (int id : percentages) {
            shares.add(((TextView) first.findViewById(id)).getText().toString());
        }
        // The five shares come from 8 ratings split 1, 0, 1, 2, 4. One of 8 is 12.5, shown as 12%;
        // two is 25% and four is 50%. The share counts add up to the 8 global ratings.
        assertEquals(Arrays.asList("12%", "0%", "12%", "25%", "50%"), shares);
        assertEquals("4 out of 5 Stars", ((TextView) first.findViewById(R.id.totalRating)).getText().toString());
        assertEquals("8 global ratings", ((TextView) first.findViewById(R.id.globalRating)).getText().toString());
    }
}
