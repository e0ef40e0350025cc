/*
 * Submits the content form when the keyboard's send action is pressed; returning true consumes
 * that action, while any other action returns false and gets the default handling.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bradanor.mobilemet.activities.UserContentSubmissionActivity;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
  public final UserContentSubmissionActivity activity;

  public SubmitEditorActionListener(UserContentSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;

    if (actionId == EditorInfo.IME_ACTION_SEND) {
      activity.submit();

      handled = true;
    }

    return handled;
  }
}
