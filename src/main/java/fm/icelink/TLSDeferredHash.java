/*
 * Holds handshake bytes in a buffer until the PRF algorithm is known, then moves them into a real
 * digest. Before commit, _hash is null and every update goes to _buf. commit builds the hash for
 * the context's PRF algorithm and replays the buffered bytes into it. It then either returns that
 * hash's own commit, or keeps the hash and drops the buffer. The security parameters must
 * therefore hold the PRF algorithm before commit. Before commit, fork, doFinal and the size and
 * name getters give null, 0 or nothing.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ByteOutputStream;

class TLSDeferredHash extends TLSHandshakeHash {
	
	private ByteOutputStream _buf = null;
	private int _prfAlgorithm = -1;
	private TLSDigest _hash = null;
	
	public TLSDeferredHash(TLSContext context) {
		super(context);
		
		_buf = new ByteOutputStream();
		_hash = null;
	}
	
	/**
	 * Used only by fork: the state is already committed, so it starts with no buffer.
	 */
	private TLSDeferredHash(TLSContext context, TLSDigest hash) {
		super(context);
		
		_buf = null;
		_hash = hash;
	}

	@Override
	public TLSHandshakeHash commit() {
		TLSHandshakeHash result = this;
		
		int prfAlgorithm = super.getContext().getSecurityParameters().getPrfAlgorithm();
		TLSDigest hash = TLSProtocol.createPrfHash(super.getContext(), prfAlgorithm);
		
		// Forward the accumulated handshake transcript
		byte[] data = _buf.toArray();
		hash.update(data, 0, ArrayExtensions.getLength(data));
		
		// A nested handshake hash takes over; the caller must use the returned object, because
		// this instance keeps its buffer and stays uncommitted.
		if (hash instanceof TLSHandshakeHash) {
			TLSHandshakeHash handshakeHash = (TLSHandshakeHash)hash;
			handshakeHash.setContext(super.getContext());
			result = handshakeHash.commit();
		}
		else {
			_prfAlgorithm = prfAlgorithm;
			_hash = hash;
			_buf = null;
		}
		
		return result;
	}

	@Override
	public int doFinal(byte[] output, int outputOffset) {
		// Before commit there is no digest, so nothing is written and the length is 0.
		if (_hash == null) {
			return 0;
		}
		return _hash.doFinal(output, outputOffset);
	}

	@Override
	public TLSHandshakeHash fork() {
		// Forking is only possible after commit has created _hash.
		if (_hash == null) {
			return null;
		}
		return new TLSDeferredHash(super.getContext(), TLSProtocol.clonePrfHash(super.getContext(), _prfAlgorithm, _hash));
	}

	@Override
	public String getAlgorithmName() {
		return _hash == null ? null : _hash.getAlgorithmName();
	}

	@Override
	public int getDigestSize() {
		return _hash == null ? 0 : _hash.getDigestSize();
	}

	@Override
	public void reset() {
		if (_hash == null) {
			_buf.reset();
		}
		else {
			_hash.reset();
		}
	}

	@Override
	public void update(byte b) {
		if (_hash == null) {
			_buf.write(b);
		}
		else {
			_hash.update(b);
		}
	}

	@Override
	public void update(byte[] data, int dataOffset, int dataLength) {
		if (_hash == null) {
			_buf.writeBuffer(data, dataOffset, dataLength);
		}
		else {
			_hash.update(data, dataOffset, dataLength);
		}
	}

}
