package com.bellavio.protobuf4mina;

import org.apache.mina.filter.codec.ProtocolCodecFilter;

/**
 * The "codec" filter of the connection: Signals in and out through ProtobufCodecFactory.
 */
public class ProtobufCodecFilter extends ProtocolCodecFilter {

    public ProtobufCodecFilter(ProtobufCodecFactory factory) {
        super(factory);
    }
}
