/*
 * Runs one upload per intent on the IntentService worker thread. It opens a POST to the API's
 * upload path, writes the text fields, then the image part copied from the content resolver, and
 * then closes the multipart body. The response status and body are only logged; any IOException
 * ends the upload with an error log, and nothing is retried.
 */
package com.bradanor.mobilemet.services;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.bradanor.velocityweather.Core.VelocityWeatherAPI;
import com.sybemex.forecastsdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a submitted photo and its fields to the weather API's upload endpoint as multipart form
 * data, on the service's worker thread. The extras are those ConfirmSendClickListener puts: uri,
 * name, email, desc, bucket, latitude and longitude.
 */
public class ImageUploadService extends IntentService {
    public static final String TAG = "ImageUploadService";
    public static final String UPLOAD_PATH = "/ugc/upload";
    private static final String CRLF = "\r\n";

    public ImageUploadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Uri uri = intent.getParcelableExtra("uri");
        // The boundary is "ugc" plus the current millisecond count; it opens every part and the
        // closing line.
        String boundary = "ugc" + System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(VelocityWeatherAPI.getBaseUrl() + UPLOAD_PATH).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // Both streams close at the end of this block, before the response is read; a URI the
            // resolver cannot open throws and is logged below.
            try (OutputStream out = connection.getOutputStream();
                 InputStream image = getContentResolver().openInputStream(uri)) {
                // A missing extra is sent as an empty value, not skipped.
                for (String key : new String[] {"name", "email", "desc", "bucket"}) {
                    writePart(out, boundary, key, null, intent.getStringExtra(key));
                }
                // Missing coordinates are sent as "0.0".
                writePart(out, boundary, "latitude", null, String.valueOf(intent.getDoubleExtra("latitude", 0)));
                writePart(out, boundary, "longitude", null, String.valueOf(intent.getDoubleExtra("longitude", 0)));
                String type = getContentResolver().getType(uri);
                // Writes only the head of the file part; when the resolver knows no type,
                // image/jpeg is declared.
                writePart(out, boundary, "image", type != null ? type : "image/jpeg", null);
                byte[] buffer = new byte[8192];
                // Copies the image in 8 KB chunks until end of stream, so the whole file is never
                // held in memory at once.
                for (int read; (read = image.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                // The CRLF ends the image bytes, and the boundary followed by "--" closes the
                // body.
                out.write((CRLF + "--" + boundary + "--" + CRLF).getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode finishes sending the request if needed and waits for the status.
            int status = connection.getResponseCode();
            // For statuses of 400 and up the body is on the error stream, which may be null;
            // readAll turns a null into "".
            String answer = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            Logger.iLog(TAG, "upload answered " + status + ": " + answer, getApplicationContext());
        } catch (IOException e) {
            Logger.eLog(TAG, "upload failed", e, getApplicationContext());
        }
    }

    /** Writes a text part, or with a content type the head of the file part, whose bytes follow. */
    private static void writePart(OutputStream out, String boundary, String name, String contentType, String value)
            throws IOException {
        // Every part starts with "--" and the boundary on a line of its own, followed by the
        // disposition header.
        StringBuilder part = new StringBuilder("--").append(boundary).append(CRLF)
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (contentType != null) {
            // In the file part the filename repeats the field name, as in name="image";
            // filename="image", and the blank line ends the head so the raw bytes come next.
            part.append("; filename=\"").append(name).append('"').append(CRLF)
                    .append("Content-Type: ").append(contentType).append(CRLF).append(CRLF);
        } else {
            // A text part is a blank line, then the value (empty for null), then a CRLF before the
            // next boundary.
            part.append(CRLF).append(CRLF).append(value != null ? value : "").append(CRLF);
        }
        out.write(part.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        // The stream is closed here in every case.
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            // The body is decoded as UTF-8 whatever charset the server names.
            return bytes.toString("UTF-8");
        }
    }
}
