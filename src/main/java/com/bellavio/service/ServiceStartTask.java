/*
 * Performs the service's start-up on whichever thread runs it. It first gives the context to the
 * file, Wi-Fi lock, network-state and database helpers, then loads the profile and sets up the
 * encoder. Next come the sound, account, text size, config, attendance and image helpers. Finally
 * it creates a new NetworkServiceThread, stores it in the service's networkThread field and posts
 * it to the service's handler, so network work begins only after every init call here has
 * returned.
 */
package com.bellavio.service;

import android.content.Context;

import com.bellavio.util.AccountManager;
import com.bellavio.util.AppConfigLoader;
import com.bellavio.util.AttendanceStore;
import com.bellavio.util.DBManager;
import com.bellavio.util.FileUtil;
import com.bellavio.util.ImageLoader;
import com.bellavio.util.NetStateManager;
import com.bellavio.util.SoundManager;
import com.bellavio.util.TextSizeUtil;
import com.bellavio.util.WifiLockManager;

class ServiceStartTask implements Runnable {
    final MainService service;
    final Context context;

    ServiceStartTask(MainService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        // The context-dependent helpers and the database are set up first. Loading the profile and
        // setting up the encoder run only after DBManager.initialize returns.
        FileUtil.setContext(context);
        WifiLockManager.getInstance().init(context);
        NetStateManager.instance().setContext(context);
        DBManager.getInstance().initialize(context);
        service.loadProfileToStorage();
        service.initEncoder();

        SoundManager.getInstance().setContext(context);
        AccountManager.getInstance().init(context);
        TextSizeUtil.init(context);
        AppConfigLoader.init(context);
        AttendanceStore.getInstance().init(context);

        ImageLoader.getInstance().init(context);

        service.networkThread = new NetworkServiceThread();
        // Handler.post queues the object as a Runnable, and its run method executes on the
        // handler's looper thread.
        service.handler.post(service.networkThread);
    }
}
