package fm.icelink;

import fm.ByteInputStream;
import fm.ByteOutputStream;

/**
 * A byte buffer utility class for TLS specific handling.
 */
abstract class TLSNetworkBuffer {
	
	/**
	 * Read a TLS version from a stream.
	 * @param stream The stream to read from.
	 */
	public static TLSProtocolVersion readVersion(ByteInputStream stream) {
		try {
			int major = stream.read();
			int minor = stream.read();
			// Only minor is checked, so a missing major byte is caught only if reading past the
			// end keeps returning a negative value.
			if (minor < 0) { throw new Exception("Could not read version."); }
			return TLSProtocolVersion.get(major, minor);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	/**
	 * Read a TLS version from a buffer.
	 * @param buffer The buffer to read from.
	 * @param bufferOffset The offset in the buffer to begin reading at.
	 */
	public static TLSProtocolVersion readVersion(byte[] buffer, int bufferOffset) throws TLSFatalAlert {
		// Masking with 0xff yields unsigned values 0..255, so byte 0xFE reads as 254 rather than
		// -2. Two bytes must be available at bufferOffset.
		return TLSProtocolVersion.get(buffer[bufferOffset] & 0xff, buffer[bufferOffset + 1] & 0xff);
	}
	
	/**
	 * Write a TLS version to a stream.
	 * @param version The version to write.
	 * @param stream The stream to write to.
	 */
	public static void writeVersion(TLSProtocolVersion version, ByteOutputStream stream) {
		// The casts keep only the low 8 bits of each version part.
		stream.write((byte)version.getMajorVersion());
		stream.write((byte)version.getMinorVersion());
	}
	
	/**
	 * Write a TLS version to a buffer.
	 * @param version The version to write.
	 * @param buffer The buffer to write to.
	 * @param bufferOffset The offset in the buffer to begin writing at.
	 */
	public static void writeVersion(TLSProtocolVersion version, byte[] buffer, int bufferOffset) {
		buffer[bufferOffset] = (byte)version.getMajorVersion();
		buffer[bufferOffset + 1] = (byte)version.getMinorVersion();
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
	
}
