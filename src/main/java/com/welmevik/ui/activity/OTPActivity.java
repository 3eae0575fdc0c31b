/*
 * Fills in a one-time code from an incoming SMS and checks it against the code passed in the
 * launching intent. initViews registers a listener with SmsReceiver that takes the first run of up
 * to six digits from the message text. Submit compares the field with the "otp" extra and, on a
 * match, opens ResetPasswordActivity with the "user_id" extra.
 */
package com.welmevik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welmevik.R;
import com.welmevik.application.BaseActivity;
import com.welmevik.listner.SmsListener;
import com.welmevik.receiver.SmsReceiver;
import com.welmevik.ui.dialog.CustomDialogs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTPActivity extends BaseActivity implements View.OnClickListener
{

    private EditText edtOtp;

    /**
     * Matches the first run of one to six digits: in "ref 12 code 4821" the match is "12", and a
     * seven-digit run yields only its first six digits.
     */
    public String OTP_REGEX = "[0-9]{1,6}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        initViews();
    }

    private void initViews()
    {
        edtOtp = findViewById(R.id.edtMobile);
        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText)
            {
                Pattern pattern = Pattern.compile(OTP_REGEX);
                Matcher matcher = pattern.matcher(messageText);
                String otp = null;

                if (matcher.find())
                {
                    otp = matcher.group();
                }
                // When the message has no digits, the field is left as it was.
                if(otp!=null)
                edtOtp.setText(otp);
            }
        });

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnSubmit:

                // The comparison is exact, with no trimming, and expects the launching intent to
                // carry an "otp" extra. finish keeps back from returning here.
                if(getIntent().getStringExtra("otp").equals(edtOtp.getText().toString()))
                {
                    Intent intent = new Intent(OTPActivity.this,ResetPasswordActivity.class);
                    intent.putExtra("user_id",getIntent().getStringExtra("user_id"));
                    startActivity(intent);
                    finish();
                }
                else
                    {
                        CustomDialogs.showAlert("Invalid OTP",this);
                    }

                break;
        }
    }
}
