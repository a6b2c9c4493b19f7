/*
 * A Runnable that, when run, asks the service's network thread to connect.
 */
package com.bellavio.service;

class NetworkRetryTask implements Runnable {
    final MainService service;

    NetworkRetryTask(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.networkThread.connect();
    }
}
