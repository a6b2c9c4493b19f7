package fm.icelink;

import fm.Dynamic;

/**
 * Setters are package-private, so code outside this package can only read the streams and role.
 */
class ICEAgentUpArgs extends Dynamic
{
	/**
	* Gets the media streams.
	*/
	private ICEMediaStream[] _mediaStreams;
	public ICEMediaStream[] getMediaStreams()
	{
		return _mediaStreams;
	}
	void setMediaStreams(ICEMediaStream[] value)
	{
		_mediaStreams = value;
	}
	
	/**
	* Gets the chosen negotiation role.
	*/
	private ICEAgentRole _role;
	public ICEAgentRole getRole()
	{
		return _role;
	}
	void setRole(ICEAgentRole value)
	{
		_role = value;
	}
	
	//
	// CONSTRUCTORS
	//
	
	public ICEAgentUpArgs() {}
}
