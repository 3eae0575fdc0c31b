/*
 * Backend replacement, part of Backend: sign-in and passwords of the seed users (seed/users.json).
 */
package com.welmevik.backend;

import com.google.gson.JsonObject;

class Auth {

    static void register(Backend b) {
        b.route("user/authenticate", (body, path) -> {
            JsonObject user = b.find("users", "userId", body.get("userId").getAsString());
            JsonObject reply = new JsonObject();
            if (user == null || !user.get("password").getAsString().equals(body.get("password").getAsString())) {
                reply.addProperty("logonStatus", "n");
                return reply;
            }
            reply = user.deepCopy();
            reply.remove("password");
            reply.addProperty("logonStatus", "y");
            return reply;
        });
        // The app shows the reply text as it comes.
        b.route("user/updatePassword", (body, path) -> {
            JsonObject user = b.find("users", "userId", body.get("userId").getAsString());
            if (user == null) {
                return "User not found.";
            }
            user.addProperty("password", body.get("password").getAsString());
            return "Password changed successfully.";
        });
    }
}
