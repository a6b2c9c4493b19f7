/*
 * Schedules a repeating alarm that starts a given service, and cancels it again, with a static
 * flag so that repeated startPolling calls schedule the alarm only once until stopPolling runs.
 * Both methods build the same PendingIntent (same class, action and request code 0), and that
 * match is what lets stopPolling's cancel remove the alarm.
 */
package com.bellavio.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

@SuppressWarnings("rawtypes")
public class AlarmManagerUtil {
    private static boolean pollingStarted = false;

    @SuppressWarnings("unchecked")
    public static void startPolling(Context context, int howLong, Class service, String serviceName) {
        Logger.debug("AlarmManagerUtil", "start polling service");
        // The flag is set before scheduling, so a second call returns without touching
        // AlarmManager. Being static, it lasts only as long as the process.
        if (!pollingStarted) {
            pollingStarted = true;
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, service);
            intent.setAction(serviceName);
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The first start is one second from now on the elapsed-realtime clock, which wakes
            // the device, and then one start every howLong seconds: howLong 30 gives an interval
            // of 30000 ms.
            manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, 1000 * howLong, pendingIntent);
        }
    }

    public static void stopPolling(Context context, Class service, String serviceName) {
        Logger.debug("AlarmManagerUtil", "stop polling service");
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, service);
        intent.setAction(serviceName);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The cancel only matches if the service class and action equal the ones used in
        // startPolling.
        manager.cancel(pendingIntent);
        pollingStarted = false;
    }
}
