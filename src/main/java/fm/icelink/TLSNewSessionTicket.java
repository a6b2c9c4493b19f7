/*
 * Holds a session ticket and its lifetime hint, and converts them to and from their wire form.
 * readFrom reads a 32-bit lifetime hint and then the ticket with a 16-bit length prefix. writeTo
 * emits the same two fields in the same order, so bytes written by writeTo read back through
 * readFrom give equal values. The setters are private, so an instance keeps the values passed to
 * its constructor.
 */
package fm.icelink;

import fm.ByteInputStream;
import fm.ByteOutputStream;
import fm.NetworkBuffer;

class TLSNewSessionTicket
{
	// ****************************************************************************************************
	// BEGIN LOCAL FIELDS
	// ****************************************************************************************************

	private byte[] _ticket;
	private long _ticketLifetimeHint;

	// ****************************************************************************************************
	// END LOCAL FIELDS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN LOCAL PROPERTIES
	// ****************************************************************************************************

	private void setTicket(byte[] value)
	{
		// Stores the caller's array itself, and getTicket returns that same array, so a change
		// made through either reference changes this object's ticket.
		_ticket = value;
	}

	private void setTicketLifetimeHint(long value)
	{
		_ticketLifetimeHint = value;
	}

	// ****************************************************************************************************
	// END LOCAL PROPERTIES
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN GET AND SET MANAGERS
	// ****************************************************************************************************

	public byte[] getTicket()
	{
		return _ticket;
	}

	public long getTicketLifetimeHint()
	{
		return _ticketLifetimeHint;
	}

	// ****************************************************************************************************
	// END GET AND SET MANAGERS
	// ****************************************************************************************************

	// ****************************************************************************************************
	// BEGIN CONSTRUCTOR
	// ****************************************************************************************************

	public TLSNewSessionTicket(long ticketLifetimeHint, byte[] ticket)
	{
		setTicketLifetimeHint(ticketLifetimeHint);

		setTicket(ticket);
	}

	// ****************************************************************************************************
	// END CONSTRUCTOR
	// ****************************************************************************************************

	public static TLSNewSessionTicket readFrom(ByteInputStream input)
	{
		// The field order is fixed: the lifetime hint comes before the ticket, matching writeTo.
		// Swapping these two reads would misparse every message.
		long ticketLifetimeHint = NetworkBuffer.readStream32(input);
		byte[] ticket = NetworkBuffer.readStreamOpaque16(input);

		return new TLSNewSessionTicket(ticketLifetimeHint, ticket);
	}

	public void writeTo(ByteOutputStream output)
	{
		NetworkBuffer.writeStream32(getTicketLifetimeHint(), output);
		// The ticket is written after the hint with a 16-bit length prefix, which is the layout
		// readFrom expects.
		NetworkBuffer.writeStreamOpaque16(getTicket(), output);
	}
}
