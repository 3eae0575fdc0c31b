/*
 * Backend replacement, part of Backend: an engineer starts (type S) and ends (type E) a job.
 * Only the engineer's own accepted call can start, only a started one can end.
 */
package com.welmevik.backend;

import com.google.gson.JsonObject;

class Jobs {

    static void register(Backend b) {
        b.route("serviceEngg/updateStartTime", (body, path) -> {
            JsonObject request = b.find("requests", "serRequestNO", body.get("reqNO").getAsString());
            String type = body.get("type").getAsString();
            JsonObject reply = new JsonObject();
            String expected = type.equals("S") ? "A" : "S";
            if (request == null || !request.get("status").getAsString().equals(expected)) {
                reply.addProperty("STATUS", "false");
                reply.addProperty("MESSAGE", "Request " + body.get("reqNO").getAsString() + " cannot be "
                        + (type.equals("S") ? "started" : "ended") + " now.");
                return reply;
            }
            String now = Backend.hoursAgo(0);
            if (type.equals("S")) {
                request.addProperty("status", "S");
                request.addProperty("callStat", "Started");
                request.addProperty("jobStarted", now);
                request.addProperty("startLat", body.get("latitude").getAsString());
                request.addProperty("startLong", body.get("logitude").getAsString());
            } else {
                request.addProperty("status", "E");
                request.addProperty("callStat", "Ended");
                request.addProperty("jobEnded", now);
                request.addProperty("endJobStat", body.get("endJobStat").getAsString());
                request.addProperty("pendingReason", body.get("endJobPendReason").getAsString());
            }
            reply.addProperty("STATUS", "true");
            reply.addProperty("MESSAGE", "Request " + body.get("reqNO").getAsString() + (type.equals("S") ? " started." : " ended."));
            return reply;
        });
    }
}
