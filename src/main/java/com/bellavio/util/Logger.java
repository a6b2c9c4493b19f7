package com.bellavio.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and appends each line to the log file kept by FileUtil, which the feedback mail
 * attaches.
 */
public class Logger {

    // FileUtil reports its own write errors through Logger; this stops that loop on the thread.
    private static final ThreadLocal<Boolean> writing = new ThreadLocal<Boolean>();

    public static void debug(String tag, String message) {
        log(Log.DEBUG, "D", tag, message);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, "I", tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, "W", tag, message);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, "E", tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        log(Log.ERROR, "E", tag, Log.getStackTraceString(throwable));
    }

    private static void log(int priority, String level, String tag, String message) {
        message = String.valueOf(message);
        Log.println(priority, tag, message);
        if (writing.get() == null) {
            writing.set(Boolean.TRUE);
            try {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                FileUtil.logToInternalStorage(time + " " + level + "/" + tag + ": " + message + "\n");
            } finally {
                writing.remove();
            }
        }
    }
}
