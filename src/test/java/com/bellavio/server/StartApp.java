package com.bellavio.server;

import com.bellavio.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): the replacement server with its seed data on this machine, the
 * app pointed at it, then the app from its launcher under Robolectric; prints what the screen shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = TestBackend.start(Integer.getInteger("bellavio.server.port", 9627));
        TestBackend.mail(); // the feedback mail goes to a served SMTP server on this machine
        System.out.println(new AppRunner().launch().run(Long.getLong("bellavio.run.millis", 6000)).screen());
        server.stop();
    }
}
