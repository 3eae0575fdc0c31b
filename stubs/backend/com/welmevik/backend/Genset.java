/*
 * Backend replacement, part of Backend: the genset fault-log service. It answers
 * api/v1/genset/SERIAL/faultlog/FROM/TO/get with the genset's fault snapshots (seed/genset_faults.json,
 * each ageHours before now) whose time lies within FROM..TO (epoch milliseconds).
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Genset {

    static void register(Backend b) {
        b.routePrefix("api/v1/genset/", (body, path) -> {
            String[] parts = path.split("/");
            long from = Long.parseLong(parts[5]);
            long to = Long.parseLong(parts[6]);
            long now = System.currentTimeMillis();
            JsonObject genset = b.find("genset_faults", "serialNO", parts[3]);
            JsonArray faults = new JsonArray();
            if (genset != null) {
                for (JsonElement snapshot : genset.getAsJsonArray("faults")) {
                    long time = now - snapshot.getAsJsonObject().get("ageHours").getAsLong() * 3600000;
                    if (time < from || time > to) {
                        continue;
                    }
                    JsonObject fault = new JsonObject();
                    fault.add("added_faults", stamped(snapshot.getAsJsonObject().getAsJsonArray("added_faults"), time));
                    fault.add("removed_faults", stamped(snapshot.getAsJsonObject().getAsJsonArray("removed_faults"), time));
                    fault.addProperty("timestamp", String.valueOf(time));
                    faults.add(fault);
                }
            }
            JsonObject faultlog = new JsonObject();
            faultlog.addProperty("genset_serial_number", parts[3]);
            faultlog.add("faults", faults);
            JsonObject result = new JsonObject();
            result.add("faultlog", faultlog);
            JsonObject reply = new JsonObject();
            reply.add("result", result);
            return reply;
        });
    }

    /** Copies of the faults, each with the snapshot's time. */
    private static JsonArray stamped(JsonArray faults, long time) {
        JsonArray copies = new JsonArray();
        for (JsonElement fault : faults) {
            JsonObject copy = fault.getAsJsonObject().deepCopy();
            copy.addProperty("timestamp", String.valueOf(time));
            copies.add(copy);
        }
        return copies;
    }
}
