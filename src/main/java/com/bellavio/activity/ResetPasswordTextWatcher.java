/*
 * Enables the reset password submit button only while both password fields meet their criteria.
 * The confirm field drives the activity's canSend flag and the new password field its waiting
 * flag; each callback updates the matching flag and then re-checks both, so the button follows the
 * latest state of each field.
 */
package com.bellavio.activity;

import com.bellavio.custom.textwatcher.TextCriteriaListener;

class ResetPasswordTextWatcher
  implements TextCriteriaListener
{
  final ResetPasswordActivity activity;

  ResetPasswordTextWatcher(ResetPasswordActivity activity)
  {
    this.activity = activity;
  }

  public void onMeetCriteria(int editTextId) {
    if (editTextId == this.activity.confirmPasswordEditText.getId())
      this.activity.canSend = true;
    else if (editTextId == this.activity.newPasswordEditText.getId())
      this.activity.waiting = true;
    if ((this.activity.waiting) && (this.activity.canSend))
      this.activity.submitButton.setEnabled(true);
    else
      this.activity.submitButton.setEnabled(false);
  }

  public void onNotMeetCriteria(int editTextId)
  {
    if (editTextId == this.activity.confirmPasswordEditText.getId())
      this.activity.canSend = false;
    else if (editTextId == this.activity.newPasswordEditText.getId())
      this.activity.waiting = false;
    if ((this.activity.waiting) && (this.activity.canSend))
      this.activity.submitButton.setEnabled(true);
    else
      this.activity.submitButton.setEnabled(false);
  }
}
