/*
 * Reacts to connectivity-change broadcasts for the owning service. When NetStateManager reports
 * the network down, it closes the network thread's session and notifies that thread. Otherwise, if
 * a reconnect is needed and the session is not connected, it asks the service to schedule a
 * reconnect with 500. Any exception is logged instead of leaving onReceive.
 */
package com.bellavio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bellavio.util.Logger;
import com.bellavio.util.NetStateManager;

class NetworkChangeReceiver extends BroadcastReceiver {
    final MainService service;

    NetworkChangeReceiver(MainService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                Logger.debug("MainService", "CONNECTIVITY_ACTION broadcast received.");
                if (NetStateManager.instance().isNetworkDown(intent)) {
                    // The null check covers a broadcast that arrives before ServiceStartTask has
                    // created the network thread.
                    if (service.networkThread != null) {
                        service.networkThread.closeSession();
                        service.networkThread.notifyNetDown();
                    }
                } else if (NetStateManager.instance().needReconnect()
                        && !service.networkThread.isSessionConnected()) {
                    service.scheduleReconnect(500);
                }
            }
        } catch (Exception e) {
            Logger.warn("MainService", "Following exception catched");
            Logger.error("MainService", e);
        }
    }
}
