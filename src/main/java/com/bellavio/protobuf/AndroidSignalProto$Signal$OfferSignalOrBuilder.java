package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the OfferSignal fields; on the message, an unset field reads as an empty
 * string.
 */
public interface AndroidSignalProto$Signal$OfferSignalOrBuilder
		extends MessageOrBuilder {

	// required string sdp = 1;
	boolean hasSdp();

	String getSdp();

	// required string answerUserId = 2;
	boolean hasAnswerUserId();

	String getAnswerUserId();

	// optional string offerUserId = 3;
	boolean hasOfferUserId();

	String getOfferUserId();

}
