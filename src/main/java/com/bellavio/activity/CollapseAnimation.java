/*
 * Collapses a row by shrinking its layout height linearly from startHeight, then hides it with
 * GONE (8) when the animation finishes; willChangeBounds returns true because the row's layout
 * changes.
 */
package com.bellavio.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation
{
  final MessageListAdapter adapter;
  final View view;
  final int startHeight;

  CollapseAnimation(MessageListAdapter adapter, View view, int startHeight)
  {
    this.adapter = adapter;
    this.view = view;
    this.startHeight = startHeight;
  }

  protected void applyTransformation(float interpolatedTime, Transformation t) {
    if (interpolatedTime == 1.0F) {
      this.view.setVisibility(8);
    } else {
      // Height shrinks in proportion to elapsed time, e.g. startHeight 237 at time 0.4 gives 237 -
      // (int) 94.8 = 237 - 94 = 143 px.
      this.view.getLayoutParams().height = (this.startHeight - (int)(this.startHeight * interpolatedTime));
      this.view.requestLayout();
    }
  }

  public boolean willChangeBounds() {
    return true;
  }
}
