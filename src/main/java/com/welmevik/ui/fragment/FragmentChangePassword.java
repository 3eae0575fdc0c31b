/*
 * Runs the change-password screen. Submit runs isDataValid, which checks the fields in order and
 * shows a toast for the first failing rule only. A valid form posts the user id and the trimmed
 * new password to "user/updatePassword". On the response, the new password replaces the locally
 * stored "app_password", the fields are cleared and the response text is shown in a one-button
 * dialog.
 */
package com.welmevik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.welmevik.R;
import com.welmevik.application.BaseFragment;
import com.welmevik.dialog.AppAlertDialog;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.ToastUtils;

import org.json.JSONObject;

public class FragmentChangePassword extends BaseFragment implements View.OnClickListener {

    public EditText etOldPass,etNewPass,etConfirmPass;
    public Button buttonSubmit;
    public View fragmentView;
    /**
     * Also attaches the submit listener, so it must run after inflation.
     */
    private void initViews()
    {
        etOldPass = fragmentView.findViewById(R.id.editTextOldPassword);
        etNewPass = fragmentView.findViewById(R.id.editTextNewPassword);
        etConfirmPass = fragmentView.findViewById(R.id.editTextConfirmPassword);
        buttonSubmit = fragmentView.findViewById(R.id.btnSubmit);

        buttonSubmit.setOnClickListener(this);
    }

    /**
     * The old password is checked against the locally stored "app_password", not against the
     * server. The new password must differ from the old one ignoring case, so "Abc@1234" to
     * "aBC@1234" is rejected. It needs a digit, a lowercase letter, an uppercase letter and one
     * listed special character. Example: "Passw0rd!" has 0, lowercase letters, P and !, and a
     * length of 9, so it passes.
     */
    private boolean isDataValid() {
        boolean isValid = true;

        if(etOldPass.getText().toString().length()==0)
        {
            ToastUtils.showToast(getActivity(),getString(R.string.old_password));
            isValid = false;
        }else if(etNewPass.getText().toString().length()==0)
        {
            ToastUtils.showToast(getActivity(),getString(R.string.new_password));
            isValid = false;
        }else if(etConfirmPass.getText().toString().length()==0)
        {
            ToastUtils.showToast(getActivity(),getString(R.string.confirm_password));
            isValid = false;
        }else if(!AppSharedPreference.isPassword("app_password",etOldPass.getText().toString(),getActivity()))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.old_password_not_match));
            isValid = false;
        }else if(etOldPass.getText().toString().equalsIgnoreCase(etNewPass.getText().toString()))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.old_password_not_same));
            isValid = false;
        }else if(!etNewPass.getText().toString().matches(".*\\d.*"))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.digit_required));
            isValid = false;
        }else if(!etNewPass.getText().toString().matches(".*[a-z].*"))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.lower_case_required));
            isValid = false;
        }else if(!etNewPass.getText().toString().matches(".*[A-Z].*"))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.upper_case_required));
            isValid = false;
        }else if(!etNewPass.getText().toString().matches(".*?[-@%\\[\\}+'!/#$^?:;,\\(\"\\)~.*=&\\{>\\]<_].*"))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.special_character_required));
            isValid = false;
        }else if(etNewPass.getText().toString().trim().length()<8 || etNewPass.getText().toString().trim().length()>15)
        {
            ToastUtils.showToast(getActivity(),getString(R.string.password_length_required));
            isValid = false;
        }else if(!etNewPass.getText().toString().equals(etConfirmPass.getText().toString()))
        {
            ToastUtils.showToast(getActivity(),getString(R.string.New_password_not_match));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Only the user id and the trimmed new password are sent; the old password is checked locally
     * and not sent.
     */
    private void proceedNext()
    {

        String userId = AppSharedPreference.getString("UserId","",getActivity());

        String url = "user/updatePassword";
        RequestParams requestParams = RequestParams.getInstance();
        JSONObject object = requestParams.getChangePasswordParams(userId,etNewPass.getText().toString().trim());
        apiCall(url, object, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a DealerActivity or an SEActivity; any other activity fails the cast.
        if(getActivity() instanceof DealerActivity){
            ((DealerActivity)getActivity()).setOrientation(true);
        }else {
            ((SEActivity)getActivity()).setOrientation(true);
        }
        fragmentView = inflater.inflate(R.layout.fragment_change_password, container, false);
        initViews();
        return fragmentView;
    }

    /**
     * Every response for this url is handled as success. The new password must be read and stored
     * before the fields are cleared on the following lines, or an empty password would be saved.
     */
    @Override
    public void onSuccess(String response, String url) {
        try {
            if (url.equalsIgnoreCase("user/updatePassword")) {
                DebugLog.showLogCat("ChangePassword Response", "" + response.toString());
                AppSharedPreference.putPassword("app_password",etNewPass.getText().toString().trim(),getActivity());
                etOldPass.setText("");
                etNewPass.setText("");
                etConfirmPass.setText("");
                authorized(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every url, after the local handling above.
        super.onSuccess(response, url);
    }

    /**
     * Shows the server's response text with the app name as title and one button that only
     * dismisses.
     */
    private void authorized(final String msg) {
        final AppAlertDialog dialog1 = new AppAlertDialog(getActivity());
        dialog1.setDialog(getString(R.string.app_name), msg);
        dialog1.show2Buttons(false);
        dialog1.show();
        dialog1.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                dialog1.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                if(isDataValid())
                {
                    proceedNext();
                }
                break;
        }
    }
}
