/*
 * Compression that does nothing: compress and decompress both return their input, so a record
 * passes through unchanged in either direction.
 */
package fm.icelink;

class TLSNullCompression extends TLSCompression
{
	// ****************************************************************************************************
	// BEGIN PUBLIC CONSTRUCTOR
	// ****************************************************************************************************

	public TLSNullCompression()
	{
	}

	// ****************************************************************************************************
	// END PUBLIC CONSTRUCTOR
	// ****************************************************************************************************

	@Override
	public byte[] compress(byte[] data)
	{
		// Returns the same array, not a copy, so a later change by the caller also changes the
		// "compressed" result.
		return data;
	}

	@Override
	public byte[] decompress(byte[] data)
	{
		return data;
	}
}
