/*
 * Fills the profile fragment's avatar view. A non-null URL is loaded through the shared image
 * loader, and a null one shows the default avatar drawable.
 */
package com.bellavio.activity;

import com.bellavio.R;
import com.bellavio.util.ImageLoader;

class MineAvatarLoader implements Runnable {

	final FragmentMine mine;

	final String imageUrl;

	MineAvatarLoader(FragmentMine mine, String imageUrl) {
		this.mine = mine;
		this.imageUrl = imageUrl;
	}

	@Override
	public void run() {
		if (null != this.imageUrl) {
			ImageLoader.getInstance().loadImage(imageUrl, mine.avatarView);
		}
		else {
			mine.avatarView.setImageResource(R.drawable.default_avatar);
		}
	}

}
