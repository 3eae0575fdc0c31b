/*
 * Lets a user set a new password once the OTP step has passed. Submit checks that both fields are
 * filled and equal, then proceedNext posts the "user_id" extra and the new password to
 * "api/LoginValidation/ForgetPassword". onSuccess reads a message code and a message. On an
 * accepted code it saves the new password, clears the fields and shows a dialog whose button
 * returns to LoginActivity; otherwise it shows the server message.
 */
package com.welmevik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.welmevik.R;
import com.welmevik.application.BaseActivity;
import com.welmevik.dialog.AppAlertDialog;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener
{
    public EditText etNewPass, etConfirmPass;
    public Button buttonSubmit;

    /**
     * The dialog's button dismisses it, opens LoginActivity and finishes this screen, so back does
     * not return to the reset form.
     */
    private void authorized(String msg)
    {
        final AppAlertDialog appAlertDialog = new AppAlertDialog(this);
        appAlertDialog.setDialog(getString(R.string.app_name),msg);
        appAlertDialog.show2Buttons(false);
        appAlertDialog.show();
        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                appAlertDialog.dismiss();
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        initViews();

    }

    private void initViews() {
        etNewPass = findViewById(R.id.editTextNewPassword);
        etConfirmPass = findViewById(R.id.editTextConfirmPassword);
        buttonSubmit = findViewById(R.id.btnSubmit);
        buttonSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubmit:
                if (isDataValid()) {
                    proceedNext();
                }
                break;

        }
    }

    /**
     * Fields are checked as typed, without trimming, in the order new, confirm, then match; the
     * first failing check toasts and the method returns false.
     */
    private boolean isDataValid() {

        boolean flag = false;
        if (etNewPass.getText().toString().length() == 0) {
            ToastUtils.showToast(ResetPasswordActivity.this, getString(R.string.new_password));
        } else if (etConfirmPass.getText().toString().length() == 0) {
            ToastUtils.showToast(ResetPasswordActivity.this, getString(R.string.confirm_password));
        } else if (!etNewPass.getText().toString().equals(etConfirmPass.getText().toString())) {
            ToastUtils.showToast(ResetPasswordActivity.this, getString(R.string.New_password_not_match));
        } else flag = true;

        return flag;
    }

    /**
     * The user id comes from the intent extra that OTPActivity sets.
     */
    private void proceedNext() {
        apiCall("api/LoginValidation/ForgetPassword", RequestParams.getInstance().getResetPasswordParams
                (getIntent().getStringExtra("user_id"), etNewPass.getText().toString()), this);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String requestType) {
        try {
            try {
                // Both keys come from string resources. A missing key throws JSONException, which
                // skips the handling below but still reaches the base handler.
                int messageCode = jsonObject.getInt(getString(R.string.MessageCode));
                String message = jsonObject.getString(getString(R.string.Message));
                if (requestType.equalsIgnoreCase("api/LoginValidation/ForgetPassword")) {
                    DebugLog.showLogCat("ChangePassword Response", "" + jsonObject.toString());
                    // Any of 302, 201, 202 or 204 counts as success; every other code shows the
                    // server message in an alert.
                    if (messageCode == 302 || messageCode == 201 || messageCode == 202 || messageCode == 204)
                    {
                        // The password is saved before the fields are cleared, because clearing
                        // first would lose the text it is read from.
                        AppSharedPreference.putPassword("app_password", etNewPass.getText().toString().trim(), this);
                        etNewPass.setText("");
                        etConfirmPass.setText("");
                        authorized(message);
                    }
                    else
                        CustomDialogs.showAlert(message,this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Called for every request type; an exception anywhere in this method is printed and
            // otherwise ignored.
            super.onSuccess(jsonObject, requestType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
