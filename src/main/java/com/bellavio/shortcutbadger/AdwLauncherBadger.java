/*
 * Sets an app icon badge for ADW launchers by broadcasting a counter-changed intent that carries
 * the given component's package, class and count.
 */
package com.bellavio.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

public class AdwLauncherBadger implements ShortcutBadger {

    @Override
    public void executeBadge(Context context, ComponentName componentName, int badgeCount){


            Intent intent = new Intent("com.anddoes.launcher.COUNTER_CHANGED");
            intent.putExtra("package",componentName.getPackageName());
            intent.putExtra("count",badgeCount);
            intent.putExtra("class", componentName.getClassName());
            context.sendBroadcast(intent);

    }





    @Override
    public List<String> getSupportLaunchers() {
        // Claims one launcher package, the same string that is used as the broadcast action's
        // prefix.
        return Arrays.asList("com.anddoes.launcher");
    }
}
