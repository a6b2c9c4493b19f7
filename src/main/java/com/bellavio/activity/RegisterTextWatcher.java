/*
 * Tracks which of the register form's three fields meet their criteria and enables the register
 * button only while all three do. Each callback sets or clears one flag on the activity: the phone
 * field drives waiting, the password field sent, and the country code field canSend. Both
 * callbacks then apply the same all-three check, so an id matching no field changes no flag but
 * still re-evaluates the button.
 */
package com.bellavio.activity;

import com.bellavio.custom.textwatcher.TextCriteriaListener;

class RegisterTextWatcher
  implements TextCriteriaListener
{
  final RegisterActivity activity;

  RegisterTextWatcher(RegisterActivity activity)
  {
    this.activity = activity;
  }

  public void onMeetCriteria(int editTextId)
  {
    if (editTextId == this.activity.phoneEditText.getId())
      this.activity.waiting = true;
    else if (editTextId == this.activity.passwordEditText.getId())
      this.activity.sent = true;
    else if (editTextId == this.activity.countryCodeEditText.getId())
      this.activity.canSend = true;

    if ((this.activity.waiting) && (this.activity.sent) && (this.activity.canSend))
      this.activity.registerButton.setEnabled(true);
    else
      this.activity.registerButton.setEnabled(false);
  }

  public void onNotMeetCriteria(int editTextId)
  {
    if (editTextId == this.activity.phoneEditText.getId())
      this.activity.waiting = false;
    else if (editTextId == this.activity.passwordEditText.getId())
      this.activity.sent = false;
    else if (editTextId == this.activity.countryCodeEditText.getId()) {
      this.activity.canSend = false;
    }
    if ((this.activity.waiting) && (this.activity.sent) && (this.activity.canSend))
      this.activity.registerButton.setEnabled(true);
    else
      this.activity.registerButton.setEnabled(false);
  }
}
