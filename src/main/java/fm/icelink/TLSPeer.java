/*
 * Base for TLS endpoints, providing a 32-byte random-block generator and two alert events.
 * Handlers are added and removed through Delegate.combine and Delegate.remove on per-instance
 * fields. The notify methods wrap the alert values in an args object and invoke whatever handler
 * chain is set at that moment, doing nothing when none is set. notifyAlertRaised also carries a
 * message and an exception, while notifyAlertReceived carries only level and description. The
 * static base date used by createRandomBlock is set once, when the class loads.
 */
package fm.icelink;

import fm.DateExtensions;
import fm.Delegate;
import fm.NetworkBuffer;
import fm.SingleAction;
import fm.TimeSpan;

import java.util.Date;

abstract class TLSPeer
{
	// ****************************************************************************************************
	// BEGIN STATIC FIELDS
	// ****************************************************************************************************

	private static Date _baseTime;

	// ****************************************************************************************************
	// END STATIC FIELDS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN LOCAL FIELDS
	// ****************************************************************************************************

	private SingleAction _alertRaised;
	/**
	 * Each field holds a combined handler chain, or null while no handler is registered.
	 * _alertRaised is the chain for alerts this side raises, and _alertReceived the chain for
	 * alerts reported by the other side.
	 */
	private SingleAction _alertReceived;

	// ****************************************************************************************************
	// END LOCAL FIELDS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN STATIC CONSTRUCTOR
	// ****************************************************************************************************

	static
	{
		_baseTime = new Date();
		// The base date of 1970-01-01 00:00:00, built by DateExtensions.createDate, replaces the
		// Date assigned just above. createRandomBlock measures elapsed time from it.
		_baseTime = DateExtensions.createDate(1970, 1, 1, 0, 0, 0);
	}

	// ****************************************************************************************************
	// END STATIC CONSTRUCTOR
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN PROTECTED CONSTRUCTOR
	// ****************************************************************************************************

	protected TLSPeer()
	{
	}

	// ****************************************************************************************************
	// END PROTECTED CONSTRUCTOR
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN STATIC METHODS
	// ****************************************************************************************************

	public static byte[] createRandomBlock()
	{
		// Starts from 32 secure random bytes. Only the first four are overwritten below, leaving
		// 28 random bytes.
		byte[] secureRandom = Crypto.secureRandom(32);
		// Subtracts the base date's ticks from now's ticks and converts the difference to seconds.
		// The cast drops any fraction, so 1000.7 seconds becomes 1000.
		long time = (long)new TimeSpan(DateExtensions.getTicks(DateExtensions.getUtcNow()) - DateExtensions.getTicks(_baseTime)).getTotalSeconds();
		// Writes the seconds count as a 32-bit value at offset 0. For example, 1000 elapsed
		// seconds fills bytes 0 to 3 with 1000, and bytes 4 to 31 keep their random values.
		NetworkBuffer.writeData32(time, secureRandom, 0);
		return secureRandom;
	}

	// ****************************************************************************************************
	// END STATIC METHODS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN EVENT ADDERS
	// ****************************************************************************************************

	public void addAlertRaised(SingleAction value)
	{
		// Delegate.combine returns a chain instead of changing the stored one, so the result must
		// be assigned back to the field.
		_alertRaised = (SingleAction)Delegate.combine(_alertRaised, value);
	}

	public void addAlertReceived(SingleAction value)
	{
		_alertReceived = (SingleAction)Delegate.combine(_alertReceived, value);
	}

	// ****************************************************************************************************
	// END EVENT ADDERS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN DISPATCHER MANAGERS
	// ****************************************************************************************************

	public void notifyAlertRaised(int level, int description, String context, Exception innerException)
	{
		// Reads the field once into a local, so the null check and the invoke use the same chain
		// even if a handler is added or removed in between.
		SingleAction onAlertRaised = _alertRaised;

		if (onAlertRaised != null)
		{
			TLSAlertRaisedArgs args = new TLSAlertRaisedArgs();
			args.setAlertLevel(level);
			args.setAlertDescription(description);
			// The context text is carried to handlers as the message of the args.
			args.setMessage(context);
			args.setException(innerException);

			onAlertRaised.invoke(args);
		}
	}

	public void notifyAlertReceived(int level, int description)
	{
		SingleAction onAlertReceived = _alertReceived;

		if (onAlertReceived != null)
		{
			TLSAlertReceivedArgs args = new TLSAlertReceivedArgs();
			args.setAlertLevel(level);
			args.setAlertDescription(description);

			onAlertReceived.invoke(args);
		}
	}

	// ****************************************************************************************************
	// END DISPATCHER MANAGERS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN EVENT REMOVERS
	// ****************************************************************************************************

	public void removeAlertRaised(SingleAction value)
	{
		// Mirrors addAlertRaised: the chain returned by Delegate.remove replaces the stored one.
		_alertRaised = (SingleAction)Delegate.remove(_alertRaised, value);
	}

	public void removeAlertReceived(SingleAction value)
	{
		_alertReceived = (SingleAction)Delegate.remove(_alertReceived, value);
	}

	// ****************************************************************************************************
	// END EVENT REMOVERS
	// ****************************************************************************************************
}
