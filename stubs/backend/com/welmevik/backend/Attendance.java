/*
 * Backend replacement, part of Backend: attendance marks per user and day (seed/attendance.json)
 * and the positions the app sends (seed/locations.json).
 */
package com.welmevik.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class Attendance {

    /** AttTypeId to name: the screen's own types and the leave and schedule dialogs' choices. */
    static final Map<Integer, String> TYPES = Map.ofEntries(Map.entry(1, "Time In"), Map.entry(2, "Time Out"),
            Map.entry(3, "Casual Leave"), Map.entry(4, "Weekly Off"), Map.entry(5, "Sick Leave"),
            Map.entry(6, "Earned Leave"), Map.entry(7, "First Half Leave"), Map.entry(8, "Second Half Leave"),
            Map.entry(9, "Office"), Map.entry(10, "Field Visit"), Map.entry(11, "Training"));

    static void register(Backend b) {
        b.route("api/Attendance/MarkAttendance", (body, path) -> {
            JsonObject data = body.getAsJsonObject("Data");
            String user = data.get("UserId").getAsString();
            int typeId = data.get("AttTypeId").getAsInt();
            String type = TYPES.get(typeId);
            if (type == null || b.find("users", "userId", user) == null) {
                return Backend.message(301, "Invalid attendance request.");
            }
            String from = text(data, "FromDate");
            String to = text(data, "ToDate");
            boolean leave = typeId == 3 || typeId >= 5 && typeId <= 8;
            if (leave && !ordered(from, to)) {
                return Backend.message(301, "Please give a From date on or before the To date.");
            }
            // The day of a mark: the date part ("dd/MM/yyyy") of the time sent, the leave's first
            // day, or today.
            String time = typeId == 1 ? text(data, "TimeIn") : typeId == 2 ? text(data, "TimeOut") : "";
            String day = !time.isEmpty() ? time.substring(0, 10) : leave ? from : new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            if (mark(b, user, day, typeId) != null) {
                return Backend.message(301, "You have already marked " + type + " for " + day + ".");
            }
            if (typeId == 2 && mark(b, user, day, 1) == null) {
                return Backend.message(301, "Please mark Time In first.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("UserId", user);
            row.addProperty("Day", day);
            row.addProperty("AttTypeId", typeId);
            row.addProperty("Time", time);
            row.addProperty("FromDate", from);
            row.addProperty("ToDate", to);
            row.addProperty("Remarks", text(data, "Remarks"));
            b.table("attendance").add(row);
            return Backend.message(201, leave ? type + " applied from " + from + " to " + to + "."
                    : type + " marked for " + day + ".");
        });
        b.route("api/Attendance/UpdateAttendanceLocation", (body, path) -> {
            JsonObject data = body.getAsJsonObject("Data");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"UserId", "Lat", "Lon", "Address"}) {
                row.addProperty(key, text(data, key));
            }
            row.addProperty("Time", Backend.hoursAgo(0));
            b.table("locations").add(row);
            return Backend.message(201, "Location updated.");
        });
    }

    /** The user's mark of this type on this day, or null. */
    static JsonObject mark(Backend b, String user, String day, int typeId) {
        for (JsonElement e : b.table("attendance")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("UserId").getAsString().equals(user) && row.get("Day").getAsString().equals(day)
                    && row.get("AttTypeId").getAsInt() == typeId) {
                return row;
            }
        }
        return null;
    }

    private static String text(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    private static boolean ordered(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        try {
            return !format.parse(from).after(format.parse(to));
        } catch (ParseException e) {
            return false;
        }
    }
}
