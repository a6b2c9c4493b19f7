/*
 * Loads the registered user's unread messages off the main thread and hands them to the message
 * fragment's adapter. The background step reads the profile and queries the database by its id,
 * and onPostExecute then passes any non-null result on.
 */
package com.bellavio.activity;

import android.os.AsyncTask;

import com.bellavio.entity.Profile;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

import java.util.List;

class MsgInitDataTask extends AsyncTask<Void, Integer, List> {

	final FragmentMsg msg;

	MsgInitDataTask(FragmentMsg msg) {
		this.msg = msg;
	}

	@Override
	protected List doInBackground(Void... v) {
		List msgList = null;
		Profile profile = (Profile) GlobalStorage
				.getInstance().getRegistered(RegisterKey.PROFILE);
		if (null != profile) {
			msgList = DBManager.getInstance().loadUnreadMessages(
					profile._id);
		}
		else {
			Logger.warn("FragmentMsg", "profile is null during InitDataTask");
		}
		// This stays null when no profile is registered, so onPostExecute leaves the adapter
		// untouched.
		return msgList;
	}

	@Override
	protected void onPostExecute(List msgList) {
		if (null != msgList) {
			msg.messageAdapter.onInitData(msgList);
		}
	}

}
