/*
 * Wraps a connected Bluetooth socket. run() loops reading chunks of up to 1024 bytes and hands a
 * copy of each to the subclass's onReceive, while write() sends bytes from other threads. When a
 * read fails or the stream ends, the thread marks itself disconnected, calls onDisconnect and
 * exits. close() shuts both streams and the socket, which makes the blocked read fail and so ends
 * run().
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.bellavio.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class BaseConnectionThread extends Thread {

    private final String tag = "ConnectionThread";
    private final BluetoothSocket mmSocket;
    private final InputStream mmInStream;
    private final OutputStream mmOutStream;
    private boolean connected = false;
    /**
     * Busy flag: it is false while a write is in progress, so an overlapping non-silent write is
     * skipped rather than queued.
     */
    private volatile boolean writing = true;

    public BaseConnectionThread(BluetoothSocket socket) throws IOException {
        mmSocket = socket;
        mmInStream = socket.getInputStream();
        mmOutStream = socket.getOutputStream();
        connected = true;
    }

    public void close() {
        try {
            mmInStream.close();
        } catch (Exception ignored) {
        }
        try {
            mmOutStream.close();
        } catch (Exception ignored) {
        }
        try {
            mmSocket.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only when the bytes were written and flushed. It returns false when not
     * connected, when a non-silent call finds another write running, or when the stream throws;
     * silent mode ignores the busy flag.
     */
    public boolean write(byte[] msg, boolean silentMode) {
        boolean written = false;
        if (connected && (silentMode || writing)) {
            writing = false;
            try {
                mmOutStream.write(msg);
                mmOutStream.flush();
                written = true;
            } catch (Exception e) {
            }
            writing = true;
        }
        return written;
    }

    protected abstract void onReceive(BluetoothDevice device, byte[] data);

    protected abstract void onDisconnect(BluetoothDevice device);

    @Override
    public void run() {
        byte[] buffer = new byte[1024];  // buffer store for the stream
        int bytes; // bytes returned from read()
        BluetoothDevice device = mmSocket.getRemoteDevice();
        // Keep listening to the InputStream until an exception occurs
        while (true) {
            try {
                // Read from the InputStream
                bytes = mmInStream.read(buffer);
                // read returns -1 at end of stream; throwing here sends that case through the same
                // disconnect path as a read error.
                if (bytes < 0) {
                    throw new IOException("Stream closed");
                }
                try {
                    // Only the bytes actually read are copied, so the buffer can be reused. An
                    // exception from the handler is logged and the loop keeps reading.
                    onReceive(device, Arrays.copyOfRange(buffer, 0, bytes));
                } catch (Exception e) {
                    Logger.error(tag, e);
                }
            } catch (Exception e) {
                Logger.debug(tag, e.getMessage());
                connected = false;
                onDisconnect(device);
                break;
            }
        }
    }
}
