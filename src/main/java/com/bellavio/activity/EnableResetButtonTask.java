/*
 * Runnable that re-enables the reset password activity's submit button when run.
 */
package com.bellavio.activity;

class EnableResetButtonTask
  implements Runnable
{
  final ResetPasswordActivity activity;

  EnableResetButtonTask(ResetPasswordActivity activity)
  {
    this.activity = activity;
  }

  public void run() {
    this.activity.submitButton.setEnabled(true);
  }
}
