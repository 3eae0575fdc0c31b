/*
 * Signs a user in either with a username and password or with a stored PIN, then sends them on by
 * role. initViews reads the saved username, PIN and PIN flag from AppSharedPreference and shows
 * either the PIN pad or the password form. A login tap passes a terms dialog, a permission check
 * and field checks before proceedNext posts "user/authenticate". onSuccess parses the reply with
 * Gson, and afterLogin stores it and opens DealerActivity or SEActivity. A completed PIN is
 * checked against the stored code and opens SEActivity directly, with no network call.
 */
package com.welmevik.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.andrognito.pinlockview.PinLockListener;
import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseActivity;
import com.welmevik.databinding.ActivityLoginBinding;
import com.welmevik.dialog.AppAlertDialog2;
import com.welmevik.model.response.LoginResponse;
import com.welmevik.network.ParseData;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

/**
 * Listens both for clicks on the login button and for the PIN pad; network replies arrive through
 * the overridden onSuccess.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, PinLockListener {

    public boolean firstAttempt = true;
    private ActivityLoginBinding binding;
    private boolean pinEnabled;
    /**
     * Built once in initViews and reused for every terms prompt.
     */
    private AppAlertDialog2 dialog;
    /**
     * The stored PIN, read once in initViews; onComplete compares each entry against this copy.
     */
    private String pinCode = "";

    /**
     * Held only in memory, so it starts false each time this activity is created, and the terms
     * dialog appears again on the first login tap.
     */
    private boolean isTermsAccepted = false;
    private String dialogText = "By Accepting this disclaimer, I allow Example Company to store my Personal Information (PII) like Name, Mobile No, Address, Email-id, City, State, GPS Location for proper functioning of this Mobile app. \n\n This App is Governed by Example Company's Privacy policy.";

    /**
     * Takes a View only so it can serve as a click-listener method reference; the argument is
     * unused, which is why onComplete can pass null.
     */
    private void showMainLayout(View view) {
        binding.relPin.setVisibility(View.GONE);
        binding.relMain.setVisibility(View.VISIBLE);
    }

    /**
     * Same shape as showMainLayout; lets a user who switched to the password form return to the
     * PIN pad.
     */
    private void showPinLayout(View view) {
        binding.relPin.setVisibility(View.VISIBLE);
        binding.relMain.setVisibility(View.GONE);
    }


    private void initViews() {

        binding.btnLogin.setOnClickListener(this);

        dialog = new AppAlertDialog2(this);
        dialog.showButtons();

        // Prefills the last saved username; the same key is read twice, once to test it and once
        // to set it.
        if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("app_username", "", this))) {
            binding.edtUserName.setText(AppSharedPreference.getString("app_username", "", this));

            // Moves the cursor to the end of the prefilled text so typing appends to it.
            binding.edtUserName.setSelection(binding.edtUserName.getText().length());
        }

        binding.pinLockView.setPinLockListener(this);
        // Links the dot indicator to the pad so each digit entered fills one dot.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);

        binding.relPin.setOnClickListener(this);

        // The "login" view switches from the PIN pad to the password form.
        binding.login.setOnClickListener(this::showMainLayout);

        pinCode = AppSharedPreference.getString("pin_code", "", this);
        pinEnabled = AppSharedPreference.getBoolean("pin_code_enabled", false, this);
        // With PIN login on, the PIN pad shows first, along with the controls to switch back to
        // it; otherwise those controls are hidden and only the password form shows.
        if (pinEnabled) {
            binding.pinLogin.setVisibility(View.VISIBLE);
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            binding.relPin.setVisibility(View.VISIBLE);
            binding.relMain.setVisibility(View.GONE);
        } else {
            binding.constraintLayout2.setVisibility(View.GONE);
            binding.pinLogin.setVisibility(View.GONE);
            binding.relPin.setVisibility(View.GONE);
            binding.relMain.setVisibility(View.VISIBLE);
        }

        binding.pinLogin.setOnClickListener(this::showPinLayout);

    }


    /**
     * Checks trimmed fields in order and toasts only for the first empty one, so an empty username
     * stops the check before the password is looked at. Returns true only when both fields hold
     * text.
     */
    private boolean isDataValid() {
        boolean flag = false;

        if (binding.edtUserName.getText().toString().trim().length() == 0)
            ToastUtils.showToast(LoginActivity.this, getString(R.string.forgot_username));
        else if (binding.edtPassword.getText().toString().trim().length() == 0)
            ToastUtils.showToast(LoginActivity.this, getString(R.string.login_password));
        else flag = true;

        return flag;
    }

    /**
     * Runs only after the server has reported a successful logon.
     */
    public void afterLogin(LoginResponse loginResponse) {

        // When the stored user id differs from the one just returned, every saved preference is
        // cleared first, so one user's saved values do not carry over to another; the same user
        // keeps theirs.
        if (!AppSharedPreference.getString("UserId", "", this).equalsIgnoreCase(loginResponse.getUserId())) {
            AppSharedPreference.clearAllPreferences(this);
        }

        // parseLogin receives the trimmed username and password from the form along with the
        // response.
        ParseData.getInstance().parseLogin(loginResponse, binding.edtUserName.getText().toString().trim(), binding.edtPassword.getText().toString().trim(), LoginActivity.this);


        // The role match ignores case: "API_DEALER" opens DealerActivity, "API_SERVENGG" opens
        // SEActivity, and any other role keeps the user here with a not-authorized alert. finish
        // removes this screen so back does not return to it.
        if (loginResponse.getUserRole().equalsIgnoreCase("API_DEALER")) {
            startActivity(new Intent(LoginActivity.this, DealerActivity.class));
            finish();
        } else if (loginResponse.getUserRole().equalsIgnoreCase("API_SERVENGG")) {
            startActivity(new Intent(LoginActivity.this, SEActivity.class));
            finish();
        } else {
            CustomDialogs.showAlert(getString(R.string.not_authorized), LoginActivity.this);
        }
    }

    /*******
     * drop keyboard when we touch outside
     *****/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        View v = getCurrentFocus();

        // Acts only on an up or move event while an EditText that is not a WebView-class view has
        // focus.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {

            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates. Example: a
            // view with left 40 drawn at screen x 40, touched at raw x 10, gives x = 10 + 40 - 40
            // = 10. That is left of 40, so the touch is outside and the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getApplicationWindowToken(), 0);
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is dropped.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so back from login never
        // closes this screen or returns to an earlier one.
        this.moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnLogin:
                // Without accepted terms, the first tap only shows the disclaimer; accepting sets
                // the flag but does not log in, so the user has to tap login again.
                if (isTermsAccepted) {
                    // If any of the four permissions is missing, all four are requested under code
                    // 3, and the login continues in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.READ_PHONE_STATE},
                                3);
                    } else {
                        if (isDataValid()) {
                            proceedNext();
                        }
                    }
                } else {
                    dialog.setDialog("Terms&Conditions", dialogText);
                    dialog.show();

                    // The listener is attached after show but before the user can press anything;
                    // only the first button is wired here.
                    dialog.setListener1(new AppAlertDialog2.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {

                            isTermsAccepted = true;
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Code 3 matches the request made in onClick. Login continues only when at least three
        // results came back and the first three, location and the two storage permissions, are
        // granted.
        if (requestCode == 3) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                if (isDataValid()) {
                    // Fields are validated here because this path skips the check in onClick's
                    // else branch.
                    proceedNext();
                }
            } else {
                // Permission Denied
                Toast.makeText(this, R.string.app_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(String jsonObject, String requestType) {
        try {
            // Only the authenticate reply is handled here; any other request type goes straight to
            // the base handler.
            if (requestType.equalsIgnoreCase("user/authenticate")) {
                LoginResponse loginResponse = new Gson().fromJson(jsonObject, LoginResponse.class);
                DebugLog.showLogCat("Login Response", "" + jsonObject);
                // A logon status of "y" in any case counts as success. A missing status throws and
                // lands in the catch, which shows the processing alert.
                if (loginResponse.getLogonStatus().equalsIgnoreCase("y")) {
                    afterLogin(loginResponse);
                } else
                    CustomDialogs.showAlert("Invalid Credentials!!", LoginActivity.this);
            }
            // The base handler is called after the login handling, even after afterLogin has
            // started the next activity.
            super.onSuccess(jsonObject, requestType);
        } catch (Exception e) {
            e.printStackTrace();
            CustomDialogs.showAlert("Unable to process login response!!", LoginActivity.this);
        }
    }

    /**
     * Sends the trimmed username and password; the reply comes back through onSuccess under the
     * same request type string.
     */
    public void proceedNext() {
        apiCall("user/authenticate", RequestParams.getInstance().getLoginParams
                (binding.edtUserName.getText().toString().trim(), binding.edtPassword.getText().toString().trim()), this);
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {

    }

    @Override
    public void onComplete(String pin) {
        // Clears the entered digits right away, so a wrong PIN leaves an empty pad for the next
        // try.
        binding.pinLockView.resetPinLockView();

        // Five wrong PINs in a row, across restarts, turn PIN login off: the password is needed,
        // and a new PIN can be set up after it.
        int wrongPins = AppSharedPreference.getInt("pin_wrong_count", 0, this);
        // The match ignores case. Success resets the wrong count and opens SEActivity whatever the
        // user's role.
        if (pinCode.equalsIgnoreCase(pin)) {
            AppSharedPreference.putInt("pin_wrong_count", 0, this);
            Intent intent = new Intent(LoginActivity.this, SEActivity.class);
            startActivity(intent);
            finish();
        } else if (wrongPins + 1 < 5) {
            // Example: a stored count of 3 becomes 4 and the user stays on the pad. With a stored
            // count of 4, the next miss makes 5, which fails the check and takes the branch below.
            AppSharedPreference.putInt("pin_wrong_count", wrongPins + 1, this);
            binding.imageView2.setText("Wrong Pin Try Again!!");
        } else {
            // Only the stored flag changes here; pinEnabled and pinCode in this instance keep
            // their values, and the password form replaces the pad.
            AppSharedPreference.putInt("pin_wrong_count", 0, this);
            AppSharedPreference.putBoolean("pin_code_enabled", false, this);
            binding.constraintLayout2.setVisibility(View.GONE);
            binding.pinLogin.setVisibility(View.GONE);
            showMainLayout(null);
        }
    }

    @Override
    public void onEmpty() {

    }
}
