/*
 * Robolectric tests that drive sign-in, the drawer, password change and PIN setup through the real
 * screens, checking destinations, field texts, toasts and stored preferences. logIn starts from
 * LoginActivity and returns the home that opens; drawer, tap and at then read and move its
 * navigation, while fill and enterPin type into the password and PIN forms. Asynchronous replies
 * are awaited through waitFor, and the main looper is idled before reads so posted work has run.
 */
package com.welmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.activity.LoginActivity;
import com.welmevik.ui.activity.SEActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends Harness {

    /** Signs in on the login screen and returns the home it opens. */
    private <T extends Activity> T logIn(String user, String password, Class<T> home) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnLogin).performClick();
        // The first tap comes while both fields are empty and must raise a dialog, whose button1
        // is tapped before the credentials are typed; with no dialog, getLatestDialog gives null
        // and this line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ((TextView) login.findViewById(R.id.edtUserName)).setText(user);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in ends either by finishing the login screen or by showing an AlertDialog, so both
        // outcomes are waited for.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Null means the credentials were refused, which the password test asserts for the old
        // password.
        return login.isFinishing() ? next(login, home) : null;
    }

    private static NavController nav(Activity home) {
        return Navigation.findNavController(home, R.id.home_fragments_container);
    }

    private static int at(Activity home) {
        // Pending main-looper work, such as a click's navigation, runs first so the destination
        // read is the one the last action led to.
        ShadowLooper.idleMainLooper();
        return nav(home).getCurrentDestination().getId();
    }

    /** The drawer's labels in order. */
    private static String drawer(Activity home) {
        ListView list = home.findViewById(R.id.listViewLeftMenu);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built afresh by the adapter with no recycled view, and labels are joined
            // with ", " after the first.
            labels.append(i == 0 ? "" : ", ").append(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.textViewLeftMenuText)).getText());
        }
        return labels.toString();
    }

    /** Taps the drawer row with this label. */
    private static void tap(Activity home, int label) {
        ListView list = home.findViewById(R.id.listViewLeftMenu);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows are matched on their resource text rather than position, because the dealer and
            // engineer drawers list different rows.
            if (home.getString(label).contentEquals(((TextView) row.findViewById(R.id.textViewLeftMenuText)).getText())) {
                list.performItemClick(row, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no row's text equals the label, so a renamed or removed entry fails
        // here rather than at a later assertion.
        throw new AssertionError("no drawer row " + home.getString(label));
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void assertSignsOut(Activity home) {
        tap(home, R.string.left_menu_signout);
        // The sign-out row must lead on to LoginActivity and finish the home; afterwards the
        // stored user id and password both read as empty.
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", AppSharedPreference.getString("UserId", "", app));
        assertEquals("", AppSharedPreference.getString("app_password", "", app));
    }

    @Test
    public void dealerDrawerOpensProfileAndChangePasswordAndSignsOut() {
        DealerActivity home = logIn("dealer1", "Dealer@123", DealerActivity.class);
        assertEquals(R.id.nav_dashboard, at(home));
        // The dealer's drawer has four rows and no Dashboard entry, unlike the engineer's six in
        // the next test.
        assertEquals("Profile, Attendance, Change Password, Sign out", drawer(home));

        tap(home, R.string.left_menu_profile);
        assertEquals(R.id.nav_profile, at(home));
        assertEquals("Asha Motors", text(home, R.id.edtFName));
        assertEquals("9800000001", text(home, R.id.edtMobile));
        assertEquals("asha@dealer.example", text(home, R.id.edtEmail));
        assertEquals("Dealer", text(home, R.id.edtRole));
        // The profile's own back button, not system back, returns to the dashboard.
        home.findViewById(R.id.backBtn).performClick();
        assertEquals(R.id.nav_dashboard, at(home));

        tap(home, R.string.left_menu_change_password);
        assertEquals(R.id.nav_change_password, at(home));
        assertSignsOut(home);
    }

    @Test
    public void engineerDrawerOpensEachScreenAndSignsOut() {
        SEActivity home = logIn("engineer1", "Engineer@123", SEActivity.class);
        assertEquals(R.id.nav_se_dashboard, at(home));
        assertEquals("Profile, Dashboard, Offline Data, Change Password, Set up PIN, Sign out", drawer(home));

        tap(home, R.string.left_menu_profile);
        assertEquals(R.id.nav_profile, at(home));
        assertEquals("Ravi Kumar", text(home, R.id.edtFName));
        assertEquals("Service Engineer", text(home, R.id.edtRole));
        tap(home, R.string.left_menu_change_password);
        assertEquals(R.id.nav_change_password, at(home));
        tap(home, R.string.left_menu_set_up_pin);
        assertEquals(R.id.nav_set_up_pin, at(home));
        tap(home, R.string.left_menu_dashboard);
        assertEquals(R.id.nav_se_dashboard, at(home));
        assertSignsOut(home);
    }

    @Test
    public void changePasswordChecksEachRuleAndTheNewOneLogsIn() {
        SEActivity home = logIn("engineer1", "Engineer@123", SEActivity.class);
        tap(home, R.string.left_menu_change_password);
        // Each row is old, new and confirm password plus the string resource id of the expected
        // toast, kept as text so the table stays one String array.
        String[][] refused = {
                {"", "Newpass@12", "Newpass@12", "" + R.string.old_password},
                {"Engineer@123", "", "Newpass@12", "" + R.string.new_password},
                {"Engineer@123", "Newpass@12", "", "" + R.string.confirm_password},
                {"engineer@123", "Newpass@12", "Newpass@12", "" + R.string.old_password_not_match},
                {"Engineer@124", "Newpass@12", "Newpass@12", "" + R.string.old_password_not_match},
                {"Engineer@123", "engineer@123", "engineer@123", "" + R.string.old_password_not_same},
                {"Engineer@123", "Newpass@ab", "Newpass@ab", "" + R.string.digit_required},
                {"Engineer@123", "NEWPASS@12", "NEWPASS@12", "" + R.string.lower_case_required},
                {"Engineer@123", "newpass@12", "newpass@12", "" + R.string.upper_case_required},
                {"Engineer@123", "Newpass123", "Newpass123", "" + R.string.special_character_required},
                {"Engineer@123", "Np@1", "Np@1", "" + R.string.password_length_required},
                {"Engineer@123", "Newpass@12345678", "Newpass@12345678", "" + R.string.password_length_required},
                {"Engineer@123", "Newpass@12", "Newpass@13", "" + R.string.New_password_not_match},
        };
        // The old password check is case-sensitive, since "engineer@123" is refused as not
        // matching, while the same text as a new password is refused as equal to the old one;
        // lengths 4 and 16 are refused and 10 passes.
        for (String[] row : refused) {
            fill(home, row[0], row[1], row[2]);
            // The id is parsed back and its string compared with the latest toast, so a rule that
            // refuses silently or with another message fails.
            assertEquals(home.getString(Integer.parseInt(row[3])), ShadowToast.getTextOfLatestToast());
        }

        fill(home, "Engineer@123", "Newpass@12", "Newpass@12");
        // The latest dialog may still be null or lack textViewMsg while the request runs, so both
        // are checked before its text.
        waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg);
            return message != null && "Password changed successfully.".equals(message.getText().toString());
        });
        // The stored password is checked as well as the dialog, with isPassword comparing it
        // against the new value.
        assertTrue(AppSharedPreference.isPassword("app_password", "Newpass@12", app));

        // The old password must now be refused, so logIn returns null, before the new one signs
        // in.
        assertEquals(null, logIn("engineer1", "Engineer@123", SEActivity.class));
        logIn("engineer1", "Newpass@12", SEActivity.class);
    }

    private static void fill(Activity home, String old, String password, String confirm) {
        ((TextView) home.findViewById(R.id.editTextOldPassword)).setText(old);
        ((TextView) home.findViewById(R.id.editTextNewPassword)).setText(password);
        ((TextView) home.findViewById(R.id.editTextConfirmPassword)).setText(confirm);
        home.findViewById(R.id.btnSubmit).performClick();
    }

    private static void enterPin(Activity screen, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each digit is entered by tapping the pin_lock_view child whose text is that digit,
            // in order.
            findText(screen.findViewById(R.id.pin_lock_view), String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void pinIsSetConfirmedAndLogsInThenTheSwitchTurnsItOff() {
        SEActivity home = logIn("engineer1", "Engineer@123", SEActivity.class);
        tap(home, R.string.left_menu_set_up_pin);
        assertEquals("Setup Pin Code", text(home, R.id.imageView2));
        SwitchCompat pinSwitch = (SwitchCompat) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_pin).getActionView();
        // Before any PIN is saved, the toolbar's action_pin switch is disabled.
        assertFalse(pinSwitch.isEnabled());

        enterPin(home, "1234");
        assertEquals("Enter Pin Code Again", text(home, R.id.imageView2));
        // A differing second entry resets the flow to its first step, so the two matching entries
        // that follow start afresh.
        enterPin(home, "4321");
        assertEquals("Pin did not Match", ShadowToast.getTextOfLatestToast());
        assertEquals("Setup Pin Code", text(home, R.id.imageView2));
        enterPin(home, "1234");
        enterPin(home, "1234");
        assertEquals("Pin Code Enabled", ShadowToast.getTextOfLatestToast());
        // Once confirmed, the screen returns to the engineer dashboard.
        assertEquals(R.id.nav_se_dashboard, at(home));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh login screen with a PIN saved accepts the four digits alone, with no user name
        // or password, and opens the engineer home.
        enterPin(login, "1234");
        next(login, SEActivity.class);

        tap(home, R.string.left_menu_set_up_pin);
        assertEquals("Change Pin Code", text(home, R.id.imageView2));
        // The switch is looked up again after the screen is reopened rather than reusing the
        // earlier reference.
        pinSwitch = (SwitchCompat) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_pin).getActionView();
        assertTrue(pinSwitch.isChecked());
        pinSwitch.setChecked(false);
        // Unchecking clears pin_code_enabled at once; reading with a true default means a missing
        // key would also fail.
        assertFalse(AppSharedPreference.getBoolean("pin_code_enabled", true, app));
        assertEquals("Setup Pin Code", text(home, R.id.imageView2));
    }
}
