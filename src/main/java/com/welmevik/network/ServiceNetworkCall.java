/*
 * Sends requests to the app's server in two ways: getHit runs a blocking GET over
 * HttpURLConnection and returns the body text, while makeNetworkCallPost queues a Volley JSON
 * request on the application-wide queue and reports back through networkCallback. The class is
 * kept as one lazily created shared instance, so networkCallback is shared state.
 * setNetwrokListener must be called before a request is queued, and because the listeners read the
 * field when the answer arrives, the listener set most recently receives it.
 */
package com.welmevik.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.welmevik.application.BaseApplication;
import com.welmevik.constants.ApiConstants;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServiceNetworkCall implements Serializable, Cloneable {

    private static volatile ServiceNetworkCall ourInstance;
    public NetworkCallback networkCallback;
    public Context context;

    /**
     * Prevent form the reflection api.
     */
    public ServiceNetworkCall() {
        // Throws once the shared instance exists; the Context constructor below does no such
        // check.
        if (ourInstance != null) {
            throw new RuntimeException("Cannot create, use getInstance()");
        }
    }

    /**
     * Generate the singleton instance of class
     */
    public static ServiceNetworkCall getInstance() {

        if (ourInstance == null) { //if there is no instance available... create new one
            synchronized (ServiceNetworkCall.class) {
                if (ourInstance == null) {
                    ourInstance = new ServiceNetworkCall();
                }
            }
        }

        return ourInstance;
    }

    //Make singleton from serialize and deserialize operation.
    private Object readResolve() {
        Logger.e(getClass().getSimpleName(), "Read Resolve");
        return ourInstance;
    }

    @Override
    public Object clone() {

        Logger.e(getClass().getSimpleName(), "No cloning of object");
        return ourInstance;
    }

    /**
     * Appends data verbatim to AbsoluteURL, so it must already be a valid, encoded URL suffix.
     * Returns the body only for HTTP 200, "ETIMEOUT" when reading the status fails with
     * SocketException, and null for any other status or IOException.
     */
    public String getHit(String AbsoluteURL, String data) {
        String urls = AbsoluteURL;
        if (data != null) {
            urls += data;
        }
        Logger.e("final URL", urls);
        URL url = null;
        HttpURLConnection conn = null;
        BufferedInputStream in = null;
        String response = null;
        try {
            url = new URL(urls);
            conn = (HttpURLConnection) url.openConnection();
            int statusCode;
            try {
                statusCode = conn.getResponseCode();
            } catch (SocketException e) {
                // a socket failure while connecting is reported as a timeout
                return "ETIMEOUT";
            }
            if (statusCode == HttpURLConnection.HTTP_OK) {
                in = new BufferedInputStream(conn.getInputStream());
                response = convertStreamToString(in);
                Logger.e("API GET RESPONSE ", response);
            } else {
                Logger.e("Error in response ", "HTTP Error Code " + statusCode + " : " + conn.getResponseMessage());
            }
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * @param requestURL name of the url after base url
     * @param requestData request object for post request
     */
    public void makeNetworkCallPost(final String requestURL, JSONObject requestData) {

        String url = ApiConstants.BASE_URL + requestURL;
        Logger.e("URL", url);
        // request bodies can carry passwords, so they are only logged outside live builds
        if (requestData != null && !ApiConstants.IS_LIVE) {
            Logger.e("postParams", requestData.toString());
        }

        // With this body-only JsonObjectRequest constructor, Volley sends a POST when requestData
        // is non-null and a GET when it is null.
        Request<JSONObject> request = new JsonObjectRequest(url, requestData, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                networkCallback.onSuccess(response, requestURL);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The callback runs before any logging; networkResponse is null for timeouts and
                // connection failures, which is why the server-error branch checks it.
                networkCallback.onError(error);
                NetworkResponse response = error.networkResponse;
                if (error instanceof TimeoutError) {
                    Logger.e("timeout", "time out");
                }
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decodes the error body with the charset from the response headers,
                        // falling back to UTF-8 when none is given.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        Logger.e("error", res);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "YOUR_AUTHORIZATION_KEY");
                return headers;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(
                    NetworkResponse response) {
                DebugLog.showLogCat("response", "" + response);
                return super.parseNetworkResponse(response);
            }
        };

        int timeout_mills = 60000;
        // Each attempt may wait 60 s and one retry is allowed; with a backoff multiplier of 1.0
        // the retry's timeout grows to 60000 + 60000 × 1.0 = 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(timeout_mills, 1, 1.0f));
        // The callbacks arrive later from the queue, so this method returns before any response.
        BaseApplication.getInstance().addToRequestQueue(request);
    }

    public void setNetwrokListener(NetworkCallback networkListener) {
        this.networkCallback = networkListener;

    }

    /**
     * Stores the context without the instance check, so each call makes a separate object whose
     * networkCallback is not the shared one.
     */
    public ServiceNetworkCall(Context mContext) {
        this.context = mContext;
    }

    /**
     * Reads the stream line by line and appends '\n' after each line, so the result ends with a
     * newline and CRLF line ends become LF; the stream is closed even when reading fails.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        try {

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
