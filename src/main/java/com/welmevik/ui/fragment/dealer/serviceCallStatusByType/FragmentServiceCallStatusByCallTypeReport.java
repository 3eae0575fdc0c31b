/*
 * Shows a dealer's service-call counts per call type for a date range, as a header row and one
 * count row built in code. onCreate sets a default range, and onResume copies it into the two date
 * fields and requests the counts from dealer/getCountByDefType. onSuccess turns the JSON into a
 * ServiceCallCountByDefType and passes it to createTable, which rebuilds the table and makes each
 * count cell open the detail screen with a type code and the range. The startDate and endDate
 * fields are shared by the date pickers, isDataValid, the Show button and the table's tap
 * handlers.
 */
package com.welmevik.ui.fragment.dealer.serviceCallStatusByType;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentCallStatusReportByCallTypeBinding;
import com.welmevik.model.response.serviceCallByCallType.ServiceCallCountByDefType;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.table.ITableHeaderCallback;
import com.welmevik.table.TableHeader;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Handles taps on the Show button and both date fields in its own onClick. getReport passes the
 * fragment to apiCall, and the result comes back through onSuccess.
 */
public class FragmentServiceCallStatusByCallTypeReport extends BaseFragment implements View.OnClickListener, ITableHeaderCallback {

    private ArrayList<ServiceCallCountByDefType> arrDetail;
    private static final String TAG = "FragmentServiceCallStat";
    private FragmentCallStatusReportByCallTypeBinding binding;
    /**
     * Both fields start empty and are filled in onCreate with the dateFormat pattern. The pickers
     * later overwrite them without zero padding: day 5 with month index 2 becomes "5-3-" followed
     * by the year. They are sent to the server exactly as stored.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Parsing with this pattern also accepts the picker's unpadded text, because SimpleDateFormat
     * reads a numeric field of fewer digits when separators follow it.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private ArrayList<TableHeader> mGCHeaderArrayList;
    private String apiFlag = "";
    /**
     * Holds today's date, set once in onCreate. The month is 1-based (Calendar month + 1), so code
     * that hands it to Calendar or DatePicker subtracts one.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Rebuilds the whole table from one response. The header row has white labels on table_shape,
     * and the data row has black counts on rect_bg. String concatenation with "" turns each
     * getter's value into cell text. Calling it again replaces the old rows.
     */
    private void createTable(ServiceCallCountByDefType data) {
        // These locals shadow the fields, so the anonymous listeners below capture the range as it
        // was when the table was built.
        final String startDate = this.startDate;
        final String endDate = this.endDate;
        // Without this, every Show press or resume would add two more rows under the old ones.
        binding.tableLayout.removeAllViews();
        TableRow tableRow = new TableRow(getContext());
        tableRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv1 = new TextView(getContext());
        tv1.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv1.setPadding(30, 30, 30, 30);
        tv1.setGravity(Gravity.CENTER);
        tv1.setText("  Breakdown ");
        tv1.setBackgroundResource(R.drawable.table_shape);

        TextView tv2 = new TextView(getContext());
        tv2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv2.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv2.setPadding(30, 30, 30, 30);
        tv2.setGravity(Gravity.CENTER);
        tv2.setText("   Commissioning   ");
        tv2.setBackgroundResource(R.drawable.table_shape);

        TextView tv3 = new TextView(getContext());
        tv3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv3.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv3.setPadding(30, 30, 30, 30);
        tv3.setGravity(Gravity.CENTER);
        tv3.setText("  Preventive Maintenance   ");
        tv3.setBackgroundResource(R.drawable.table_shape);

        TextView tv4 = new TextView(getContext());
        tv4.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv4.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv4.setPadding(30, 30, 30, 30);
        tv4.setGravity(Gravity.CENTER);
        tv4.setText("  Pre-Commissioning   ");
        tv4.setBackgroundResource(R.drawable.table_shape);

        TextView tv5 = new TextView(getContext());
        tv5.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv5.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv5.setPadding(30, 30, 30, 30);
        tv5.setGravity(Gravity.CENTER);
        tv5.setText("  Installation & Commissioning   ");
        tv5.setBackgroundResource(R.drawable.table_shape);

        TextView tv6 = new TextView(getContext());
        tv6.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv6.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv6.setPadding(30, 30, 30, 30);
        tv6.setGravity(Gravity.CENTER);
        tv6.setText("  Before Commissioning Problem  ");
        tv6.setBackgroundResource(R.drawable.table_shape);

        TextView tv7 = new TextView(getContext());
        tv7.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv7.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv7.setPadding(30, 30, 30, 30);
        tv7.setGravity(Gravity.CENTER);
        tv7.setText("  Retro Fitment   ");
        tv7.setBackgroundResource(R.drawable.table_shape);

        TextView tv8 = new TextView(getContext());
        tv8.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv8.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv8.setPadding(30, 30, 30, 30);
        tv8.setGravity(Gravity.CENTER);
        tv8.setText("  Running with Problem   ");
        tv8.setBackgroundResource(R.drawable.table_shape);

        TextView tv9 = new TextView(getContext());
        tv9.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv9.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv9.setPadding(30, 30, 30, 30);
        tv9.setGravity(Gravity.CENTER);
        tv9.setText("  Good Will  ");
        tv9.setBackgroundResource(R.drawable.table_shape);

        TextView tv10 = new TextView(getContext());
        tv10.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv10.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tv10.setPadding(30, 30, 30, 30);
        tv10.setGravity(Gravity.CENTER);
        tv10.setText("  Visit   ");
        tv10.setBackgroundResource(R.drawable.table_shape);

        // The order of addView calls sets the column order. The data row below adds its cells in
        // the same label order, so tv11 sits under Breakdown, tv33 under Preventive Maintenance,
        // and so on.
        tableRow.addView(tv1);
        tableRow.addView(tv3);
        tableRow.addView(tv4);
        tableRow.addView(tv5);
        tableRow.addView(tv6);
        tableRow.addView(tv7);
        tableRow.addView(tv8);
        tableRow.addView(tv9);
        tableRow.addView(tv10);

        binding.tableLayout.addView(tableRow);

        tableRow = new TableRow(getContext());
        tableRow.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv11 = new TextView(getContext());
        tv11.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv11.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv11.setPadding(30, 30, 30, 30);
        tv11.setGravity(Gravity.CENTER);
        // Each cell's click handler compares this displayed text with "0", so the text must stay
        // the bare count.
        tv11.setText("" + data.getBDRBreakdownRepair());
        tv11.setBackgroundResource(R.drawable.rect_bg);

        TextView tv22 = new TextView(getContext());
        tv22.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv22.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv22.setPadding(30, 30, 30, 30);
        tv22.setGravity(Gravity.CENTER);
        tv22.setBackgroundResource(R.drawable.rect_bg);
        tv22.setText("" + data.getIACInstallationAndCommissioning());

        TextView tv33 = new TextView(getContext());
        tv33.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv33.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv33.setPadding(30, 30, 30, 30);
        tv33.setGravity(Gravity.CENTER);
        tv33.setBackgroundResource(R.drawable.rect_bg);
        tv33.setText("" + data.getPVMPreventiveMaintenance());

        TextView tv44 = new TextView(getContext());
        tv44.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv44.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv44.setPadding(30, 30, 30, 30);
        tv44.setGravity(Gravity.CENTER);
        tv44.setBackgroundResource(R.drawable.rect_bg);
        tv44.setText("" + data.getPRCPreCommissioning());

        TextView tv55 = new TextView(getContext());
        tv55.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv55.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv55.setPadding(30, 30, 30, 30);
        tv55.setGravity(Gravity.CENTER);
        tv55.setBackgroundResource(R.drawable.rect_bg);
        tv55.setText("" + data.getIACInstallationAndCommissioning());

        TextView tv66 = new TextView(getContext());
        tv66.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv66.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv66.setPadding(30, 30, 30, 30);
        tv66.setGravity(Gravity.CENTER);
        tv66.setBackgroundResource(R.drawable.rect_bg);
        tv66.setText("" + data.getBCPBeforeCommissioningProblems());

        TextView tv77 = new TextView(getContext());
        tv77.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv77.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv77.setPadding(30, 30, 30, 30);
        tv77.setGravity(Gravity.CENTER);
        tv77.setBackgroundResource(R.drawable.rect_bg);
        tv77.setText("" + data.getRETRetroFitment());

        TextView tv88 = new TextView(getContext());
        tv88.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv88.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv88.setPadding(30, 30, 30, 30);
        tv88.setGravity(Gravity.CENTER);
        tv88.setBackgroundResource(R.drawable.rect_bg);
        tv88.setText("" + data.getRWPRunningWithProblem());

        TextView tv99 = new TextView(getContext());
        tv99.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv99.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv99.setPadding(30, 30, 30, 30);
        tv99.setGravity(Gravity.CENTER);
        tv99.setBackgroundResource(R.drawable.rect_bg);
        tv99.setText("" + data.getGWLGoodWill());

        TextView tv100 = new TextView(getContext());
        tv100.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv100.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        tv100.setPadding(30, 30, 30, 30);
        tv100.setGravity(Gravity.CENTER);
        tv100.setBackgroundResource(R.drawable.rect_bg);
        tv100.setText("" + data.getVISVisit());

        // The listeners use the range captured when the table was built, not the fields at tap
        // time. If the user picks new dates without pressing Show, the detail screen still gets
        // the range whose counts the table shows.
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a cell whose text is not "0" navigates. A zero count does nothing, and a
                // non-zero one passes the code "BDR" with the captured range.
                if (!tv11.getText().toString().equalsIgnoreCase("0")) {
                    navigate("BDR", startDate, endDate);
                }
            }
        });

        tv33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv33.getText().toString().equalsIgnoreCase("0")) {
                    navigate("PVM", startDate, endDate);
                }
            }
        });

        tv44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv44.getText().toString().equalsIgnoreCase("0")) {
                    navigate("PRC", startDate, endDate);
                }
            }
        });

        // This cell shows the IAC count and sends "IAC" to the detail screen, so its type code and
        // the getter it displays go together.
        tv55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv55.getText().toString().equalsIgnoreCase("0")) {
                    navigate("IAC", startDate, endDate);
                }
            }
        });

        tv66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv66.getText().toString().equalsIgnoreCase("0")) {
                    navigate("BCP", startDate, endDate);
                }
            }
        });

        tv77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv77.getText().toString().equalsIgnoreCase("0")) {
                    navigate("RET", startDate, endDate);
                }
            }
        });

        tv88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv88.getText().toString().equalsIgnoreCase("0")) {
                    navigate("RWP", startDate, endDate);
                }
            }
        });

        tv99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv99.getText().toString().equalsIgnoreCase("0")) {
                    navigate("GWL", startDate, endDate);
                }
            }
        });

        tv100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv100.getText().toString().equalsIgnoreCase("0")) {
                    navigate("VIS", startDate, endDate);
                }
            }
        });

        // Same order as the header row. Adding a call type means adding a header cell and a count
        // cell at the same position.
        tableRow.addView(tv11);
        tableRow.addView(tv33);
        tableRow.addView(tv44);
        tableRow.addView(tv55);
        tableRow.addView(tv66);
        tableRow.addView(tv77);
        tableRow.addView(tv88);
        tableRow.addView(tv99);
        tableRow.addView(tv100);
        binding.tableLayout.addView(tableRow);
    }

    /**
     * Without a network, it shows the no-internet toast and sends nothing, so the table keeps its
     * last contents. The user id is read from shared preferences under "UserId", with "" as the
     * default. The endpoint string must match the one checked in onSuccess, or the response is
     * ignored.
     */
    private void getReport(String startDate, String endDate) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("dealer/getCountByDefType",
                    RequestParams.getInstance().getCallStatusReportParams(AppSharedPreference.getString("UserId", "", getActivity()), startDate, endDate),
                    this);
        } else SnackToast.internetUnavailableToast(getContext());
    }

    /**
     * Called from onCreateView after the binding is inflated, because the views come from it. All
     * three route to this fragment's onClick.
     */
    private void initViews() {
        binding.btnShow.setOnClickListener(this);
        binding.txvStartDate.setOnClickListener(this);
        binding.txvEndDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShow:
                // Show sends the startDate and endDate fields, not the text views. The pickers set
                // both together, so they normally agree.
                if (isDataValid()) {
                    getReport(startDate, endDate);
                }
                break;
            case R.id.txvEndDate:
                // The end picker opens on the date shown in the start field, and that same date
                // becomes its lower bound.
                Date date1 = null;
                try {
                    date1 = dateFormat.parse(binding.txvStartDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months are 0-based, so month index 6 is stored as 7.
                        endDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvEndDate.setText(endDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                // The minimum is read before any calendar.add below, so it stays at the start date
                // even after calendar moves six months ahead.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // Limit the end date to six months after the start date, or to today
                if (year == calendar.get(Calendar.YEAR)) {
                    // Both dates fall in the same year. Today's month is 1-based and the start's
                    // is 0-based, so (month - 1) - start index is the month gap. With today's
                    // month 8 and start index 3 the gap is 4, so the limit is today. With start
                    // index 0 the gap is 7, so the limit is six months after the start.
                    if ((month - 1) - calendar.get(Calendar.MONTH) < 6) {
                        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    } else {
                        calendar.add(Calendar.MONTH, 6);
                        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                } else if (year - calendar.get(Calendar.YEAR) > 1) {

                    // A year gap of two or more always sets the limit at six months after the
                    // start date.
                    calendar.add(Calendar.MONTH, 6);
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                } else {
                    // Here the start date falls in the previous year. month + (11 - start index)
                    // counts the months across the year boundary. Today's month 2 with start index
                    // 9 gives 2 + 2 = 4, so the limit is today. Start index 5 gives 2 + 6 = 8, so
                    // the limit is six months after the start. When today's month is 6 or later,
                    // the limit is always start plus six months.
                    if (month < 6) {
                        if (month + (11 - calendar.get(Calendar.MONTH)) > 6) {
                            calendar.add(Calendar.MONTH, 6);
                            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                        } else {
                            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                        }
                    } else {
                        calendar.add(Calendar.MONTH, 6);
                        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                }

                datePickerDialog.show();
                break;
            case R.id.txvStartDate:
                // The start picker opens on today's date, using month - 1 because the stored month
                // is 1-based.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        startDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvStartDate.setText(startDate);
                        // Clearing only the end text makes isDataValid refuse Show until an end
                        // date is picked again. The endDate field still keeps its old value until
                        // then.
                        binding.txvEndDate.setText("");
                    }
                }, year, month - 1, day);
                dialog.getDatePicker().setMaxDate(new Date().getTime()); // Disable future dates
                dialog.show();
                break;
        }
    }

    /**
     * Builds the navigation action from the generated directions class, with the type code and
     * range as arguments. It relies on getView(), which is only reached from cell taps while the
     * view exists.
     */
    private void navigate(String defect, String startDate, String endDate) {
        FragmentServiceCallStatusByCallTypeReportDirections.ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail action = FragmentServiceCallStatusByCallTypeReportDirections.actionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail(defect, startDate, endDate);
        Navigation.findNavController(getView()).navigate(action);
    }

    /**
     * Checks run in order: an empty start text, then an empty end text, each shows a toast and
     * returns false. Identical range strings pass without parsing. Otherwise both fields are
     * parsed, and the check fails only when start is after end. A parse error also counts as
     * valid. For example, "5-3-" and "05-03-" with the same year are different strings, but they
     * parse to the same day and pass.
     */
    private boolean isDataValid() {
        boolean isDataValid = false;
        if (binding.txvStartDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select start date.");
        } else if (binding.txvEndDate.getText().toString().equalsIgnoreCase(""))
            ToastUtils.showToast(getContext(), "Please select end date.");
        else if (startDate.equals(endDate))
            isDataValid = true;
        else {
            try {
                Date date1 = dateFormat.parse(startDate);
                Date date2 = dateFormat.parse(endDate);
                if (date1.after(date2))
                    ToastUtils.showToast(getContext(), "End date should be greater than or equal to start date");
                else isDataValid = true;
            } catch (ParseException e) {
                e.printStackTrace();
                isDataValid = true;
            }
        }
        return isDataValid;
    }

    /**
     * Sets the default range to today and the same day three months earlier. Calendar.add clamps
     * the day, so a 31st becomes the 30th when the target month has 30 days. Because this runs
     * before onCreateView and onResume, both fields are already set when onResume first fills the
     * date fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        endDate = dateFormat.format(calendar.getTime());
        year = calendar.get(Calendar.YEAR);
        // Stored 1-based. Both picker branches in onClick depend on this offset.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, -3);
        startDate = dateFormat.format(calendar.getTime());
        Log.e(TAG, "StartDate: " + startDate + "  endDate  " + endDate);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast means this fragment must be hosted by DealerActivity, or it fails with a
        // ClassCastException. initViews needs the binding, so it runs after inflate.
        binding = FragmentCallStatusReportByCallTypeBinding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(false);
        initViews();

        // The list is created fresh on each view creation. onSuccess clears it, so it must exist
        // before the first response arrives.
        arrDetail = new ArrayList<>();
        return binding.getRoot();
    }

    /**
     * Runs on every resume, including a return from the detail screen. It writes the fields back
     * into the text views, which also refills an end field the user had cleared, and then requests
     * the counts again for the current range.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (startDate != null) {
            binding.txvStartDate.setText(startDate);
        }
        if (endDate != null) {
            binding.txvEndDate.setText(endDate);
        }
        // Both values must be non-empty. Otherwise no request is sent and the table keeps its
        // current state.
        if (!StringUtils.isNullOrEmpty(startDate) && !StringUtils.isNullOrEmpty(endDate)) {
            getReport(startDate, endDate);
        }
    }

    /**
     * Responses for other API names skip the table and go straight to super.onSuccess.
     */
    @Override
    public void onSuccess(String response, String apiName) {
        try {
            DebugLog.showLogCat("drop down Response", "" + response.toString());

            if (apiName.equalsIgnoreCase("dealer/getCountByDefType")) {
                DebugLog.showLogCat("assigned call report Response", "" + response.toString());
                Gson gson = new Gson();
                // Gson returns null for an empty body. That case goes to the else branch below.
                ServiceCallCountByDefType data = gson.fromJson(response, ServiceCallCountByDefType.class);
                arrDetail.clear();
                if (data != null) {
                    createTable(data);
                } else {
                    // An empty model still gets a table, with its header and its getters' default
                    // values, before the alert is shown.
                    createTable(new ServiceCallCountByDefType());
                    CustomDialogs.showAlert("No Record Found!", getActivity());

                }
            }

            // Any exception thrown earlier, such as malformed JSON, jumps to the catch. This super
            // call is then skipped and the table keeps its previous rows.
            super.onSuccess(response, apiName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by ITableHeaderCallback. The header cells built in createTable have no listeners,
     * so this body has nothing to handle.
     */
    @Override
    public void setHeaderClicked(String headerName, int position) {

    }

}
