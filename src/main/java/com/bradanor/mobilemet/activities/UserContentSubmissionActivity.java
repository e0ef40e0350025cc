/*
 * The form is prefilled from this activity's preferences. A photo comes back through
 * onActivityResult, and ThumbnailLoadTask then builds its thumbnail. Submitting or pressing back
 * never acts at once: it shows a DialogFragment whose ConfirmSendClickListener or
 * ConfirmExitClickListener does the work. Index 0 goes to the positive button and index 1 to the
 * negative one. The fields are public so that these listeners and the task can read and update the
 * screen.
 */
package com.bradanor.mobilemet.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bradanor.mobilemet.R;

import app.listeners.ConfirmExitClickListener;
import app.listeners.ConfirmSendClickListener;
import app.listeners.SubmitEditorActionListener;
import app.listeners.ThumbnailLoadTask;

/**
 * The photo submission form: the user picks a photo, adds a name, email and description, and sends
 * it to ImageUploadService after confirming. Leaving asks first.
 */
public class UserContentSubmissionActivity extends InternetActivity {
    /**
     * The request code that onActivityResult checks to recognise the picker's answer.
     */
    public static final int PICK_IMAGE = 1;

    public EditText nameField;
    public EditText emailField;
    public EditText descriptionField;
    public ImageView thumbnailView;
    public View thumbnailContainer;
    public Uri imageUri;
    public SharedPreferences preferences;
    /**
     * Set to true when a thumbnail load starts, so other code can see that one is in progress.
     */
    public boolean loadingThumbnail;
    /**
     * Becomes true in onDestroy, before super.onDestroy runs.
     */
    public boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_content_submission);
        // getPreferences keeps a file private to this activity class, so the saved name and email
        // are not shared with other screens.
        preferences = getPreferences(MODE_PRIVATE);
        nameField = findViewById(R.id.nameField);
        emailField = findViewById(R.id.emailField);
        descriptionField = findViewById(R.id.descriptionField);
        thumbnailView = findViewById(R.id.thumbnailView);
        thumbnailContainer = findViewById(R.id.thumbnailContainer);
        // An empty field is shown when nothing has been saved yet.
        nameField.setText(preferences.getString("name", ""));
        emailField.setText(preferences.getString("email", ""));
        descriptionField.setOnEditorActionListener(new SubmitEditorActionListener(this));
        findViewById(R.id.choosePhotoButton).setOnClickListener(v -> pickImage());
        findViewById(R.id.submitButton).setOnClickListener(v -> submit());
    }

    public void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass: the right request, an OK result, non-null data and a non-null
        // picked Uri. Otherwise the earlier photo, if any, is kept.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            loadingThumbnail = true;
            setProgressBarIndeterminateVisibility(true);
            // The task receives the Uri at the moment of picking; picking again starts another
            // task.
            new ThumbnailLoadTask(this).execute(imageUri);
        }
    }

    /** Asks to send the form; without a photo it opens the picker instead. */
    public void submit() {
        if (imageUri == null) {
            pickImage();
            return;
        }
        // The tag names the dialog in the fragment manager.
        new ConfirmSendDialog().show(getSupportFragmentManager(), "confirmSend");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so the screen can close on back only through
        // the confirm dialog.
        new ConfirmExitDialog().show(getSupportFragmentManager(), "confirmExit");
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * A public static nested class, so the fragment manager can recreate it after a configuration
     * change.
     */
    public static class ConfirmSendDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.ugcConfirmSend)
                    .setPositiveButton(R.string.ugcSend, new ConfirmSendClickListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, new ConfirmSendClickListener(this, 1))
                    .create();
        }
    }

    /**
     * Built the same way as ConfirmSendDialog, with the exit listener and the discard label.
     */
    public static class ConfirmExitDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.ugcConfirmExit)
                    .setPositiveButton(R.string.ugcDiscard, new ConfirmExitClickListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, new ConfirmExitClickListener(this, 1))
                    .create();
        }
    }
}
