/*
 * Converts dp to pixels for the display of the given resources and builds FrameLayout params; the
 * match and match-wrap variants both build through createLayoutParams.
 */
package com.bellavio.custom.toggleButton;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Sizes and layout params for views built in code.
 */
public class ViewUtil {

  /**
   * The float from applyDimension is truncated, not rounded: 10dp at density 1.33 gives 13.3, so
   * 13.
   */
  public static int dpToPx(int dp, Resources res) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
  }

  public static FrameLayout.LayoutParams createLayoutParams(int width, int height) {
    return new FrameLayout.LayoutParams(width, height);
  }

  public static FrameLayout.LayoutParams createMatchParams() {
    return createLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
  }

  public static FrameLayout.LayoutParams createMatchWrapParams() {
    return createLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
  }
}
