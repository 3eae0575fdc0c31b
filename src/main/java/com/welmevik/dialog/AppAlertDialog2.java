/*
 * Shows a full-width one-button dialog with no title bar, holding a title, a message and a text
 * view whose links respond to taps, and passes the button's click to a listener the caller
 * supplies. Callers fill the texts with setDialog, set the listener with setListener1, and call
 * showButtons to reveal the button labelled Accept.
 */
package com.welmevik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmevik.R;

public class AppAlertDialog2 extends Dialog implements View.OnClickListener {
    private TextView tvTitle, tvMsg, tvLink;
    public Button button1;
    public OnButton1ClickListener onButton1ClickListener;

    public AppAlertDialog2(@NonNull Context context) {
        super(context);
        // As in the two-button dialog, the feature request has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_alert2);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        initViews();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.textViewTitle);
        tvMsg = findViewById(R.id.textViewMsg);
        tvLink = findViewById(R.id.textViewLink);
        // LinkMovementMethod makes link spans in this view respond to taps; without it they show
        // but ignore touches.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == button1) {
            // The listener has to be set before the button is pressed.
            onButton1ClickListener.onButton1Click();
        }
    }

    public void setDialog(String title, String msg) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    public void setListener1(OnButton1ClickListener listener) {
        onButton1ClickListener = listener;
    }

    public void showButtons() {
        button1.setVisibility(View.VISIBLE);
        button1.setText("Accept");
    }

    public interface OnButton1ClickListener {
        void onButton1Click();
    }
}
