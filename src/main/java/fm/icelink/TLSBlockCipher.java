/*
 * Implements CBC block-cipher record protection for TLS and DTLS. The constructor slices the
 * context's key block into MAC secrets, keys and, before TLS 1.1, IVs, assigning read and write
 * sides by whether the context is server or client. encodePlaintext appends MAC and padding and
 * calls the subclass's encrypt; decodeCiphertext calls decrypt, then checks padding and MAC in
 * constant time. Subclasses supply only encrypt and decrypt, reading keys and IVs through the
 * getters.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.ByteInputStream;
import fm.LockedRandomizer;
import fm.MathAssistant;
import fm.NetworkBuffer;

abstract class TLSBlockCipher extends TLSCipher {

    private int _blockSize;
    private int _cipherKeySize;
    private TLSContext _context;
    private byte[] _readIV;
    private byte[] _readKey;
    private byte[] _writeIV;
    private byte[] _writeKey;
    /**
     * 256 random bytes used as dummy input by the padding check (which writes byte 0 back) and
     * passed to the read MAC's constant-time calculation.
     */
    private byte[] _randomData;
    /**
     * True when the server version's TLS equivalent is TLS 1.1 or later; each record then carries
     * its own IV in clear before the ciphertext, and no IVs come from the key block.
     */
    private boolean _useExplicitIV;

    private TLSMac _writeMac;
    private TLSMac _readMac;

    public TLSBlockCipher(TLSContext context, int cipherKeySize, int blockSize,
                          TLSMac clientWriteMac, TLSMac serverWriteMac) throws TLSFatalAlert {
        setContext(context);
        setCipherKeySize(cipherKeySize);
        setBlockSize(blockSize);

        _randomData = Crypto.secureRandom(256);

        _useExplicitIV = TLSProtocolVersion.getTls11().isEqualOrEarlierVersionOf(
                context.getServerVersion().getEquivalentTlsVersion()
        );

        int keyBlockLength = 0;

        // E.g. 16-byte keys, two 20-byte MACs and implicit 16-byte IVs give 2*16 + 20 + 20 + 2*16
        // = 104 bytes.
        keyBlockLength += 2 * cipherKeySize;
        keyBlockLength += clientWriteMac.getSize() + serverWriteMac.getSize();

        if (!_useExplicitIV) {
            keyBlockLength += 2 * blockSize;
        }

        // The order of the key block parts should be:
        //   client_write_MAC_secret
        //   server_write_MAC_secret
        //   client_write_key
        //   server_write_key
        //   client_write_IV
        //   server_write_IV

        ByteInputStream stream = new ByteInputStream(context.calculateKeyBlock(keyBlockLength));
        clientWriteMac.setSecret(NetworkBuffer.readStream(clientWriteMac.getSize(), stream));
        serverWriteMac.setSecret(NetworkBuffer.readStream(serverWriteMac.getSize(), stream));
        byte[] clientWriteKey = NetworkBuffer.readStream(cipherKeySize, stream);
        byte[] serverWriteKey = NetworkBuffer.readStream(cipherKeySize, stream);
        byte[] clientWriteIV;
        byte[] serverWriteIV;

        // With explicit IVs the initial IVs are zero-filled placeholders; decoding takes each
        // record's IV from its first block and encoding draws a fresh random one.
        if (_useExplicitIV) {
            clientWriteIV = new byte[blockSize];
            serverWriteIV = new byte[blockSize];
        } else {
            clientWriteIV = NetworkBuffer.readStream(blockSize, stream);
            serverWriteIV = NetworkBuffer.readStream(blockSize, stream);
        }

        // Leftover bytes mean the requested length and the slicing disagree, which is reported as
        // an internal error.
        if (stream.getAvailable() > 0) {
            throw new TLSFatalAlert(AlertDescription.InternalError);
        }

        // Each side writes with its own keys and reads with its peer's, so a server writes with
        // the server keys and reads with the client keys.
        if (context.isServer()) {
            _writeMac = serverWriteMac;
            setWriteKey(serverWriteKey);
            setWriteIV(serverWriteIV);

            _readMac = clientWriteMac;
            setReadKey(clientWriteKey);
            setReadIV(clientWriteIV);
        } else {
            _writeMac = clientWriteMac;
            setWriteKey(clientWriteKey);
            setWriteIV(clientWriteIV);

            _readMac = serverWriteMac;
            setReadKey(serverWriteKey);
            setReadIV(serverWriteIV);
        }
    }

    @Override
    public byte[] decodeCiphertext(
            long sequenceNumber, int type, byte[] ciphertext, int offset, int len) throws TLSFatalAlert {
        int macSize = _readMac.getSize();
        // A record must hold at least one block and room for the MAC plus the padding-length byte,
        // plus one more block for an explicit IV; e.g. 16-byte blocks, 20-byte MAC, explicit IV:
        // max(16, 21) + 16 = 37.
        int minLen = MathAssistant.max(getBlockSize(), macSize + 1);
        if (_useExplicitIV) {
            minLen += getBlockSize();
        }

        if (len < minLen) {
            throw new TLSFatalAlert(AlertDescription.DecodeError);
        }

        // CBC output is whole blocks, so a length that is not a multiple of the block size cannot
        // be decrypted.
        if (len % getBlockSize() != 0) {
            throw new TLSFatalAlert(AlertDescription.DecryptionFailed);
        }

        if (_useExplicitIV) {
            // The first block is the record's IV; it becomes the read IV and is skipped before
            // decrypting.
            setReadIV(BitAssistant.subArray(ciphertext, offset, getBlockSize()));

            offset += getBlockSize();
            len -= getBlockSize();
        }

        // Decrypts in place, so the padding and MAC checks below read plaintext from the caller's
        // buffer.
        int n = decrypt(ciphertext, offset, ciphertext, offset, len);
        if (n == 0) {
            throw new TLSFatalAlert(AlertDescription.InternalError);
        }

        // A zero result means bad padding; it is not rejected yet so the MAC is still computed and
        // both failures take similar time.
        int paddingSize = checkPaddingConstantTime(ciphertext, offset, len, getBlockSize(), macSize);
        // E.g. len 64, MAC 20, last byte 3 with four matching pad bytes: paddingSize 4, payload 64
        // - 4 - 20 = 40.
        int payloadSize = len - paddingSize - macSize;

        byte[] receivedMAC = BitAssistant.subArray(ciphertext, offset + payloadSize, macSize);
        byte[] calculatedMAC = _readMac.calculateMacConstantTime(sequenceNumber, type, ciphertext, offset, payloadSize,
                len - macSize, _randomData);

        boolean badMac = !BitAssistant.sequencesAreEqualConstantTime(calculatedMAC, receivedMAC);

        // Bad padding and bad MAC raise the same alert, so the peer cannot tell which check
        // failed.
        if (badMac || paddingSize == 0) {
            throw new TLSFatalAlert(AlertDescription.BadRecordMac);
        }

        return BitAssistant.subArray(ciphertext, offset, payloadSize);
    }

    public abstract int decrypt(byte[] ciphertext, int offset, byte[] plaintext, int planOffset, int len);

    @Override
    public byte[] encodePlaintext(long sequenceNumber, int type, byte[] plaintext, int offset, int len) throws TLSFatalAlert {
        int blocksize = getBlockSize();
        int mac_size = _writeMac.getSize();

        TLSProtocolVersion version = getContext().getServerVersion();
        boolean isTls = !version.isDtls();

        byte[] mac = _writeMac.calculateMac(sequenceNumber, type, plaintext, offset, len);


        int totalSize = len + mac_size;
        // Pads so MAC, padding and length byte end on a block boundary: e.g. len 30, MAC 20, block
        // 16 gives totalSize 50, paddingLength 16 - 1 - 2 = 13, and 50 + 13 + 1 = 64.
        int paddingLength = blocksize - 1 - (totalSize % blocksize);
        if (isTls) {
            // For TLS but not DTLS, a random number of extra whole blocks is added, capped so the
            // padding length still fits in one byte (at most 255).
            int maxExtraBlocks = (255 - paddingLength) / blocksize;
            int actualExtraBlocks = chooseExtraPadBlocks(maxExtraBlocks);
            paddingLength += actualExtraBlocks * blocksize;
        }

        totalSize += paddingLength + 1;

        if (_useExplicitIV) {
            totalSize += getBlockSize();
        }

        byte[] ciphertext = new byte[totalSize];

        int outOff = 0;

        // Explicit IV
        if (_useExplicitIV) {
            // A fresh random IV per record is stored as the write IV, which encrypt reads, and
            // also sent in clear as the first block.
            byte[] iv = Crypto.secureRandom(getBlockSize());
            setWriteIV(iv);

            BitAssistant.copy(iv, 0, ciphertext, 0, getBlockSize());
            outOff += getBlockSize();
        }

        // The explicit IV is sent in the clear; encryption starts after it
        int explicitIVLength = outOff;

        // Plaintext
        BitAssistant.copy(plaintext, offset, ciphertext, outOff, len);
        outOff += len;

        // MAC
        BitAssistant.copy(mac, 0, ciphertext, outOff, ArrayExtensions.getLength(mac));
        outOff += ArrayExtensions.getLength(mac);

        // Padding
        for (int i = 0; i <= paddingLength; i++) {
            ciphertext[outOff + i] = (byte)paddingLength;
        }

        // Encrypt
        int encrypted = encrypt(ciphertext, explicitIVLength, ciphertext, explicitIVLength, totalSize - explicitIVLength);

        if (encrypted == 0) {
            throw new TLSFatalAlert(AlertDescription.InternalError);
        }

        return ciphertext;
    }

    public abstract int encrypt(byte[] plaintext, int offset, byte[] ciphertext, int ciphertextOffset, int len);

    public int getBlockSize() {
        return _blockSize;
    }

    public int getCipherKeySize() {
        return _cipherKeySize;
    }

    public TLSContext getContext() {
        return _context;
    }

    @Override
    public int getPlaintextLimit(int ciphertextLimit) {
        int blocksize = getBlockSize();
        int mac_size = _writeMac.getSize();

        // Leave room for block align / explicit IV / padding length / MAC
        int plaintextLimit = ciphertextLimit - ciphertextLimit % blocksize - mac_size - 1;
        if (_useExplicitIV) {
            plaintextLimit -= blocksize;
        }

        return plaintextLimit;
    }

    public byte[] getReadIV() {
        return _readIV;
    }

    public byte[] getReadKey() {
        return _readKey;
    }

    public byte[] getWriteIV() {
        return _writeIV;
    }

    public byte[] getWriteKey() {
        return _writeKey;
    }

    /**
     * Returns the padding size including the length byte, or 0 when the length byte claims more
     * than fits beside the MAC or any padding byte differs from it.
     */
    private int checkPaddingConstantTime(byte[] buffer, int offset, int len, int blockSize, int macSize) {
        int end = offset + len;
        byte lastByte = buffer[end - 1];
        int padlen = ((lastByte & 0xff) + 1);

        boolean badMac = (padlen + macSize > len);
        byte[] compareByte = new byte[1];
        int dummyIndex = 0;

        if (!badMac) {
            // Note: Ensures the padding bytes fit the length, and are correct
            for (int readByte = end - padlen; readByte < end; ++readByte) {
                compareByte[0] = (byte)(compareByte[0] | (buffer[readByte] ^ lastByte));
            }

            dummyIndex = padlen;

            if (compareByte[0] != 0) {
                padlen = 0;
            }
        } else {
            padlen = 0;
        }

        // Note: dummy comparisons so that the total work does not depend on the padding length
        while (dummyIndex < 256) {
            // Resumes where the real check stopped, so every call makes 256 byte comparisons in
            // total whatever the padding length.
            compareByte[0] = (byte)(compareByte[0] | (_randomData[dummyIndex] ^ lastByte));
            ++dummyIndex;
        }

        // Note: this hackery prevents optimizations and is probably possible to refine
        _randomData[0] = (byte)(compareByte[0] ^ _randomData[0]);

        return padlen;
    }

    /**
     * Takes the count of trailing zero bits of a random value, so each extra block needs one more
     * low zero bit; the result is capped at max.
     */
    private int chooseExtraPadBlocks(int max) {
        int x = LockedRandomizer.next();
        int n = lowestBitSet(x);
        return MathAssistant.min(n, max);
    }

    private int lowestBitSet(int x) {
        // Zero has no set bit, so 32 is returned and the caller caps it.
        if (x == 0) {
            return 32;
        }
        int n = 0;
        while ((x & 1) == 0) {
            ++n;
            x = x >> 1;
        }
        return n;
    }

    private void setBlockSize(int value) {
        _blockSize = value;
    }

    private void setCipherKeySize(int value) {
        _cipherKeySize = value;
    }

    private void setContext(TLSContext value) {
        _context = value;
    }

    private void setReadIV(byte[] value) {
        _readIV = value;
    }

    private void setReadKey(byte[] value) {
        _readKey = value;
    }

    private void setWriteIV(byte[] value) {
        _writeIV = value;
    }

    private void setWriteKey(byte[] value) {
        _writeKey = value;
    }
}
