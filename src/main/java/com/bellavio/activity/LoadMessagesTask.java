/*
 * Loads the next batch of messages for the registered profile off the UI thread and hands them to
 * FragmentMsg. doInBackground delegates to loadMessages, which queries DBManager by profile _id.
 * onPostExecute runs on the UI thread and passes the result to onMoreMessagesLoaded.
 */
package com.bellavio.activity;

import android.os.AsyncTask;

import com.bellavio.entity.Profile;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

import java.util.List;

class LoadMessagesTask extends AsyncTask<Void, Void, List> {
	final FragmentMsg fragment;

	LoadMessagesTask(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	protected List loadMessages(Void[] params) {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				RegisterKey.PROFILE);
		if (profile != null) {
			String profileId = profile._id;
			DBManager dbInstance = DBManager.getInstance();
			List messages = dbInstance.loadNextMessages(profileId);
			return messages;
		} else {
			Logger.warn("FragmentMsg",
					"profile is null during LoadMoreDataTask");
			return null;
		}
	}

	protected void showMessages(List messages) {
		fragment.onMoreMessagesLoaded(messages);
	}

	@Override
	protected List doInBackground(Void[] params) {
		return loadMessages(params);
	}

	@Override
	protected void onPostExecute(List result) {
		showMessages(result);
	}
}
