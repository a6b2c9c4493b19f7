package fm.icelink;

import fm.ArrayExtensions;
import fm.BitAssistant;
import fm.DoubleFunction;
import fm.Encoding;
import fm.IntegerHolder;
import fm.MathAssistant;
import fm.NetworkBuffer;

/** 
 * The context for a TLS connection.
 */
abstract class TLSContext {
	
	private Certificate _certificate;
	private TLSProtocolVersion _clientVersion;
	private TLSSecurityParameters _securityParameters;
	private TLSProtocolVersion _serverVersion;
	private Object _userObject;
	
	/**
	 * Initializes a <c>TLSContext</c>.
	 * @param securityParameters The security parameters.
	 * @param certificate The certificate.
	 */
	public TLSContext(TLSSecurityParameters securityParameters, Certificate certificate) {
		this.setSecurityParameters(securityParameters);
		this.setCertificate(certificate);
	}
	
	/**
	 * Output block i is H(secret, A(i) + seed), where A(0) = seed and A(i) = H(secret, A(i-1)).
	 * Blocks are appended until length bytes exist, and the last block is cut short. With a
	 * 16-byte HMAC and length 48 this takes three full blocks; with a 20-byte HMAC it takes three
	 * blocks, copying only 8 bytes of the last. A length of 0 returns an empty array.
	 */
	private static byte[] expandHash(byte[] secret, byte[] seed, int length, DoubleFunction hashAlgorithm, int digestSize) {
		byte[] result = new byte[length];
		byte[] a = seed;
		int resultOffset = 0;
		while ((resultOffset < length)) {
			a = (byte[])hashAlgorithm.invoke(secret, a);
			byte[] digestBuffer = new byte[ArrayExtensions.getLength(a) + ArrayExtensions.getLength(seed)];
			IntegerHolder digestBufferOffsetHolder = new IntegerHolder(0);
			NetworkBuffer.writeData(a, digestBuffer, 0, digestBufferOffsetHolder);
			int digestBufferOffset = digestBufferOffsetHolder.getValue();
			IntegerHolder digestBufferOffsetHolder1 = new IntegerHolder(digestBufferOffset);
			NetworkBuffer.writeData(seed, digestBuffer, digestBufferOffset, digestBufferOffsetHolder1);
			digestBufferOffsetHolder1.getValue();
			byte[] digestBufferHash = (byte[])hashAlgorithm.invoke(secret, digestBuffer);
			int copyLength = MathAssistant.min(ArrayExtensions.getLength(digestBufferHash), length - resultOffset);
			BitAssistant.copy(digestBufferHash, 0, result, resultOffset, copyLength);
			resultOffset += copyLength;
		}
		return result;
	}
	
	/**
	 * The label's UTF-8 bytes come first, followed by the seed bytes.
	 */
	private static byte[] expandSeed(String label, byte[] seed) {
		byte[] labelBytes = Encoding.getUTF8().getBytes(label);
		byte[] result = new byte[ArrayExtensions.getLength(labelBytes) + ArrayExtensions.getLength(seed)];
		IntegerHolder resultOffsetHolder = new IntegerHolder(0);
		NetworkBuffer.writeData(labelBytes, result, 0, resultOffsetHolder);
		int resultOffset = resultOffsetHolder.getValue();
		IntegerHolder resultOffsetHolder1 = new IntegerHolder(resultOffset);
		NetworkBuffer.writeData(seed, result, resultOffset, resultOffsetHolder1);
		resultOffsetHolder1.getValue();
		return result;
	}
	
	/**
	 * Concatenates the items in array order. Callers depend on this order, so swapping seeds
	 * changes the result.
	 */
	private static byte[] merge(byte[][] items) {
		int resultLength = 0;
		for (byte[] item : items)
			resultLength += ArrayExtensions.getLength(item);
		byte[] result = new byte[resultLength];
		int resultOffset = 0;
		for (byte[] item : items) {
			IntegerHolder resultOffsetHolder = new IntegerHolder(resultOffset);
			NetworkBuffer.writeData(item, result, resultOffset, resultOffsetHolder);
			resultOffset = resultOffsetHolder.getValue();
		}
		return result;
	}
	
	/**
	 * Computes the PRF function of the specified <c>secret</c>, <c>label</c>, and <c>seed</c>.
	 * @param secret The secret.
	 * @param label The label.
	 * @param seed The seed.
	 * @param size The desired size.
	 * @return The computed seed.
	 */
	public static byte[] prfLegacy(byte[] secret, String label, byte[] seed, int size) {
		// Each half of the secret goes to its own HMAC stream, and the two streams are XORed byte
		// by byte. Both streams are exactly size bytes long.
		byte[] labelSeed = expandSeed(label, seed);
		// For an odd-length secret the halves share the middle byte. A 47-byte secret gives two
		// 24-byte halves, bytes 0..23 and 23..46.
		int halfLength = (int)MathAssistant.ceil((double)ArrayExtensions.getLength(secret) / (double)2);
		byte[] secret1 = BitAssistant.subArray(secret, 0, halfLength);
		byte[] secret2 = BitAssistant.subArray(secret, ArrayExtensions.getLength(secret) - halfLength, halfLength);
		byte[] result1 = expandHash(secret1, labelSeed, size, new DoubleFunction<byte[], byte[], byte[]>() {
			public byte[] invoke(byte[] key, byte[] data) {
				return Crypto.getHmacMd5(key, data);
			}
		}, 16);
		byte[] result2 = expandHash(secret2, labelSeed, size, new DoubleFunction<byte[], byte[], byte[]>() {
			public byte[] invoke(byte[] key, byte[] data) {
				return Crypto.getHmacSha1(key, data);
			}
		}, 20);
		byte[] result = new byte[size];
		for (int index = 0; index < ArrayExtensions.getLength(result); ++index) {
			result[index] = (byte)(result1[index] ^ result2[index]);
		}
		return result;
	}
	
