/*
 * Sends one multipart/form-data POST through HttpURLConnection. The constructor opens the
 * connection and its output stream, and addFormField and addFilePart write their parts into that
 * stream as they are called. finish writes the closing boundary and reads the reply. Calls must
 * follow this order, and finish may run only once, because it closes the stream and disconnects.
 */
package com.welmevik.utils;

import com.welmevik.model.response.fsr.FsrFieldDetList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts form fields and files as multipart/form-data. The body streams to the server as it is
 * written, and the listener hears the percentage of each file sent.
 */
public class HttpPostMultipart {

    /**
     * Multipart lines end with CR LF.
     */
    private static final String LINE = "\r\n";
    /**
     * Separates the parts. No part's content may contain it, or the server splits the body there.
     */
    private final String boundary = "----" + System.currentTimeMillis();
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream outputStream;
    private final ProgressListener listener;
    private final FsrFieldDetList field;

    public interface ProgressListener {
        void onStart(FsrFieldDetList fsrFieldDetList);

        void progress(int percentage, int requiredSize, FsrFieldDetList fsrFieldDetList);

        void onSuccess(FsrFieldDetList fsrFieldDetList, String response);

        void onError(Exception e, FsrFieldDetList fsrFieldDetList);

        void onFinish(FsrFieldDetList fsrFieldDetList);
    }

    public HttpPostMultipart(String requestUrl, String charset, Map<String, String> headers, ProgressListener listener, FsrFieldDetList field) throws IOException {
        this.charset = charset;
        this.listener = listener;
        this.field = field;
        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setDoOutput(true);
        // Chunked streaming sends the body in 4096-byte chunks, without buffering all of it or
        // knowing its length first.
        connection.setChunkedStreamingMode(4096);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // These are set after the multipart Content-Type, so a "Content-Type" entry in headers
        // would replace it.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Getting the output stream opens the connection, so the request properties above are
        // fixed from here on.
        outputStream = connection.getOutputStream();
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE + "Content-Disposition: form-data; name=\"" + name + "\"" + LINE + LINE
                + (value == null ? "" : value) + LINE);
    }

    public void addFilePart(String fieldName, File file) throws IOException {
        write("--" + boundary + LINE + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + file.getName() + "\"" + LINE
                + "Content-Type: application/octet-stream" + LINE + LINE);
        // Progress is sent*100/size after each chunk, so a 10000-byte file reports 40, 81 and then
        // 100. An empty file reads nothing, so it reports no progress.
        long size = file.length();
        long sent = 0;
        byte[] buffer = new byte[4096];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                sent += read;
                if (listener != null) listener.progress((int) (sent * 100 / size), (int) size, field);
            }
        }
        // CR LF ends the file's content before the next boundary.
        write(LINE);
    }

    /**
     * Ends the body and returns the server's reply; a status other than 200 is an IOException.
     */
    public String finish() throws IOException {
        // The boundary followed by "--" marks the end of the body.
        write("--" + boundary + "--" + LINE);
        outputStream.close();
        // getResponseCode waits for the server's status. Any status other than 200, even another
        // 2xx, disconnects and throws.
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("Server returned status " + status);
        }
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                response.write(buffer, 0, read);
            }
        }
        connection.disconnect();
        // The reply bytes are decoded with the same charset used to write the parts.
        return response.toString(charset);
    }

    private void write(String text) throws IOException {
        outputStream.write(text.getBytes(charset));
    }
}
