package fm.icelink;

abstract class TLSHandshakeHash extends TLSDigest {
	
	private TLSContext _context;
	
	public TLSHandshakeHash(TLSContext context) {
		super();
		this.setContext(context);
	}
	
	/**
	 * Commit the handshake hash.
	 * @return The committed handshake hash.
	 */
	public abstract TLSHandshakeHash commit();
	
	/**
	 * Creates another handshake hash.
	 * @return The forked handshake hash.
	 */
	public abstract TLSHandshakeHash fork();
	
	/**
	 * Gets or set the context.
	 */
	public TLSContext getContext() {
		return _context;
	}
	/**
	 * Public so a hash created during a deferred commit can be rebound to the owning context.
	 */
	public void setContext(TLSContext value) {
		_context = value;
	}
	
}
