package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. cardNumber is required and scanCodes is
 * optional.
 */
public interface AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignalOrBuilder extends MessageOrBuilder {

	// required string cardNumber = 1;
	boolean hasCardNumber();
	String getCardNumber();

	// optional .ScanCode scanCodes = 2;
	boolean hasScanCodes();
	ScanCodeProto$ScanCode getScanCodes();
	ScanCodeProto$ScanCodeOrBuilder getScanCodesOrBuilder();
}
