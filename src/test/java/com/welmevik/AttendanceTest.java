/*
 * Robolectric tests of the dealer attendance screen and the background location services.
 * openAttendance signs in, opens Attendance from the drawer and checks that LocationFrontService
 * starts; mark, choose and pickDate then fill the screen and its leave and schedule dialogs, and
 * results are read back from alerts, toasts, preferences and the backend's attendance and
 * locations tables. AddressGeocoder replaces every Geocoder lookup, and localTime shifts the
 * default time zone so the local clock reads a chosen hour, which restoreZone undoes after each
 * test.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welmevik.application.BaseApplication;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.service.LocationFrontService;
import com.welmevik.service.LocationService;
import com.welmevik.ui.activity.DealerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Registering the shadow here applies it to every test in the class, so the address in each posted
 * location row is fixed.
 */
@Config(shadows = AttendanceTest.AddressGeocoder.class)
public class AttendanceTest extends Harness {

    /** The device's geocoder: every position resolves to one street address. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "12 Mill Road, Pune");
            return Collections.singletonList(address);
        }
    }

    /**
     * Captured when the test instance is built, before any test calls localTime.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DealerActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** A signed-in dealer opens Attendance from the drawer. */
    private void openAttendance() {
        signIn("dealer1", "API_DEALER");
        // Role and key are stored before DealerActivity is built, so they are present from its
        // first start.
        AppSharedPreference.putString("RoleName", "Dealer", app);
        AppSharedPreference.putString("EncryptKey", "K-DLR-01", app);
        activity = Robolectric.buildActivity(DealerActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.listViewLeftMenu);
        // The loop does not stop at a match, so every row whose view contains "Attendance" is
        // clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (findText(row, "Attendance") != null) {
                menu.performItemClick(row, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        // Opening Attendance must have started LocationFrontService; if nothing was started,
        // getNextStartedService gives null and the next line throws.
        Intent started = Shadows.shadowOf(activity).getNextStartedService();
        assertEquals(LocationFrontService.class.getName(), started.getComponent().getClassName());
    }

    private void mark(int option, String remark) {
        activity.findViewById(option).performClick();
        ((TextView) activity.findViewById(R.id.edt_remark)).setText(remark);
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    /** Waits for a dialog whose message starts with the given text. */
    private static void waitForAlert(String text) {
        waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog() == null ? null
                    : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // Matched by prefix because full messages go on past the part each test fixes, such as
            // a date.
            return message != null && message.getText().toString().startsWith(text);
        });
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** Opens the drop-down with this id in the dialog and picks the item at position by keys. */
    private static void choose(Dialog dialog, int id, int position) {
        AutoCompleteTextView view = dialog.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
        // The first DPAD_DOWN selects row 0, so position + 1 presses reach the wanted row:
        // position 1 takes two.
        for (int i = 0; i <= position; i++) {
            key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        key(view, KeyEvent.KEYCODE_ENTER);
    }

    private static void key(View view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Each press is flushed so the popup updates before the next key arrives.
        ShadowLooper.idleMainLooper();
    }

    private static void pickDate(Dialog dialog, int id, int year, int month, int day) {
        dialog.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 2030, 0, 14 is shown as 14/01/2030.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sets the default zone so that the local time of day is hour:minute. */
    private static void localTime(int hour, int minute) {
        // Minutes past midnight UTC, from 0 to 1439.
        long utc = System.currentTimeMillis() / 60000 % 1440;
        long offset = Math.floorMod(hour * 60 + minute - utc, 1440);
        // floorMod gives 0..1439 and values above 720 move back a day, leaving -719..+720 minutes:
        // with UTC at 04:30 (270), 10:00 gives 330 and GMT+05:30, while 21:30 gives 1020, then
        // -420 and GMT-07:00.
        offset = offset > 720 ? offset - 1440 : offset;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    @Test
    public void timeInIsRecordedOnceADayWithItsLocation() {
        openAttendance();
        // A service instance receives a position before marking; the later location row carries
        // these coordinates.
        Robolectric.buildService(LocationFrontService.class).get().onLocationChanged(location(18.52, 73.85));
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Formatted with the default locale and zone, as the alert's date is expected to be.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        mark(R.id.rel_time_in, "At the workshop");
        waitForAlert("Time In marked for " + today);
        // Time In stores the current date under attendanceTime.
        assertEquals(BaseApplication.getCurrentDate(), AppSharedPreference.getString("attendanceTime", "", app));
        JsonArray locations = backend.table("locations");
        // The location row arrives apart from the alert, so it is waited for rather than read at
        // once.
        waitFor(() -> locations.size() == 1);
        JsonObject location = locations.get(0).getAsJsonObject();
        assertEquals("dealer1|18.52|73.85|12 Mill Road, Pune", location.get("UserId").getAsString() + "|" + location.get("Lat").getAsString()
                + "|" + location.get("Lon").getAsString() + "|" + location.get("Address").getAsString());

        mark(R.id.rel_time_in, "Again");
        // A second Time In on the same day is refused and adds no attendance row.
        waitForAlert("You have already marked Time In for " + today + ".");
        assertEquals(1, backend.table("attendance").size());
    }

    @Test
    public void emptyRemarkIsRefusedAndWeeklyOffIsMarkedWithOne() {
        openAttendance();
        mark(R.id.rel_weekly, "");
        // An empty remark is stopped on the device with a toast, and no attendance row reaches the
        // backend.
        assertEquals("Remarks can't be empty.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("attendance").size());

        mark(R.id.rel_weekly, "Sunday duty swap");
        waitForAlert("Weekly Off marked for");
        // Weekly off sets the weeklyOff flag; the false default makes a missing key fail.
        assertTrue(AppSharedPreference.getBoolean("weeklyOff", false, app));
        assertEquals("Sunday duty swap", backend.table("attendance").get(0).getAsJsonObject().get("Remarks").getAsString());
    }

    @Test
    public void leaveAndScheduleSendTheirChoiceAndDates() {
        openAttendance();
        activity.findViewById(R.id.img_leave).performClick();
        ShadowLooper.idleMainLooper();
        Dialog leave = ShadowDialog.getLatestDialog();
        // Choosing position 1 of the leave drop-down must make the half-day row visible before its
        // own choice is made.
        choose(leave, R.id.autoLeave, 1);
        assertEquals(View.VISIBLE, leave.findViewById(R.id.relHalfDay).getVisibility());
        choose(leave, R.id.autoHalfLeave, 1);
        pickDate(leave, R.id.txtFromDate, 2030, 0, 14);
        pickDate(leave, R.id.txtToDate, 2030, 0, 14);
        ((TextView) leave.findViewById(R.id.edt_remark)).setText("Clinic visit");
        leave.findViewById(R.id.mSubmitBtn).performClick();
        // The alert names the half chosen at position 1 and both dates in dd/MM/yyyy.
        waitForAlert("Second Half Leave applied from 14/01/2030 to 14/01/2030.");

        activity.findViewById(R.id.rel_schedule).performClick();
        ShadowLooper.idleMainLooper();
        Dialog schedule = ShadowDialog.getLatestDialog();
        choose(schedule, R.id.autoSchedule, 1);
        ((TextView) schedule.findViewById(R.id.edt_remark)).setText("Genset site at Hadapsar");
        schedule.findViewById(R.id.mSubmitBtn).performClick();
        waitForAlert("Field Visit marked for");

        JsonArray rows = backend.table("attendance");
        // Rows come back in submit order: the leave row with its type id, dates and remark, then
        // the schedule row with its own type id.
        assertEquals("8 14/01/2030-14/01/2030 Clinic visit", rows.get(0).getAsJsonObject().get("AttTypeId").getAsInt() + " "
                + rows.get(0).getAsJsonObject().get("FromDate").getAsString() + "-" + rows.get(0).getAsJsonObject().get("ToDate").getAsString()
                + " " + rows.get(0).getAsJsonObject().get("Remarks").getAsString());
        assertEquals(10, rows.get(1).getAsJsonObject().get("AttTypeId").getAsInt());
    }

    @Test
    public void locationServicePostsBeforeNineAndCancelsItsAlarmAfter() {
        signIn("engineer1", "API_SERVENGG");
        // create() alone runs onCreate, which must already have scheduled an alarm.
        Robolectric.buildService(LocationFrontService.class).create();
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        assertNotNull(alarms.peekNextScheduledAlarm());
        // Firing the alarm must start LocationService, which is then created and given one start
        // command with that same Intent.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        // The channel of the foreground notification must have been registered with
        // NotificationManager.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(foreground.getChannelId()));

        // At 10:00 local a position is posted as one row and the service stops itself, while the
        // alarm stays scheduled.
        localTime(10, 0);
        service.onLocationChanged(location(18.6, 73.8));
        JsonArray locations = backend.table("locations");
        waitFor(() -> locations.size() == 1 && Shadows.shadowOf(service).isStoppedBySelf());
        assertEquals("engineer1 18.6 73.8", locations.get(0).getAsJsonObject().get("UserId").getAsString() + " "
                + locations.get(0).getAsJsonObject().get("Lat").getAsString() + " " + locations.get(0).getAsJsonObject().get("Lon").getAsString());
        assertNotNull(alarms.peekNextScheduledAlarm());

        // At 21:30 local the alarm is cancelled and no second row is posted, so the cut-off lies
        // between these two times.
        localTime(21, 30);
        service.onLocationChanged(location(18.7, 73.9));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(1, locations.size());
    }
}
