/*
 * Opens an HttpURLConnection, writes an optional UTF-8 JSON body and reads the whole answer into a
 * UTF-8 string. The call blocks up to the timeouts, so callers run it on their own threads, as
 * SettingController and AdActionReport do.
 */
package com.talnenix.commonsdk.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP for the SDK's background threads.
 */
public class HttpUtils {

    /**
     * Used for both the connect and the read timeout, so a request can wait up to 10 s to connect
     * and up to 10 s for each read.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Sends the request (a JSON body when body is not null) and returns the answer's body; any
     * status but 200 is an IOException.
     */
    public static String request(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies the answer in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs both on success and on a throw, releasing the connection.
            connection.disconnect();
        }
    }
}
