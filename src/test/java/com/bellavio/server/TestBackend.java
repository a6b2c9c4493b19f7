package com.bellavio.server;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The replacement server on free local ports with its seed data, and the app's settings pointed at it. */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        return start(freePort());
    }

    public static BackendServer start(int port) throws IOException {
        int httpPort = freePort();
        BackendServer server = new BackendServer();
        server.start(port, httpPort);
        System.setProperty("bellavio.server.host", System.getProperty("bellavio.server.host", "127.0.0.1"));
        System.setProperty("bellavio.server.port", String.valueOf(port));
        System.setProperty("bellavio.ip.url", "http://127.0.0.1:" + httpPort + "/ip");
        for (String line : Files.readAllLines(Paths.get("stubs/com/bellavio/server/seed.txt"))) {
            if (!line.startsWith("#")) {
                server.command(line);
            }
        }
        return server;
    }

    /** A served SMTP server on a free local port, with the app's mail settings pointed at it. */
    public static GreenMail mail() throws IOException {
        GreenMail mail = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
        return mail;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
