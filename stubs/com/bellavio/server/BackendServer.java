// Stand-in for the app's backend server, which can't be had: MINA with the app's own protobuf
// classes and codec, accounts, SMS codes, doors, rooms, members and messages kept in memory.
// Sending SMS, MiPush and the door stations are plain stand-ins that print what they are told.
// A small HTTP side answers the app's public-IP lookup and serves the upgrade apk.
// Typed commands (stdin, or files named after the ports) stand for door stations and the
// property office: see command().
package com.bellavio.server;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CallSignal;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.protobuf.PubEnumProto.RoomStatus;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.protobuf4mina.ProtobufCodecFactory;
import com.bellavio.protobuf4mina.ProtobufCodecFilter;
import com.bellavio.server.ServerState.Binding;
import com.bellavio.server.ServerState.Call;
import com.bellavio.server.ServerState.Door;
import com.bellavio.server.ServerState.Room;
import com.bellavio.server.ServerState.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class BackendServer {

    private static final StatusCode[] SILENT = { null, StatusCode.CALL_FAILED_REMOTE_IN_SLIENT_MODE,
            StatusCode.CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT,
            StatusCode.CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR,
            StatusCode.CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT };

    private final ServerState state = new ServerState();
    private NioSocketAcceptor acceptor;
    private HttpServer http;
    private SignalHandler handler;
    private DoorLink doorLink;

    /** Starts the signal port and, on port + 1, the HTTP side. */
    public void start(int port) throws IOException {
        start(port, port + 1);
    }

    public void start(int port, int httpPort) throws IOException {
        doorLink = new DoorLink(state);
        handler = new SignalHandler(state, httpPort, doorLink.socket.getLocalPort());
        acceptor = new NioSocketAcceptor();
        acceptor.getFilterChain().addLast("codec", new ProtobufCodecFilter(new ProtobufCodecFactory()));
        acceptor.setHandler(handler);
        acceptor.setReuseAddress(true);
        acceptor.getSessionConfig().setIdleTime(IdleStatus.WRITER_IDLE, 300);
        acceptor.bind(new InetSocketAddress(port));
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        // the public-IP lookup: the address the request came from
        http.createContext("/ip", exchange -> send(exchange, 200, ("{\"code\":\"0\",\"data\":{\"ip\":\""
                + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}}").getBytes(StandardCharsets.UTF_8)));
        http.createContext("/apk", exchange -> {
            String path;
            synchronized (state) {
                path = state.apkPath;
            }
            if (path == null) {
                send(exchange, 404, new byte[0]);
            } else {
                send(exchange, 200, Files.readAllBytes(Paths.get(path)));
            }
        });
        http.start();
    }

    public void stop() {
        acceptor.unbind();
        acceptor.dispose();
        http.stop(0);
        doorLink.socket.close();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The last SMS code sent to the number, or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            String[] sms = state.smsCodes.get(mobile);
            return sms == null ? null : sms[0];
        }
    }

    public void community(String name, String province, String city, String vender) {
        synchronized (state) {
            state.communities.put(name, new String[] { province, city, vender });
        }
    }

    /** A door station; a community door leads to the building doors of its community. */
    public void door(String doorId, DoorType type, String community, String buildingNo, String unitNo, String name,
            String mac) {
        Door d = new Door();
        d.id = doorId;
        d.type = type;
        d.community = community;
        d.buildingNo = buildingNo;
        d.unitNo = unitNo;
        d.name = name;
        d.mac = mac;
        synchronized (state) {
            state.doors.put(doorId, d);
        }
    }

    /** A room behind a building door, with the key its QR code carries. */
    public void room(String doorId, String roomNo, String authorisedKey) {
        Room room = new Room();
        room.doorId = doorId;
        room.roomNo = roomNo;
        room.key = authorisedKey;
        synchronized (state) {
            state.rooms.put(doorId + "/" + roomNo, room);
        }
    }

    public void online(String doorId, boolean online) {
        synchronized (state) {
            state.doors.get(doorId).online = online;
        }
    }

    /** What the door station was told. */
    public List<String> told(String doorId) {
        synchronized (state) {
            return new ArrayList<String>(state.doors.get(doorId).told);
        }
    }

    /** The door station calls a user: CALL when the user may answer, else the failure code. */
    public String call(String userId, String doorId) {
        synchronized (state) {
            Door d = state.doors.get(doorId);
            User u = state.users.get(userId);
            List<Binding> at = u == null ? new ArrayList<Binding>() : state.bindingsAt(u.id, d);
            String[] period = u == null ? null : u.period.split("-");
            int hour = LocalTime.now().getHour();
            StatusCode code = null;
            if (u == null) {
                code = StatusCode.CALL_FAILED_REMOTE_NOT_EXISTED;
            } else if (at.isEmpty()) {
                code = StatusCode.CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING;
            } else if (state.room(at.get(0).doorId, at.get(0).roomNo).status != RoomStatus.AVAILABLE) {
                code = SILENT[state.room(at.get(0).doorId, at.get(0).roomNo).status.getNumber()];
            } else if (hour < Integer.parseInt(period[0]) || hour >= Integer.parseInt(period[1])) {
                code = StatusCode.CALL_FAILED_REMOTE_IN_SLIENT_MODE;
            } else if (u.session == null) {
                System.out.println("push service: wake " + userId + " for a call from " + doorId);
                code = StatusCode.CALL_FAILED_REMOTE_OFFLINE;
            } else if (handler.callDoor(u.id) != null) {
                code = StatusCode.CALL_FAILED_REMOTE_BUSY;
            } else {
                Binding b = at.get(0);
                Door building = state.doors.get(b.doorId);
                Call call = state.calls.computeIfAbsent(doorId, id -> new Call());
                call.ringing.add(u.id);
                u.session.write(Signal.newBuilder().setSignalType(SignalType.CALL).setCallSignal(CallSignal.newBuilder()
                        .setCallerId(doorId).setAnswererId(u.id).setBuildingNo(building.buildingNo)
                        .setUnitNo(building.unitNo).setRoomNo(b.roomNo)).build());
            }
            String result = code == null ? "ringing" : code.name();
            state.tell(d, "call " + userId + ": " + result);
            return result;
        }
    }

    /** The door station hangs up. */
    public void bye(String doorId) {
        synchronized (state) {
            Call call = state.calls.remove(doorId);
            if (call != null) {
                List<String> users = new ArrayList<String>(call.ringing);
                if (call.answerer != null) {
                    users.add(call.answerer);
                }
                for (String userId : users) {
                    handler.write(userId, Signal.newBuilder().setSignalType(SignalType.BYE)
                            .setStatusCode(StatusCode.BYE_REMOTE_DISCONNECTED).build());
                }
            }
            state.tell(state.doors.get(doorId), "bye");
        }
    }

    /** The property office sends a message to a user, or to each member of a room ("doorId/roomNo"). */
    public void push(String target, PushMsgCategory category, String title, String content) {
        synchronized (state) {
            if (state.users.containsKey(target)) {
                state.send(target, null, category, title, content);
                return;
            }
            String[] doorRoom = target.split("/");
            for (Binding b : state.members(doorRoom[0], doorRoom[1])) {
                state.send(b.userId, state.doors.get(b.doorId).community, category, title, content);
            }
        }
    }

    /** An upgrade: the app learns versionCode from ALIVE and fetches the file over HTTP. */
    public void apk(int versionCode, String path, String updateContent) {
        synchronized (state) {
            state.versionCode = versionCode;
            state.apkPath = path;
            state.updateContent = updateContent;
            for (User u : state.users.values()) {
                if (u.session != null) {
                    u.session.write(handler.alive());
                }
            }
        }
    }

    public String command(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
        case "community":
            community(w[1], w[2], w[3], w[4]);
            return "ok";
        case "door":
            door(w[1], DoorType.valueOf(w[2]), w[3], w[4], w[5], w[6], w[7]);
            synchronized (state) { // a virtual building door: rooms behind the community door alone
                state.doors.get(w[1]).virtual = w.length > 8 && w[8].equals("virtual");
            }
            return "ok";
        case "room":
            room(w[1], w[2], w[3]);
            return "ok";
        case "online":
            online(w[1], Boolean.parseBoolean(w[2]));
            return "ok";
        case "call":
            return call(w[1], w[2]);
        case "bye":
            bye(w[1]);
            return "ok";
        case "push":
            push(w[1], PushMsgCategory.valueOf(w[2]), w[3], String.join(" ", Arrays.copyOfRange(w, 4, w.length)));
            return "ok";
        case "apk":
            apk(Integer.parseInt(w[1]), w[2], String.join(" ", Arrays.copyOfRange(w, 3, w.length)));
            return "ok";
        case "sms":
            return smsCode(w[1]);
        case "told":
            return String.valueOf(told(w[1]));
        case "stop":
            stop();
            return "stopped";
        default:
            return "commands: community <name> <province> <city> <vender> | door <id> <COMMUNITY_DOOR|BUILDING_DOOR>"
                    + " <community> <building> <unit> <name> <mac> [virtual] | room <doorId> <roomNo> <key> | online <doorId>"
                    + " <true|false> | call <user> <doorId> | bye <doorId> | push <user|doorId/roomNo> <category>"
                    + " <title> <content> | apk <versionCode> <file> <text> | sms <mobile> | told <doorId> | stop";
        }
    }

    /** Args: [port (9627)] [httpPort (port + 1)] [command files...]; then commands from stdin. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9627;
        BackendServer server = new BackendServer();
        server.start(port, args.length > 1 ? Integer.parseInt(args[1]) : port + 1);
        System.out.println("backend stand-in listening on " + port);
        List<String> lines = new ArrayList<String>();
        for (int i = 2; i < args.length; i++) {
            lines.addAll(Files.readAllLines(Paths.get(args[i])));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (int i = 0;; i++) {
            String line = i < lines.size() ? lines.get(i) : in.readLine();
            if (line == null) {
                return; // no more commands: the server goes on
            }
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                try {
                    String result = server.command(line);
                    System.out.println(result);
                    if ("stopped".equals(result)) {
                        return;
                    }
                } catch (RuntimeException e) {
                    System.out.println("? " + e);
                }
            }
        }
    }
}
