package com.welmevik.application;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.welmevik.constants.ApiConstants;
import com.welmevik.network.NetworkCallback;
import com.welmevik.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Base of the app's screens: backend calls as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements NetworkCallback {

    public void apiCall(String relativeUrl, JSONObject params, NetworkCallback listener) {
        BaseActivity.send(ApiConstants.BASE_URL + relativeUrl, relativeUrl, params, listener, getActivity());
    }

    /** Without the progress dialog: the listener's onStart shows the request instead. */
    public void apiCallWP(String relativeUrl, JSONObject params, NetworkCallback listener) {
        listener.onStart(relativeUrl);
        BaseActivity.send(ApiConstants.BASE_URL + relativeUrl, relativeUrl, params, listener, null);
    }

    /** An absolute address outside the backend; the reply comes back raw under the address. */
    public void apiCallGenset(String absoluteUrl, JSONObject params, NetworkCallback listener) {
        listener.onStart(absoluteUrl);
        BaseActivity.send(absoluteUrl, absoluteUrl, params, listener, null);
    }

    @Override
    public void onStart(String tag) {
    }

    @Override
    public void onSuccess(String response, String tag) {
    }

    @Override
    public void onSuccess(JSONObject response, String tag) {
    }

    @Override
    public void onError(VolleyError error) {
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), "Unable to reach the server, please try again.");
        }
    }
}
