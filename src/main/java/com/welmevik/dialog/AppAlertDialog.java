/*
 * Shows a full-width alert dialog with no title bar, a title text, a message and one or two
 * buttons, and passes button clicks to listeners the caller supplies. A caller builds it, fills
 * the texts with setDialog, picks the button layout with show2Buttons and sets a listener for each
 * visible button before that button can be pressed.
 */
package com.welmevik.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmevik.R;

public class AppAlertDialog extends Dialog implements View.OnClickListener{
    private TextView tvTitle, tvMsg;
    public Button button1, button2;
    public OnButton1ClickListener onButton1ClickListener;
    public OnButton2ClickListener onButton2ClickListener;

    public AppAlertDialog(@NonNull Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView adds the layout, or the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_alert);
        // Widening the window to match the parent replaces the theme's default dialog width; the
        // change applies only once it is written back with setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Runs after setContentView, since findViewById finds nothing before the layout is set.
        initViews();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.textViewTitle);
        tvMsg = findViewById(R.id.textViewMsg);
        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(this);
        button2 = findViewById(R.id.button2);
        button2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Identity comparison routes each click to the listener for that button.
        if(v == button1){onButton1ClickListener.onButton1Click();}
        if(v == button2){onButton2ClickListener.onButton2Click();}
    }

    public void setDialog(String title, String msg){
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    public void setListener1(OnButton1ClickListener listener){
        onButton1ClickListener = listener;
    }

    public void setListener2(OnButton2ClickListener listener){
        this.onButton2ClickListener = listener;
    }

    /**
     * true shows both buttons labelled YES and NO; false sets button2 to GONE, so it takes no
     * space, and labels button1 OK.
     */
    public void show2Buttons(boolean button){
        if(button){
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button1.setText("YES");
            button2.setText("NO");
        }else{
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button1.setText("OK");
        }
    }

    public interface OnButton1ClickListener{
        void onButton1Click();
    }

    public interface OnButton2ClickListener{
        void onButton2Click();
    }
}
