/*
 * Tests the way into the app: the splash delay, the terms dialog in front of the form, credential
 * login against the backend, the home screen chosen by role, what is remembered after a successful
 * login, and the PIN pad with its limit on wrong entries. Each test builds fresh LoginActivity
 * instances; preferences written earlier in the same test carry over into later ones, which the
 * username prefill and the wrong-PIN count rely on. submit is package-visible and is reused by
 * LegacyTest.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.activity.LoginActivity;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Every test runs against a fresh backend whose accounts include dealer1 and engineer1.
 */
public class LoginTest extends Harness {

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Accepts the terms, fills the form and taps Login. */
    static void submit(LoginActivity activity, String user, String password) {
        // The first tap only shows the terms dialog, and its button1 accepts them before the form
        // is filled.
        activity.findViewById(R.id.btnLogin).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.button1).performClick();
        ((TextView) activity.findViewById(R.id.edtUserName)).setText(user);
        ((TextView) activity.findViewById(R.id.edtPassword)).setText(password);
        // The second tap sends the filled form.
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void splashOpensLoginAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 2.9 s the splash is still showing; 200 ms more passes its delay, so the delay lies
        // between 2.9 and 3.1 seconds.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstTapShowsTheTerms() {
        LoginActivity activity = login();
        activity.findViewById(R.id.btnLogin).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("Terms&Conditions", ((TextView) terms.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Accept", ((TextView) terms.findViewById(R.id.button1)).getText().toString());
        // Showing the terms starts no activity.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachRoleOpensItsHome() {
        LoginActivity dealer = login();
        submit(dealer, "dealer1", "Dealer@123");
        // The activity finishes only after the backend's reply, so the looper is pumped until
        // then.
        waitFor(dealer::isFinishing);
        assertNotNull(next(dealer, DealerActivity.class));
        // The role is stored from the server's reply, not from anything typed.
        assertEquals("API_DEALER", AppSharedPreference.getString("RoleId", "", app));

        LoginActivity engineer = login();
        submit(engineer, "engineer1", "Engineer@123");
        waitFor(engineer::isFinishing);
        assertNotNull(next(engineer, SEActivity.class));
        assertEquals("engineer1", AppSharedPreference.getString("UserId", "", app));
        // The stored password does not contain the typed text, yet isPassword still accepts it.
        assertFalse(AppSharedPreference.getString("app_password", "", app).contains("Engineer@123"));
        assertTrue(AppSharedPreference.isPassword("app_password", "Engineer@123", app));
        // A new login screen after a success shows the saved user name and leaves the password
        // empty.
        LoginActivity again = login();
        assertEquals("engineer1", ((TextView) again.findViewById(R.id.edtUserName)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.edtPassword)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = login();
        submit(activity, "dealer1", "wrong");
        // The refusal comes from the backend, so the test waits for the alert instead of checking
        // at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid Credentials!!", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The activity stays open after a refusal.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity activity = login();
        // Checked on the device without a backend call, so the toast is there immediately.
        submit(activity, "", "Dealer@123");
        assertEquals(activity.getString(R.string.forgot_username), ShadowToast.getTextOfLatestToast());
        // A password of a single space counts as empty.
        submit(activity, "dealer1", " ");
        assertEquals(activity.getString(R.string.login_password), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static void enterPin(LoginActivity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each key is found by its digit label; findText returns the first matching view under
            // the pin pad.
            findText(activity.findViewById(R.id.pin_lock_view), String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void storedPinLogsIn() {
        // A stored PIN together with the enabled flag makes the login screen open on the pin pad.
        AppSharedPreference.putString("pin_code", "2580", app);
        AppSharedPreference.putBoolean("pin_code_enabled", true, app);
        LoginActivity activity = login();
        // The view with id imageView2 is a TextView that shows the PIN prompt.
        TextView prompt = activity.findViewById(R.id.imageView2);
        enterPin(activity, "1111");
        assertEquals("Wrong Pin Try Again!!", prompt.getText().toString());
        enterPin(activity, "2580");
        // No waitFor: a correct PIN opens SEActivity without waiting on a backend reply.
        assertNotNull(next(activity, SEActivity.class));
    }

    @Test
    public void fiveWrongPinsAcrossRestartsTurnPinLoginOff() {
        AppSharedPreference.putString("pin_code", "2580", app);
        AppSharedPreference.putBoolean("pin_code_enabled", true, app);
        LoginActivity activity = login();
        for (int attempt = 1; attempt <= 5; attempt++) {
            // A new instance after two wrong PINs, so the limit is only reached if the count
            // outlives the activity.
            if (attempt == 3) {
                activity = login();
            }
            enterPin(activity, "1111");
        }
        // After the fifth wrong PIN the credential form is shown in place of the pad.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relMain).getVisibility());
        // A later instance hides the pin pad too, so PIN login stays off.
        assertEquals(View.GONE, login().findViewById(R.id.relPin).getVisibility());
    }
}
