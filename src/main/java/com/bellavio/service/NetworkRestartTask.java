/*
 * A Runnable that, when run, asks the service's network thread to connect.
 */
package com.bellavio.service;

class NetworkRestartTask implements Runnable {
    final MainService service;

    NetworkRestartTask(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.networkThread.connect();
    }
}
