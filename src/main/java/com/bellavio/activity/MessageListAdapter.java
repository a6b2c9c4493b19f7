/*
 * Backs the push message list: holds PushMessage entries in a synchronized linked list, binds them
 * to rows in getView, and keeps the database, the server and the global list-empty flag in step as
 * messages are inserted, appended or deleted. Loads arrive through onInitData, onRefreshCompleted
 * and onLoadCompleted, which skip ids already present. deleteSelected removes off-screen
 * selections at once, then queues one ScrollToSelectedTask per remaining selection. Each animated
 * collapse ends in DeleteAnimationListener, which calls consumeToBeDeleteList to post the next
 * task; once the queue drains, one signal carries every id the database marks deleted for the
 * profile.
 */
package com.bellavio.activity;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.entity.Profile;
import com.bellavio.entity.PushMessage;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.DBManager;
import com.bellavio.util.DisplayUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.ImageLoader;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.TextSizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter
{
	/**
	 * Total collapse time in ms, shared out across one batch of animated deletions.
	 */
	private final int baseDuration;

	/**
	 * Per-row collapse duration in ms, set by deleteSelected before any queued animation starts.
	 */
	private int animDuration;

	final String TAG = MessageListAdapter.class.getName();

	/**
	 * Queue of ScrollToSelectedTask runnables drained one per call by consumeToBeDeleteList;
	 * deleteSelected creates it, so it must run before the queue is consumed.
	 */
	private List pendingTasks;

	/**
	 * Main activity handler that queued tasks are posted to; set in deleteSelected.
	 */
	private Handler handler;
	/**
	 * Package-visible so ScrollToSelectedTask can scan selection state by index.
	 */
	List messages;
	private Context context;
	private LayoutInflater inflater;

	public MessageListAdapter(Context context)
	{
		this.baseDuration = 300;
		this.messages = Collections
				.synchronizedList(new LinkedList<PushMessage>());
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Removes from the incoming list each message whose msgId is already in this.messages, then
	 * inserts the rest at index, so the caller's list is modified. E.g. existing ids {a, b},
	 * incoming {b, c} at index 0 gives {c, a, b}. Failures such as a bad index are logged and the
	 * list is left as it was.
	 */
	void insertMessages(int index, List messages)
	{
		try
		{
			List duplicateMessages = new ArrayList();
			for (PushMessage message1 : (List<PushMessage>) this.messages)
			{
				for (PushMessage message2 : (List<PushMessage>) messages)
				{
					if (message1.msgId.equals(message2.msgId))
					{
						duplicateMessages.add(message2);
						break;
					}
				}
			}
			messages.removeAll(duplicateMessages);
			this.messages.addAll(index, messages);
			refreshLoadingState();
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, e);
		}
	}

	/**
	 * Collapses the row at position; when the animation ends DeleteAnimationListener removes that
	 * message.
	 */
	void startRemoveAnimation(View view, int position)
	{
		animateCollapse(view, new DeleteAnimationListener(this, position, view));
	}

	private void animateCollapse(View view, Animation.AnimationListener listener)
	{
		// Starts from a fixed 79 dp height converted to pixels, not from the view's measured
		// height.
		int itemHeight = DisplayUtil.dip2px(this.context, 79.0F);

		Animation animation = new CollapseAnimation(this, view, itemHeight);
		if (listener != null){
			animation.setAnimationListener(listener);
		}
		animation.setDuration(this.animDuration);
		view.startAnimation(animation);
	}

	/**
	 * Looks up the row's child views once and stores the holder in the view tag so getView can
	 * reuse it for recycled rows.
	 */
	private void bindViewHolder(View view, MessageViewHolder holder)
	{
		holder.avatarView = ((ImageView) view.findViewById(2131296438));
		holder.newDot = ((ImageView) view.findViewById(2131296443));
		holder.categoryText = ((TextView) view.findViewById(2131296441));
		holder.contentText = ((TextView) view.findViewById(2131296444));
		holder.titleText = ((TextView) view.findViewById(2131296442));
		holder.timeText = ((TextView) view.findViewById(2131296440));

		TextSizeUtil.clearTextSize(holder.categoryText);

		TextSizeUtil.clearTextSize(holder.contentText);

		view.setTag(holder);
	}

	/**
	 * Removes by index, marks the message deleted in the database and updates the empty flag; the
	 * server is told later, by consumeToBeDeleteList or deleteMessage. An out-of-range index is
	 * logged and nothing changes.
	 */
	void removeMessageAt(int index)
	{
		try
		{
			PushMessage message = (PushMessage) this.messages.remove(index);
			if (message != null)
				DBManager.getInstance().markMessageDeleted(message.msgId);
			else
				Logger.error(this.TAG,
						"pushMessage removed from List is null during removePushMessageList");

			refreshLoadingState();
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, e);
		}
	}

	/**
	 * Posts one queued task per call, so rows collapse one after another; each animation's end
	 * listener calls back here. With the queue empty, it reads every msgId the database marks
	 * deleted for the current profile and sends them all in one delete signal.
	 */
	final void consumeToBeDeleteList()
	{
		Runnable runnable = (Runnable) ((LinkedList) this.pendingTasks)
				.pollFirst();
		if (runnable != null){
			handler.post(runnable);
		}else{
			// With no registered profile nothing is sent; the rows are already gone locally.
			Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
			if (profile != null)
			{
				List ids = DBManager.getInstance().getDeletedMessageIds(profile._id);
				AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildDeleteUserMsgSignal(ids);
				GlobalStorage.getInstance().sendSignal(signal);
			}
			else
				Logger.error(this.TAG,
						"profile is null during consumeToBeDeleteList");
		}
	}

	/**
	 * Bulk removal used for off-screen rows: no animation, and each message is marked deleted in
	 * the database.
	 */
	private void removeMessages(List messages)
	{
		try
		{
			this.messages.removeAll(messages);
			for (PushMessage message : (List<PushMessage>) messages)
				DBManager.getInstance().markMessageDeleted(message.msgId);
			refreshLoadingState();
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, e);
		}
	}

	/**
	 * Called after every change to the list so the global empty flag follows its size.
	 */
	private void refreshLoadingState()
	{
		if (this.messages.isEmpty())
			new Thread(new ShowLoadingTask(this)).start();
		else
			new Thread(new HideLoadingTask(this)).start();
	}

	/**
	 * Replaces all contents; if the list is null the clear throws and a fresh synchronized list is
	 * created, then appendMessages adds the new entries and updates the empty flag.
	 */
	private void resetMessages(List messages)
	{
		try
		{
			this.messages.clear();
		}
		catch (NullPointerException e)
		{
			this.messages = Collections.synchronizedList(new LinkedList<PushMessage>());
		}

		appendMessages(messages);
	}

	private void appendMessages(List messages)
	{
		try
		{
			this.messages.addAll(messages);
			refreshLoadingState();
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, e);
		}
	}

	/**
	 * Returns the total count so the caller can set its selected counter directly.
	 */
	public int selectAll()
	{
		for (PushMessage message : (List<PushMessage>) this.messages)
			message.isSelected = true;
		return this.messages.size();
	}

	/**
	 * Flips the message's selection, repaints the row when a view is given, and returns the change
	 * to the selected count: +1, -1, or 0 when position is invalid.
	 */
	public int toggleSelection(int position, View view)
	{
		int diffs = 0;
		try
		{
			PushMessage message = (PushMessage) this.messages.get(position);
			if (message.isSelected)
			{
				message.isSelected = false;
				if (view != null){
					view.setBackgroundResource(2130837513);
				}
				diffs = -1;
			}
			else
			{
				message.isSelected = true;
				if (view != null){
					view.setBackgroundResource(2131230739);
				}
				diffs = 1;
			}
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, e);
		}
		return diffs;
	}

	public void deleteSelected(ListView listView)
	{
		// The -1 treats the first ListView child as a row ahead of the adapter items, so visible
		// adapter indexes run from first to last. E.g. getFirstVisiblePosition 3 with 6 children
		// gives indexes 2 through 7.
		int firstVisiblePosition = listView.getFirstVisiblePosition() - 1;
		int lastVisiblePosition = firstVisiblePosition
				+ listView.getChildCount() - 1;
		List messagesToDelete = new ArrayList();

		// selected messages outside the visible rows are removed without animation
		for (int i = 0; i < this.messages.size(); i++)
			if (((PushMessage) this.messages.get(i)).isSelected)
				if (i < firstVisiblePosition)
					messagesToDelete.add(this.messages.get(i));
				else if (i > lastVisiblePosition)
					messagesToDelete.add(this.messages.get(i));

		removeMessages(messagesToDelete);
		notifyDataSetChanged();

		// Only selections on visible rows remain; their count sizes the animation queue.
		int selectedCount = 0;

		for (int i = 0; i < this.messages.size(); i++)
			if (((PushMessage) this.messages.get(i)).isSelected)
				selectedCount++;
		if (selectedCount != 0)
		{
			// Splits baseDuration evenly with integer division: 4 rows take 300/4 = 75 ms each, 7
			// rows 300/7 = 42 ms.
			this.animDuration = (this.baseDuration / selectedCount);
			this.pendingTasks = new LinkedList();

			// Casts the registered main activity directly, so it must be registered before a batch
			// delete.
			this.handler = ((MainActivity) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY))
					.getHandler();

			// Each task collapses the first selected visible row at the time it runs, so identical
			// tasks handle the rows in turn.
			for (int i = 0; i < selectedCount; i++){
				this.pendingTasks.add(new ScrollToSelectedTask(this, listView));
			}
			// Starts the chain; each later step is triggered from DeleteAnimationListener.
			consumeToBeDeleteList();
		}
	}

	/**
	 * New messages go to the top, deduplicated by msgId. The insert and the UI update are posted
	 * with runOnUiThread, so this can be called from any thread.
	 */
	public void onRefreshCompleted(List refreshedMessages)
	{
		if (refreshedMessages == null){
			Logger.error(TAG, "onRefreshCompleted received null refreshedMessages, abort");
		}else{
			MainActivity activity = (MainActivity) GlobalStorage.getInstance()
					.getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY);
			// Without a registered activity the insert runs on the calling thread and nothing is
			// redrawn.
			if (activity != null)
				activity.runOnUiThread(new RefreshUiTask(this, refreshedMessages));
			else
				insertMessages(0, refreshedMessages);
		}
	}

	/**
	 * Single-row delete without animation: removes locally, marks the message deleted in the
	 * database and sends a delete signal for that one id right away. Returns false only when an
	 * exception escapes, e.g. get with an invalid position.
	 */
	public boolean deleteMessage(int position)
	{
		boolean result = false;
		try
		{
			PushMessage message = (PushMessage) this.messages.get(position);
			this.removeMessageAt(position);
			this.notifyDataSetChanged();
			if (message != null)
			{
				AndroidSignalProto.Signal signal = SignalFactory.getInstance()
						.buildDeleteUserMsgSignal(Arrays.asList(
							new String[]{ message.msgId }));
				GlobalStorage.getInstance().sendSignal(signal);
			}
			result = true;
		}
		catch (Exception e)
		{

		}
		return result;
	}

	public void deselectAll()
	{
		for (PushMessage message : (List<PushMessage>) this.messages)
			message.isSelected = false;
	}

	/**
	 * Replaces the list on the calling thread, then posts InitUiTask to the UI thread to redraw.
	 */
	public void onInitData(List initMessages)
	{
		if (initMessages == null)
		{
			Logger.error(this.TAG,
					"onInitData received null initMessages, abort");
			return;
		}
		resetMessages(initMessages);
		MainActivity activity = (MainActivity) GlobalStorage.getInstance()
				.getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY);
		if (activity != null)
			activity.runOnUiThread(new InitUiTask(this));
	}

	/**
	 * Shows the message tab's red dot when at least one message is new; the scan stops at the
	 * first one found.
	 */
	public void updateRedDot()
	{
		boolean isHasNew = false;
		for (PushMessage message : (List<PushMessage>) this.messages)
		{
			if (message.isNew)
			{
				isHasNew = true;
				break;
			}
		}

		MainActivity activity = (MainActivity) GlobalStorage.getInstance()
				.getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY);
		if (activity != null)
			activity.setTabMsgRedDotVisible(isHasNew);
	}

	/**
	 * Appends at the end, deduplicated by msgId: the next page of read messages also holds those
	 * pushed and read since the first page. Unlike onRefreshCompleted, this calls
	 * notifyDataSetChanged directly, so it must run on the main thread.
	 */
	public void onLoadCompleted(List loadedMessages)
	{
		if (loadedMessages == null)
		{
			Logger.error(this.TAG,
					"onRefreshCompleted received null loadedMessages, abort");
			return;
		}
		// Index size() places the loaded messages after all existing ones.
		insertMessages(this.messages.size(), loadedMessages);
		updateRedDot();
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return this.messages.size();
	}

	@Override
	public Object getItem(int position)
	{
		Object result = null;
		try
		{
			result = this.messages.get(position);
		}
		catch (Exception e)
		{
			Logger.error(this.TAG, "position: " + position + "\n" + e);
		}
		return result;
	}

	/**
	 * The position doubles as the id, so ids shift when rows above are removed.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// An empty list returns no view.
		if (getCount() == 0)
		{
			convertView = null;
			return convertView;
		}

		MessageViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = this.inflater.inflate(2130903069, parent, false);
			viewHolder = new MessageViewHolder();
			bindViewHolder(convertView, viewHolder);
		}
		else
		{
			viewHolder = (MessageViewHolder) convertView.getTag();
			// A row shrunk by a collapse keeps its reduced height or GONE state, so a new row is
			// inflated instead of reusing it.
			if (viewHolder.collapsed)
			{
				convertView = this.inflater.inflate(2130903069, parent, false);
				viewHolder = new MessageViewHolder();
				bindViewHolder(convertView, viewHolder);
			}
		}

		PushMessage message = (PushMessage) this.messages.get(position);

		if (message.isNew){
			viewHolder.newDot.setVisibility(0);
		}else{
			viewHolder.newDot.setVisibility(8);
		}
		// Only messages without an avatar URL get a category label and default icon;
		// SYSTEM_MESSAGE, SYSTEM_MESSAGE_SYNC_NOTICE and any unlisted category share the same
		// label and icon.
		if (message.avatorUrl != null){
			ImageLoader.getInstance().loadImage(message.avatorUrl, viewHolder.avatarView);
		}else{
			switch (message.pushMsgCategory)
			{
			case PROPERTY_NOTICE:
				viewHolder.avatarView.setImageResource(2130837553);
				viewHolder.categoryText.setText(2131361939);
				break;
			case SYSTEM_MESSAGE:
				viewHolder.categoryText.setText(2131361940);
				viewHolder.avatarView.setImageResource(2130837554);
				break;
			case SYSTEM_MESSAGE_SYNC_NOTICE:
				viewHolder.categoryText.setText(2131361940);
				viewHolder.avatarView.setImageResource(2130837554);
				break;
			case COMPANY_NEWS:
				viewHolder.categoryText.setText(2131361938);
				viewHolder.avatarView.setImageResource(2130837552);
				break;
			case ADVERTISEMENT:
				viewHolder.categoryText.setText(2131361937);
				viewHolder.avatarView.setImageResource(2130837551);
				break;
			case USER_PRIVATE_MSG:
				viewHolder.categoryText.setText(2131361941);
				viewHolder.avatarView.setImageResource(2130837555);
				break;
			default:
				viewHolder.categoryText.setText(2131361940);
				viewHolder.avatarView.setImageResource(2130837554);
			}
		}

		viewHolder.titleText.setText(message.title);
		viewHolder.contentText.setText(message.content);
		viewHolder.timeText.setText(message.timeString);

		// Background repeats toggleSelection's choice so recycled rows show the current selection
		// state.
		if (message.isSelected){
			convertView.setBackgroundResource(2131230739);
		}else{
			convertView.setBackgroundResource(2130837513);
		}
		return convertView;
	}
}
