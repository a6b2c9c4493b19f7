package fm.icelink;

import fm.ArrayExtensions;

class TLSUseSrtpData
{
	private int[] _protectionProfiles;
	// An empty value for mki means that no mki will be sent.
	private byte[] _mki;

	/**
	 * @param protectionProfiles
	 *            SRTP protection profile identifiers
	 */
	public TLSUseSrtpData(int[] protectionProfiles, byte[] mki)
	{
		try
		{
			// The upper bound keeps the byte length, at two bytes per profile, within the 16-bit
			// prefix. For example, 32767 profiles give 65534 bytes.
			if (protectionProfiles == null || ArrayExtensions.getLength(protectionProfiles) < 1 || ArrayExtensions.getLength(protectionProfiles) >= (1 << 15))
			{
				throw new Exception("Protection profiles list must have length from 1 to (2^15 - 1)");
			}
			if (mki == null)
			{
				// Null becomes empty, so getMki never returns null and a zero length byte is
				// written.
				mki = new byte[0];
			}
			else if (ArrayExtensions.getLength(mki) > 255)
			{
				// 255 is the largest value a one-byte length prefix can hold.
				throw new Exception("MKI cannot be longer than 255 bytes.");
			}

			setProtectionProfiles(protectionProfiles);
			setMki(mki);
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
	}

	private void setMki(byte[] mki)
	{
		_mki = mki;
	}

	private void setProtectionProfiles(int[] protectionProfiles)
	{
		_protectionProfiles = protectionProfiles;
	}

	public byte[] getMki()
	{
		return _mki;
	}

	public int[] getProtectionProfiles()
	{
		return _protectionProfiles;
	}

	// Rethrows any throwable without requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
