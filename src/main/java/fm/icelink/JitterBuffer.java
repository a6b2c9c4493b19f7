/*
 * Puts RTP packets back in order by 16-bit sequence number before they are handed on. addPacket
 * drops packets at or behind the last delivered number, accepts duplicates without queuing them
 * again, and makes room when maxDepth is reached. removePacket hands out the earliest queued
 * packet and records its number in _lastSequenceNumber, which is what addPacket checks against. A
 * gap is waited out for one poll when only one packet is queued.
 */
package fm.icelink;

import fm.DateExtensions;
import fm.DoubleFunction;
import fm.Log;

class JitterBuffer {
	
	//private fields.
	private String _name;
	/**
	 * -1 means nothing has been delivered yet, or the value was dropped after empty polls, so any
	 * packet is accepted.
	 */
	private int _lastSequenceNumber = -1;
	private int _maxDepth;
	private PriorityQueue _queue = null;
	/**
	 * Number of removePacket calls in a row that found the queue empty.
	 */
	private int _empty = 0;
	/**
	 * Set when a lone out-of-order head was held back, so the next poll releases it.
	 */
	private boolean _oneLeft = false;
	
	//public properties.
	public int getMaxDepth() {
		return _maxDepth;
	}
	private void setMaxDepth(int value) {
		_maxDepth = value;
	}
	public String getName() {
		return _name;
	}
	public void setName(String value) {
		_name = value;
	}
	
	//constructors.
	public JitterBuffer(int maxDepth) {
		_queue = new PriorityQueue(new DoubleFunction<JitterBufferPacket, JitterBufferPacket, CompareResult>() {
			public CompareResult invoke(JitterBufferPacket a, JitterBufferPacket b) {
				CompareResult result = null;
				try {
					result = comparePackets(a, b);
				}
				catch (Exception ex) {

				}
				return result;
			}
		});
		this.setMaxDepth(maxDepth);
		this.setName("unknown");
	}

	//private methods.
	static CompareResult comparePackets(JitterBufferPacket packetA, JitterBufferPacket packetB) {
		CompareResult result;

		if (packetA == null) {
			result = CompareResult.Negative;
		}
		else if (packetB == null) {
			result = CompareResult.Positive;
		}
		else {
			int sequenceNumberA = packetA.getPacket().getSequenceNumber();
			int sequenceNumberB = packetB.getPacket().getSequenceNumber();
			int delta = getSequenceNumberDelta(sequenceNumberA, sequenceNumberB);

			if (delta < 0) {
				result = CompareResult.Negative;
			}
			else if (delta > 0) {
				result = CompareResult.Positive;
			}
			else {
				result = CompareResult.Equal;
			}
		}

		return result;
	}
	
	/**
	 * Folds the raw difference into the range -32768 to 32768. For 2 after 65534 the difference is
	 * -65532, plus 65536 gives 4; the other way round it is 65532 minus 65536, giving -4.
	 */
	static int getSequenceNumberDelta(int sequenceNumber, int lastSequenceNumber) {
		int delta = sequenceNumber - lastSequenceNumber;
		if (delta < -32768) {
			// we've rolled over, account for the sequence number rolling
			delta += 65536;
		}
		else if (delta > 32768) {
			// rolled backwards
			delta -= 65536;
		}

		return delta;
	}

	private long getTimestamp() {
		return DateExtensions.getTicks(DateExtensions.getUtcNow()) / 10000L;
	}
	
	//public methods.
	public boolean addPacket(JitterBufferPacket packet) {

		boolean success = false;
		// A delta of 0 or less means the packet is at or before the last delivered number, so it
		// is rejected and false is returned.
		if (_lastSequenceNumber >= 0 && getSequenceNumberDelta(packet.getPacket().getSequenceNumber(), _lastSequenceNumber) <= 0) {
			Log.debugFormat("Jitter buffer ({0}) added too late.", this.getName());
		}
		else if (_queue.exists(packet)) {
			Log.debugFormat("Jitter buffer ({0}) added duplicate.", this.getName());
			// A duplicate counts as success even though it is not queued a second time.
			success = true;
		}
		else {
			if (_queue.getCount() >= this.getMaxDepth()) {
				// The value removePacket returns is discarded, so the earliest packet is dropped
				// and its number becomes the last delivered.
				this.removePacket();
			}
	
			_queue.enqueue(packet);
	
			success = true;
		}
	
		return success;
	}

	public JitterBufferPacket removePacket() {
		JitterBufferPacket result;
        JitterBufferPacket packet = (JitterBufferPacket)_queue.peek();

        if (packet == null) {
            _empty++;

            // After more than maxDepth empty polls in a row, the last sequence number is forgotten, so
            // any following packet is accepted.
            if (_empty > this.getMaxDepth()) {
                _lastSequenceNumber = -1;
            }

            result = null;
        }
        else {
            int head = packet.getPacket().getSequenceNumber();
            // The mask wraps 65535 to 0 as the expected next number.
            int next = ((_lastSequenceNumber + 1) & 0xFFFF);
            boolean shouldDequeue = true;
            // With last = 10 and only packet 12 queued, the first poll returns null and sets
            // _oneLeft; the next poll hands out 12 and sets last to 12. With two or more packets
            // queued, the head is handed out at once despite the gap.
            if (_lastSequenceNumber >= 0 && head != next && _queue.getCount() <= 1) {
                if (_oneLeft) {
                    _oneLeft = false;
                    shouldDequeue = true;
                }
                else {
                    shouldDequeue = false;
                }
            }
            if (shouldDequeue) {
                _lastSequenceNumber = head;
                _empty = 0;
                result = (JitterBufferPacket)_queue.dequeue();
            }
            else {
                _oneLeft = true;
                result = null;
            }
        }

		return result;
	}
}
