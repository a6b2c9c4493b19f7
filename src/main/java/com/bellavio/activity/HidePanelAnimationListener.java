/*
 * Handles the menu panel's hide animation: the action bar is shown as the animation starts, and
 * the panel is set to GONE once it finishes.
 */
package com.bellavio.activity;

import android.view.View;
import android.view.animation.Animation;

class HidePanelAnimationListener implements Animation.AnimationListener {
	final MainActivity activity;

	HidePanelAnimationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.actionBarView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.menuPanel.clearAnimation();
		activity.menuPanel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
