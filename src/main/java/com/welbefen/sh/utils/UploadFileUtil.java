/*
 * Sends one file as a single-part multipart/form-data POST and blocks the calling thread, with a
 * ten-second limit each for connecting and reading. It writes the part header, copies the file in
 * 4 KB chunks, writes the closing boundary and then reads the whole reply as UTF-8, but only for
 * HTTP 200. Any other status, a path that is not a file, or an exception gives null. The
 * connection is disconnected in the finally block whenever it was opened.
 */
package com.welbefen.sh.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads a file to the server as a multipart form, on the calling thread.
 */
public class UploadFileUtil {

    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 10 * 1000;

    /**
     * @param filePath the file to send (the "file" part)
     * @param requestUrl where to post it
     * @return the server's reply, or null when the upload failed
     */
    public static String upload(String filePath, String requestUrl) {
        File file = new File(filePath);
        // Directories and missing paths return null before any network work starts.
        if (!file.isFile()) {
            return null;
        }
        // A random UUID is very unlikely to appear inside the file bytes, where it would end the
        // part early.
        String boundary = UUID.randomUUID().toString();
        String lineEnd = "\r\n";
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.write(("--" + boundary + lineEnd).getBytes("UTF-8"));
            dos.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + lineEnd).getBytes("UTF-8"));
            dos.write(("Content-Type: application/octet-stream" + lineEnd + lineEnd).getBytes("UTF-8"));
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[4096];
            int len;
            // The inner finally closes the file even when a write to the network fails; that
            // exception then reaches the outer catch.
            try {
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
            } finally {
                is.close();
            }
            // The CRLF ends the file data, and the "--" after the boundary marks the end of the
            // whole multipart body.
            dos.write((lineEnd + "--" + boundary + "--" + lineEnd).getBytes("UTF-8"));
            dos.flush();
            dos.close();

            // Only 200 counts as success; for example, a 201 or 500 returns null without reading
            // the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reuses the 4 KB buffer and len from the upload to collect the reply.
            while ((len = input.read(bytes)) != -1) {
                out.write(bytes, 0, len);
            }
            input.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
