/*
 * A fragment that inflates the log layout once, looks up its text and scroll views on every view
 * creation, and records that it has been resumed.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellavio.R;

public class FragmentLogCat extends Fragment {
	private final String tag = "FragmentLock";
	private View rootView;
	private TextView logTextView;
	private ScrollView scrollView;

	private boolean resumed;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root view is reused when the view is recreated. The child lookups below still run
		// each time and point to the same views.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_log, null);
		}
		logTextView = (TextView) rootView
				.findViewById(R.id.fragment_log_text_view);
		scrollView = (ScrollView) rootView
				.findViewById(R.id.fragment_log_scroll_view);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}

}