	private void setSecurityParameters(TLSSecurityParameters value) {
		_securityParameters = value;
	}
	
	/**
	 * Calculates the key block.
	 * @param size The desired size.
	 * @return The key block.
	 */
	public byte[] calculateKeyBlock(int size) {
		// The key block seeds with the server random first, then the client random. This is the
		// reverse of the master secret order.
		return prfMultiple(this.getSecurityParameters().getMasterSecret(), "key expansion", new byte[][] { this.getSecurityParameters().getServerRandom(), this.getSecurityParameters().getClientRandom() }, size);
	}
	
	/**
	 * Calculates the master secret.
	 * @param preMasterSecret The pre-master secret.
	 * @return The master secret.
	 */
	public byte[] calculateMasterSecret(byte[] preMasterSecret) {
		// The master secret is always 48 bytes and seeds with the client random first, then the
		// server random.
		return prfMultiple(preMasterSecret, "master secret", new byte[][] { this.getSecurityParameters().getClientRandom(), this.getSecurityParameters().getServerRandom() }, 48);
	}
	
	/**
	 * Calculates the verify data.
	 * @param label The label.
	 * @param handshakeHash The handshake hash.
	 * @return The verify data.
	 */
	public byte[] calculateVerifyData(String label, byte[] handshakeHash) {
		return prf(this.getSecurityParameters().getMasterSecret(), label, handshakeHash, this.getSecurityParameters().getVerifyDataLength());
	}
	
	/**
	 * Exports the keying material.
	 * @param label The label.
	 * @param length The desired length.
	 * @return The keying material.
	 */
	public byte[] exportKeyingMaterial(String label, int length) {
		return exportKeyingMaterial(label, null, length);
	}
	
	/**
	 * Exports the keying material.
	 * @param label The label.
	 * @param context The context.
	 * @param length The desired length.
	 * @return The keying material.
	 */
	public byte[] exportKeyingMaterial(String label, byte[] context, int length) {
		byte[] randomBlock;
		// A null context adds no length prefix at all. An empty non-null context still adds a
		// two-byte zero length, so it gives a different result.
		if (context == null) {
			randomBlock = prfMultiple(this.getSecurityParameters().getMasterSecret(), label, new byte[][] { this.getSecurityParameters().getClientRandom(), this.getSecurityParameters().getServerRandom() }, length);
		}
		else {
			byte[] lengthBytes = BitAssistant.getShortBytesFromIntegerNetwork(ArrayExtensions.getLength(context));
			randomBlock = prfMultiple(this.getSecurityParameters().getMasterSecret(), label, new byte[][] { this.getSecurityParameters().getClientRandom(), this.getSecurityParameters().getServerRandom(), lengthBytes, context }, length);
		}
		return randomBlock;
	}
	
	/**
	 * Determine if this context is the server context.
	 * @return True if this context is the server context, false otherwise.
	 */
	public abstract boolean isServer();
	
	/**
	 * Computes the PRF function of the specified secret, label, and seed.
	 * @param secret The secret.
	 * @param label The label.
	 * @param seed The seed.
	 * @param size The desired size.
	 * @return The computed seed.
	 */
	public byte[] prf(byte[] secret, String label, byte[] seed, int size) {
		// getServerVersion() must be set before any PRF call. Versions before TLS 1.2 take the
		// legacy MD5/SHA-1 construction.
		if (TLSProtocolVersion.getTls12().isEqualOrEarlierVersionOf(this.getServerVersion().getEquivalentTlsVersion())) {
			return null;
		}
		else {
			return prfLegacy(secret, label, seed, size);
		}
	}
	
	/**
	 * Computes the PRF function of the specified secret, label, and seed.
	 * @param secret The secret.
	 * @param label The label.
	 * @param seeds The seeds.
	 * @param size The desired size.
	 * @return The computed seed.
	 */
	public byte[] prfMultiple(byte[] secret, String label, byte[][] seeds, int size) {
		return prf(secret, label, merge(seeds), size);
	}
	
	/**
	 * Gets or sets the certificate.
	 * @return The certificate.
	 */
	public Certificate getCertificate() {
		return _certificate;
	}
	public void setCertificate(Certificate value) {
		_certificate = value;
	}
	
	/**
	 * Gets or sets the client version.
	 * @return The client version.
	 */
	public TLSProtocolVersion getClientVersion() {
		return _clientVersion;
	}
	public void setClientVersion(TLSProtocolVersion value) {
		_clientVersion = value;
	}
	
	/**
	 * Gets or sets the security parameters.
	 * @return The security parameters.
	 */
	public TLSSecurityParameters getSecurityParameters() {
		return _securityParameters;
	}
	
	/**
	 * Gets or sets the server version.
	 * @return The server version.
	 */
	public TLSProtocolVersion getServerVersion() {
		return _serverVersion;
	}
	public void setServerVersion(TLSProtocolVersion value) {
		_serverVersion = value;
	}
	
	/**
	 * Gets or sets user object.
	 * @return The user object.
	 */
	public Object getUserObject() {
		return _userObject;
	}
	public void setUserObject(Object value) {
		_userObject = value;
	}
	
}
