/*
 * Wraps an audio and/or video capture provider and fans each captured frame out to the track's
 * render providers, encoding per destination when the track is local. The factory methods build
 * the track, call initialize to create the listener adapter objects, then attach the capture
 * provider, which subscribes those adapters. Capture and renderer events come back through the
 * adapters into the on... methods, which update the mute flags, raise public callbacks and feed
 * renderers. Encoders are created lazily and cached per registration key and peer id. end() tears
 * everything down once, destroying captures, renderers and encoders, then raises the ended
 * callback.
 */
package fm.icelink.webrtc;

import fm.Delegate;
import fm.DoubleAction;
import fm.HashMapExtensions;
import fm.Holder;
import fm.Log;
import fm.SingleAction;
import fm.StringExtensions;
import fm.icelink.RTCPPacket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class MediaStreamTrack
{
	/**
	 * Guards the check-and-set of the ended flag, so the teardown in end() runs at most once even
	 * when disconnect events and direct calls overlap.
	 */
	private Object _endedLock = new Object();
	/**
	 * These twelve adapter fields are created in initialize and are the instances passed to the
	 * providers' add and remove calls, so each must stay the same object while subscribed.
	 */
	private SingleAction<AudioCaptureMutedArgs> _onAudioCaptureMutedEvent;
	private SingleAction<AudioCaptureUnmutedArgs> _onAudioCaptureUnmutedEvent;
	/**
	 * Public subscriber chains built with Delegate.combine; null means no subscriber, which is why
	 * every raise checks for null first.
	 */
	private DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs> _onAudioCaptured;
	private SingleAction<AudioCaptureDisconnectedArgs> _onAudioDisconnectedEvent;
	private SingleAction<AudioFrameCapturedArgs> _onAudioFrameCapturedEvent;
	private SingleAction<AudioRenderMutedArgs> _onAudioRenderMutedEvent;
	private SingleAction<AudioRenderUnmutedArgs> _onAudioRenderUnmutedEvent;
	private SingleAction<MediaStreamTrack> _onCaptureMuted;
	private SingleAction<MediaStreamTrack> _onCaptureUnmuted;
	private SingleAction<MediaStreamTrack> _onEnded;
	private SingleAction<MediaStreamTrack> _onRenderMuted;
	private SingleAction<MediaStreamTrack> _onRenderUnmuted;
	private SingleAction<VideoCaptureMutedArgs> _onVideoCaptureMutedEvent;
	private SingleAction<VideoCaptureUnmutedArgs> _onVideoCaptureUnmutedEvent;
	private DoubleAction<MediaStreamTrack, VideoFrameCapturedArgs> _onVideoCaptured;
	private SingleAction<VideoCaptureDisconnectedArgs> _onVideoDisconnectedEvent;
	private SingleAction<VideoFrameCapturedArgs> _onVideoFrameCapturedEvent;
	private SingleAction<VideoRenderMutedArgs> _onVideoRenderMutedEvent;
	private SingleAction<VideoRenderUnmutedArgs> _onVideoRenderUnmutedEvent;

	/**
	 * initialize must run before setAudioCapture, because the setter subscribes the adapter
	 * objects that initialize creates; in the other order the provider would receive null
	 * listeners.
	 */
	static MediaStreamTrack fromAudioCapture(AudioCaptureProvider capture, boolean local)
	{
		MediaStreamTrack track = new MediaStreamTrack();
		track.initialize(local);
		track.setAudioCapture(capture);
		return track;
	}

	static MediaStreamTrack fromVideoCapture(VideoCaptureProvider capture, boolean local)
	{
		MediaStreamTrack track = new MediaStreamTrack();
		track.initialize(local);
		track.setVideoCapture(capture);
		return track;
	}

	/**
	 * Shared by the audio and video paths, so whichever mute or unmute event arrives last decides
	 * the flag.
	 */
	private boolean __captureMuted;
	private AudioCaptureProvider __audioCapture;
	private VideoCaptureProvider __videoCapture;
	private ArrayList __audioRenders = new ArrayList();
	private ArrayList __videoRenders = new ArrayList();
	private Object __audioRendersLock = new Object();
	private Object __videoRendersLock = new Object();
	private boolean __renderMuted;
	/**
	 * Encoder caches keyed by the registration key, or by "key:peerId" when a peer id is given, so
	 * each peer gets its own encoder per codec registration.
	 */
	private HashMap __audioEncoders = new HashMap();
	private HashMap __videoEncoders = new HashMap();
	private Object __audioEncodersLock = new Object();
	private Object __videoEncodersLock = new Object();

	/**
	 * Looks up or lazily creates the encoder for a registration and optional peer. Example: key
	 * "K" with peer "p1" gives cache key "K:p1", while a null peer gives "K", shared by every
	 * renderer without a peer. If createCodec throws, the error is logged and nothing is cached,
	 * so the next frame tries again; the caller skips the renderer when null comes back.
	 */
	private AudioCodec getAudioCodec(AudioRegistration registration, String peerId)
	{
		synchronized (__audioEncodersLock)
		{
			String key = registration.getKey();
			if (peerId != null)
			{
				key = StringExtensions.concat(key, ":", peerId);
			}

			Holder<AudioCodec> holder = new Holder<AudioCodec>(null);
			// Holding the lock across lookup and insert keeps two threads from both creating an
			// encoder for the same key.
			boolean gotEncoder = HashMapExtensions.tryGetValue(__audioEncoders, key, holder);
			AudioCodec encoder = holder.getValue();
			if (!gotEncoder)
			{
				Log.infoFormat("Creating audio encoder: {0}", new String[] { key });
				try
				{
					encoder = registration.createCodec(peerId, null);
					HashMapExtensions.getItem(__audioEncoders).put(key, encoder);
				}
				catch (Exception ex)
				{
					Log.error(StringExtensions.format("Could not create audio encoder: {0}", key), ex);
				}
			}
			return encoder;
		}
	}

	/**
	 * Video counterpart of getAudioCodec with its own lock and cache, so audio and video encoder
	 * creation never wait on each other.
	 */
	private VideoCodec getVideoCodec(VideoRegistration registration, String peerId)
	{
		synchronized (__videoEncodersLock)
		{
			String key = registration.getKey();
			if (peerId != null)
			{
				key = StringExtensions.concat(key, ":", peerId);
			}

			Holder<VideoCodec> holder = new Holder<VideoCodec>(null);
			boolean gotEncoder = HashMapExtensions.tryGetValue(__videoEncoders, key, holder);
			VideoCodec encoder = holder.getValue();
			if (!gotEncoder)
			{
				Log.infoFormat("Creating video encoder: {0}", new String[] { key });
				try
				{
					encoder = registration.createCodec(peerId, null);
					HashMapExtensions.getItem(__videoEncoders).put(key, encoder);
				}
				catch (Exception ex)
				{
					Log.error(StringExtensions.format("Could not create video encoder: {0}", key), ex);
				}
			}
			return encoder;
		}
	}

	/**
	 * Each adapter gets this track as both owner and target; building them once here gives a
	 * stable instance for the later remove calls.
	 */
	private void initialize(boolean local)
	{
		setLocal(local);
		_onAudioFrameCapturedEvent = new AudioFrameCapturedAction(this, this);
		_onVideoFrameCapturedEvent = new VideoFrameCapturedAction(this, this);
		_onAudioCaptureMutedEvent = new AudioCaptureMutedAction(this, this);
		_onVideoCaptureMutedEvent = new VideoCaptureMutedAction(this, this);
		_onAudioCaptureUnmutedEvent = new AudioCaptureUnmutedAction(this, this);
		_onVideoCaptureUnmutedEvent = new VideoCaptureUnmutedAction(this, this);
		_onAudioRenderMutedEvent = new AudioRenderMutedAction(this, this);
		_onVideoRenderMutedEvent = new VideoRenderMutedAction(this, this);
		_onAudioRenderUnmutedEvent = new AudioRenderUnmutedAction(this, this);
		_onVideoRenderUnmutedEvent = new VideoRenderUnmutedAction(this, this);
		_onAudioDisconnectedEvent = new AudioDisconnectedAction(this, this);
		_onVideoDisconnectedEvent = new VideoDisconnectedAction(this, this);
	}

	/**
	 * Every mute and unmute handler ignores events while the track is disabled, which is the state
	 * after the capture is set to null, so late events after teardown neither flip flags nor raise
	 * callbacks.
	 */
	final void onAudioCaptureMuted(AudioCaptureMutedArgs e)
	{
		if (getEnabled())
		{
			__captureMuted = true;
			if (_onCaptureMuted != null)
			{
				_onCaptureMuted.invoke(this);
			}
		}
	}

	final void onAudioCaptureUnmuted(AudioCaptureUnmutedArgs e)
	{
		if (getEnabled())
		{
			__captureMuted = false;
			if (_onCaptureUnmuted != null)
			{
				_onCaptureUnmuted.invoke(this);
			}
		}
	}

	/**
	 * A disconnect of the capture source ends the whole track; end() returns at once on repeat
	 * calls, so repeated disconnect events are harmless.
	 */
	final void onAudioDisconnected(AudioCaptureDisconnectedArgs e)
	{
		end();
	}

	/**
	 * Runs for every captured frame: the public callback is raised first, then the same buffer
	 * goes to each renderer in a snapshot array, so renderers added or removed meanwhile don't
	 * disturb the loop.
	 */
	final void onAudioFrameCaptured(AudioFrameCapturedArgs e)
	{
		if (getEnabled())
		{
			if (_onAudioCaptured != null)
			{
				_onAudioCaptured.invoke(this, e);
			}

			AudioRenderProvider[] audioRenders = getAudioRenders();
			if (getLocal())
			{
				// On a local track every renderer is cast unconditionally, so each one added to a
				// local track must be a RemoteAudioRenderProvider.
				for (AudioRenderProvider audioRender : audioRenders)
				{
					RemoteAudioRenderProvider remoteAudioRender = (RemoteAudioRenderProvider)(Object)audioRender;
					boolean canRenderToPeer = true;
					String[] peerIds = e.getPeerIds();
					String peerId = null;
					// Peer filtering applies only when the frame lists peer ids and the renderer
					// has a link; otherwise peerId stays null and the shared encoder is used.
					// Example: peerIds {"a","b"} with link peer "c" skips the renderer, while link
					// peer "a" encodes with the encoder keyed "K:a".
					if (peerIds != null && remoteAudioRender.getLink() != null)
					{
						peerId = remoteAudioRender.getLink().getPeerId();
						canRenderToPeer = peerIdExists(peerId, peerIds);
					}
					if (canRenderToPeer)
					{
						AudioCodec encoder = getAudioCodec(remoteAudioRender.getRegistration(), peerId);
						// A null encoder skips the renderer entirely, even when the stream
						// bypasses the codec.
						if (encoder != null)
						{
							// RTCP packets queued on the renderer are drained into the encoder
							// before this frame is encoded.
							RTCPPacket[] rtcpPackets = remoteAudioRender.dequeueRtcpPackets();
							if (rtcpPackets != null)
							{
								encoder.processRTCP(rtcpPackets);
							}
							if (!remoteAudioRender.getStream().getBypassCodec())
							{
								e.getBuffer().encode(encoder);
							}
							remoteAudioRender.renderInternal(e.getBuffer());
						}
					}
				}
			}
			else
			{
				// A remote track hands received buffers straight to each renderer, with no
				// encoding or peer filtering.
				for (AudioRenderProvider renderProvider : audioRenders)
				{
					renderProvider.renderInternal(e.getBuffer());
				}
			}
		}
	}

	final void onAudioRenderMuted(AudioRenderMutedArgs e)
	{
		if (getEnabled())
		{
			__renderMuted = true;
			if (_onRenderMuted != null)
			{
				_onRenderMuted.invoke(this);
			}
		}
	}

	final void onAudioRenderUnmuted(AudioRenderUnmutedArgs e)
	{
		if (getEnabled())
		{
			__renderMuted = false;
			if (_onRenderUnmuted != null)
			{
				_onRenderUnmuted.invoke(this);
			}
		}
	}

	/**
	 * Video mute and unmute events set and clear the same flags as the audio ones.
	 */
	final void onVideoCaptureMuted(VideoCaptureMutedArgs e)
	{
		if (getEnabled())
		{
			__captureMuted = true;
			if (_onCaptureMuted != null)
			{
				_onCaptureMuted.invoke(this);
			}
		}
	}

	final void onVideoCaptureUnmuted(VideoCaptureUnmutedArgs e)
	{
		if (getEnabled())
		{
			__captureMuted = false;
			if (_onCaptureUnmuted != null)
			{
				_onCaptureUnmuted.invoke(this);
			}
		}
	}

	final void onVideoDisconnected(VideoCaptureDisconnectedArgs e)
	{
		end();
	}

	/**
	 * Video mirror of onAudioFrameCaptured, with the same callback-first order, peer filtering,
	 * RTCP draining and bypass rule, using the video encoder cache.
	 */
	final void onVideoFrameCaptured(VideoFrameCapturedArgs e)
	{
		if (getEnabled())
		{
			if (_onVideoCaptured != null)
			{
				_onVideoCaptured.invoke(this, e);
			}

			VideoRenderProvider[] videoRenders = getVideoRenders();
			if (getLocal())
			{

				// As on the audio path, each renderer of a local track must be a
				// RemoteVideoRenderProvider, since the cast is unconditional.
				for (VideoRenderProvider videoRender : videoRenders)
				{
					RemoteVideoRenderProvider remoteVideoRender = (RemoteVideoRenderProvider)(Object)videoRender;
					boolean canRenderToPeer = true;
					String[] peerIds = e.getPeerIds();
					String peerId = null;
					if (peerIds != null && remoteVideoRender.getLink() != null)
					{
						peerId = remoteVideoRender.getLink().getPeerId();
						canRenderToPeer = peerIdExists(peerId, peerIds);
					}
					if (canRenderToPeer)
					{
						VideoCodec encoder = getVideoCodec(remoteVideoRender.getRegistration(), peerId);
						if (encoder != null)
						{
							RTCPPacket[] rtcpPackets = remoteVideoRender.dequeueRtcpPackets();
							if (rtcpPackets != null)
							{
								encoder.processRTCP(rtcpPackets);
							}
							if (!remoteVideoRender.getStream().getBypassCodec())
							{
								e.getBuffer().encode(encoder);
							}
							remoteVideoRender.renderInternal(e.getBuffer());
						}
					}
				}
			}
			else
			{
				for (VideoRenderProvider renderProvider : videoRenders)
				{
					renderProvider.renderInternal(e.getBuffer());
				}
			}
		}
	}

	final void onVideoRenderMuted(VideoRenderMutedArgs e)
	{
		if (getEnabled())
		{
			__renderMuted = true;
			if (_onRenderMuted != null)
			{
				_onRenderMuted.invoke(this);
			}
		}
	}

	final void onVideoRenderUnmuted(VideoRenderUnmutedArgs e)
	{
		if (getEnabled())
		{
			__renderMuted = false;
			if (_onRenderUnmuted != null)
			{
				_onRenderUnmuted.invoke(this);
			}
		}
	}

	/**
	 * Linear search with null-aware equality, in which a null peerId matches only a null entry;
	 * the callers pass a non-null peerIds array.
	 */
	private boolean peerIdExists(String peerId, String[] peerIds)
	{
		boolean matchFound = false;
		for (String id : peerIds)
		{
			if ((peerId == null) ? peerId == id : peerId.equals(id))
			{
				matchFound = true;
				break;
			}
		}
		return matchFound;
	}

	/**
	 * Acts only when the new provider differs by equals, so passing the current one again does
	 * nothing. The old provider is unsubscribed, then stopped, then destroyed. A new provider sets
	 * kind and label from it and enables the track, while null disables the track.
	 */
	private void setAudioCapture(AudioCaptureProvider value)
	{
		if (__audioCapture == null ? __audioCapture != value : !__audioCapture.equals(value))
		{
			if (__audioCapture != null)
			{
				__audioCapture.removeOnFrame(_onAudioFrameCapturedEvent);
				__audioCapture.removeOnMuted(_onAudioCaptureMutedEvent);
				__audioCapture.removeOnUnmuted(_onAudioCaptureUnmutedEvent);
				__audioCapture.removeOnDisconnected(_onAudioDisconnectedEvent);
				__audioCapture.stopInternal();
				__audioCapture.destroyInternal();
			}

			__audioCapture = value;

			if (__audioCapture != null)
			{
				__audioCapture.addOnFrame(_onAudioFrameCapturedEvent);
				__audioCapture.addOnMuted(_onAudioCaptureMutedEvent);
				__audioCapture.addOnUnmuted(_onAudioCaptureUnmutedEvent);
				__audioCapture.addOnDisconnected(_onAudioDisconnectedEvent);
				setKind(MediaStreamTrackKind.Audio);
				setLabel(__audioCapture.getLabel());
				setEnabled(true);
			}
			else
			{
				setEnabled(false);
			}
		}
	}

	private void setEnabled(boolean enabled)
	{
		this._enabled = enabled;
	}

	private void setEnded(boolean ended)
	{
		this._ended = ended;
	}

	private void setKind(MediaStreamTrackKind kind)
	{
		this._kind = kind;
	}

	private void setLabel(String label)
	{
		this._label = label;
	}

	private void setLocal(boolean local)
	{
		this._local = local;
	}

	private void setState(MediaStreamTrackState state)
	{
		this._state = state;
	}

	/**
	 * Subscribes to the renderer's mute events, then appends it under the lock; adding the same
	 * renderer twice lists it twice, so it receives each frame twice.
	 */
	void addAudioRender(AudioRenderProvider renderProvider)
	{
		synchronized (__audioRendersLock)
		{
			renderProvider.addOnMuted(_onAudioRenderMutedEvent);
			renderProvider.addOnUnmuted(_onAudioRenderUnmutedEvent);
			__audioRenders.add(renderProvider);
		}
	}

	void addVideoRender(VideoRenderProvider renderProvider)
	{
		synchronized (__videoRendersLock)
		{
			renderProvider.addOnMuted(_onVideoRenderMutedEvent);
			renderProvider.addOnUnmuted(_onVideoRenderUnmutedEvent);
			__videoRenders.add(renderProvider);
		}
	}

	/**
	 * The first caller flips ended under the lock and goes on to teardown, while later callers
	 * return at once. Teardown runs outside the lock, so raising onEnded never holds _endedLock.
	 */
	void end()
	{
		boolean raiseOnEnded = false;
		synchronized (_endedLock)
		{
			if (!getEnded())
			{
				setEnded(true);
				raiseOnEnded = true;
			}
		}

		if (!raiseOnEnded)
		{
			return;
		}

		try
		{
			// Clearing the captures first unsubscribes the frame adapters and disables the track
			// before the renderers and encoders are destroyed.
			setAudioCapture(null);
			setVideoCapture(null);

			synchronized (__audioRendersLock)
			{
				for (AudioRenderProvider renderProvider : (ArrayList<AudioRenderProvider>)__audioRenders)
				{
					renderProvider.destroyInternal();
				}
				// The list is replaced rather than cleared, so arrays already copied by
				// getAudioRenders still hold the old renderers.
				__audioRenders = new ArrayList();
			}

			synchronized (__videoRendersLock)
			{
				for (VideoRenderProvider renderProvider : (ArrayList<VideoRenderProvider>)__videoRenders)
				{
					renderProvider.destroyInternal();
				}
				__videoRenders = new ArrayList();
			}

			synchronized (__audioEncodersLock)
			{
				for (AudioCodec audioEncoder : (Collection<AudioCodec>)HashMapExtensions.getValues(__audioEncoders))
				{
					Log.infoFormat("Destroying audio encoder: {0}", new String[] { audioEncoder.getKey() });
					// Each encoder destroy is wrapped on its own, so one failure is logged and the
					// rest are still destroyed; an exception elsewhere aborts the remaining
					// teardown and is only logged.
					try
					{
						audioEncoder.destroyInternal();
					}
					catch (Exception ex)
					{
						Log.error(StringExtensions.format("Could not destroy audio encoder: {0}", audioEncoder.getKey()), ex);
					}
				}
				__audioEncoders = new HashMap();
			}

			synchronized (__videoEncodersLock)
			{
				for (VideoCodec videoEncoder : (Collection<VideoCodec>)HashMapExtensions.getValues(__videoEncoders))
				{
					Log.infoFormat("Destroying video encoder: {0}", new String[] { videoEncoder.getKey() });
					try
					{
						videoEncoder.destroyInternal();
					}
					catch (Exception ex)
					{
						Log.error(StringExtensions.format("Could not destroy video encoder: {0}", videoEncoder.getKey()), ex);
					}
				}
				__videoEncoders = new HashMap();
			}

			// onEnded is raised after all resources are released and before the adapters are
			// cleared.
			if (_onEnded != null)
			{
				_onEnded.invoke(this);
			}

			// The adapters are cleared only after the unsubscribe calls above, because those calls
			// take the original instances.
			_onAudioFrameCapturedEvent = null;
			_onVideoFrameCapturedEvent = null;
			_onAudioCaptureMutedEvent = null;
			_onVideoCaptureMutedEvent = null;
			_onAudioCaptureUnmutedEvent = null;
			_onVideoCaptureUnmutedEvent = null;
			_onAudioRenderMutedEvent = null;
			_onVideoRenderMutedEvent = null;
			_onAudioRenderUnmutedEvent = null;
			_onVideoRenderUnmutedEvent = null;
			_onAudioDisconnectedEvent = null;
			_onVideoDisconnectedEvent = null;
		}
		catch (Exception ex)
		{
			Log.error("Could not end media track.", ex);
		}
	}

	AudioCaptureProvider getAudioCapture()
	{
		return __audioCapture;
	}

	/**
	 * Returns a copy made under the lock, so callers iterate without holding it; with no renderers
	 * the copy is an empty array.
	 */
	AudioRenderProvider[] getAudioRenders()
	{
		synchronized (__audioRendersLock)
		{
			return (AudioRenderProvider[])__audioRenders.toArray(new AudioRenderProvider[]{});
		}
	}

	public boolean getEnabled()
	{
		return _enabled;
	}

	private boolean _enabled;

	public boolean getEnded()
	{
		return _ended;
	}

	private boolean _ended;

	public boolean getIsCaptureMuted()
	{
		return __captureMuted;
	}

	public boolean getIsRenderMuted()
	{
		return __renderMuted;
	}

	public MediaStreamTrackKind getKind()
	{
		return _kind;
	}

	private MediaStreamTrackKind _kind;

	public String getLabel()
	{
		return _label;
	}

	private String _label;

	public boolean getLocal()
	{
		return _local;
	}

	private boolean _local;

	public MediaStreamTrackState getState()
	{
		return _state;
	}

	private MediaStreamTrackState _state;

	VideoCaptureProvider getVideoCapture()
	{
		return __videoCapture;
	}

	VideoRenderProvider[] getVideoRenders()
	{
		synchronized (__videoRendersLock)
		{
			return (VideoRenderProvider[])__videoRenders.toArray(new VideoRenderProvider[]{});
		}
	}

	/**
	 * Mutes audio, then video capture; the result is that of the last provider present. Example:
	 * audio returns false and video true, so the result is true. With no capture the result is
	 * true.
	 */
	public boolean muteCapture()
	{
		boolean muted = true;
		AudioCaptureProvider audioCapture = getAudioCapture();
		if (audioCapture != null)
		{
			muted = audioCapture.mute();
		}
		VideoCaptureProvider videoCapture = getVideoCapture();
		if (videoCapture != null)
		{
			muted = videoCapture.mute();
		}
		return muted;
	}

	/**
	 * Stops calling mute once any renderer returns false, and later renderers, including every
	 * video one after an audio failure, stay unmuted. Example: A, B, C with B returning false
	 * leaves C untouched and returns false. With no renderers the result is true.
	 */
	public boolean muteRender()
	{
		boolean muted = true;
		AudioRenderProvider[] audioRenders = getAudioRenders();
		if (audioRenders != null)
		{
			for (AudioRenderProvider audioRender : audioRenders)
			{
				if (muted)
				{
					muted = audioRender.mute();
				}
			}
		}
		VideoRenderProvider[] videoRenders = getVideoRenders();
		if (videoRenders != null)
		{
			for (VideoRenderProvider videoRender : videoRenders)
			{
				if (muted)
				{
					muted = videoRender.mute();
				}
			}
		}
		return muted;
	}

	/**
	 * Unsubscribes from the renderer's mute events, then removes its first equal entry; returns
	 * false when it wasn't listed.
	 */
	boolean removeAudioRender(AudioRenderProvider renderProvider)
	{
		synchronized (__audioRendersLock)
		{
			renderProvider.removeOnMuted(_onAudioRenderMutedEvent);
			renderProvider.removeOnUnmuted(_onAudioRenderUnmutedEvent);
			return __audioRenders.remove(renderProvider);
		}
	}

	boolean removeVideoRender(VideoRenderProvider renderProvider)
	{
		synchronized (__videoRendersLock)
		{
			renderProvider.removeOnMuted(_onVideoRenderMutedEvent);
			renderProvider.removeOnUnmuted(_onVideoRenderUnmutedEvent);
			return __videoRenders.remove(renderProvider);
		}
	}

	/**
	 * Calls render rather than renderInternal, without checking enabled, peers or encoders.
	 */
	public void renderAudio(AudioBuffer buffer)
	{
		AudioRenderProvider[] audioRenders = getAudioRenders();
		for (AudioRenderProvider audioRender : audioRenders)
		{
			audioRender.render(buffer);
		}
	}

	public void renderVideo(VideoBuffer buffer)
	{
		VideoRenderProvider[] videoRenders = getVideoRenders();
		for (VideoRenderProvider videoRender : videoRenders)
		{
			videoRender.render(buffer);
		}
	}

	/**
	 * Video counterpart of setAudioCapture; setting video after audio switches kind to Video and
	 * takes the label from the video provider.
	 */
	void setVideoCapture(VideoCaptureProvider value)
	{
		if (__videoCapture == null ? __videoCapture != value : !__videoCapture.equals(value))
		{
			if (__videoCapture != null)
			{
				__videoCapture.removeOnFrame(_onVideoFrameCapturedEvent);
				__videoCapture.removeOnMuted(_onVideoCaptureMutedEvent);
				__videoCapture.removeOnUnmuted(_onVideoCaptureUnmutedEvent);
				__videoCapture.removeOnDisconnected(_onVideoDisconnectedEvent);
				__videoCapture.stopInternal();
				__videoCapture.destroyInternal();
			}

			__videoCapture = value;

			if (__videoCapture != null)
			{
				__videoCapture.addOnFrame(_onVideoFrameCapturedEvent);
				__videoCapture.addOnMuted(_onVideoCaptureMutedEvent);
				__videoCapture.addOnUnmuted(_onVideoCaptureUnmutedEvent);
				__videoCapture.addOnDisconnected(_onVideoDisconnectedEvent);
				setKind(MediaStreamTrackKind.Video);
				setLabel(__videoCapture.getLabel());
				setEnabled(true);
			}
			else
			{
				setEnabled(false);
			}
		}
	}

	/**
	 * Follows the same rule as muteCapture, where the last provider present decides the result.
	 */
	public boolean unmuteCapture()
	{
		boolean unmuted = true;
		AudioCaptureProvider audioCapture = getAudioCapture();
		if (audioCapture != null)
		{
			unmuted = audioCapture.unmute();
		}
		VideoCaptureProvider videoCapture = getVideoCapture();
		if (videoCapture != null)
		{
			unmuted = videoCapture.unmute();
		}
		return unmuted;
	}

	/**
	 * Follows the same rule as muteRender, stopping at the first renderer that returns false.
	 */
	public boolean unmuteRender()
	{
		boolean unmuted = true;
		AudioRenderProvider[] audioRenders = getAudioRenders();
		if (audioRenders != null)
		{
			for (AudioRenderProvider audioRender : audioRenders)
			{
				if (unmuted)
				{
					unmuted = audioRender.unmute();
				}
			}
		}
		VideoRenderProvider[] videoRenders = getVideoRenders();
		if (videoRenders != null)
		{
			for (VideoRenderProvider videoRender : videoRenders)
			{
				if (unmuted)
				{
					unmuted = videoRender.unmute();
				}
			}
		}
		return unmuted;
	}

	/**
	 * Each add/remove pair rebuilds its delegate chain with Delegate.combine or Delegate.remove;
	 * the handlers read the field when they raise, so changes take effect on the next event.
	 */
	public void addOnAudioCaptured(DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs> value)
	{
		_onAudioCaptured = (DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs>)Delegate.combine(_onAudioCaptured, value);
	}

	public void removeOnAudioCaptured(DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs> value)
	{
		_onAudioCaptured = (DoubleAction<MediaStreamTrack, AudioFrameCapturedArgs>)Delegate.remove(_onAudioCaptured, value);
	}

	public void addOnCaptureMuted(SingleAction<MediaStreamTrack> value)
	{
		_onCaptureMuted = (SingleAction<MediaStreamTrack>)Delegate.combine(_onCaptureMuted, value);
	}

	public void removeOnCaptureMuted(SingleAction<MediaStreamTrack> value)
	{
		_onCaptureMuted = (SingleAction<MediaStreamTrack>)Delegate.remove(_onCaptureMuted, value);
	}

	public void addOnCaptureUnmuted(SingleAction<MediaStreamTrack> value)
	{
		_onCaptureUnmuted = (SingleAction<MediaStreamTrack>)Delegate.combine(_onCaptureUnmuted, value);
	}

	public void removeOnCaptureUnmuted(SingleAction<MediaStreamTrack> value)
	{
		_onCaptureUnmuted = (SingleAction<MediaStreamTrack>)Delegate.remove(_onCaptureUnmuted, value);
	}

	public void addOnEnded(SingleAction<MediaStreamTrack> value)
	{
		_onEnded = (SingleAction<MediaStreamTrack>)Delegate.combine(_onEnded, value);
	}

	public void removeOnEnded(SingleAction<MediaStreamTrack> value)
	{
		_onEnded = (SingleAction<MediaStreamTrack>)Delegate.remove(_onEnded, value);
	}

	public void addOnRenderMuted(SingleAction<MediaStreamTrack> value)
	{
		_onRenderMuted = (SingleAction<MediaStreamTrack>)Delegate.combine(_onRenderMuted, value);
	}

	public void removeOnRenderMuted(SingleAction<MediaStreamTrack> value)
	{
		_onRenderMuted = (SingleAction<MediaStreamTrack>)Delegate.remove(_onRenderMuted, value);
	}

	public void addOnRenderUnmuted(SingleAction<MediaStreamTrack> value)
	{
		_onRenderUnmuted = (SingleAction<MediaStreamTrack>)Delegate.combine(_onRenderUnmuted, value);
	}

	public void removeOnRenderUnmuted(SingleAction<MediaStreamTrack> value)
	{
		_onRenderUnmuted = (SingleAction<MediaStreamTrack>)Delegate.remove(_onRenderUnmuted, value);
	}

	public void addOnVideoCaptured(DoubleAction<MediaStreamTrack, VideoFrameCapturedArgs> value)
	{
		_onVideoCaptured = (DoubleAction<MediaStreamTrack, VideoFrameCapturedArgs>)Delegate.combine(_onVideoCaptured, value);
	}

	public void removeOnVideoCaptured(DoubleAction<MediaStreamTrack, VideoFrameCapturedArgs> value)
	{
		_onVideoCaptured = (DoubleAction<MediaStreamTrack, VideoFrameCapturedArgs>)Delegate.remove(_onVideoCaptured, value);
	}
}
