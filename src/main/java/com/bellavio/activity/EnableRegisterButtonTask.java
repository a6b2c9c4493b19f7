/*
 * Runnable that re-enables the register activity's register button when run.
 */
package com.bellavio.activity;

class EnableRegisterButtonTask
  implements Runnable
{
  final RegisterActivity activity;

  EnableRegisterButtonTask(RegisterActivity activity)
  {
    this.activity = activity;
  }

  public void run() {
    this.activity.registerButton.setEnabled(true);
  }
}
