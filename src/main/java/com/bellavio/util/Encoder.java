/*
 * Holds one AES key and IV set by init and uses them for every call. encrypt gives raw ciphertext,
 * encode gives it as single-line Base64, and decode reverses encode. init must run before any of
 * them.
 */
package com.bellavio.util;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key and IV that MainService.initEncoder hands in. The BLE open-door message is
 * encrypted; a QR code's text is the Base64 of its encrypted payload.
 */
public class Encoder {

    private static SecretKeySpec key;
    private static IvParameterSpec iv;

    public static void init(String key, String iv) {
        // getBytes uses the platform charset. AES needs the key to come to 16, 24 or 32 bytes and
        // CBC needs an IV of 16 bytes, or cipher init throws.
        Encoder.key = new SecretKeySpec(key.getBytes(), "AES");
        Encoder.iv = new IvParameterSpec(iv.getBytes());
    }

    public static byte[] encrypt(byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(data);
    }

    public static String encode(byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // NO_WRAP keeps the Base64 on one line, and decode must use the same flag.
        return Base64.encodeToString(encrypt(data), Base64.NO_WRAP);
    }

    public static byte[] decode(String text) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
    }

    private static Cipher cipher(int mode) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException {
        // Each call gets a new Cipher, because a Cipher carries state between init and doFinal and
        // these static methods can be called from anywhere.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }
}
