/*
 * Fills in the photo submission form and checks what reaches the API. A real JPEG tagged with EXIF
 * coordinates is written, and the form is given its URI. Submitting and confirming starts
 * ImageUploadService with the photo's coordinates, and running that service stores a JSON record
 * which the test reads back from the server. The back press must ask before leaving. A second test
 * picks a large photo and then a text file through the picker and checks the sampled thumbnail and
 * the error toast.
 */
package com.bradanor.mobilemet.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.UserContentSubmissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** The photo form sends its fields and the photo's location to the API; leaving asks first. */
@RunWith(RobolectricTestRunner.class)
public class UserContentSubmissionTest {
    @Test
    public void submitSendsFieldsAndLocationAndExitAsksFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherApiServer server = ApiTestSupport.startServer(app);
        try {
            File photo = new File(app.getCacheDir(), "photo.jpg");
            // ImageIO writes a real JPEG file, so ExifInterface has an image to tag.
            ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            ExifInterface exif = new ExifInterface(photo.getPath());
            exif.setLatLong(59.91, 10.75);
            // saveAttributes rewrites the file with the location the upload must carry.
            exif.saveAttributes();

            UserContentSubmissionActivity form = Robolectric.buildActivity(UserContentSubmissionActivity.class).setup().get();
            // Set directly, so the picker is skipped and the form uses this photo.
            form.imageUri = Uri.fromFile(photo);
            // The embedded quotes check that the stored JSON escapes them.
            form.nameField.setText("Ann \"Rain\" Lee");
            form.emailField.setText("ann@example.org");
            form.descriptionField.setText("Fog over the bay");
            // The keyboard's send action submits the form, which first shows a confirmation
            // dialog.
            form.descriptionField.onEditorAction(EditorInfo.IME_ACTION_SEND);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(form.isFinishing());
            // The email is remembered in preferences after sending.
            assertEquals("ann@example.org", form.preferences.getString("email", null));

            // The upload is started as a service, and its intent carries the coordinates read from
            // the photo's EXIF data.
            Intent upload = shadowOf(app).getNextStartedService();
            assertEquals(59.91, upload.getDoubleExtra("latitude", 0), 1e-4);
            assertEquals(10.75, upload.getDoubleExtra("longitude", 0), 1e-4);
            // onHandleIntent is called directly, so the upload finishes synchronously before the
            // server is read.
            Robolectric.buildService(ImageUploadService.class, upload).create().get().onHandleIntent(upload);

            String stored;
            // Reading the same path back from the server returns the record the upload stored.
            try (InputStream in = new URL(server.baseUrl() + ImageUploadService.UPLOAD_PATH).openStream()) {
                stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The coordinates are expected as quoted strings built from the intent's doubles, so
            // the text matches however the values were rounded when read.
            assertTrue(stored, stored.contains("\"name\":\"Ann \\\"Rain\\\" Lee\",\"email\":\"ann@example.org\","
                    + "\"desc\":\"Fog over the bay\",\"bucket\":\"user-photos\","
                    + "\"latitude\":\"" + upload.getDoubleExtra("latitude", 0) + "\","
                    + "\"longitude\":\"" + upload.getDoubleExtra("longitude", 0) + "\""));
            // The byte count must equal the file's length, meaning the whole photo was sent.
            assertTrue(stored, stored.contains("\"bytes\":" + photo.length() + "}"));

            UserContentSubmissionActivity leaving = Robolectric.buildActivity(UserContentSubmissionActivity.class).setup().get();
            // The first back press only shows the dialog, so the form is not finishing yet.
            leaving.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertFalse(leaving.isFinishing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(leaving.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoShowsItsThumbnailAndANonImageToasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        File text = new File(app.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        // With invalid data disallowed, decoding the text file fails, which drives the error path.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // AsyncTasks run inline on the calling thread, so the thumbnail is loaded when the looper
        // idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        UserContentSubmissionActivity form = Robolectric.buildActivity(UserContentSubmissionActivity.class).setup().get();
        form.findViewById(R.id.choosePhotoButton).performClick();
        // The choose button starts a picker for a result; its intent is reused to answer twice.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
        assertFalse(form.loadingThumbnail);
        assertEquals(View.VISIBLE, form.thumbnailContainer.getVisibility());
        // 480 px over the 200 px thumbnail height: sampled by 2, in a buffer of that size alone
        Bitmap thumbnail = ((BitmapDrawable) form.thumbnailView.getDrawable()).getBitmap();
        assertEquals(320, thumbnail.getWidth());
        assertEquals(thumbnail.getByteCount(), thumbnail.getAllocationByteCount());

        // Answering again with a text file makes decoding fail and shows the error toast.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        ShadowLooper.idleMainLooper();
        assertEquals("Could not load thumbnail", ShadowToast.getTextOfLatestToast());
    }
}
