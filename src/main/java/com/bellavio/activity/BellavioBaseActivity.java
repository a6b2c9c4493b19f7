/*
 * Records whether the activity is paused: onPause sets the flag and onResume clears it, each
 * before calling super, and isPaused reports it.
 */
package com.bellavio.activity;

import android.app.Activity;
import android.os.Bundle;

public class BellavioBaseActivity extends Activity{
	
	private boolean paused;
	
	public boolean isPaused(){
		return paused;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		paused = true;
		super.onPause();
	}

	@Override
	protected void onResume() {
		paused = false;
		super.onResume();
	}

}
