/*
 * Starts a BackendServer on a given or free local signal port and a free HTTP port, publishes both
 * through system properties the app reads, and replays a seed script into it. The other static
 * helpers reach the server's private ServerState by reflection and, holding that object's monitor,
 * add users and room bindings, store a message while its user's session is cleared, and copy out
 * attendance and message summaries. Phone opens a second client session over MINA with the
 * protobuf codec and registers or binds with the app's own signal builders. Phone reads the signal
 * port from the system property, so start must run before any Phone is created. mail starts a
 * local GreenMail SMTP server and points the mail.smtp properties at it.
 */
package com.bellavio.server;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.protobuf4mina.ProtobufCodecFactory;
import com.bellavio.protobuf4mina.ProtobufCodecFilter;
import com.bellavio.server.ServerState.Binding;
import com.bellavio.server.ServerState.Msg;
import com.bellavio.server.ServerState.User;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/** The replacement server on free local ports with its seed data, and the app's settings pointed at it. */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * Both the signal port and the HTTP port are picked free.
     */
    public static BackendServer start() throws IOException {
        return start(freePort());
    }

    public static BackendServer start(int port) throws IOException {
        // Only the signal port can be fixed by the caller; the HTTP port is always a free one.
        int httpPort = freePort();
        BackendServer server = new BackendServer();
        server.start(port, httpPort);
        System.setProperty("bellavio.server.host", System.getProperty("bellavio.server.host", "127.0.0.1"));
        System.setProperty("bellavio.server.port", String.valueOf(port));
        // The app asks this URL for its public IP; a test can point the property at a closed port
        // to make that lookup fail.
        System.setProperty("bellavio.ip.url", "http://127.0.0.1:" + httpPort + "/ip");
        // The seed file is read relative to the working directory. Lines starting with "#" are
        // skipped, and every other line, blank ones included, goes to server.command in file
        // order.
        for (String line : Files.readAllLines(Paths.get("stubs/com/bellavio/server/seed.txt"))) {
            if (!line.startsWith("#")) {
                server.command(line);
            }
        }
        return server;
    }

    /** The attendance records the server has taken: "user type doorId time". */
    public static List<String> attendance(BackendServer server) throws ReflectiveOperationException {
        ServerState state = state(server);
        // The copy is made under the state's lock, so the caller gets a snapshot that later server
        // changes do not alter.
        synchronized (state) {
            return new ArrayList<String>(state.attendance);
        }
    }

    /** A user (if new) as after sign-up and binding a room by its QR code (the first binder administers it). */
    public static void user(BackendServer server, String mobile, String password, String doorId, String roomNo) {
        ServerState state = state(server);
        synchronized (state) {
            // An existing user keeps the stored password; the password argument only applies to a
            // new user.
            if (!state.users.containsKey(mobile)) {
                User u = new User();
                u.id = mobile;
                u.password = password;
                state.users.put(mobile, u);
            }
            Binding b = new Binding();
            b.userId = mobile;
            b.doorId = doorId;
            b.roomNo = roomNo;
            // Members are counted before the new binding is added. For example, the first call for
            // door HALL room 101 gives ADMINISTRATOR, and a second user bound to the same room
            // gets USER.
            b.privilege = state.members(doorId, roomNo).isEmpty() ? Privilege.ADMINISTRATOR : Privilege.USER;
            state.bindings.add(b);
        }
    }

    /** A message the property office sends while its push to the user is lost; returns its id. */
    public static String unpushed(BackendServer server, String userId, String title) {
        ServerState state = state(server);
        synchronized (state) {
            // userId must name an existing user; otherwise u is null and the next line throws
            // NullPointerException.
            User u = state.users.get(userId);
            IoSession session = u.session;
            // The session is cleared only while send runs and is restored in the finally block,
            // even if send throws, so the user's connection is usable afterwards.
            u.session = null;
            try {
                // The body is the title plus " text", and the returned value is the stored
                // message's id.
                return state.send(userId, null, PushMsgCategory.COMPANY_NEWS, title, title + " text").id;
            } finally {
                u.session = session;
            }
        }
    }

    /** The user's messages on the server: "title new|delivered[ deleted]". */
    public static List<String> messages(BackendServer server, String userId) {
        ServerState state = state(server);
        List<String> list = new ArrayList<String>();
        synchronized (state) {
            for (Msg m : state.messages.values()) {
                if (m.receiverId.equals(userId)) {
                    // For example, a message titled "Notice" that was delivered and then deleted
                    // reads "Notice delivered deleted".
                    list.add(m.title + (m.delivered ? " delivered" : " new") + (m.deleted ? " deleted" : ""));
                }
            }
        }
        return list;
    }

    /**
     * Reads BackendServer's private "state" field. A reflection failure is rethrown unchecked, so
     * callers of this method need not declare it.
     */
    private static ServerState state(BackendServer server) {
        try {
            Field field = BackendServer.class.getDeclaredField("state");
            field.setAccessible(true);
            return (ServerState) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user on another phone: registered and bound to a room with the app's own signals; online until closed. */
    public static Phone member(BackendServer server, String mobile, String nickname, String doorId, String roomNo,
            String key) throws InterruptedException {
        // Every member registers with the same password, "secret2".
        Phone phone = new Phone().register(server, mobile, "secret2");
        SignalFactory f = SignalFactory.getInstance();
        phone.ask(f.buildUpdateUserNicknameSignal(nickname));
        // Binding sends one scan code built from the room, the door and the given key, as a
        // scanned QR code would.
        phone.ask(f.buildBindUserWithRoomAndDoorSignal(
                Collections.singletonList(ProtoFactory.buildScanCode(roomNo, doorId, key))));
        // The phone stays connected; the caller must close it.
        return phone;
    }

    /** A served SMTP server on a free local port, with the app's mail settings pointed at it. */
    public static GreenMail mail() throws IOException {
        // Authentication is disabled, so the app can send mail without credentials.
        GreenMail mail = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        // The port is read back from the running server rather than from the earlier freePort
        // call.
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
        return mail;
    }

    /**
     * Binds port 0 so the system assigns a port, then closes the socket; the number is only known
     * to have been free at that moment.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A second phone elsewhere: its own session with the server, signals in and out. */
    public static final class Phone extends IoHandlerAdapter implements AutoCloseable {
        /**
         * Filled by MINA's I/O thread in messageReceived and drained by ask on the test thread,
         * hence a blocking, thread-safe queue.
         */
        public final BlockingQueue<Signal> received = new LinkedBlockingQueue<>();
        private final NioSocketConnector connector = new NioSocketConnector();
        private final IoSession session;

        public Phone() {
            // The codec must be in the chain before connect, so that incoming bytes reach
            // messageReceived already decoded as Signal objects.
            connector.getFilterChain().addLast("codec", new ProtobufCodecFilter(new ProtobufCodecFactory()));
            connector.setHandler(this);
            // If bellavio.server.port is unset, getInteger returns null and unboxing it throws.
            // The constructor blocks until the connection attempt finishes.
            session = connector.connect(new InetSocketAddress("127.0.0.1",
                    Integer.getInteger("bellavio.server.port"))).awaitUninterruptibly().getSession();
        }

        @Override
        public void messageReceived(IoSession session, Object message) {
            received.add((Signal) message);
        }

        /** Sends the signal and returns the server's next signal of its type. */
        public Signal ask(Signal signal) throws InterruptedException {
            session.write(signal);
            // Each poll waits up to 20 s. Signals of other types are taken off the queue and
            // dropped, and the loop ends only when a matching signal arrives or 20 s pass with
            // nothing received.
            for (Signal s; (s = received.poll(20, TimeUnit.SECONDS)) != null;) {
                if (s.getSignalType() == signal.getSignalType()) {
                    return s;
                }
            }
            throw new AssertionError("no answer to " + signal.getSignalType());
        }

        /** Registers the account as the app does: SMS code, its check, then REGISTER. */
        public Phone register(BackendServer server, String mobile, String password) throws InterruptedException {
            SignalFactory f = SignalFactory.getInstance();
            ask(f.buildApplySmsCodeSignal(mobile, ApplySMSCodeType.REGISTER_USER));
            // server.smsCode must be read after the apply step, which is what makes the server
            // issue a code for this number.
            ask(f.buildVerifySmsCodeSignal(mobile, server.smsCode(mobile)));
            // The device id is "phone-" plus the number, so each mobile number registers as its
            // own device.
            ask(f.buildRegisterSignal(mobile, password, DeviceType.MOBILE_DEVICE_ANDROID, "phone-" + mobile));
            return this;
        }

        public void close() {
            // Disposing the connector also ends the session it opened.
            connector.dispose();
        }
    }
}
