/*
 * Handles the menu panel's show animation: the panel becomes visible as the animation starts, and
 * the action bar is set to GONE when it ends.
 */
package com.bellavio.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowPanelAnimationListener implements Animation.AnimationListener {
	final MainActivity activity;

	ShowPanelAnimationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.menuPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.actionBarView.setVisibility(View.GONE);
		activity.menuPanel.clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
