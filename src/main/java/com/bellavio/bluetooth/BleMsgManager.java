/*
 * Builds the BLE door-opening payload. create checks the inputs, joins them into one string,
 * encrypts its UTF-8 bytes with Encoder and keeps the result in a static instance. Callers then
 * read two slices of the same encrypted array: the first keyLength bytes and the rest. clear drops
 * the data and the static reference.
 */
package com.bellavio.bluetooth;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.bellavio.util.Encoder;

/**
 * The message is at least 26 characters long and is built as follows:
 * <p/>
 * userId + AuthorisedKey.substring(0, 13) + unitNo + "," + roomNo. The userId's length is 11.
 * <p/>
 * <p/>
 * The message is encrypted; the first 20 bytes of the result form the encryption part, the remaining bytes the
 * decryption part.
 */
public class BleMsgManager {
    /**
     * The smallest message create can produce is 11 (userId) + 13 (key prefix) + 0 (empty unitNo)
     * + 1 (comma) + 1 (roomNo) = 26; the largest is 11 + 13 + 2 + 1 + 4 = 31.
     */
    private final int minMessageLength = 26;
    private final int userIdLength = 11;
    private final int keyLength = 20;
    private byte[] data;
    private String userId;
    private String unitNo;
    private String roomNo;
    private String authorisedKey;
    private static BleMsgManager instance;

    enum STATE {ENCRYPTION, DECRIPYION}

    ;
    private STATE state;

    private BleMsgManager(String msg) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (msg == null) {
            throw new NullPointerException("Parameter msg passed in is null");
        }
        if (msg.length() < minMessageLength) {
            throw new IllegalArgumentException("Length of parameter is less than 28");
        }
        state = STATE.ENCRYPTION;
        data = Encoder.encrypt(msg.getBytes("utf-8"));
    }

    public static BleMsgManager create(String userId, String unitNo, String roomNo, String authorisedKey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // unitNo may be empty but roomNo may not, which keeps the joined string at 26 characters
        // or more.
        if (userId == null || userId.length() != 11) {
            throw new IllegalArgumentException("userid is either null or lengh not equal to 11");
        }
        if (unitNo == null || unitNo.length() > 2) {
            throw new IllegalArgumentException("unitNo is either null or lengh greater than 2");
        }
        if (roomNo == null || roomNo.isEmpty() || roomNo.length() > 4) {
            throw new IllegalArgumentException("roomNo is either null or lengh greater than 4");
        }
        // authorisedKey must be non-null and at least 13 characters, or substring throws. Example:
        // 12345678901 + 13 key characters + "3" + "," + "1201" gives 30 characters.
        String msg = userId + authorisedKey.substring(0, 13) + unitNo + "," + roomNo;
        // Each create replaces the shared static instance.
        instance = new BleMsgManager(msg);
        return instance;
    }

    public byte[] getEncryptionPart() {
        if (state != STATE.ENCRYPTION) {
            throw new IllegalStateException("Not in ENCRYPTION state.");
        }
        // Copies bytes 0 to 19; encrypted data shorter than 20 bytes makes arraycopy throw.
        byte[] result = new byte[keyLength];
        System.arraycopy(data, 0, result, 0, keyLength);
        return result;
    }

    public byte[] getDecryptionPart() {
        if (state != STATE.ENCRYPTION) {
            throw new IllegalStateException("Not in encryption state.");
        }
        // The bytes from index 20 on; for example, 32 encrypted bytes give a 12-byte decryption
        // part.
        byte[] result = new byte[data.length - keyLength];
        System.arraycopy(data, keyLength, result, 0, result.length);
        return result;
    }

    /**
     * After clear, data is null, so the part getters throw NullPointerException; call create again
     * before reading.
     */
    public void clear() {
        data = null;
        userId = null;
        roomNo = null;
        unitNo = null;
        authorisedKey = null;
        instance = null;
    }
}
