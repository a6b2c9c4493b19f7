package com.bellavio.util;

/**
 * Counts the signals received from and sent to the server in this service run.
 */
public class MessageTracker {

    private static MessageTracker instance;
    private int received;
    private int sent;

    public static synchronized MessageTracker getInstance() {
        if (instance == null) {
            instance = new MessageTracker();
        }
        return instance;
    }

    public synchronized void onMessageReceived() {
        received++;
    }

    public synchronized void onMessageSent() {
        sent++;
    }

    public synchronized void release() {
        Logger.info("MessageTracker", received + " signals received, " + sent + " sent");
        received = 0;
        sent = 0;
    }
}
