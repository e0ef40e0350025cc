/*
 * Handles a button of the confirm-send dialog. Kind 0 gathers the form text and the photo's EXIF
 * location, hands them to ImageUploadService in an intent, thanks the user, saves name and email
 * to preferences and closes the activity; any other kind only dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.awn.wx.R;
import com.bradanor.mobilemet.activities.UserContentSubmissionActivity;
import com.bradanor.mobilemet.services.ImageUploadService;

import java.io.IOException;
import java.io.InputStream;

public final class ConfirmSendClickListener implements DialogInterface.OnClickListener {
  public final UserContentSubmissionActivity.ConfirmSendDialog dialog;
  public final int kind;

  public ConfirmSendClickListener(UserContentSubmissionActivity.ConfirmSendDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        UserContentSubmissionActivity activity =
            (UserContentSubmissionActivity) this.dialog.getActivity();

        String name = activity.nameField.getText().toString();

        String email = activity.emailField.getText().toString();

        String desc = activity.descriptionField.getText().toString();

        // Stay at 0, 0 when the image has no EXIF location or cannot be read, and are sent that
        // way.
        double latitude = 0;
        double longitude = 0;


        // Read the photo's location from its EXIF data, if present
        try (InputStream ins = activity.getApplicationContext()
            .getContentResolver()
            .openInputStream(activity.imageUri)) {
          ExifInterface exif = new ExifInterface(ins);
          // getLatLong returns latitude then longitude in a two-element array, or null when the
          // tags are missing.
          if (exif.getLatLong() != null) {
            latitude = exif.getLatLong()[0];
            longitude = exif.getLatLong()[1];
          }
        } catch (IOException e) {
          e.printStackTrace();
        }

        final Intent intent = new Intent(activity, ImageUploadService.class);
        intent.putExtra("uri", activity.imageUri);
        intent.putExtra("name", name);
        intent.putExtra("email", email);
        intent.putExtra("desc", desc);
        intent.putExtra("bucket", activity.getString(R.string.ugcBucket));
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startService(intent);

        Toast.makeText(activity, R.string.thankYouForYourSubmission, Toast.LENGTH_SHORT).show();

        // Name and email are saved for reuse; commit writes synchronously, so they are stored
        // before the activity finishes.
        final SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("name", name);
        editor.putString("email", email);
        editor.commit();

        // The upload runs in the started service, so finishing the activity here does not end it.
        activity.finish();
        this.dialog.dismiss();
        break;
      default:
        this.dialog.dismiss();
    }
  }
}
