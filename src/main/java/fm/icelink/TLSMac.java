package fm.icelink;

import fm.ByteOutputStream;
import fm.NetworkBuffer;

/** 
 * A MAC.
 */
abstract class TLSMac {
	
	private byte[] _secret;
	private TLSContext _context;
	
	public TLSMac(TLSContext context) {
		this._context = context;
	}
	
	/**
	 * Integer division counts whole blocks. For MD5 with overhead 8 and block 64, a 113-byte input
	 * gives (8 + 113) / 64 = 1.
	 */
	private int getDigestBlockCount(int length) {
		return (this.getDigestOverhead() + length) / this.getDigestBlockSize();
	}
	
	/**
	 * Calculate the MAC.
	 * @param input The input buffer.
	 * @return The MAC.
	 */
	public abstract byte[] calculate(byte[] input);
	
	/**
	 * Calculates the MAC.
	 * @param sequenceNumber The sequence number.
	 * @param type The type.
	 * @param message The message buffer.
	 * @param offset The offset.
	 * @param length The length.
	 * @return The calculated MAC.
	 */
	public byte[] calculateMac(long sequenceNumber, int type, byte[] message, int offset, int length) {
		
		try {
			TLSProtocolVersion serverVersion = _context.getServerVersion();
			
			// The header is an 8-byte sequence number, 1-byte type, 2-byte server version and
			// 2-byte length, 13 bytes in all, followed by the message.
			ByteOutputStream mac = new ByteOutputStream();
			try {
				NetworkBuffer.writeStream64(sequenceNumber, mac);
				NetworkBuffer.writeStream8(type, mac);
				NetworkBuffer.writeStream16(serverVersion.getVersion(), mac);
				NetworkBuffer.writeStream16(length, mac);
			}
			catch (Exception ex) {
				// Any failure while writing the header is replaced by this generic message.
				throw new Exception("Internal error during MAC calculation.");
			}
			mac.writeBuffer(message, offset, length);
			
			return this.calculate(mac.toArray());
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	/**
	 * The dummy pass makes the hashing work depend on fullLength rather than length. Example for
	 * MD5: fullLength 200 and length 100 give 221/64 = 3 and 113/64 = 1, so extra = 2 dummy
	 * blocks.
	 */
	public byte[] calculateMacConstantTime(long sequenceNumber, int type, byte[] message, int offset, int length, int fullLength, byte[] dummyData) {
		byte[] result = this.calculateMac(sequenceNumber, type, message, offset, length);
		
		// Actual MAC only calculated on 'length' bytes...
		int checkLength = (13 + fullLength);
		// ...but ensure a constant number of complete digest blocks
		int extra = this.getDigestBlockCount(checkLength) - this.getDigestBlockCount(13 + length);
		
		ByteOutputStream dummyStream = new ByteOutputStream();
		// dummyData must hold at least getDigestBlockSize() bytes. If length exceeds fullLength,
		// extra is negative and no blocks are written.
		while (--extra >= 0) {
			dummyStream.writeBuffer(dummyData, 0, this.getDigestBlockSize());
		}
		dummyStream.write(dummyData[0]);
		// The dummy MAC is computed only for its timing, and its result is discarded.
		this.calculate(dummyStream.toArray());
		
		return result;
	}

	/**
	 * Gets the MAC's digest block size.
	 * @return The MAC's digest block size.
	 */
	public abstract int getDigestBlockSize();

	/**
	 * Gets the MAC's digest overhead.
	 * @return The MAC's digest overhead.
	 */
	public abstract int getDigestOverhead();
	
	/**
	 * Gets or sets the secret.
	 * @return The secret.
	 */
	public byte[] getSecret() {
		return _secret;
	}
	public void setSecret(byte[] secret) {
		_secret = secret;
	}
	
	/**
	 * Gets the size.
	 */
	public abstract int getSize();
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
	
}
