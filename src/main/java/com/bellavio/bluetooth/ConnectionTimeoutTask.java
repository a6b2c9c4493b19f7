/*
 * Timer task that closes client connections whose recorded connect time is more than 5 seconds
 * old. It looks each one up by key in the server connection's clients map.
 */
package com.bellavio.bluetooth;

import com.bellavio.util.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

class ConnectionTimeoutTask extends TimerTask {

    final ServerConnection connection;

    ConnectionTimeoutTask(ServerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Long>> it = connection.connectTimes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            // The limit is strictly more than 5000 ms: an entry stamped 5000 ms ago is kept, and
            // one stamped 5001 ms ago is closed. Keys with no client are skipped.
            if (now - entry.getValue() > 5000L) {
                String key = entry.getKey();
                ListenerConnection c = (ListenerConnection) connection.clients.get(key);
                if (c != null) {
                    Logger.debug("ServerConnection", key + " time out, will be closed");
                    c.close();
                }
            }
        }
    }
}
