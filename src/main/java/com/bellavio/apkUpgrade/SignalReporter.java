/*
 * Sends the query-APK-upgrade-URL signal at most once per 24 hours, from one process-wide
 * instance.
 */
package com.bellavio.apkUpgrade;

import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

public class SignalReporter {
    private static SignalReporter instance;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private final int reportIntervalMs = 24 * 60 * 60 * 1000;
    /**
     * Starts at 0, so the first report() in a process always sends; the time is held only in
     * memory and resets when the process restarts.
     */
    private long lastReportTime = 0;

    private SignalReporter() {
    }

    public static SignalReporter getInstance() {
        if (instance == null) {
            instance = new SignalReporter();
        }
        return instance;
    }

    public void report() {
        if (System.currentTimeMillis() - lastReportTime >= reportIntervalMs) {
            AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildQueryApkUpgradeUrlSignal();
            GlobalStorage.getInstance().sendSignal(signal);
            lastReportTime = System.currentTimeMillis();
        }
    }
}
