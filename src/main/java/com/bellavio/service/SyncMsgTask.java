/*
 * Saves a batch of synced message bodies for one profile and acknowledges the new ones. Each body
 * is stored in the database under the profile's id with case SYNC, and the id of every body
 * flagged new is appended to the caller's msgIds list. If that list is non-empty afterwards, one
 * received-success signal carrying all its ids is sent. Any exception is logged and ends the
 * batch.
 */
package com.bellavio.service;

import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;

import java.util.List;

class SyncMsgTask implements Runnable {
    final ClientHandler handler;
    final List msgs;
    final Profile profile;
    final List msgIds;

    SyncMsgTask(ClientHandler handler, List msgs, Profile profile, List msgIds) {
        this.handler = handler;
        this.msgs = msgs;
        this.profile = profile;
        this.msgIds = msgIds;
    }

    @Override
    public void run() {
        try {
            // The unchecked cast fails only when an element is not a MsgBody. The resulting
            // ClassCastException is caught below, and bodies saved before it stay saved.
            for (AndroidSignalProto.Signal.MsgBody body : (List<AndroidSignalProto.Signal.MsgBody>) msgs) {
                DBManager.getInstance().saveMessage(profile._id, body, MetaData.AddUserMsgCase.SYNC);
                if (body.getIsNew()) {
                    msgIds.add(body.getMsgId());
                }
            }
            // msgIds comes from the caller and is not cleared, so ids already in it are
            // acknowledged as well. Example: an empty list with three bodies, two of them new,
            // sends one signal with two ids; with no new bodies, nothing is sent.
            if (!msgIds.isEmpty()) {
                GlobalStorage.getInstance().sendSignal(SignalFactory.getInstance().buildReceivedMsgSuccessSignal(msgIds));
            }
        } catch (Exception ex) {
            Logger.error("ClientHandler", ex);
        }
    }
}
