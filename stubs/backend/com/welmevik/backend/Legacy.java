/*
 * Backend replacement, part of Backend: the legacy api/ paths (an engineer's job lists, the master
 * and checklist sync, the offline end of a job), the FCM token and the reset of a forgotten
 * password. Replies carry MessageCode and Message. The fields the app decrypts travel encrypted
 * with the app's own protocol (Cryptography_Android: AES/CBC/PKCS5 with its key and IV, Base64).
 */
package com.welmevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welmevik.utils.Cryptography_Android;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Legacy {

    static void register(Backend b) {
        b.route("api/ServiceRequest/GetServiceRequestListByUserId", (body, path) -> {
            JsonObject data = body.getAsJsonObject("Data");
            if (user(b, data) == null) {
                return Backend.message(301, "Invalid user.");
            }
            JsonArray newJobs = new JsonArray();
            JsonArray pendingJobs = new JsonArray();
            for (JsonElement row : b.table("requests")) {
                JsonObject request = row.getAsJsonObject();
                String status = request.get("status").getAsString();
                if (request.get("serEngg").getAsString().equals(data.get("UserId").getAsString())) {
                    if (status.equals("N")) {
                        newJobs.add(job(request));
                    } else if (List.of("A", "S", "E").contains(status)) {
                        pendingJobs.add(job(request));
                    }
                }
            }
            JsonObject jobs = new JsonObject();
            jobs.add("NewJobs", newJobs);
            jobs.add("PendingJobs", pendingJobs);
            JsonObject reply = Backend.message(302, (newJobs.size() + pendingJobs.size()) + " service requests found.");
            reply.add("Data", jobs);
            return reply;
        });
        b.route("api/ServiceRequest/SyncData", (body, path) -> {
            if (user(b, body.getAsJsonObject("Data")) == null) {
                return Backend.message(301, "Invalid user.");
            }
            JsonObject lists = new JsonObject();
            for (String name : new String[]{"ServiceRequestStatusList", "PendingStatusList", "DefectTypeList", "DefectSubTypeList"}) {
                lists.add(name, lookup(b, name));
            }
            JsonObject reply = Backend.message(302, "Master data found.");
            reply.add("Data", lists);
            return reply;
        });
        b.route("api/ServiceRequest/ChecklistSyncDataNew", (body, path) -> {
            if (user(b, body.getAsJsonObject("Data")) == null) {
                return Backend.message(301, "Invalid user.");
            }
            JsonObject checklists = new JsonObject();
            checklists.add("Checklists", b.table("checklists").deepCopy());
            checklists.add("FieldTypes", lookup(b, "FieldTypes"));
            JsonObject reply = Backend.message(302, "Checklists found.");
            reply.add("Data", checklists);
            return reply;
        });
        b.route("api/ServiceRequest/EndServiceRequest", (body, path) -> {
            JsonObject data = body.getAsJsonObject("Data");
            b.table("end_requests").add(data.deepCopy());
            JsonObject user = user(b, data);
            JsonObject request = null;
            for (JsonElement row : b.table("requests")) {
                if (gcRequestId(row.getAsJsonObject()) == data.get("GCRequestId").getAsInt()) {
                    request = row.getAsJsonObject();
                }
            }
            JsonObject status = null;
            for (JsonElement row : lookup(b, "ServiceRequestStatusList")) {
                if (row.getAsJsonObject().get("StatusId").getAsInt() == data.get("RequestStatusId").getAsInt()) {
                    status = row.getAsJsonObject();
                }
            }
            if (user == null || request == null || status == null
                    || !request.get("serEngg").getAsString().equals(user.get("userId").getAsString())
                    || !List.of("A", "S").contains(request.get("status").getAsString())) {
                return Backend.message(301, "Service request " + data.get("GCRequestId").getAsString() + " cannot be ended.");
            }
            request.addProperty("status", status.get("code").getAsString());
            request.addProperty("jobEnded", Backend.hoursAgo(0));
            request.addProperty("remarks", data.get("Remarks").getAsString());
            return Backend.message(201, "Service request " + request.get("serRequestNO").getAsString() + " ended.");
        });
        b.route("MessageBroadcaster/InsertFCMDetail", (body, path) -> {
            String token = body.getAsJsonObject("Data").get("FCMId").getAsString();
            if (token.isEmpty()) {
                return Backend.message(301, "FCMId is missing.");
            }
            if (b.find("fcm_tokens", "FCMId", token) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("FCMId", token);
                row.addProperty("received", Backend.hoursAgo(0));
                b.table("fcm_tokens").add(row);
            }
            return Backend.message(201, "FCM detail saved.");
        });
        b.route("api/LoginValidation/ForgetPassword", (body, path) -> {
            JsonObject data = body.getAsJsonObject("Data");
            JsonObject user = b.find("users", "userId", data.get("UserId").getAsString());
            if (user == null) {
                return Backend.message(301, "Invalid user.");
            }
            try {
                user.addProperty("password", crypt(Cipher.DECRYPT_MODE, data.get("NewPassword").getAsString()));
            } catch (Exception e) {
                return Backend.message(301, "The new password could not be read.");
            }
            return Backend.message(202, "Password has been reset. Please login with the new password.");
        });
    }

    /** The user the request's Data names, if its EncryptKey is that user's. */
    private static JsonObject user(Backend b, JsonObject data) {
        JsonObject user = b.find("users", "userId", data.get("UserId").getAsString());
        return user != null && user.get("encryptKey").getAsString().equals(data.get("EncryptKey").getAsString()) ? user : null;
    }

    /** The rows of seed/lookups.json in the named list, without the list name. */
    private static JsonArray lookup(Backend b, String list) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : b.table("lookups")) {
            if (row.getAsJsonObject().get("list").getAsString().equals(list)) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                copy.remove("list");
                rows.add(copy);
            }
        }
        return rows;
    }

    /** The legacy numeric id of a request: the digits of its number (R1003 is 1003). */
    private static int gcRequestId(JsonObject request) {
        return Integer.parseInt(request.get("serRequestNO").getAsString().replaceAll("\\D", ""));
    }

    /** A request in the JobDetail keys the app reads. */
    private static JsonObject job(JsonObject request) throws Exception {
        JsonObject job = new JsonObject();
        job.addProperty("GCRequestId", gcRequestId(request));
        job.addProperty("RequestNo", request.get("serRequestNO").getAsString());
        job.addProperty("RequestType", request.get("reqType").getAsString());
        job.addProperty("DefectType", request.get("defType").getAsString());
        job.addProperty("DefectTypeId", request.get("defCode").getAsString());
        job.addProperty("Priority", request.get("priority").getAsString());
        job.addProperty("SerialNo", request.get("serialNO").getAsString());
        job.addProperty("EngineType", request.get("engType").getAsString());
        job.addProperty("HMR", request.get("hmr").getAsString());
        job.addProperty("KVAPerHP", request.get("equipDesc").getAsString().replaceAll("\\D", ""));
        job.addProperty("CustomerNo", "");
        job.addProperty("ContactPerson", request.get("custname").getAsString());
        job.addProperty("CustomerName", crypt(Cipher.ENCRYPT_MODE, request.get("custname").getAsString()));
        job.addProperty("MobileNo", crypt(Cipher.ENCRYPT_MODE, request.get("custMob").getAsString()));
        job.addProperty("Location", crypt(Cipher.ENCRYPT_MODE, request.get("custLoc").getAsString()));
        job.addProperty("Address", crypt(Cipher.ENCRYPT_MODE, request.get("address").getAsString()));
        job.addProperty("State", crypt(Cipher.ENCRYPT_MODE, ""));
        job.addProperty("VoiceOfCustomer", request.get("voc").getAsString());
        job.addProperty("CallCreationDate", request.get("createdON").getAsString());
        job.addProperty("DOC", request.get("doc").getAsString());
        return job;
    }

    /** Cryptography_Android's protocol: encrypts to Base64 text, or decrypts Base64 text. */
    private static String crypt(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Cryptography_Android.keyy.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Cryptography_Android.initVector.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
