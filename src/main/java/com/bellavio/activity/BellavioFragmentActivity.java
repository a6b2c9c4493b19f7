package com.bellavio.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Same pause tracking as BellavioBaseActivity, for fragment-based screens. Read it through
 * isOnPause.
 */
public class BellavioFragmentActivity extends FragmentActivity{
	
	private boolean paused;
	
	public boolean isOnPause(){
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
