/*
 * Encodes and decodes the use_srtp TLS extension body, and stores or fetches it in a TLSDictionary
 * under the string key for type 14. The body is a 16-bit byte length, one 16-bit value per
 * protection profile, then an MKI with an 8-bit length.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.IntegerExtensions;
import fm.NetworkBuffer;

class TLSSrtpUtils
{
	public static void addUseSrtpExtension(TLSDictionary hashes, TLSUseSrtpData useSrtpData)
	{
		// 14 = use_srtp extension type
		hashes.set(IntegerExtensions.toString(Integer.valueOf(14)), createUseSrtpExtension(useSrtpData));
	}

	public static byte[] createUseSrtpExtension(TLSUseSrtpData useSrtpData)
	{
		try
		{
			if (useSrtpData == null)
			{
				throw new Exception("Use-SRTP-data cannot be null.");
			}

			ByteOutputStream buf = new ByteOutputStream();

			// UseSRTPProtectionProfile protection_profiles<2..2^16-1>;
			{
				int[] protectionProfiles = useSrtpData.getProtectionProfiles();
				// The length counts bytes, two per profile: profiles {1, 2} write 4, then 1 and 2.
				// TLSUseSrtpData caps the count below 2^15, so the length fits in 16 bits.
				NetworkBuffer.writeStream16(2 * ArrayExtensions.getLength(protectionProfiles), buf);
				for (int i = 0; i < ArrayExtensions.getLength(protectionProfiles); ++i)
				{
					NetworkBuffer.writeStream16(protectionProfiles[i], buf);
				}
			}

			// opaque srtp_mki<0..255>;
			NetworkBuffer.writeStreamOpaque8(useSrtpData.getMki(), buf);

			return buf.toArray();
		}
		catch (Throwable ex)
		{
			throw rethrow(ex);
		}
	}

	public static TLSUseSrtpData getUseSrtpExtension(TLSDictionary hashes)
	{
		// Stays null when there is no dictionary or no type-14 entry, so callers can tell the
		// extension was absent.
		TLSUseSrtpData data = null;
		if (hashes == null)
		{
		}
		else
		{
			byte[] extensionData = (byte[])hashes.get(IntegerExtensions.toString(Integer.valueOf(14)));
			if (extensionData == null)
			{
			}
			else
			{
				data = readUseSrtpExtension(extensionData);
			}
		}
		return data;
	}

	public static TLSUseSrtpData readUseSrtpExtension(byte[] extValue)
	{
		try
		{
			if (extValue == null)
			{
				throw new Exception("Extension value cannot be null.");
			}

			ByteInputStream buf = new ByteInputStream(extValue);

			// UseSRTPProtectionProfile protection_profiles<2..2^16-1>;
			int[] protectionProfiles;
			{
				int length = NetworkBuffer.readStream16(buf);
				// Rejects an empty list or an odd length because each profile takes two bytes: 6
				// gives three profiles, while 5 raises decode_error.
				if (length < 2 || (length & 1) != 0)
				{
					// decode_error
					throw new TLSFatalAlert(50);
				}
				protectionProfiles = new int[length / 2];
				for (int i = 0; i < ArrayExtensions.getLength(protectionProfiles); ++i)
				{
					protectionProfiles[i] = NetworkBuffer.readStream16(buf);
				}
			}

			// opaque srtp_mki<0..255>;
			byte[] mki = NetworkBuffer.readStreamOpaque8(buf);

			// Runs on what is left of the stream once the MKI has been read.
			TLSProtocol.assertEmpty(buf);

			return new TLSUseSrtpData(protectionProfiles, mki);
		}
		catch (Throwable ex)
		{
			// Lets TLSFatalAlert and other checked exceptions pass through unchanged without
			// declaring them.
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable without requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
