package com.bellavio.server;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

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

    /**
     * A user on another phone: registered and bound to a room over a plain socket, with the app's
     * own signals. The socket stays open (the user stays online) until closed.
     */
    public static Socket member(BackendServer server, String mobile, String nickname, String doorId, String roomNo,
            String key) throws IOException {
        Socket socket = new Socket("127.0.0.1", Integer.parseInt(System.getProperty("bellavio.server.port")));
        SignalFactory f = SignalFactory.getInstance();
        ask(socket, f.buildApplySmsCodeSignal(mobile, ApplySMSCodeType.REGISTER_USER));
        ask(socket, f.buildVerifySmsCodeSignal(mobile, server.smsCode(mobile)));
        ask(socket, f.buildRegisterSignal(mobile, "secret2", DeviceType.MOBILE_DEVICE_ANDROID, mobile));
        ask(socket, f.buildUpdateUserNicknameSignal(nickname));
        ask(socket, f.buildBindUserWithRoomAndDoorSignal(
                Collections.singletonList(ProtoFactory.buildScanCode(roomNo, doorId, key))));
        return socket;
    }

    /** Sends a signal and returns the reply of its type. */
    public static Signal ask(Socket socket, Signal signal) throws IOException {
        signal.writeDelimitedTo(socket.getOutputStream());
        Signal reply;
        do {
            reply = Signal.parseDelimitedFrom(socket.getInputStream());
        } while (reply.getSignalType() != signal.getSignalType());
        return reply;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
