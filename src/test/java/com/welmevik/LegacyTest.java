/*
 * Tests for the app's work outside the login screens: a push message turned into a notification, a
 * new push token sent by a started service, offline rows replayed when connectivity changes,
 * fetching the engineer's calls and lookup tables, and the OTP and password-reset path. Each test
 * uses the fresh backend from Harness, drives services and activities through Robolectric, then
 * checks the backend's tables, the local AppDatabase and the stored preferences. To feed the OTP
 * screen, an SMS broadcast is built from a hand-packed SMS-DELIVER PDU whose text is packed into
 * 7-bit septets.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmevik.application.BaseApplication;
import com.welmevik.database.AppDatabase;
import com.welmevik.dialog.AppAlertDialog;
import com.welmevik.fcm.FirebaseMessageService;
import com.welmevik.fcm.ServiceSendFCMToken;
import com.welmevik.model.response.jobDetails.JobDetail;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.service.OfflineSubmitService;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.activity.LoginActivity;
import com.welmevik.ui.activity.OTPActivity;
import com.welmevik.ui.activity.ResetPasswordActivity;
import com.welmevik.ui.activity.SEActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Push messages, the FCM token, the offline submit service, the legacy service calls and sync, OTP and reset. */
public class LegacyTest extends Harness {

    /**
     * The database belongs to the application singleton, so the activity or service under test and
     * these assertions share it.
     */
    private AppDatabase database() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    /**
     * Keeps the database's order, so comparing against List.of also checks the order in which rows
     * come back.
     */
    private static List<String> requestNos(List<JobDetail> jobs) {
        List<String> numbers = new ArrayList<>();
        jobs.forEach(job -> numbers.add(job.getRequestNo()));
        return numbers;
    }

    /** An engineer who marked attendance today lands in DealerActivity, as a notification tap takes him. */
    private DealerActivity engineerTapsServiceCalls() {
        signIn("engineer1", "API_SERVENGG");
        AppSharedPreference.putString("EncryptKey", "K-SE-01", app);
        // Dated with the app's own current-date helper, so the string matches the value the app
        // compares it with.
        AppSharedPreference.putString("attendanceTime", BaseApplication.getCurrentDate(), app);
        DealerActivity activity = Robolectric.buildActivity(DealerActivity.class).setup().get();
        // Picks the drawer entry by its label, not by its position.
        shadowOf((ListView) activity.findViewById(R.id.listViewLeftMenu)).clickFirstItemContainingText("Service Calls");
        return activity;
    }

