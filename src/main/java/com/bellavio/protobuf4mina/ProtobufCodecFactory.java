/*
 * Turns outgoing Signals into length-prefixed bytes and incoming bytes back into Signals for a
 * MINA session. One encoder and one decoder are made per factory and handed to every session. The
 * decoder has no fields of its own, because CumulativeProtocolDecoder keeps each session's unread
 * bytes and calls doDecode again as more arrive.
 */
package com.bellavio.protobuf4mina;

import com.bellavio.protobuf.AndroidSignalProto.Signal;

import java.io.ByteArrayOutputStream;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Frames each Signal as a varint32 length followed by its bytes, the form of
 * writeDelimitedTo / parseDelimitedFrom.
 */
public class ProtobufCodecFactory implements ProtocolCodecFactory {

    private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ((Signal) message).writeDelimitedTo(bytes);
            out.write(IoBuffer.wrap(bytes.toByteArray()));
        }
    };

    private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
        @Override
        protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            int start = in.position();
            int length = 0;
            // Reads the varint length seven bits per byte, low bits first, and a byte with its top
            // bit clear ends it. For example, the bytes 0xAC 0x02 give 44 plus 2<<7, which is 300.
            for (int shift = 0;; shift += 7) {
                // If the length is split across reads, the position rewinds to start and false
                // tells the cumulative buffer to wait for more bytes.
                if (!in.hasRemaining()) {
                    in.position(start);
                    return false;
                }
                byte b = in.get();
                length |= (b & 0x7f) << shift;
                if (b >= 0) {
                    break;
                }
            }
            // If the body is incomplete, the position rewinds so the length is read again next
            // time.
            if (in.remaining() < length) {
                in.position(start);
                return false;
            }
            byte[] bytes = new byte[length];
            in.get(bytes);
            out.write(Signal.parseFrom(bytes));
            // Returning true after a full frame lets the decoder try again for a further frame in
            // the same buffer.
            return true;
        }
    };

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return decoder;
    }
}
