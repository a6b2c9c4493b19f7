package com.bellavio.server;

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

    /** A registered user, the first (administrator) member of a room behind a seeded door. */
    public static void resident(BackendServer server, String userId, String password, String doorId, String roomNo)
            throws ReflectiveOperationException {
        java.lang.reflect.Field field = BackendServer.class.getDeclaredField("state");
        field.setAccessible(true);
        ServerState state = (ServerState) field.get(server);
        synchronized (state) {
            ServerState.User user = new ServerState.User();
            user.id = userId;
            user.password = password;
            state.users.put(userId, user);
            ServerState.Binding binding = new ServerState.Binding();
            binding.userId = userId;
            binding.doorId = doorId;
            binding.roomNo = roomNo;
            binding.privilege = com.bellavio.protobuf.PubEnumProto.Privilege.ADMINISTRATOR;
            state.bindings.add(binding);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
