/*
 * Backend replacement, part of Backend: the dealer's reports. For the asking dealer's service
 * requests created within fromDate..toDate ("dd-MM-yyyy", both days included): the counts by
 * status and by call type, the requests behind one count, and the customers' ratings per
 * feedback question (seed/feedback.json).
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class DealerReports {

    /**
     * The status report's counts: key, drill-down code, request statuses. New calls are not yet
     * accepted (U, N); pending ones are accepted, started or ended; rejected ones are in none.
     */
    private static final String[][] STATUS_GROUPS = {
            {"NEW", "N", "U", "N"}, {"PENDING", "P", "A", "S", "E"}, {"TEMPOARY CLOSED", "I", "T"}, {"CLOSED", "C", "C"}};

    private static final String[][] CALL_TYPES = {
            {"BDR", "BDR# Breakdown repair"}, {"IAC", "IAC# Installation and Commissioning"},
            {"PVM", "PVM# Preventive Maintenance"}, {"PRC", "PRC# Pre-Commissioning"},
            {"BCP", "BCP# Before Commissioning Problems"}, {"RET", "RET# Retro Fitment"},
            {"RWP", "RWP# Running with problem"}, {"GWL", "GWL# Good Will"}, {"VIS", "VIS# Visit"}};

    static void register(Backend b) {
        b.route("dealer/getServiceInfo", (body, path) -> {
            JsonObject reply = new JsonObject();
            for (String[] group : STATUS_GROUPS) {
                reply.addProperty(group[0], String.valueOf(inRange(b, "requests", body).stream().filter(inGroup(group)).count()));
            }
            return reply;
        });
        b.route("dealer/getServiceInfoDet", (body, path) -> {
            Predicate<JsonObject> filter = r -> false;
            for (String[] group : STATUS_GROUPS) {
                if (group[1].equals(body.get("type").getAsString())) {
                    filter = inGroup(group);
                }
            }
            return details(b, body, filter, "serviceDetails");
        });
        b.route("dealer/getCountByDefType", (body, path) -> {
            JsonObject reply = new JsonObject();
            for (String[] type : CALL_TYPES) {
                reply.addProperty(type[1], String.valueOf(inRange(b, "requests", body).stream()
                        .filter(r -> r.get("defCode").getAsString().equals(type[0])).count()));
            }
            return reply;
        });
        b.route("dealer/getCountByDefTypeDet", (body, path) -> details(b, body,
                r -> r.get("defCode").getAsString().equals(body.get("type").getAsString()), "details"));
        b.route("dealer/getCustomerFeedback", (body, path) -> {
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (JsonObject feedback : inRange(b, "feedback", body)) {
                for (Map.Entry<String, JsonElement> answer : feedback.getAsJsonObject("ratings").entrySet()) {
                    counts.computeIfAbsent(answer.getKey(), q -> new int[5])[answer.getValue().getAsInt() - 1]++;
                }
            }
            JsonArray questions = new JsonArray();
            for (Map.Entry<String, int[]> question : counts.entrySet()) {
                JsonArray ratings = new JsonArray();
                for (int rating = 1; rating <= 5; rating++) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("ratingID", String.valueOf(rating));
                    entry.addProperty("count", String.valueOf(question.getValue()[rating - 1]));
                    ratings.add(entry);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("questionID", question.getKey());
                entry.add("ratingLt", ratings);
                questions.add(entry);
            }
            JsonObject reply = new JsonObject();
            reply.add("feedback", questions);
            return reply;
        });
    }

    private static Predicate<JsonObject> inGroup(String[] group) {
        List<String> statuses = Arrays.asList(group).subList(2, group.length);
        return r -> statuses.contains(r.get("status").getAsString());
    }

    /** The matching requests under key, each with its age in days as callAgeing. */
    private static JsonObject details(Backend b, JsonObject body, Predicate<JsonObject> filter, String key) throws ParseException {
        JsonArray rows = new JsonArray();
        for (JsonObject request : inRange(b, "requests", body)) {
            if (filter.test(request)) {
                JsonObject row = request.deepCopy();
                long days = (System.currentTimeMillis() - created(request).getTime()) / 86400000L;
                row.addProperty("callAgeing", days + (days < 1 ? " day" : " days"));
                rows.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add(key, rows);
        return reply;
    }

    /** The rows of a table that belong to the asking dealer and were created within the range. */
    private static List<JsonObject> inRange(Backend b, String table, JsonObject body) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        Date from = day.parse(body.get("fromDate").getAsString());
        Date to = new Date(day.parse(body.get("toDate").getAsString()).getTime() + 86400000L);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : b.table(table)) {
            JsonObject row = element.getAsJsonObject();
            Date created = created(row);
            if (row.get("dealer").getAsString().equals(body.get("userId").getAsString())
                    && !created.before(from) && created.before(to)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Date created(JsonObject row) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.get("createdON").getAsString());
    }
}
