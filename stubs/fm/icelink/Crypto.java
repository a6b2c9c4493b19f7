// Stand-in for the video library's fm.icelink.Crypto (outside code): hashes, HMACs, AES-CBC and random bytes through
// the Java crypto API. RSA is a plain stand-in, as the keys carry no key material.
package fm.icelink;

import fm.Encoding;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Crypto
{
    private static final SecureRandom _random = new SecureRandom();

    public static byte[] secureRandom(int length)
    {
        byte[] bytes = new byte[length];
        _random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] hash(String algorithm, byte[] data)
    {
        try
        {
            return MessageDigest.getInstance(algorithm).digest(data);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static byte[] getMd5Hash(byte[] data)
    {
        return hash("MD5", data);
    }

    public static byte[] getMd5Hash(String data)
    {
        return hash("MD5", Encoding.getUTF8().getBytes(data));
    }

    public static byte[] getSha1Hash(byte[] data)
    {
        return hash("SHA-1", data);
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] data)
    {
        try
        {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static byte[] getHmacMd5(byte[] key, byte[] data)
    {
        return hmac("HmacMD5", key, data);
    }

    public static byte[] getHmacSha1(byte[] key, byte[] data)
    {
        return hmac("HmacSHA1", key, data);
    }

    // AES-CBC without padding over whole blocks; returns the number of bytes written
    private static int aesCbc(int mode, byte[] key, byte[] iv, byte[] input, int inputOffset, byte[] output, int outputOffset, int length)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input, inputOffset, length, output, outputOffset);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static int encryptAes128Cbc(byte[] key, byte[] iv, byte[] input, int inputOffset, byte[] output, int outputOffset, int length)
    {
        return aesCbc(Cipher.ENCRYPT_MODE, key, iv, input, inputOffset, output, outputOffset, length);
    }

    public static int decryptAes128Cbc(byte[] key, byte[] iv, byte[] input, int inputOffset, byte[] output, int outputOffset, int length)
    {
        return aesCbc(Cipher.DECRYPT_MODE, key, iv, input, inputOffset, output, outputOffset, length);
    }

    public static int encryptAes256Cbc(byte[] key, byte[] iv, byte[] input, int inputOffset, byte[] output, int outputOffset, int length)
    {
        return aesCbc(Cipher.ENCRYPT_MODE, key, iv, input, inputOffset, output, outputOffset, length);
    }

    public static int decryptAes256Cbc(byte[] key, byte[] iv, byte[] input, int inputOffset, byte[] output, int outputOffset, int length)
    {
        return aesCbc(Cipher.DECRYPT_MODE, key, iv, input, inputOffset, output, outputOffset, length);
    }

    /**
     * Each of the four RSA methods here throws UnsupportedOperationException instead of
     * encrypting, decrypting, signing or verifying as the library's methods of these names do, so
     * any call that reaches RSA fails at run time in this stub.
     */
    public static byte[] encryptRsa(byte[] data, RSAKey key)
    {
        throw new UnsupportedOperationException("RSA is not available in this build.");
    }

    public static byte[] decryptRsa(byte[] data, RSAKey key)
    {
        throw new UnsupportedOperationException("RSA is not available in this build.");
    }

    public static byte[] signRsaMd5Sha1(byte[] hash, RSAKey key)
    {
        throw new UnsupportedOperationException("RSA is not available in this build.");
    }

    public static boolean verifyRsaMd5Sha1(byte[] signature, byte[] hash, RSAKey key)
    {
        throw new UnsupportedOperationException("RSA is not available in this build.");
    }
}
