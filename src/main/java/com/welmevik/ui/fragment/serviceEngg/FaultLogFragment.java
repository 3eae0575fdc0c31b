/*
 * Shows the fault log for the serial number in the passed service detail, covering the last ten
 * days, as a table the user can refresh by pulling down. onCreate parses the navigation arguments,
 * and getFaultLog builds a request URL from the serial number and the time window. The overridden
 * BaseFragment callbacks onStart and onSuccess switch the refresh spinner on and off and receive
 * the JSON text. onSuccess flattens added and removed faults into one list of rows and sorts it
 * newest first. It then either shows the no-record message or rebuilds the table from a header row
 * and one row per fault.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.constants.ApiConstants;
import com.welmevik.model.response.fault.AddedFault;
import com.welmevik.model.response.fault.Fault;
import com.welmevik.model.response.fault.FaultList;
import com.welmevik.model.response.fault.FaultResponse;
import com.welmevik.model.response.fault.RemovedFault;
import com.welmevik.utils.SnackToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FaultLogFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private TextView noRecord;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FaultLogFragmentArgs args;
    private TableLayout tableLayout;
    /**
     * Flattened table rows. Created once in onCreate and cleared at the start of each parse, so a
     * refresh replaces the rows instead of appending to them.
     */
    private List<FaultList> faultLists;

    public FaultLogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws if the ServiceDedail argument is missing or null, so the fragment
        // cannot get past onCreate without it.
        args = FaultLogFragmentArgs.fromBundle(getArguments());
        faultLists = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_genset_fault_log, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        tableLayout = view.findViewById(R.id.tableLayout);
        noRecord = view.findViewById(R.id.noRecord);
        // The views are looked up before getFaultLog runs, because both the offline branch and the
        // callbacks use swipeRefreshLayout.
        swipeRefreshLayout.setOnRefreshListener(this);
        getFaultLog();
        return view;
    }

    @Override
    public void onRefresh() {
        getFaultLog();
    }

    private void getFaultLog() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // The window runs from ten days ago to now, in epoch milliseconds. For example, a
            // toMillis of 1000000000000 gives a fromMillis of about 999136000000 (864000000 ms
            // earlier). Calendar.add keeps the same wall-clock time, so a daylight-saving change
            // can shift this by an hour.
            Calendar calendar = Calendar.getInstance();
            long toMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_YEAR, -10);
            long fromMillis = calendar.getTimeInMillis();
            apiCallGenset(ApiConstants.GENSET_URL + "api/v1/genset/" + args.getServiceDedail().getSerialNO() + "/faultlog/" + fromMillis + "/" + toMillis + "/get", null, this);
        } else {
            // No request is started offline, so the spinner a pull gesture may have shown is
            // stopped here.
            SnackToast.internetUnavailableToast(getContext());
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart(String type) {
        super.onStart(type);
        // Shows the spinner for the request just started; onSuccess hides it again.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onSuccess(String response, String type) {
        Log.e("onSuccessHEALTH: ", response);
        // The spinner stops before parsing, so it also stops when parsing throws. A null response
        // leaves the list and table as they were.
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            try {
                faultLists.clear();
                FaultResponse healthResponse = new Gson().fromJson(response, FaultResponse.class);
                if (healthResponse != null && healthResponse.getResult() != null && healthResponse.getResult().getFaultlog() != null) {
                    // Each Fault adds its added faults and then its removed faults, tagged "Added"
                    // or "Removed". The sort below reorders them by time.
                    for (Fault faults : healthResponse.getResult().getFaultlog().getFaults()) {
                        List<AddedFault> added = faults.getAddedFaults();
                        for (AddedFault addedFault : added) {
                            FaultList faultList = new FaultList();
                            faultList.setDescription(addedFault.getDescription());
                            faultList.setServity(addedFault.getSeverity());
                            faultList.setDateTime(addedFault.getTimestamp());
                            faultList.setFaultType("Added");
                            faultLists.add(faultList);
                        }
                        for (RemovedFault removeFault : faults.getRemovedFaults()) {
                            FaultList faultList = new FaultList();
                            faultList.setDescription(removeFault.getDescription());
                            faultList.setServity(removeFault.getSeverity());
                            faultList.setDateTime(removeFault.getTimestamp());
                            faultList.setFaultType("Removed");
                            faultLists.add(faultList);
                        }
                    }
                }
                // Sorts newest first by parsing the timestamps as milliseconds. For o1 "1700" and
                // o2 "1800", Long.compare(1800, 1700) is positive, so "1800" comes first. A
                // timestamp that cannot be parsed counts as 0 and sorts to the end.
                Collections.sort(faultLists, (o1, o2) -> {
                    long one = 0;
                    long other = 0;
                    try {
                        one = Long.parseLong(o1.getDateTime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        other = Long.parseLong(o2.getDateTime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return Long.compare(other, one);
                });
                // An empty result clears the table but keeps the swipe layout so pull-to-refresh
                // still works.
                if (faultLists.isEmpty()) {
                    noRecord.setVisibility(View.VISIBLE);
                    tableLayout.removeAllViews();
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    noRecord.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    createTableView();
                }
            } catch (Exception e) {
                // Any parse or table error is only printed, and the table is not rebuilt for this
                // response.
                e.printStackTrace();
            }
        }
    }

    private void createTableView() {
        // Existing rows are removed first, so repeated refreshes do not stack a second header and
        // duplicate rows.
        tableLayout.removeAllViews();
        createHeader();
        createRow();
    }

    private void createHeader() {
        // Five columns. Their order must match the cells added in createRow, or values will sit
        // under the wrong headings.
        TableRow tableHeaderRow = new TableRow(getContext());
        TextView sn = getHeaderView("Sn.");
        tableHeaderRow.addView(sn);

        TextView description = getHeaderView("Description");
        tableHeaderRow.addView(description);


        TextView severity = getHeaderView("Severity");
        tableHeaderRow.addView(severity);

        TextView faultType = getHeaderView("Fault Type");
        tableHeaderRow.addView(faultType);

        TextView dateTime = getHeaderView("Date/Time");
        tableHeaderRow.addView(dateTime);

        tableLayout.addView(tableHeaderRow);

    }

    private void createRow() {
        TableRow tableHeaderRow;
        for (int i = 0; i < faultLists.size(); i++) {
            tableHeaderRow = new TableRow(getContext());

            FaultList fault = faultLists.get(i);

            // i + 1 is added as an int before the string concatenation, so the first row reads "1"
            // rather than "01".
            TextView serialNoCell = getCellView(i + 1 + "");
            tableHeaderRow.addView(serialNoCell);

            TextView description = getCellView(fault.getDescription());
            tableHeaderRow.addView(description);

            // String.valueOf turns a missing severity into the text "null" instead of an empty
            // cell.
            TextView severity = getCellView(String.valueOf(fault.getServity()));
            tableHeaderRow.addView(severity);

            TextView faultType = getCellView(String.valueOf(fault.getFaultType()));
            tableHeaderRow.addView(faultType);

            // A blank or non-numeric timestamp stays 0 and is shown as "--", just as an actual 0
            // would be.
            long longTime = 0;
            try {
                longTime = Long.parseLong(fault.getDateTime());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (longTime == 0) {
                TextView dateTime = getCellView("--");
                tableHeaderRow.addView(dateTime);
            } else {
                TextView dateTime = getCellView(getDate(longTime, "yyyy-MM-dd / hh:mm a"));
                tableHeaderRow.addView(dateTime);
            }

            tableLayout.addView(tableHeaderRow);
        }
    }

    /**
     * Body cells have a white background, black text and 15 px padding; headers differ in
     * background, white bold text and 20 px padding.
     */
    private TextView getCellView(String s) {
        TextView textView = new TextView(getContext());
        textView.setText(s);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_white_submit));
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setPadding(15, 15, 15, 15);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


    private TextView getHeaderView(String s) {
        TextView textView = new TextView(getContext());
        textView.setText(s);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_submit));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setPadding(20, 20, 20, 20);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Formats epoch milliseconds in the device time zone and locale, using 12-hour time. For
     * example, "2024-01-05 / 03:07 pm" becomes "... PM". Lower-case am and pm are upper-cased;
     * other locale markers are left as they are.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");
    }
}
