// Stand-in for the door stations' end of a call's link: one UDP socket on this machine, the host candidate of every
// door that calls. It answers the app's connectivity checks (STUN binding requests, RFC 8445) for an online door in
// an answered call and, being the offerer (controlling), checks back once to each new app address with
// USE-CANDIDATE, so that the app nominates that pair. No media flows.
package com.bellavio.server;

import com.bellavio.server.ServerState.Call;
import com.bellavio.server.ServerState.Door;

import fm.icelink.STUN;
import fm.icelink.STUNBindingRequest;
import fm.icelink.STUNBindingResponse;
import fm.icelink.STUNFingerprintAttribute;
import fm.icelink.STUNIceControllingAttribute;
import fm.icelink.STUNMessage;
import fm.icelink.STUNMessageIntegrityAttribute;
import fm.icelink.STUNPriorityAttribute;
import fm.icelink.STUNUseCandidateAttribute;
import fm.icelink.STUNUsernameAttribute;
import fm.icelink.STUNXorMappedAddressAttribute;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Random;

class DoorLink implements Runnable {

    private final ServerState state;
    final DatagramSocket socket;
    private final long tieBreaker = new Random().nextLong();

    /** Opens the socket on a free port. */
    DoorLink(ServerState state) throws IOException {
        this.state = state;
        socket = new DatagramSocket();
        Thread thread = new Thread(this, "door station link");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        DatagramPacket packet = new DatagramPacket(new byte[1500], 1500);
        while (!socket.isClosed()) {
            try {
                socket.receive(packet);
                STUNMessage request = STUNMessage.parseBytes(Arrays.copyOf(packet.getData(), packet.getLength()));
                if (request instanceof STUNBindingRequest && request.getUsername() != null) {
                    synchronized (state) {
                        answer(request, (InetSocketAddress) packet.getSocketAddress());
                    }
                }
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** A check's USERNAME is door-ufrag:app-ufrag. */
    private void answer(STUNMessage request, InetSocketAddress from) throws IOException {
        String[] username = request.getUsername().getValue().split(":");
        for (String doorId : state.calls.keySet()) {
            Call call = state.calls.get(doorId);
            Door d = state.doors.get(doorId);
            if (!d.ufrag().equals(username[0]) || !d.online || call.appPassword == null
                    || request.getMessageIntegrity() == null
                    || !request.getMessageIntegrity().isValid(STUN.createShortTermKey(doorId))) {
                continue;
            }
            STUNBindingResponse response = new STUNBindingResponse(request.getTransactionId(), true);
            response.setXorMappedAddress(new STUNXorMappedAddressAttribute(from.getAddress().getHostAddress(),
                    from.getPort(), request.getTransactionId()));
            send(response, STUN.createShortTermKey(doorId), from);
            if (call.checked.add(from.toString())) {
                STUNBindingRequest check = new STUNBindingRequest();
                check.setUsername(new STUNUsernameAttribute(call.appUfrag + ":" + username[0]));
                check.setIceControlling(new STUNIceControllingAttribute(tieBreaker));
                check.setUseCandidate(new STUNUseCandidateAttribute());
                check.setPriority(new STUNPriorityAttribute(1862270975L)); // peer reflexive, as RFC 8445 5.1.2
                send(check, STUN.createShortTermKey(call.appPassword), from);
            }
        }
    }

    private void send(STUNMessage message, byte[] key, InetSocketAddress to) throws IOException {
        message.setMessageIntegrity(new STUNMessageIntegrityAttribute(key));
        message.setFingerprint(new STUNFingerprintAttribute());
        byte[] bytes = message.getBytes();
        socket.send(new DatagramPacket(bytes, bytes.length, to));
    }
}
