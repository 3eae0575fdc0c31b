/*
 * Shows a dealer's call counts for a date range as a two-row table, and opens a detail screen for
 * the column tapped. onCreate seeds the range with today and the date three months back.
 * onCreateView and onResume copy that range into the two date texts, and onResume requests the
 * report at once when both ends are set. Tapping a date text opens a picker that rewrites
 * startDate or endDate, and the show button validates the range before getReport sends it. The
 * JSON reply arrives in onSuccess, which rebuilds the table through createTable; its count cells
 * pass the same two fields to navigate.
 */
package com.welmevik.ui.fragment.dealer.callStatusReport;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentCallStatusReportBinding;
import com.welmevik.model.response.ServiceInfo;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentCallStatusReport extends BaseFragment implements View.OnClickListener {
	private static final String TAG = "FragmentCallStatusRepor";
	private FragmentCallStatusReportBinding binding;
	/**
	 * Held as day-month-year text. onCreate writes them zero-padded through dateFormat, while the
	 * pickers write them unpadded, so the same day can appear in two spellings.
	 */
	public String startDate = "";
	public String endDate = "";
	/**
	 * Shared by onCreate for formatting and by isDataValid and the end date picker for parsing the
	 * texts back into dates.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

	/**
	 * Today's date, set only in onCreate. month is 1-based (Calendar MONTH plus one), so each use
	 * subtracts one before handing it to a picker or comparing it with a Calendar month.
	 */
	private int month, year, day;


	/**
	 * Clears the table and rebuilds it from one reply: a header row of four white labels on the
	 * table_shape background, then a row of four counts in the same column order. Each count
	 * cell's listener reads startDate and endDate when it is clicked, not when the table is drawn,
	 * so the detail screen gets the range current at the tap.
	 */
	private void createTable(final ServiceInfo serviceInfo) {
		binding.tableLayout.removeAllViews();
		TableRow row2 = new TableRow(getContext());
		row2.setLayoutParams(new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

		TextView txv1 = new TextView(getContext());
		TableRow.LayoutParams txv1Params = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv1.setLayoutParams(txv1Params);
		txv1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		txv1.setPadding(30, 30, 30, 30);
		txv1.setGravity(Gravity.CENTER);
		txv1.setText("  New Call ");
		txv1.setBackgroundResource(R.drawable.table_shape);

		TextView txv2 = new TextView(getContext());
		TableRow.LayoutParams txv2Params = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv2.setLayoutParams(txv2Params);
		txv2.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		txv2.setPadding(30, 30, 30, 30);
		txv2.setGravity(Gravity.CENTER);
		txv2.setText("   Pending Call   ");
		txv2.setBackgroundResource(R.drawable.table_shape);

		TextView txv3 = new TextView(getContext());
		TableRow.LayoutParams txv3Params = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv3.setLayoutParams(txv3Params);
		txv3.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		txv3.setPadding(30, 30, 30, 30);
		txv3.setGravity(Gravity.CENTER);
		txv3.setText("  Temporary Closed   ");
		txv3.setBackgroundResource(R.drawable.table_shape);

		TextView txv4 = new TextView(getContext());
		TableRow.LayoutParams txv4Params = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv4.setLayoutParams(txv4Params);
		txv4.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		txv4.setPadding(30, 30, 30, 30);
		txv4.setGravity(Gravity.CENTER);
		txv4.setText("  Permanently Closed   ");
		txv4.setBackgroundResource(R.drawable.table_shape);


		row2.addView(txv1);
		row2.addView(txv2);
		row2.addView(txv3);
		row2.addView(txv4);


		binding.tableLayout.addView(row2);

		// Cell order here must match the header order, since each cell's listener is tied to its
		// own column code.
		TableRow row = new TableRow(getContext());
		row.setLayoutParams(new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

		TextView txv1Row = new TextView(getContext());
		TableRow.LayoutParams txv1RowParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv1Row.setLayoutParams(txv1RowParams);
		txv1Row.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
		txv1Row.setPadding(30, 30, 30, 30);
		txv1Row.setGravity(Gravity.CENTER);
		// Counts become text by string concatenation, and the click checks below compare that
		// text.
		txv1Row.setText(serviceInfo.getNEW() + "");
		txv1Row.setBackgroundResource(R.drawable.rect_bg);

		TextView txv2Row = new TextView(getContext());
		TableRow.LayoutParams txv2RowParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv2Row.setLayoutParams(txv2RowParams);
		txv2Row.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
		txv2Row.setPadding(30, 30, 30, 30);
		txv2Row.setGravity(Gravity.CENTER);
		txv2Row.setBackgroundResource(R.drawable.rect_bg);
		txv2Row.setText("" + serviceInfo.getPENDING());

		TextView txv3Row = new TextView(getContext());
		TableRow.LayoutParams txv3RowParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv3Row.setLayoutParams(txv3RowParams);
		txv3Row.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
		txv3Row.setPadding(30, 30, 30, 30);
		txv3Row.setGravity(Gravity.CENTER);
		txv3Row.setBackgroundResource(R.drawable.rect_bg);
		txv3Row.setText("" + serviceInfo.gettEMPORARY_CLOSED());

		TextView txv4Row = new TextView(getContext());
		TableRow.LayoutParams txv4RowParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		txv4Row.setLayoutParams(txv4RowParams);
		txv4Row.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
		txv4Row.setPadding(30, 30, 30, 30);
		txv4Row.setGravity(Gravity.CENTER);
		txv4Row.setBackgroundResource(R.drawable.rect_bg);
		txv4Row.setText("" + serviceInfo.getpERMANENTLY_CLOSED());


		txv1Row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only text exactly "0" blocks the jump, so a column with no calls opens nothing;
				// any other count navigates with this column's code, "N".
				if(!txv1Row.getText().toString().equalsIgnoreCase("0")) {
					navigate("N", startDate, endDate);
				}
			}
		});

		txv2Row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!txv2Row.getText().toString().equalsIgnoreCase("0")) {
					navigate("P", startDate, endDate);
				}
			}
		});

		txv3Row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!txv3Row.getText().toString().equalsIgnoreCase("0")) {
					navigate("I", startDate, endDate);
				}
			}
		});

		txv4Row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!txv4Row.getText().toString().equalsIgnoreCase("0")) {
					navigate("C", startDate, endDate);
				}
			}
		});

		row.addView(txv1Row);
		row.addView(txv2Row);
		row.addView(txv3Row);
		row.addView(txv4Row);


		binding.tableLayout.addView(row);


	}

	/**
	 * Sends the range with the user id from shared preferences to the service path, with this
	 * fragment as callback, so the reply comes back in onSuccess tagged with the same path.
	 * Without network it shows a notice and sends nothing, so the old table stays on screen.
	 */
	private void getReport(String FDate, String EDate) {
		if (BaseApplication.getInstance().isNetworkAvailable()) {
			apiCall("dealer/getServiceInfo", RequestParams.getInstance().getCallStatusReportParams(AppSharedPreference.getString("UserId", "", getActivity()),FDate,EDate), this);
		} else {
			SnackToast.internetUnavailableToast(getContext());
		}
	}

	/**
	 * All three views share this fragment as listener, and onClick tells them apart by view id.
	 */
	private void initViews() {
		binding.btnShow.setOnClickListener(this);
		binding.txvStartDate.setOnClickListener(this);
		binding.txvEndDate.setOnClickListener(this);
	}

	/**
	 * Checks the texts shown rather than the fields. An end text cleared by a new start pick must
	 * therefore be chosen again before any request goes out. Identical strings skip parsing;
	 * otherwise both are parsed, and a start later than the end is refused.
	 */
	private boolean isDataValid() {
		boolean valid = false;
		if (binding.txvStartDate.getText().toString().equalsIgnoreCase("")) {
			ToastUtils.showToast(getContext(), "Please select start date.");
		} else if (binding.txvEndDate.getText().toString().equalsIgnoreCase("")) {
			ToastUtils.showToast(getContext(), "Please select end date.");
		} else {
			// Strings that differ only in zero padding, such as 01-06 and 1-6 with the same year,
			// still reach the parse and compare as the same day, so they pass.
			if (!startDate.equals(endDate)) {
				try {
					Date d1 = dateFormat.parse(startDate);
					Date d2 = dateFormat.parse(endDate);
					if (d1.after(d2)) {
						ToastUtils.showToast(getContext(), "End date should be less than or equal to start date");
					} else {
						valid = true;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					// Dates that cannot be parsed are accepted as valid
					valid = true;
				}
			} else {
				valid = true;
			}

		}
		return valid;
	}

	/**
	 * Passes the column code and the range to the detail destination through the directions class.
	 * getView must be non-null here, and navigate is called only from the count cells' click
	 * listeners.
	 */
	private void navigate(String CallType, String StartDate, String EndDate) {
		FragmentCallStatusReportDirections.ActionNavServiceCallStatusToNavServiceCallStatusDetail navDirections = FragmentCallStatusReportDirections.actionNavServiceCallStatusToNavServiceCallStatusDetail(CallType, StartDate, EndDate);
		Navigation.findNavController(getView()).navigate(navDirections);
	}

	@Override
	public void onClick(View view) {
		// Three paths: the start picker, the end picker bounded by the start date, and the show
		// button, which validates and then fetches.
		switch (view.getId()) {
			case R.id.txvStartDate:
				// Opens on today's date; month is turned back into the picker's 0-based month.
				DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {
								// Picker months are 0-based, so one is added. Day and month are
								// written without padding: the 5th of MONTH 5 becomes 5-6 followed
								// by the year.
								startDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
								binding.txvStartDate.setText(startDate);
								// Clears the end text so an old end cannot pair with a new start.
								// isDataValid then refuses to fetch until a new end is picked,
								// even though the endDate field keeps its old value.
								binding.txvEndDate.setText("");

							}
						}, year, month - 1, day);
				// No start later than today can be picked.
				datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
				datePickerDialog.show();
				break;
			case R.id.txvEndDate:
				Date selectedStartDate = null;
				try {
					// The start text is parsed to seed the calendar with the start day, so the end
					// picker opens on it.
					selectedStartDate = dateFormat.parse(binding.txvStartDate.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(selectedStartDate);

				DatePickerDialog endDatePickerDialog = new DatePickerDialog(getContext(),
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {
								endDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
								binding.txvEndDate.setText(endDate);

							}
						}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

				// calendar still holds the start day here. Each branch below either caps the end
				// at today or moves calendar forward three months and uses that as the cap.
				endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
				// Limit the end date to three months after the start date, or to today
				if (year == calendar.get(Calendar.YEAR)) {
					// Worked numbers: today in June (month 6) and start in June (MONTH 5) gives
					// 6-1-5=0, below 3, so the max is today. Start in March (MONTH 2) gives 3, so
					// the max is the start plus three months.
					if ((month - 1) - calendar.get(Calendar.MONTH) < 3) {
						endDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
					} else {
						calendar.add(Calendar.MONTH, 3);
						endDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
					}

				} else if (year - calendar.get(Calendar.YEAR) > 1) {
					// Reached only when the start year is at least two years before the current
					// year.
					calendar.add(Calendar.MONTH, 3);
					endDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

				} else {
					// Here the start year is one below the current year, since neither the default
					// nor the start picker allows a start after today. From March on (month 3 or
					// more) the cap is the start plus three months.
					if (month < 3) {
						// Start in an earlier year with today in January or February. Start
						// December (MONTH 11) and today February (2) give (12-11-1)+2=2, below
						// 3, so the max is today. Start March (MONTH 2) gives 9+2=11, so the max
						// is the start plus three months.
						if ((12 - calendar.get(Calendar.MONTH) - 1) + month >= 3) {
							calendar.add(Calendar.MONTH, 3);
							endDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
						} else {
							endDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
						}
					} else {
						calendar.add(Calendar.MONTH, 3);
						endDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
					}

				}

				endDatePickerDialog.show();
				break;
			case R.id.btnShow:
				// Only a validated range is sent, and the request is built from the fields, not
				// the texts.
				if (isDataValid()) {
					getReport(startDate, endDate);
				}
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Calendar calendar = Calendar.getInstance();
		// Worked through with today in MONTH 5: month becomes 6, endDate is today in dd-MM-yyyy,
		// and calendar then moves back three months to MONTH 2 for startDate.
		endDate = dateFormat.format(calendar.getTime());
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Calendar.add rolls the year back when needed; MONTH 1 becomes MONTH 10 of the previous
		// year.
		calendar.add(Calendar.MONTH, -3);
		startDate = dateFormat.format(calendar.getTime());
		Log.e(TAG, "StartDate: " + startDate + "  endDate  " + endDate);


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// A new binding is made for each view. The fields set in onCreate persist while the
		// fragment instance is kept, so on return the texts show the last chosen range.
		binding = FragmentCallStatusReportBinding.inflate(inflater, container, false);
		((DealerActivity) getActivity()).setOrientation(false);

		initViews();
		binding.txvStartDate.setText(startDate);
		binding.txvEndDate.setText(endDate);

		return binding.getRoot();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including a return from the detail screen. It rewrites both texts
		// from the fields and refetches, so the counts follow the current range.
		if (startDate != null)
			binding.txvStartDate.setText(startDate);
		if (endDate != null)
			binding.txvEndDate.setText(endDate);
		if (!StringUtils.isNullOrEmpty(startDate) && !StringUtils.isNullOrEmpty(endDate)) {
			getReport(startDate, endDate);
		}
	}


	@Override
	public void onSuccess(String result, String url) {
		try {
			DebugLog.showLogCat("drop down Response", "" + result.toString());
			// Only replies for the service path rebuild the table; other replies go straight to
			// the base handler.
			if (url.equalsIgnoreCase("dealer/getServiceInfo")) {
				DebugLog.showLogCat("assigned call report Response", "" + result.toString());

				binding.tableLayout.removeAllViews();
				// Gson maps the reply onto ServiceInfo. A parse failure or a missing view lands in
				// the catch below, which also skips the base onSuccess.
				createTable(new Gson().fromJson(result, ServiceInfo.class));
			}
			super.onSuccess(result, url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
