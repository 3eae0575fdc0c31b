/*
 * Backend replacement, part of Backend: the engineer's sync of a finished job. The FSR form is
 * stored on its request, then each image of the form (multipart) under its tab and field.
 */
package com.welmevik.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

class Upload {

    static void register(Backend b) {
        b.route("fsr/saveFSRForm", (body, path) -> {
            JsonObject request = b.find("requests", "serRequestNO", body.get("requestNO").getAsString());
            if (request == null) {
                return "Request " + body.get("requestNO").getAsString() + " not found.";
            }
            request.add("fsrForm", body);
            request.addProperty("fsrSaved", Backend.hoursAgo(0));
            return "true";
        });
        b.route("fsr/image", (body, path) -> {
            JsonObject request = b.find("requests", "serRequestNO", body.get("requestNO").getAsString());
            if (request == null || !request.has("fsrForm") || body.get("file").getAsString().isEmpty()) {
                return "false";
            }
            if (!request.has("images")) {
                request.add("images", new JsonObject());
            }
            request.getAsJsonObject("images").add(body.get("tabId").getAsString() + "/" + body.get("fieldame").getAsString(), body);
            return "true";
        });
    }

    /** The parts of a multipart/form-data body: fields as text, files in base64. */
    static JsonObject parts(String contentType, byte[] in) {
        JsonObject parts = new JsonObject();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            int name = headers.indexOf("name=\"") + 6;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            parts.addProperty(headers.substring(name, headers.indexOf('"', name)), headers.contains("filename=")
                    ? Base64.getEncoder().encodeToString(value) : new String(value, StandardCharsets.UTF_8));
        }
        return parts;
    }
}
