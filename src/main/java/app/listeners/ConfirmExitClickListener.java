/*
 * Handles a button of the confirm-exit dialog: kind 0 closes the submission activity and then the
 * dialog, while any other kind only dismisses the dialog, so the user stays on the form.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bradanor.mobilemet.activities.UserContentSubmissionActivity;

public final class ConfirmExitClickListener implements DialogInterface.OnClickListener {
  public final UserContentSubmissionActivity.ConfirmExitDialog dialog;
  public final int kind;

  public ConfirmExitClickListener(UserContentSubmissionActivity.ConfirmExitDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        ((UserContentSubmissionActivity) this.dialog.getActivity()).finish();
        this.dialog.dismiss();
        break;
      default:
        this.dialog.dismiss();
    }
  }
}
