/*
 * Shared helpers for TLS message handling. They encode and decode the extension block, the
 * signature-algorithms extension, renegotiation info and supplemental data. They also map cipher
 * suites to PRF algorithms, and algorithm numbers to digest objects. Extensions travel in a
 * TLSDictionary keyed by the extension type as a decimal string, so readExtensions and
 * writeExtensions convert between that key and the 16-bit wire type. The read helpers raise
 * TLSFatalAlert on malformed or trailing bytes, and sneakyThrow lets methods throw checked
 * exceptions without declaring them.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ArrayListExtensions;
import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.IntegerExtensions;
import fm.NetworkBuffer;
import fm.ParseAssistant;

import java.util.ArrayList;

abstract class TLSProtocol
{
	// ****************************************************************************************************
	// BEGIN STATIC FIELDS
	// ****************************************************************************************************

	static int _ext_RenegotiationInfo;
	static int _ext_SessionTicket;
	static int _ext_signature_algorithms;

	// ****************************************************************************************************
	// END STATIC FIELDS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN STATIC CONSTRUCTOR
	// ****************************************************************************************************

	static
	{
		// Extension type numbers for renegotiation info, session ticket and signature algorithms.
		// The methods below also use the signature-algorithms value 13 as a literal.
		_ext_RenegotiationInfo = 65281;
		_ext_SessionTicket = 35;
		_ext_signature_algorithms = 13;
	}

	// ****************************************************************************************************
	// END STATIC CONSTRUCTOR
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN PROTECTED CONSTRUCTOR
	// ****************************************************************************************************

	protected TLSProtocol()
	{
	}

	// ****************************************************************************************************
	// END PROTECTED CONSTRUCTOR
	// ****************************************************************************************************

	public static void addSignatureAlgorithmsExtension(TLSDictionary clientExtensions, TLSSignatureAndHashAlgorithm[] supportedSignatureAlgorithms)
	{
		// Stores the encoded list under the key "13", the decimal string of the
		// signature-algorithms type.
		clientExtensions.set(
			IntegerExtensions.toString(13),
			createSignatureAlgorithmsExtension(supportedSignatureAlgorithms)
		);
	}

	static boolean arrayContains(int[] a, int n)
	{
		boolean found = false;
		// A linear scan that stops at the first match. An empty array yields false.
		for (int i = 0; i < ArrayExtensions.getLength(a); i++)
		{
			if (a[i] == n)
			{
				found = true;
				break;
			}
		}

		return found;
	}

	// ****************************************************************************************************
	// BEGIN STATIC METHODS
	// ****************************************************************************************************

	static void assertEmpty(ByteInputStream input) throws TLSFatalAlert
	{
		// Any byte left unread means the message was longer than its fields, which ends in fatal
		// alert 50.
		if (input.getAvailable() > 0)
		{
			throw new TLSFatalAlert(50);
		}
	}

	public static TLSDigest cloneHash(int hashAlgorithm, TLSDigest hash)
	{
		// Hash id 1 gives an MD5 copy and 2 gives a SHA-1 copy. The cast throws ClassCastException
		// if hash is not of the matching class, and any other id throws.
		switch (hashAlgorithm)
		{
		case 1:
		{
			return new TLSMd5Digest((TLSMd5Digest)hash);
		}
		case 2:
		{
			return new TLSSha1Digest((TLSSha1Digest)hash);
		}
		default:
		{
			throw sneakyThrow(new Exception("Unknown hash algorithm."));
		}
		}
	}

	public static TLSDigest clonePrfHash(TLSContext context, int prfAlgorithm, TLSDigest hash)
	{
		int prfHash = -1;

		// 0 is the legacy PRF, which uses the combined hash
		if (prfAlgorithm == 0)
		{
			return new TLSCombinedHash(context, (TLSCombinedHash)hash);
		}
		else
		{
			// Any other PRF id goes through getHashAlgorithmForPrfAlgorithm and then cloneHash, so
			// an id that the mapping rejects throws before any copy is made.
			prfHash = getHashAlgorithmForPrfAlgorithm(prfAlgorithm);
			return cloneHash(prfHash, hash);
		}
	}

	public static TLSDigest createHash(int hashAlgorithm)
	{
		switch (hashAlgorithm)
		{
		case 1:
		{
			return new TLSMd5Digest();
		}
		case 2:
		{
			return new TLSSha1Digest();
		}
		default:
		{
			throw sneakyThrow(new Exception("Unknown hash algorithm."));
		}
		}
	}

	public static TLSDigest createPrfHash(TLSContext context, int prfAlgorithm)
	{
		int prfHash = -1;

		// Same split as clonePrfHash: 0 yields a fresh combined hash bound to the context, and
		// other ids map to a hash id and then go to createHash.
		if (prfAlgorithm == 0)
		{
			return new TLSCombinedHash(context);
		}
		else
		{
			prfHash = getHashAlgorithmForPrfAlgorithm(prfAlgorithm);
			return createHash(prfHash);
		}
	}

	static byte[] createRenegotiationInfo(byte[] renegotiatedConnection)
	{
		ByteOutputStream output = new ByteOutputStream();
		// Writes a one-byte length followed by the connection data.
		NetworkBuffer.writeStreamOpaque8(renegotiatedConnection, output);
		return output.toArray();
	}

	public static byte[] createSignatureAlgorithmsExtension(TLSSignatureAndHashAlgorithm[] supportedSignatureAlgorithms)
	{
		try
		{
			// Accepts 1 to 32767 entries. The upper bound keeps count*2, the byte length written
			// next, within a 16-bit field: for example, 32767 entries give 65534 bytes.
			if (supportedSignatureAlgorithms == null || ArrayExtensions.getLength(supportedSignatureAlgorithms) < 1 || ArrayExtensions.getLength(supportedSignatureAlgorithms) >= 32768)
			{
				throw new Exception("Supported signature algorithm list must have length from 1 to (2^15 - 1).");
			}

			ByteOutputStream output = new ByteOutputStream();
			// The length is in bytes, two per entry, so three algorithms write 6 followed by the
			// three entries.
			NetworkBuffer.writeStream16((ArrayExtensions.getLength(supportedSignatureAlgorithms) * 2), output);
			for (int i = 0; i < ArrayExtensions.getLength(supportedSignatureAlgorithms); i++)
			{
				supportedSignatureAlgorithms[i].writeTo(output);
			}
			return output.toArray();
		}
		catch (Throwable e)
		{
			// Rethrows the Exception raised above unchanged, so the method needs no throws clause.
			throw sneakyThrow(e);
		}
	}

	static void establishMasterSecret(TLSContext context, TLSKeyExchange keyExchange) throws TLSFatalAlert
	{
		byte[] premasterSecret = keyExchange.generatePremasterSecret();

		try
		{
			context.getSecurityParameters().setMasterSecret(context.calculateMasterSecret(premasterSecret));
		}
		finally
		{
			// wipe the premaster secret once the master secret is derived
			if (premasterSecret != null)
			{
				// Runs even when calculateMasterSecret throws, so the premaster bytes are zeroed
				// on both paths. The array is changed in place, so any other holder of it sees
				// zeros too.
				for (int i = 0; i < ArrayExtensions.getLength(premasterSecret); i++)
				{
					premasterSecret[i] = 0;
				}
			}
		}
	}

	public static int getClientCertificateType(TLSCertificate certificate, TLSCertificate certificateRequest) throws TLSFatalAlert
	{
		// An empty certificate returns -1, meaning no certificate type.
		if (!certificate.isEmpty())
		{
			// Only the first certificate in the chain is examined.
			X509Certificate x509Certificate = certificate.getCertificates()[0];

			try
			{
				RSAKey pubKey = Certificate.fromX509(x509Certificate).getKey();
				if (pubKey.hasPrivate())
				{
					// A key that includes private material ends in fatal alert 80.
					throw new TLSFatalAlert(80);
				}

				if (pubKey != null)
				{
					return 1;
				}
			}
			catch (TLSFatalAlert e)
			{
				// Rethrows the alert unchanged, so the generic catch below does not swallow it.
				throw e;
			}
			catch (Exception e)
			{
			}

			// Reached whenever no type was returned above. Any exception other than TLSFatalAlert
			// is dropped and reported as fatal alert 43.
			throw new TLSFatalAlert(43);
		}

		return -1;
	}

	public static TLSSignatureAndHashAlgorithm[] getDefaultRSASignatureAlgorithms()
	{
		return new TLSSignatureAndHashAlgorithm[] {
				new TLSSignatureAndHashAlgorithm(2, 1) };
	}

	public static int getHashAlgorithmForPrfAlgorithm(int prfAlgorithm)
	{
		// PRF id 1 maps to hash id 4, and 2 maps to 5. The legacy id 0 has no single hash and
		// throws, as does any unknown id.
		switch (prfAlgorithm)
		{
		case 0:
		{
			throw sneakyThrow(new Exception("Legacy PRF not a valid algorithm."));
		}
		case 1:
		{
			return 4;
		}
		case 2:
		{
			return 5;
		}
		default:
			throw sneakyThrow(new Exception("Unknown hash algorithm."));
		}
	}

	// Maps a cipher suite to its PRF algorithm; unlisted suites use the legacy PRF (0).
	static int getPrfAlgorithm(int cipherSuite)
	{
		// For example, suite 60 yields 1, suite 157 yields 2, and suite 47, which is not listed,
		// yields the legacy 0.
		switch (cipherSuite)
		{
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 156:
		case 158:
		case 160:
		case 162:
		case 164:
		case 49187:
		case 49189:
		case 49191:
		case 49193:
		case 49195:
		case 49197:
		case 49199:
		case 49201:
		{
			return 1;
		}
		case 157:
		case 159:
		case 161:
		case 163:
		case 165:
		case 49188:
		case 49190:
		case 49192:
		case 49194:
		case 49196:
		case 49198:
		case 49200:
		case 49202:
		{
			return 2;
		}
		default:
		{
			return 0;
		}
		}
	}

	public static TLSSignatureAndHashAlgorithm[] getSignatureAlgorithmsExtension(TLSDictionary extensions)
	{
		if (extensions == null)
		{
			return null;
		}

		// Looks up the key "13". A null dictionary or a missing key both mean the extension is
		// absent, and the method returns null.
		byte[] extensionData = (byte[])extensions.get(IntegerExtensions.toString(13));
		if (extensionData == null)
		{
			return null;
		}

		return readSignatureAlgorithmsExtension(extensionData);
	}

	public static boolean hasSigningCapability(int clientCertificateType)
	{
		// Types 1, 2 and 64 give true. Every other value gives false, including the -1 that
		// getClientCertificateType returns for an empty certificate.
		switch (clientCertificateType)
		{
			case 1:
			case 2:
			case 64:
				return true;
			default:
				return false;
		}
	}

	public static boolean isSignatureAlgorithmsExtensionAllowed(TLSProtocolVersion clientVersion)
	{
		// True when the client's version, taken as its TLS equivalent, is TLS 1.2 or later.
		return TLSProtocolVersion.getTls12().isEqualOrEarlierVersionOf(clientVersion.getEquivalentTlsVersion());
	}

	static TLSDictionary readExtensions(ByteInputStream input) throws TLSFatalAlert
	{
		// No bytes at all means there is no extension block, reported as null rather than an empty
		// dictionary.
		if (input.getAvailable() < 1)
		{
			return null;
		}

		byte[] extBytes = NetworkBuffer.readStreamOpaque16(input);
		// The extension block must be the last thing in the message, so trailing bytes cause fatal
		// alert 50.
		assertEmpty(input);
		ByteInputStream buf = new ByteInputStream(extBytes);

		TLSDictionary extensions = new TLSDictionary();
		while (buf.getAvailable() > 0)
		{
			// Each entry is a 16-bit type followed by a value with a 16-bit length. For example,
			// type 35 with an empty value takes four bytes.
			int extType = NetworkBuffer.readStream16(buf);
			byte[] extValue = NetworkBuffer.readStreamOpaque16(buf);

			// the same extension type may not appear twice
			if (extensions.containsKey(IntegerExtensions.toString(extType)))
			{
				throw new TLSFatalAlert(47);
			}

			extensions.set(IntegerExtensions.toString(extType), extValue);
		}

		return extensions;
	}

	public static TLSSignatureAndHashAlgorithm[] readSignatureAlgorithmsExtension(byte[] extensionData)
	{
		try
		{
			if (extensionData == null)
			{
				throw new Exception("Extension value cannot be null");
			}

			ByteInputStream input = new ByteInputStream(extensionData);

			int length = NetworkBuffer.readStream16(input);
			// The byte length must be even and at least 2: 6 gives 3 entries, while 0 or 5 trigger
			// fatal alert 50.
			if (length < 2 || (length & 1) != 0)
			{
				throw new TLSFatalAlert(50);
			}

			TLSSignatureAndHashAlgorithm[] algorithms = new TLSSignatureAndHashAlgorithm[length / 2];
			for (int i = 0; i < ArrayExtensions.getLength(algorithms); i++)
			{
				algorithms[i] = TLSSignatureAndHashAlgorithm.readFrom(input);
			}

			// Bytes beyond the declared entries also trigger alert 50.
			assertEmpty(input);
			return algorithms;
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}

	static ArrayList readSupplementalDataMessage(ByteInputStream input)
	{
		// The whole list sits in one block with a 24-bit length, and entries are read until it is
		// used up. Repeated types are kept, and order is preserved.
		ByteInputStream buf = new ByteInputStream(NetworkBuffer.readStreamOpaque24(input));

		ArrayList supplementalData = new ArrayList();
		while (buf.getAvailable() > 0)
		{
			int dataType = NetworkBuffer.readStream16(buf);
			byte[] data = NetworkBuffer.readStreamOpaque16(buf);

			supplementalData.add(new TLSSupplementalDataEntry(dataType, data));
		}

		return supplementalData;
	}

	static void writeExtensions(ByteOutputStream output, TLSDictionary extensions)
	{
		ByteOutputStream extBuffer = new ByteOutputStream();
		// Entries are written in the order getKeys returns them, each key parsed back from its
		// decimal string to the 16-bit type.
		ArrayList<String> keys = (ArrayList<String>)extensions.getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			int extType = ParseAssistant.parseIntegerValue(keys.get(i));
			byte[] value = (byte[])extensions.get(keys.get(i));

			NetworkBuffer.writeStream16(extType, extBuffer);
			NetworkBuffer.writeStreamOpaque16(value, extBuffer);
		}

		// Wraps the collected entries in one block with a 16-bit length, the form readExtensions
		// expects.
		NetworkBuffer.writeStreamOpaque16(extBuffer.toArray(), output);
	}

	static void writeSupplementalData(ByteOutputStream output, ArrayList supplementalData)
	{
		ByteOutputStream buf = new ByteOutputStream();

		for (int i = 0; i < ArrayListExtensions.getCount(supplementalData); ++i)
		{
			TLSSupplementalDataEntry entry = (TLSSupplementalDataEntry)ArrayListExtensions.getItem(supplementalData).get(i);

			int dataType = entry.getDataType();
			NetworkBuffer.writeStream16(dataType, buf);

			byte[] data = entry.getData();

			NetworkBuffer.writeStreamOpaque16(data, buf);
		}

		// Mirrors readSupplementalDataMessage: each entry is a 16-bit type followed by data with a
		// 16-bit length, and all entries are wrapped in a block with a 24-bit length.
		NetworkBuffer.writeStreamOpaque24(buf.toArray(), output);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the throwable pass through as it is. Declaring a
		// RuntimeException return lets callers write throw sneakyThrow(e), which tells the
		// compiler the path ends there.
		throw (T)thrown;
	}

	// ****************************************************************************************************
	// END STATIC METHODS
	// ****************************************************************************************************
}
