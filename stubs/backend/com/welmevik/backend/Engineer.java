/*
 * Backend replacement, part of Backend: a service engineer's calls (new: assigned to him and not
 * yet answered; pending: accepted, started or ended without a closed FSR), his accept or reject of
 * a new call, the last requests of a call's genset, and the states and districts of seed/districts.json.
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class Engineer {

    /** The keys of the app's ServiceDetail; the backend-only fields of a row stay here. */
    private static final String[] SERVICE_DETAIL_KEYS = {"address", "priority", "warrantyStat", "serRequestNO",
            "serEngg", "serOrderNO", "esn", "equipDesc", "hmr", "apb", "voc", "custname", "custMob", "custLoc", "doc",
            "callStat", "createdON", "createdBY", "reqType", "amc", "serialNO", "lastPM", "engType", "defType",
            "defCategory"};

    static void register(Backend b) {
        b.route("serviceEngg/getServiceList", (body, path) -> {
            String engineer = body.get("servEngg").getAsString();
            JsonArray newList = new JsonArray();
            JsonArray pendingList = new JsonArray();
            for (JsonElement row : b.table("requests")) {
                JsonObject request = row.getAsJsonObject();
                if (!request.get("serEngg").getAsString().equalsIgnoreCase(engineer)) {
                    continue;
                }
                String status = request.get("status").getAsString();
                if (status.equals("N")) {
                    newList.add(serviceDetail(request));
                } else if (status.equals("A") || status.equals("S") || status.equals("E")) {
                    pendingList.add(serviceDetail(request));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("NewList", newList);
            reply.add("PendingList", pendingList);
            return reply;
        });

        b.route("serviceEngg/actOnRequest", (body, path) -> {
            String requestNo = body.get("reqNO").getAsString();
            String status = body.get("status").getAsString();
            JsonObject request = b.find("requests", "serRequestNO", requestNo);
            if (request == null || !request.get("status").getAsString().equals("N")) {
                return reply("false", "Request " + requestNo + " is not waiting for your answer.");
            }
            if (status.equals("A")) {
                Date expected = arrival(body.has("expectedArr") ? body.get("expectedArr").getAsString() : "");
                if (expected == null) {
                    return reply("false", "Please give the expected arrival date.");
                }
                if (expected.before(today())) {
                    return reply("false", "The expected arrival date cannot be in the past.");
                }
                request.addProperty("status", "A");
                request.addProperty("callStat", "Accepted");
                request.addProperty("expectedArr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expected));
                request.addProperty("expectedOn", request.get("expectedArr").getAsString());
                request.addProperty("seAcceptedOn", Backend.hoursAgo(0));
                return reply("true", "Request " + requestNo + " accepted.");
            }
            if (status.equals("R")) {
                if (body.get("rejReason").getAsString().isEmpty()) {
                    return reply("false", "Please give the reason of the rejection.");
                }
                request.addProperty("status", "R");
                request.addProperty("callStat", "Rejected");
                request.addProperty("rejReason", body.get("rejReason").getAsString());
                request.addProperty("comments", body.get("comments").getAsString());
                return reply("true", "Request " + requestNo + " rejected.");
            }
            return reply("false", "Unknown action " + status + ".");
        });

        b.route("dealer/getLastThreeRequests", (body, path) -> {
            JsonObject request = b.find("requests", "serRequestNO", body.get("requestNO").getAsString());
            List<JsonObject> others = new ArrayList<>();
            if (request != null) {
                for (JsonElement row : b.table("requests")) {
                    JsonObject other = row.getAsJsonObject();
                    if (other != request && other.get("serialNO").getAsString().equals(request.get("serialNO").getAsString())) {
                        others.add(other);
                    }
                }
            }
            // createdON is "yyyy-MM-dd HH:mm:ss", so its text orders as its time.
            others.sort((first, second) -> second.get("createdON").getAsString().compareTo(first.get("createdON").getAsString()));
            JsonArray details = new JsonArray();
            for (JsonObject other : others.subList(0, Math.min(3, others.size()))) {
                details.add(other.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("serviceDetails", details);
            return reply;
        });

        b.route("dealer/getStates", (body, path) -> {
            JsonArray states = new JsonArray();
            for (JsonElement row : b.table("districts")) {
                if (!states.contains(row.getAsJsonObject().get("state"))) {
                    states.add(row.getAsJsonObject().get("state"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("states", states);
            return reply;
        });

        b.route("dealer/getDistricts", (body, path) -> {
            JsonObject reply = new JsonObject();
            reply.add("districts", b.table("districts").deepCopy());
            return reply;
        });
    }

    private static JsonObject serviceDetail(JsonObject request) {
        JsonObject detail = new JsonObject();
        for (String key : SERVICE_DETAIL_KEYS) {
            if (request.has(key)) {
                detail.add(key, request.get(key));
            }
        }
        return detail;
    }

    /** The app sends "yyyy-M-d H:m:00.000" (the time may be missing); null when there is no date. */
    private static Date arrival(String text) {
        for (String pattern : new String[]{"yyyy-M-d H:m", "yyyy-M-d"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static JsonObject reply(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", status);
        reply.addProperty("MESSAGE", message);
        return reply;
    }
}
