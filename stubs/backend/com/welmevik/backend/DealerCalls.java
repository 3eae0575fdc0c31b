/*
 * Backend replacement, part of Backend: a dealer's open calls (seed/requests.json status U, N, A
 * or S) counted and listed by age and by status, the dealer's engineers, and assigning or
 * rejecting an unassigned call.
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DealerCalls {

    /** The bucket codes the app sends as "type", and the keys of the replies. */
    private static final Map<String, String> BUCKETS = new LinkedHashMap<>();

    static {
        BUCKETS.put("M", ">=48Hrs");
        BUCKETS.put("T", "24-48Hrs");
        BUCKETS.put("O", "<24Hrs");
        BUCKETS.put("N", "Not Assigned");
        BUCKETS.put("A", "Assigned To Technician");
        BUCKETS.put("S", "Accepted by Technician");
        BUCKETS.put("J", "Technician on Job");
    }

    /** Open request statuses (unassigned, assigned, accepted, started) and their status buckets. */
    private static final String OPEN_STATUSES = "UNAS";
    private static final String STATUS_BUCKETS = "NASJ";

    private static final List<String> REJECT_REASONS = Arrays.asList("Outside service area", "Others",
            "Duplicate request", "Customer not reachable", "Equipment not supplied by dealer");

    /** The age bucket and the status bucket of an open request of the dealer; none otherwise. */
    private static List<String> bucketsOf(JsonObject request, String dealer) throws Exception {
        int status = OPEN_STATUSES.indexOf(request.get("status").getAsString());
        if (!request.get("dealer").getAsString().equals(dealer) || status < 0) {
            return List.of();
        }
        long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(request.get("createdON").getAsString()).getTime();
        long hours = (System.currentTimeMillis() - created) / 3600000;
        return List.of(hours < 24 ? "O" : hours < 48 ? "T" : "M", STATUS_BUCKETS.substring(status, status + 1));
    }

    /** The unassigned request of that number, or null. */
    private static JsonObject unassigned(Backend b, String requestNo) {
        JsonObject request = b.find("requests", "serRequestNO", requestNo);
        return request != null && request.get("status").getAsString().equals("U") ? request : null;
    }

    static void register(Backend b) {
        // The summary of the open-call report: the number of calls in each bucket.
        b.route("dealer/getOpenCompBucket", (body, path) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            BUCKETS.keySet().forEach(code -> counts.put(code, 0));
            for (JsonElement row : b.table("requests")) {
                for (String code : bucketsOf(row.getAsJsonObject(), body.get("userId").getAsString())) {
                    counts.merge(code, 1, Integer::sum);
                }
            }
            JsonObject reply = new JsonObject();
            counts.forEach((code, count) -> reply.addProperty(BUCKETS.get(code), String.valueOf(count)));
            return reply;
        });
        // The calls of the bucket "type", under that bucket's key.
        b.route("dealer/getOpenCompBucketDet", (body, path) -> {
            String type = body.get("type").getAsString();
            JsonArray calls = new JsonArray();
            for (JsonElement row : b.table("requests")) {
                if (bucketsOf(row.getAsJsonObject(), body.get("userId").getAsString()).contains(type)) {
                    calls.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add(BUCKETS.get(type), calls);
            return reply;
        });
        // The dealer's open calls not yet assigned (the app always asks with type "O", open).
        b.route("dealer/getOpenPendingListDet", (body, path) -> {
            JsonArray calls = new JsonArray();
            for (JsonElement row : b.table("requests")) {
                if (bucketsOf(row.getAsJsonObject(), body.get("userId").getAsString()).contains("N")) {
                    calls.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("serviceDetails", calls);
            return reply;
        });
        b.route("dealer/getServiceEngglist", (body, path) -> {
            JsonArray engineers = new JsonArray();
            for (JsonElement row : b.table("users")) {
                JsonObject user = row.getAsJsonObject();
                if (user.has("dealer") && user.get("dealer").getAsString().equals(body.get("userId").getAsString())) {
                    JsonObject engineer = new JsonObject();
                    engineer.addProperty("dealer", body.get("userId").getAsString());
                    engineer.addProperty("servEngg", user.get("userId").getAsString());
                    engineer.addProperty("servEnggName", user.get("name").getAsString());
                    engineers.add(engineer);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("SERVICE ENGG", engineers);
            return reply;
        });
        b.route("dealer/getRejectList", (body, path) -> {
            JsonArray reasons = new JsonArray();
            REJECT_REASONS.forEach(reasons::add);
            JsonObject reply = new JsonObject();
            reply.add("Reject Reasons", reasons);
            return reply;
        });
        // An unassigned call goes to an engineer of its dealer and becomes the engineer's new call.
        b.route("dealer/assignOpenCalltoSerEngg", (body, path) -> {
            String requestNo = body.get("requestNO").getAsString();
            JsonObject request = unassigned(b, requestNo);
            JsonObject engineer = b.find("users", "userId", body.get("servEngg").getAsString());
            if (request == null || engineer == null || !engineer.has("dealer")
                    || !engineer.get("dealer").getAsString().equals(request.get("dealer").getAsString())) {
                return "Request " + requestNo + " cannot be assigned to " + body.get("servEngg").getAsString() + ".";
            }
            request.addProperty("serEngg", engineer.get("userId").getAsString());
            request.addProperty("status", "N");
            request.addProperty("callStat", "Assigned");
            request.addProperty("assignedOn", Backend.hoursAgo(0));
            return "Request " + requestNo + " assigned to " + engineer.get("name").getAsString() + ".";
        });
        // The dealer rejects one of its unassigned calls with a known reason; "Others" needs comments.
        b.route("dealer/rejectRequest", (body, path) -> {
            String requestNo = body.get("reqNO").getAsString();
            JsonObject request = unassigned(b, requestNo);
            String reason = body.get("rejectReason").getAsString();
            String comments = body.get("rejectComments").getAsString();
            if (request == null || !request.get("dealer").getAsString().equals(body.get("loggedUser").getAsString())) {
                return "Request " + requestNo + " cannot be rejected.";
            }
            if (!REJECT_REASONS.contains(reason) || (reason.equals("Others") && comments.trim().isEmpty())) {
                return "Please give a reject reason for request " + requestNo + ".";
            }
            request.addProperty("status", "R");
            request.addProperty("callStat", "Rejected");
            request.addProperty("rejectReason", reason);
            request.addProperty("rejectComments", comments);
            return "Request " + requestNo + " rejected.";
        });
    }
}