    @Test
    public void dataMessageShowsANotificationThatOpensDealerHome() throws Exception {
        // Data-only message: the bundle's entries become RemoteMessage data, with no notification
        // payload, so the service has to build the notification itself.
        Bundle data = new Bundle();
        data.putString("MessageTitle", "Request R1001 is assigned to you");
        data.putString("MessageId", "7");
        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // get(0) fails the test if nothing was posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Request R1001 is assigned to you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // From API 26 a notification is only shown if its channel exists, so the service must
        // create one.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // Apps targeting API 31 or later must declare a PendingIntent mutable or immutable; this
        // one is expected to be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // Firing the content intent records the launched activity on the application's shadow,
        // which the next line reads.
        notification.contentIntent.send();
        assertEquals(DealerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newTokenReachesTheServer() {
        // The token is not sent from here; the service is expected to start ServiceSendFCMToken,
        // which Robolectric records but does not run, so the test builds it from the captured
        // intent.
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("token-of-device-1");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceSendFCMToken.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1, as for a first start.
        ServiceSendFCMToken sender = Robolectric.buildService(ServiceSendFCMToken.class, started).create().startCommand(0, 1).get();
        // The sender stops itself once its post is done, which marks when the backend row can be
        // checked.
        waitFor(() -> shadowOf(sender).isStoppedBySelf());
        assertNotNull(backend.find("fcm_tokens", "FCMId", "token-of-device-1"));
    }

    @Test
    public void offlineRowsAreSentOnceEachAndRemovedOnlyWhenAccepted() {
        signIn("engineer1", "API_SERVENGG");
        AppSharedPreference.putString("EncryptKey", "K-SE-01", app);
        // R1003 and R1004 are engineer1's accepted calls; R1005 is engineer2's, which the server refuses.
        for (int id : new int[]{1003, 1004, 1005}) {
            // Each call gets a started-job row and an offline submit row, tied by the same id and
            // request number.
            database().insertJobStartSubmit(id, 0, "R" + id, id, "01/06/2025 10:00:00", "", 1, 0, "");
            database().insertOfflineDataSubmit(id, "R" + id, 1, "[{\"FieldId\":1,\"Value\":\"OK\"}]", "Done");
        }
        // The connectivity broadcast is what starts the offline submit service; idling the looper
        // delivers it to the receiver before the started service is read.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        OfflineSubmitService service = Robolectric.buildService(OfflineSubmitService.class, started).create().startCommand(0, 1).get();
        // A second broadcast while the first row is in flight starts no second run.
        service.onStartCommand(started, 0, 2);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // One end request per row, the refused one included; since the second start made no second
        // run, three means each row went out exactly once.
        assertEquals(3, backend.table("end_requests").size());
        // Rows the server accepted are deleted, and only the refused R1005 stays for a later
        // retry.
        assertEquals(1, database().getDataFromOffline().size());
        assertEquals(1005, database().getDataFromOffline().get(0).getServiceCallid());
        // An accepted row also has its request number cleared in START_END_JOB, while the refused
        // row keeps its own.
        assertEquals("", database().get_FromTable("REQUESTNO", "START_END_JOB", "GC_REQUEST_ID", "1003"));
        assertEquals("R1005", database().get_FromTable("REQUESTNO", "START_END_JOB", "GC_REQUEST_ID", "1005"));
        // On the server side the accepted call now has status C.
        assertEquals("C", backend.find("requests", "serRequestNO", "R1004").get("status").getAsString());
    }

    @Test
    public void engineersServiceCallsLandInTheJobTables() {
        // Marks the lookup tables as already synced, so tapping Service Calls fetches the calls
        // directly instead of running the sync the next test covers.
        AppSharedPreference.putBoolean("APPSYNCSTATUS", true, app);
        engineerTapsServiceCalls();
        // Polls the local table rather than the screen, because the fetched calls are checked
        // where they are stored.
        waitFor(() -> !database().getPendingServiceCall().isEmpty());
        assertEquals(List.of("R1001", "R1002"), requestNos(database().getNewServiceCall()));
        assertEquals(List.of("R1003", "R1004"), requestNos(database().getPendingServiceCall()));
        assertEquals("Sharma Textiles", database().get_FromTable("CUSTOMER_NAME", "LIST_OF_NEW_JOB", "REQUESTNO", "R1001"));

        // A job that comes without its document date is stored, and so are the jobs after it.
        database().deleteData("LIST_OF_NEW_JOB");
        // The TypeToken keeps the generic element type, so Gson builds JobDetail objects rather
        // than maps; the first item has no DOC field at all.
        database().insertSyncGetListOfNewJob(new Gson().fromJson("[{\"RequestNo\":\"R2001\"},{\"RequestNo\":\"R2002\",\"DOC\":\"01-06-2025\"}]",
                new TypeToken<ArrayList<JobDetail>>() {}.getType()));
        assertEquals(List.of("R2001", "R2002"), requestNos(database().getNewServiceCall()));
    }

    @Test
    public void unsyncedAppSyncsTheLookupAndChecklistTablesFirst() {
        // APPSYNCSTATUS is left unset here, so the app reads its default of false and syncs before
        // showing calls.
        engineerTapsServiceCalls();
        assertEquals("Please synchronize the app and proceed further.", ShadowToast.getTextOfLatestToast());
        // The flag turns true only when the sync has finished, so it is the signal to check the
        // tables.
        waitFor(() -> AppSharedPreference.getBoolean("APPSYNCSTATUS", false, app));
        assertEquals("App has been synchronized successfully!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // These counts are the lookup and checklist rows the backend serves.
        assertEquals(9, database().getDefectType().size());
        assertEquals(7, database().getReason().size());
        assertEquals(2, database().getCheckListId(2, 4));
        assertEquals(3, database().getFieldList(1, 1).size());
        assertEquals(3, database().getPossibleValues(1, 2, 4).size());
        // The sync fills lookup tables only; no calls are fetched until the app is synced.
        assertEquals(0, database().getNewServiceCall().size());
    }

    private OTPActivity otpScreen(String otp) {
        // The expected code and the user id travel as extras; the user id is what the reset screen
        // later acts on.
        Intent intent = new Intent(app, OTPActivity.class).putExtra("otp", otp).putExtra("user_id", "engineer1");
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    /** The SMS_RECEIVED broadcast the phone sends for a message. */
    private void receiveSms(String sender, String text) {
        // The action string of Telephony.Sms.Intents.SMS_RECEIVED_ACTION, which the app's SMS
        // receiver listens for.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // One byte[] per message part under pdus; the format extra 3gpp tells
        // SmsMessage.createFromPdu to decode it as GSM.
        sms.putExtra("pdus", new Object[]{pdu(sender, text)});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        // Runs the receiver now, so the caller can assert right after.
        ShadowLooper.idleMainLooper();
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, in the default 7-bit alphabet. */
    private static byte[] pdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER
        // Counts semi-octets of the packed sender: a 7-character sender has 49 bits, so (49 + 3) /
        // 4 = 13, while septets writes 7 bytes, the last half-byte being padding.
        pdu.write((sender.length() * 7 + 3) / 4); // address length in semi-octets
        pdu.write(0xD0); // alphanumeric address
        pdu.writeBytes(septets(sender));
        pdu.writeBytes(new byte[]{0x00, 0x00, 0x52, 0x60, 0x10, 0x01, 0x00, 0x00, 0x00}); // PID, DCS, time stamp
        // The user data length counts septets, that is characters, not bytes.
        pdu.write(text.length());
        pdu.writeBytes(septets(text));
        return pdu.toByteArray();
    }

    private static byte[] septets(String text) {
        // Rounds 7 bits per character up to whole bytes: 19 characters take 133 bits, so (133 + 7)
        // / 8 = 17 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Bit offset of character i inside its first byte; for i = 3 the septet starts 21 bits
            // in, in byte 2 at bit 5.
            int bit = i * 7 % 8;
            // The cast to byte drops the bits that do not fit in this byte; they are written to
            // the next byte below.
            packed[i * 7 / 8] |= (byte) (text.charAt(i) << bit);
            // A septet at offset bit occupies bits bit to bit + 6, so it crosses into the next
            // byte only when bit is 2 or more; for i = 3 at bit 5, the low 3 bits go into byte 2
            // and char >> 3 puts the top 4 bits into byte 3.
            if (bit > 1) {
                packed[i * 7 / 8 + 1] |= (byte) (text.charAt(i) >> (8 - bit));
            }
        }
        return packed;
    }

    /** SmsReceiver accepts senders with the company word that also opens the app's preference file name. */
    private static String otpSender() throws IllegalAccessException {
        // The field is private, so it is opened by reflection; get(null) works because it is
        // static.
        Field prefFile = AppSharedPreference.class.getDeclaredFields()[0];
        prefFile.setAccessible(true);
        // Only the first six characters follow the prefix.
        return "VM-" + ((String) prefFile.get(null)).substring(0, 6);
    }

    @Test
    public void smsFromTheOtpSenderFillsTheCode() throws Exception {
        // On this screen the edtMobile field is the one that receives the code.
        EditText code = otpScreen("482913").findViewById(R.id.edtMobile);
        // A sender outside the accepted set is ignored, so the field stays empty.
        receiveSms("VM-BANK", "Your code is 111111");
        assertEquals("", code.getText().toString());
        receiveSms(otpSender(), "Your OTP is 482913");
        assertEquals("482913", code.getText().toString());
        // Only the six-digit code is taken from longer text, and a later message replaces the
        // earlier code.
        receiveSms(otpSender(), "Your OTP is 275104, valid for 10 minutes");
        assertEquals("275104", code.getText().toString());
    }

    @Test
    public void wrongOtpIsRefusedAndTheResetPasswordLogsIn() {
        OTPActivity otp = otpScreen("482913");
        EditText code = otp.findViewById(R.id.edtMobile);
        // Differs from the expected code only in its last digit.
        code.setText("482910");
        otp.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid OTP", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A refused code starts no activity.
        assertNull(shadowOf(otp).getNextStartedActivity());

        code.setText("482913");
        otp.findViewById(R.id.btnSubmit).performClick();
        ResetPasswordActivity reset = next(otp, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.editTextNewPassword)).setText("Fresh@2468");
        ((EditText) reset.findViewById(R.id.editTextConfirmPassword)).setText("fresh@2468");
        // The confirmation differs from the new password only in letter case, so the match is
        // case-sensitive.
        reset.findViewById(R.id.btnSubmit).performClick();
        assertEquals(reset.getString(R.string.New_password_not_match), ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.editTextConfirmPassword)).setText("Fresh@2468");
        reset.findViewById(R.id.btnSubmit).performClick();
        // The success message comes as an AppAlertDialog, and its button1 both closes it and opens
        // the login screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        ((AppAlertDialog) ShadowDialog.getLatestDialog()).button1.performClick();
        // The new password is checked with isPassword rather than read back as plain text.
        assertTrue(AppSharedPreference.isPassword("app_password", "Fresh@2468", app));

        LoginActivity login = next(reset, LoginActivity.class);
        // The login after the reset uses the new password and must reach the engineer home.
        LoginTest.submit(login, "engineer1", "Fresh@2468");
        waitFor(login::isFinishing);
        assertNotNull(next(login, SEActivity.class));
    }
}
