/*
 * Sends backend requests through Volley and returns each reply to a NetworkCallback, with the
 * request path as the tag. send builds a JsonRequest whose body is the params' JSON text, and it
 * decodes the reply as UTF-8 text itself. The reply is then passed on raw, or parsed into a
 * JSONObject when the tag begins with "api/". When a context is given, a progress dialog is shown
 * and is dismissed on both success and error. Subclasses override the empty callbacks they need,
 * and onError shows a toast by default.
 */
package com.welmevik.application;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.welmevik.constants.ApiConstants;
import com.welmevik.network.NetworkCallback;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.ToastUtils;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's activities: backend calls whose replies come back to the NetworkCallback
 * methods with the request path as the tag.
 */
public abstract class BaseActivity extends AppCompatActivity implements NetworkCallback {

    /**
     * POSTs params (a GET when null) to url. Replies of the api/ paths reach onSuccess(JSONObject),
     * all others the raw body through onSuccess(String). A progress dialog shows meanwhile when
     * progressContext is given.
     */
    static void send(String url, String tag, JSONObject params, NetworkCallback listener, Context progressContext) {
        // The dialog is indeterminate and not cancelable, so the user cannot close it; only
        // dismiss, on reply or error, removes it.
        ProgressDialog progress = progressContext == null ? null
                : ProgressDialog.show(progressContext, null, "Please wait...", true, false);
        // The method follows params: null gives a GET with no body, anything else gives a POST
        // whose body is params.toString().
        Request<String> request = new JsonRequest<String>(params == null ? Request.Method.GET : Request.Method.POST,
                url, params == null ? null : params.toString(), body -> {
            dismiss(progress);
            DebugLog.showLogCat(tag, body);
            // The tag alone decides parsing: "user/authenticate" goes to onSuccess(String) as raw
            // text, while a tag such as "api/..." is parsed first.
            if (!tag.startsWith("api/")) {
                listener.onSuccess(body, tag);
                return;
            }
            try {
                listener.onSuccess(new JSONObject(body), tag);
            } catch (JSONException e) {
                listener.onError(new VolleyError(e));
            }
        }, error -> {
            dismiss(progress);
            listener.onError(error);
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is decoded as UTF-8 whatever charset the response headers name. The
                // cache headers are kept so the queue's disk cache can use them.
                return Response.success(new String(response.data, StandardCharsets.UTF_8),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // A 60000 ms timeout with zero retries and a backoff of 1.0, so each request goes out
        // once.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        BaseApplication.getInstance().addToRequestQueue(request);
    }

    private static void dismiss(ProgressDialog progress) {
        // The isShowing check makes a second dismiss harmless once the dialog has already closed.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    public void apiCall(String relativeUrl, JSONObject params, NetworkCallback listener) {
        send(ApiConstants.BASE_URL + relativeUrl, relativeUrl, params, listener, this);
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
        ToastUtils.showToast(this, "Unable to reach the server, please try again.");
    }
}
