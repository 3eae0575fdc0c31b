/*
 * Backend replacement, part of Backend: the field service report (FSR) form of a request, by its
 * category (seed/fsr_forms.json).
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Fsr {

    static void register(Backend b) {
        b.route("fsr/getFSRForm", (body, path) -> {
            JsonObject reply = new JsonObject();
            JsonArray details = new JsonArray();
            JsonObject request = b.find("requests", "serRequestNO", body.get("requestNO").getAsString());
            JsonObject form = request == null ? null : b.find("fsr_forms", "category", request.get("defCategory").getAsString());
            if (form != null) {
                JsonObject detail = new JsonObject();
                detail.addProperty("defectType", request.get("defCategory").getAsString());
                JsonArray tabs = form.getAsJsonArray("tabs").deepCopy();
                // a field naming a request field (e.g. the genset's hmr) comes filled with its value
                for (JsonElement tab : tabs) {
                    for (JsonElement field : tab.getAsJsonObject().getAsJsonArray("fsrFieldDetList")) {
                        JsonElement from = field.getAsJsonObject().remove("requestField");
                        if (from != null) {
                            field.getAsJsonObject().add("fieldValue", request.get(from.getAsString()));
                        }
                    }
                }
                detail.add("fsrFieldTabList", tabs);
                details.add(detail);
            }
            reply.add("FSRdetails", details);
            reply.addProperty("uploadStatus", "false");
            return reply;
        });
    }
}
