package com.welmevik.network;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Receives the replies of a backend call; the tag is the request path.
 */
public interface NetworkCallback {

    void onStart(String tag);

    /** A raw reply body, which may be plain text such as "true". */
    void onSuccess(String response, String tag);

    /** A JSON reply carrying MessageCode and Message (the api/ paths). */
    void onSuccess(JSONObject response, String tag);

    void onError(VolleyError error);
}
