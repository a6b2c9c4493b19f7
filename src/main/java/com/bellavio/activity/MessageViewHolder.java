/*
 * Caches a message row's child views; collapsed marks a row shrunk by deletion so getView inflates
 * a new one.
 */
package com.bellavio.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder
{
  ImageView avatarView;
  ImageView newDot;
  TextView categoryText;
  TextView timeText;
  TextView titleText;
  TextView contentText;
  public boolean collapsed;
}
