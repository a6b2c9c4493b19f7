package com.bellavio.server;

import com.bellavio.AppRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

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
        int port = Integer.getInteger("bellavio.server.port", 9627);
        System.setProperty("bellavio.server.host", System.getProperty("bellavio.server.host", "127.0.0.1"));
        System.setProperty("bellavio.ip.url", "http://127.0.0.1:" + (port + 1) + "/ip");
        BackendServer server = new BackendServer();
        server.start(port, port + 1);
        for (String line : Files.readAllLines(Paths.get("stubs/com/bellavio/server/seed.txt"))) {
            if (!line.startsWith("#")) {
                server.command(line);
            }
        }
        System.out.println(new AppRunner().launch().run(Long.getLong("bellavio.run.millis", 6000)).screen());
        server.stop();
    }
}
