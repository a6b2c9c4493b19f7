/*
 * A pull-to-refresh list of push messages. A pull sends a sync signal starting at the newest
 * stored message time. Scrolling to the end loads more via LoadMessagesTask. Both paths share one
 * 2-second throttle. Every outcome calls scheduleUiRefresh, which cancels the 5-second fallback
 * that requestPush posted and queues MsgRefreshTask. Item selection for deletion follows
 * MainActivity's delete-menu state, and adapter indices are list positions minus one.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bellavio.R;
import com.bellavio.custom.pullToRefreshListView.OnLastItemVisibleListener;
import com.bellavio.custom.pullToRefreshListView.OnRefreshListener;
import com.bellavio.custom.pullToRefreshListView.PullToRefreshBase;
import com.bellavio.custom.pullToRefreshListView.PullToRefreshListView;
import com.bellavio.entity.Profile;
import com.bellavio.entity.PushMessage;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;
import com.bellavio.util.NetStateManager;
import com.bellavio.util.SignalFactory;

import java.util.List;

public class FragmentMsg extends Fragment implements
		AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener,
		OnLastItemVisibleListener,
		OnRefreshListener {

	private final String tag = "FragmentMsg";
	private View rootView;

	PullToRefreshListView listView;
	MessageListAdapter messageAdapter;
	private RefreshMessagesRunnable refreshCallbackRunnable;
	/**
	 * Reset to 0 in onCreateView so that the first refresh is always allowed.
	 */
	private long lastRefreshTime;
	final private long refreshIntervalMs = 2000;

	/**
	 * Stamps the clock only when it allows a refresh, so a rejected attempt does not extend the
	 * wait. Example: accepted at 10000 ms, then 11500 is rejected (1500 ≤ 2000), then 12100 is
	 * accepted.
	 */
	private boolean isRefreshTooFrequent() {
		long now = System.currentTimeMillis();
		long delta = now - this.lastRefreshTime;
		if (delta > this.refreshIntervalMs) {
			boolean result = false;
			this.lastRefreshTime = now;
			return result;
		} else {
			return true;
		}
	}

	/**
	 * With no profile, no signal is sent, but the fallback runnable is still posted.
	 */
	private void requestPush() {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);

		if (profile != null) {
			String userId = profile._id;
			// The sync starts from the newest message time stored locally for this user.
			long time = DBManager.getInstance().getLatestMessageTime(userId);
			AndroidSignalProto.Signal signal = SignalFactory.getInstance()
					.buildSyncUserMsgSignal(time, false);
			GlobalStorage.getInstance().sendSignal(signal);
		}

		Handler handler = getMainHandler();
		if (handler != null) {
			// Runs refreshCallbackRunnable after 5 s unless scheduleUiRefresh removes it first.
			handler.postDelayed(this.refreshCallbackRunnable, 5000);
		}
	}

	private void scheduleUiRefresh() {
		Handler handler = getMainHandler();
		if (handler != null) {
			// Removing the pending fallback first keeps it from running after a result or error
			// has already been handled.
			handler.removeCallbacks(this.refreshCallbackRunnable);
			handler.postDelayed(new MsgRefreshTask(this), 200);
		}
	}

	private void showNoNetwork() {
		GlobalStorage.getInstance().showTopActivityAlert(
				R.string.place_machine_network_error);
		this.scheduleUiRefresh();
	}

	final void showRefreshError() {
		this.scheduleUiRefresh();
		GlobalStorage.getInstance().showTopActivityAlert(
				R.string.message_refresh_error);
	}

	private Handler getMainHandler() {
		// A detached fragment has no activity. The resulting NullPointerException leaves the
		// handler null, and callers then skip posting.
		Handler handler = null;
		try {
			handler = ((MainActivity) this.getActivity()).getHandler();
		} catch (NullPointerException e) {
			// no activity attached; handler stays null
		}
		return handler;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// No network gives an alert. A refresh within 2 s of the last accepted one also gives an
		// alert instead of sending.
		if (NetStateManager.instance().is3GWifiConnected()) {
			if (!this.isRefreshTooFrequent()) {
				this.requestPush();
			} else {
				this.scheduleUiRefresh();
				GlobalStorage.getInstance().showTopActivityAlert(
						R.string.message_refresh_too_frequent);
			}
		} else {
			this.showNoNetwork();
		}
	}

	public void onMessagesLoaded(List<PushMessage> list) {
		this.scheduleUiRefresh();
		// A null or empty result shows an alert and leaves the adapter untouched.
		if (list == null || list.isEmpty()) {
			GlobalStorage.getInstance().showTopActivityAlert(
					R.string.message_refresh_empty);
		} else {
			messageAdapter.onRefreshCompleted(list);
		}
	}

	public void setRefreshEnabled(boolean enabled) {
		if (enabled) {
			this.listView.setMode(PullToRefreshBase.Mode.getDefault());
		} else {
			this.scheduleUiRefresh();
			// Disabling also calls scheduleUiRefresh, which cancels the pending fallback and
			// queues MsgRefreshTask.
			listView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
	}

	public boolean isItemSelected(int position) {
		// Returns whatever the adapter's deleteMessage returns for this position.
		return this.messageAdapter.deleteMessage(position);
	}

	public void markMessageRead(int position) {
		PushMessage message = (PushMessage) this.messageAdapter
				.getItem(position);

		// Only a message still marked new is written to the database, and only then are the red
		// dot and list refreshed.
		if (message.isNew) {
			message.isNew = false;
			DBManager.getInstance().setMessageIsNew(message.msgId,
					message.isNew);
			messageAdapter.updateRedDot();
			messageAdapter.notifyDataSetChanged();
		}
	}

	public void onMoreMessagesLoaded(List<PushMessage> list) {
		this.scheduleUiRefresh();
		if (list == null || list.isEmpty()) {
			GlobalStorage.getInstance().showTopActivityAlert(
					R.string.message_refresh_finish);
		} else {
			messageAdapter.onLoadCompleted(list);
		}
	}

	public PushMessage getPushMessage(int position) {
		return (PushMessage) messageAdapter.getItem(position);
	}

	@Override
	public void onLastItemVisible() {
		// Shares the throttle with pull-to-refresh, so a load-more within 2 s of a refresh is
		// skipped.
		if (!this.isRefreshTooFrequent()) {
			new LoadMessagesTask(this).execute();
		} else {
			this.scheduleUiRefresh();
		}
	}

	public void loadMessagesFromServer() {
		this.scheduleUiRefresh();
		new MsgInitDataTask(this).execute();
	}

	public void resetItemBackgrounds() {
		this.messageAdapter.deselectAll();
		ListView dataListView = listView.getRefreshableView();
		if (dataListView != null) {
			int itemSize = dataListView.getChildCount();
			// Only the rows currently present as child views are repainted. A failure on one row
			// is logged and the loop goes on.
			for (int i = 0; i < itemSize; i++) {
				try {
					dataListView.getChildAt(i).setBackgroundResource(
							R.drawable.list_view_selector);
				} catch (Exception e) {
					Logger.error(tag, e);
				}
			}
		}
	}

	public void highlightSelectedItems() {
		MainActivity mainWindow = ((MainActivity) this.getActivity());
		// Runs only while MainActivity's delete menu is open. The count returned by selectAll
		// becomes the activity's selected-item number.
		if (mainWindow != null && mainWindow.isDeleteMsgMenuOpened()) {
			mainWindow.setSeletedItemNum(this.messageAdapter.selectAll());
			ListView dataListView = listView.getRefreshableView();
			if (dataListView != null) {
				int itemSize = dataListView.getChildCount();

				for (int i = 0; i < itemSize; i++) {
					try {
						dataListView
								.getChildAt(i)
								.setBackgroundResource(
										R.drawable.message_list_selected_background);
					} catch (Exception e) {
						Logger.error(tag, e);
					}
				}
			}
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_msg, null);
		}

		// The fallback runnable, throttle clock and adapter are created anew on each view
		// creation.
		this.refreshCallbackRunnable = new RefreshMessagesRunnable(this);
		this.lastRefreshTime = 0;
		this.messageAdapter = new MessageListAdapter(this.getActivity()
				.getApplicationContext());
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.msg_message_pull_refresh_list);

		listView.setOnRefreshListener(this);
		listView.setOnLastItemVisibleListener(this);
		listView.setScrollingWhileRefreshingEnabled(false);
		listView.setAdapter(this.messageAdapter);
		listView.setOnItemClickListener(this);
		listView.setonItemLongClickListener(this);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		rootView = null;
		this.refreshCallbackRunnable = null;
		listView = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		MainActivity activity = (MainActivity) this.getActivity();
		if (activity != null) {
			if (activity.isDeleteMsgMenuOpened()) {
				// Subtracting 1 turns the list position into the adapter index, so position 1 is
				// adapter item 0. The returned value updates the activity's selected count.
				int selected = this.messageAdapter.toggleSelection(
						position - 1, v);
				activity.increaseSeletedItemNum(selected);
			} else {
				Intent i = new Intent(activity, MessageDetailActivity.class);
				i.putExtra("pushMessageIndex", position - 1);
				this.startActivity(i);
				activity.overridePendingTransition(
						R.anim.window_close_translate_in_from_top_to_bottom,
						R.anim.window_close_translate_out_from_top_to_bottom);
			}
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		MainActivity activity = (MainActivity) this.getActivity();
		if (activity != null) {
			// A long press enters delete mode only if it is not already open, and selects the
			// pressed item.
			if (!activity.isDeleteMsgMenuOpened()) {
				activity.onMessageItemLongClicked();
				this.messageAdapter.toggleSelection(position - 1, view);
			}
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// On pause, the pending fallback is cancelled and MsgRefreshTask is queued.
		this.scheduleUiRefresh();
	}

	// deletes the selected messages from the list
	public void bindListView() {
		ListView dataListView = listView.getRefreshableView();
		// The inner ListView is passed to the adapter's deleteSelected.
		this.messageAdapter.deleteSelected(dataListView);
	}

	public int getMessageCount() {
		return this.messageAdapter.getCount();
	}
}
