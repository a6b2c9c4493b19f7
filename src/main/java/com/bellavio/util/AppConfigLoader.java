package com.bellavio.util;

import android.content.Context;

import com.bellavio.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The user message of each server status code, read from res/raw/status_messages (code=text).
 */
public class AppConfigLoader {

    private static Properties messages;

    public static void init(Context context) {
        Properties properties = new Properties();
        InputStream in = context.getResources().openRawResource(R.raw.status_messages);
        try {
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            Logger.error("AppConfigLoader", e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Logger.error("AppConfigLoader", e);
            }
        }
        messages = properties;
    }

    public static void release() {
        messages = null;
    }

    /**
     * A code without a message, or a lookup before init, gives the code itself.
     */
    public static String lookupMessage(String statusCode) {
        return messages == null ? statusCode : messages.getProperty(statusCode, statusCode);
    }
}
