package fm.icelink.webrtc;

import fm.ArrayExtensions;
import fm.Delegate;
import fm.Log;
import fm.SingleAction;
import fm.SingleFunction;
import fm.StringExtensions;

/**
* Represents a local media stream.
*/
public class LocalMediaStream extends MediaStream {

	private AudioCaptureProvider _audioCaptureProvider;
	/**
	* Gets the audio capture provider.
	*/
	public AudioCaptureProvider getAudioCaptureProvider() { return _audioCaptureProvider; }
	/**
	* Sets the audio capture provider.
	* @param value The audio capture provider.
	*/
	public void setAudioCaptureProvider(AudioCaptureProvider value) {
		// The old provider is unhooked first so it stops forwarding device-number changes into
		// this stream. Both detach and attach ignore null, so passing null just clears the
		// provider.
		detachAudioEvents(_audioCaptureProvider);
		_audioCaptureProvider = value;
		attachAudioEvents(_audioCaptureProvider);
	}

	private SingleFunction _createAudioRenderProvider;
	/**
	* Gets the render provider creator function.
	*/
	public SingleFunction getCreateAudioRenderProvider() { return _createAudioRenderProvider; }
	/**
	* Sets the render provider creator function.
	* @param value The function used to create render providers.
	*/
	public void setCreateAudioRenderProvider(SingleFunction value) { _createAudioRenderProvider = value; }

	private SingleFunction _createVideoRenderProvider;
	/**
	* Gets the render provider creator function.
	*/
	public SingleFunction getCreateVideoRenderProvider() { return _createVideoRenderProvider; }
	/**
	* Sets the render provider creator function.
	* @param value The function used to create render providers.
	*/
	public void setCreateVideoRenderProvider(SingleFunction value) { _createVideoRenderProvider = value; }

	private LayoutScale _defaultVideoPreviewScale;
	/**
	* Gets the default video preview scale.
	*/
	public LayoutScale getDefaultVideoPreviewScale() { return _defaultVideoPreviewScale; }
	/**
	* Sets the default video preview scale.
	* @param value The default video preview scale.
	*/
	public void setDefaultVideoPreviewScale(LayoutScale value) { _defaultVideoPreviewScale = value; }

	private LayoutScale _defaultVideoScale;
	/**
	* Gets the default video scale.
	*/
	public LayoutScale getDefaultVideoScale() { return _defaultVideoScale; }
	/**
	* Sets the default video scale.
	* @param value The default video scale.
	*/
	public void setDefaultVideoScale(LayoutScale value) { _defaultVideoScale = value; }

	private SingleAction _onAudioDeviceNumberChanged;
	/**
	* Adds a handler to be called when the audio device number changes.
	* @param handler The handler to be called when the audio device number changes.
	*/
	public void addOnAudioDeviceNumberChanged(SingleAction handler) {
		_onAudioDeviceNumberChanged = (SingleAction)Delegate.combine(_onAudioDeviceNumberChanged, handler);
	}
	/**
	* Removes a handler from the audio device number changed event.
	* @param handler The handler to remove.
	*/
	public void removeOnAudioDeviceNumberChanged(SingleAction handler) {
		_onAudioDeviceNumberChanged = (SingleAction)Delegate.remove(_onAudioDeviceNumberChanged, handler);
	}
	/**
	 * This is kept in a field so that the identical instance given to a provider can later be
	 * removed from it. Exceptions thrown by subscribers are swallowed, so they never reach the
	 * capture provider that raised the event.
	 */
	private SingleAction _raiseOnAudioDeviceNumberChangedEvent = new SingleAction<AudioDeviceNumberChangedArgs>() {
		public void invoke(AudioDeviceNumberChangedArgs e) {
			try {
				raiseOnAudioDeviceNumberChanged(e);
			} catch (Exception ex) {
			}
		}
	};
	final void raiseOnAudioDeviceNumberChanged(AudioDeviceNumberChangedArgs e) {
		if (_onAudioDeviceNumberChanged != null) {
			_onAudioDeviceNumberChanged.invoke(e);
		}
	}

	private SingleAction _onAudioPaused;
	/**
	* Adds a handler to be called when audio is paused.
	* @param handler The handler to be called when audio is paused.
	*/
	public void addOnAudioPaused(SingleAction handler) {
		_onAudioPaused = (SingleAction)Delegate.combine(_onAudioPaused, handler);
	}
	/**
	* Removes a handler from the audio paused event.
	* @param handler The handler to remove.
	*/
	public void removeOnAudioPaused(SingleAction handler) {
		_onAudioPaused = (SingleAction)Delegate.remove(_onAudioPaused, handler);
	}

	private SingleAction _onAudioResumed;
	/**
	* Adds a handler to be called when audio is resumed.
	* @param handler The handler to be called when audio is resumed.
	*/
	public void addOnAudioResumed(SingleAction handler) {
		_onAudioResumed = (SingleAction)Delegate.combine(_onAudioResumed, handler);
	}
	/**
	* Removes a handler from the audio resumed event.
	* @param handler The handler to remove.
	*/
	public void removeOnAudioResumed(SingleAction handler) {
		_onAudioResumed = (SingleAction)Delegate.remove(_onAudioResumed, handler);
	}

	private SingleAction _onVideoDeviceNumberChanged;
	/**
	* Adds a handler to be called when the video device number changes.
	* @param handler The handler to be called when the video device number changes.
	*/
	public void addOnVideoDeviceNumberChanged(SingleAction handler) {
		_onVideoDeviceNumberChanged = (SingleAction)Delegate.combine(_onVideoDeviceNumberChanged, handler);
	}
	/**
	* Removes a handler from the video device number changed event.
	* @param handler The handler to remove.
	*/
	public void removeOnVideoDeviceNumberChanged(SingleAction handler) {
		_onVideoDeviceNumberChanged = (SingleAction)Delegate.remove(_onVideoDeviceNumberChanged, handler);
	}
	/**
	 * This is the video counterpart of the audio forwarder: one instance is used for add and
	 * remove, and subscriber exceptions are swallowed.
	 */
	private SingleAction _raiseOnVideoDeviceNumberChangedEvent = new SingleAction<VideoDeviceNumberChangedArgs>() {
		public void invoke(VideoDeviceNumberChangedArgs e) {
			try {
				raiseOnVideoDeviceNumberChanged(e);
			} catch (Exception ex) {
			}
		}
	};
	final void raiseOnVideoDeviceNumberChanged(VideoDeviceNumberChangedArgs e) {
		if (_onVideoDeviceNumberChanged != null) {
			_onVideoDeviceNumberChanged.invoke(e);
		}
	}

	private SingleAction _onVideoPaused;
	/**
	* Adds a handler to be called when video is paused.
	* @param handler The handler to be called when video is paused.
	*/
	public void addOnVideoPaused(SingleAction handler) {
		_onVideoPaused = (SingleAction)Delegate.combine(_onVideoPaused, handler);
	}
	/**
	* Removes a handler from the video paused event.
	* @param handler The handler to remove.
	*/
	public void removeOnVideoPaused(SingleAction handler) {
		_onVideoPaused = (SingleAction)Delegate.remove(_onVideoPaused, handler);
	}

	private SingleAction _onVideoPreviewMuted;
	/**
	* Adds a handler to be called when video preview is muted.
	* @param handler The handler to be called when video preview is muted.
	*/
	public void addOnVideoPreviewMuted(SingleAction handler) {
		_onVideoPreviewMuted = (SingleAction)Delegate.combine(_onVideoPreviewMuted, handler);
	}
	/**
	* Removes a handler from the video preview muted event.
	* @param handler The handler to remove.
	*/
	public void removeOnVideoPreviewMuted(SingleAction handler) {
		_onVideoPreviewMuted = (SingleAction)Delegate.remove(_onVideoPreviewMuted, handler);
	}

	private SingleAction _onVideoPreviewUnmuted;
	/**
	* Adds a handler to be called when video preview is unmuted.
	* @param handler The handler to be called when video preview is unmuted.
	*/
	public void addOnVideoPreviewUnmuted(SingleAction handler) {
		_onVideoPreviewUnmuted = (SingleAction)Delegate.combine(_onVideoPreviewUnmuted, handler);
	}
	/**
	* Removes a handler from the video preview unmuted event.
	* @param handler The handler to remove.
	*/
	public void removeOnVideoPreviewUnmuted(SingleAction handler) {
		_onVideoPreviewUnmuted = (SingleAction)Delegate.remove(_onVideoPreviewUnmuted, handler);
	}

	private SingleAction _onVideoResumed;
	/**
	* Adds a handler to be called when video is resumed.
	* @param handler The handler to be called when video is resumed.
	*/
	public void addOnVideoResumed(SingleAction handler) {
		_onVideoResumed = (SingleAction)Delegate.combine(_onVideoResumed, handler);
	}
	/**
	* Removes a handler from the video resumed event.
	* @param handler The handler to remove.
	*/
	public void removeOnVideoResumed(SingleAction handler) {
		_onVideoResumed = (SingleAction)Delegate.remove(_onVideoResumed, handler);
	}

	private VideoCaptureProvider _videoCaptureProvider;
	/**
	* Gets the video capture provider.
	*/
	public VideoCaptureProvider getVideoCaptureProvider() { return _videoCaptureProvider; }
	/**
	* Sets the video capture provider.
	* @param value The video capture provider.
	*/
	public void setVideoCaptureProvider(VideoCaptureProvider value) {
		// The old provider is unhooked before replacement, as with audio, so only the current
		// video provider forwards device-number changes.
		detachVideoEvents(_videoCaptureProvider);
		_videoCaptureProvider = value;
		attachVideoEvents(_videoCaptureProvider);
	}

	private boolean _initialized = false;

	private void attachAudioEvents(AudioCaptureProvider value) {
		if (value != null) {
			value.addOnDeviceNumberChanged(_raiseOnAudioDeviceNumberChangedEvent);
		}
	}

	private void detachAudioEvents(AudioCaptureProvider value) {
		if (value != null) {
			value.removeOnDeviceNumberChanged(_raiseOnAudioDeviceNumberChangedEvent);
		}
	}

	private void attachVideoEvents(VideoCaptureProvider value) {
		if (value != null) {
			value.addOnDeviceNumberChanged(_raiseOnVideoDeviceNumberChangedEvent);
		}
	}

	private void detachVideoEvents(VideoCaptureProvider value) {
		if (value != null) {
			value.removeOnDeviceNumberChanged(_raiseOnVideoDeviceNumberChangedEvent);
		}
	}

	/**
	 * Without an OnFailure callback a failed start goes unreported. The settings are copied from
	 * the request, not read back from the providers.
	 */
	private void raiseStartFailure(LocalStartArgs args, Exception ex) {
		if (args.getOnFailure() != null) {
			LocalStartFailureArgs e = new LocalStartFailureArgs();
			e.setAudio(args.getAudio());
			e.setAudioDeviceNumber(args.getAudioDeviceNumber());
			e.setVideo(args.getVideo());
			e.setVideoDeviceNumber(args.getVideoDeviceNumber());
			e.setVideoWidth(args.getVideoWidth());
			e.setVideoHeight(args.getVideoHeight());
			e.setVideoFrameRate(args.getVideoFrameRate());
			e.setLocalStream(this);
			e.setException(ex);
			args.getOnFailure().invoke(e);
		}
	}

	private void raiseStartSuccess(LocalStartArgs args) {
		if (args.getOnSuccess() != null) {
			LocalStartSuccessArgs e = new LocalStartSuccessArgs();
			e.setAudio(args.getAudio());
			e.setAudioDeviceNumber(args.getAudioDeviceNumber());
			e.setVideo(args.getVideo());
			e.setVideoDeviceNumber(args.getVideoDeviceNumber());
			e.setVideoWidth(args.getVideoWidth());
			e.setVideoHeight(args.getVideoHeight());
			e.setVideoFrameRate(args.getVideoFrameRate());
			e.setLocalStream(this);
			args.getOnSuccess().invoke(e);
		}
	}

	/**
	 * This is the first stage of start. A null audio provider throws here and is reported through
	 * the failure path rather than escaping. The track is added before capture starts, so the
	 * stop() in the failure path also tears down that track.
	 */
	private void startAudio(LocalStartArgs args) {
		try {
			// set up audio initialize event args
			AudioCaptureInitializeArgs e = new AudioCaptureInitializeArgs();
			e.setLocalStream(this);
			e.setVideo(args.getVideo());
			e.setVideoDeviceNumber(args.getVideoDeviceNumber());
			e.setVideoWidth(args.getVideoWidth());
			e.setVideoHeight(args.getVideoHeight());
			e.setVideoFrameRate(args.getVideoFrameRate());
			e.setDeviceNumber(args.getAudioDeviceNumber());
			// Clock rate and channel count come from the AudioCodec capture settings, not from the
			// request.
			e.setClockRate(AudioCodec.getCaptureClockRate());
			e.setChannels(AudioCodec.getCaptureChannels());

			// initialize the capture provider
			getAudioCaptureProvider().initializeInternal(e);

			// add the track to the stream
			super.addAudioTrack(MediaStreamTrack.fromAudioCapture(getAudioCaptureProvider(), true));

			// start audio capture
			if (getAudioCaptureProvider().startInternal()) {
				startAudioSuccess(args);
			} else {
				startAudioFailure(args, new Exception("Audio device is unavailable."));
			}
		} catch (Exception ex) {
			startAudioFailure(args, ex);
		}
	}

	private void startAudioFailure(LocalStartArgs args, Exception ex) {
		// This tears down whatever was already started. An error during teardown is dropped so the
		// failure callback still runs.
		try { stop(); } catch (Exception ex2) {}
		// For example, "Audio device is unavailable." becomes "Could not access audio device.
		// Audio device is unavailable.", with the original exception kept as the cause.
		raiseStartFailure(args, new Exception(StringExtensions.format("Could not access audio device. {0}", ex.getMessage()), ex));
	}

	/**
	 * Video starts only after audio capture has succeeded. Success is raised once, at the end of
	 * the chain.
	 */
	private void startAudioSuccess(LocalStartArgs args) {
		if (args.getVideo()) {
			startVideo(args);
		} else {
			raiseStartSuccess(args);
		}
	}

	/**
	 * This is the second stage, or the first when audio is not requested. The rules of startAudio
	 * apply: a null provider or failed start leads to stop() and a failure report.
	 */
	private void startVideo(LocalStartArgs args) {
		try {
			// set up video initialize event args
			VideoCaptureInitializeArgs e = new VideoCaptureInitializeArgs();
			e.setLocalStream(this);
			e.setAudio(args.getAudio());
			e.setAudioDeviceNumber(args.getAudioDeviceNumber());
			e.setDeviceNumber(args.getVideoDeviceNumber());
			e.setWidth(args.getVideoWidth());
			e.setHeight(args.getVideoHeight());
			e.setFrameRate(args.getVideoFrameRate());
			e.setClockRate(VideoCodec.getCaptureClockRate());

			// initialize the capture provider
			getVideoCaptureProvider().initializeInternal(e);

			// add the track to the stream
			super.addVideoTrack(MediaStreamTrack.fromVideoCapture(getVideoCaptureProvider(), true));

			// start video capture
			if (getVideoCaptureProvider().startInternal()) {
				startVideoSuccess(args);
			} else {
				startVideoFailure(args, new Exception("Video device is unavailable."));
			}
		} catch (Exception ex) {
			startVideoFailure(args, ex);
		}
	}

	private void startVideoFailure(LocalStartArgs args, Exception ex) {
		try { stop(); } catch (Exception ex2) {}
		// The same wrapping as for audio applies, with the video prefix and the original exception
		// as the cause.
		raiseStartFailure(args, new Exception(StringExtensions.format("Could not access video device. {0}", ex.getMessage()), ex));
	}

	private void startVideoSuccess(LocalStartArgs args) {
		raiseStartSuccess(args);
	}

	/**
	* Gets a list of all audio device names.
	*/
	public String[] getAudioDeviceNames() {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		if (provider == null) {
			// Without a provider this returns an empty array, not null.
			return new String[0];
		}
		return provider.getDeviceNames();
	}

	/**
	* Gets the current audio device number.
	*/
	public int getAudioDeviceNumber() {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		if (provider == null) {
			// Without a provider this returns 0, which cannot be told apart from device 0.
			return 0;
		}
		return provider.getDeviceNumber();
	}

	/**
	* Gets the front video device number.
	*/
	public int getFrontVideoDeviceNumber() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return 0;
		}
		return provider.getFrontDeviceNumber();
	}

	/**
	* Gets the rear video device number.
	*/
	public int getRearVideoDeviceNumber() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return 0;
		}
		return provider.getRearDeviceNumber();
	}

	/**
	* Gets a list of all video device names.
	*/
	public String[] getVideoDeviceNames() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return new String[0];
		}
		return provider.getDeviceNames();
	}

	/**
	* Gets the current video device number.
	*/
	public int getVideoDeviceNumber() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return 0;
		}
		return provider.getDeviceNumber();
	}

	/**
	* Gets a flag indicating whether audio is paused or not.
	*/
	public boolean getAudioIsPaused() {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		if (provider == null) {
			// Having no provider counts as not paused, so the toggle methods then call the pause
			// method, which returns false.
			return false;
		}
		return !provider.getIsRunning();
	}

	/**
	* Gets a flag indicating whether video is paused or not.
	*/
	public boolean getVideoIsPaused() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return false;
		}
		// Paused simply means the provider is not running, whatever stopped it.
		return !provider.getIsRunning();
	}

	/**
	* Gets a flag indicating whether the video preview is muted or not.
	*/
	public boolean getVideoPreviewIsMuted() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider == null) {
			return false;
		}
		return provider.getIsPreviewMuted();
	}

	/**
	* Initializes a local media stream.
	*/
	public void initialize() {
		initialize(null);
	}

	/**
	* Initializes a local media stream.
	* @param onSuccess The callback to call when initialization is complete.
	*/
	public void initialize(SingleAction onSuccess) {
		// This must run before start or stop, since both throw otherwise. The callback runs
		// synchronously and receives this stream.
		_initialized = true;
		if (onSuccess != null) {
			onSuccess.invoke(this);
		}
	}

	/**
	* Mutes the video preview.
	*/
	public boolean muteVideoPreview() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		// The event fires only when the provider reports that the preview actually changed state.
		if (provider != null && provider.mutePreview()) {
			if (_onVideoPreviewMuted != null) {
				_onVideoPreviewMuted.invoke(this);
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	* Pauses audio.
	*/
	public boolean pauseAudio() {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		// Only a running provider is stopped. On an already paused stream this returns false
		// without raising the event.
		if (provider != null && !getAudioIsPaused()) {
			boolean result = false;
			try {
				result = provider.stopInternal();
			} catch (Exception ex) {
				Log.error("Could not pause audio.", ex);
			}
			if (result) {
				if (_onAudioPaused != null) {
					_onAudioPaused.invoke(this);
				}
			}
			return result;
		} else {
			return false;
		}
	}

	/**
	* Pauses video.
	*/
	public boolean pauseVideo() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider != null && !getVideoIsPaused()) {
			boolean result = false;
			try {
				result = provider.stopInternal();
			} catch (Exception ex) {
				Log.error("Could not pause video.", ex);
			}
			if (result) {
				if (_onVideoPaused != null) {
					_onVideoPaused.invoke(this);
				}
			}
			return result;
		} else {
			return false;
		}
	}

	/**
	* Resumes audio.
	*/
	public boolean resumeAudio() {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		// This resumes only when paused, and the event fires only if the provider restarts.
		if (provider != null && getAudioIsPaused()) {
			boolean result = false;
			try {
				result = provider.startInternal();
			} catch (Exception ex) {
				Log.error("Could not resume audio.", ex);
			}
			if (result) {
				if (_onAudioResumed != null) {
					_onAudioResumed.invoke(this);
				}
			}
			return result;
		} else {
			return false;
		}
	}

	/**
	* Resumes video.
	*/
	public boolean resumeVideo() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider != null && getVideoIsPaused()) {
			boolean result = false;
			try {
				result = provider.startInternal();
			} catch (Exception ex) {
				Log.error("Could not resume video.", ex);
			}
			if (result) {
				if (_onVideoResumed != null) {
					_onVideoResumed.invoke(this);
				}
			}
			return result;
		} else {
			return false;
		}
	}

	/**
	* Sets the current audio device number.
	* @param deviceNumber The device number to set.
	*/
	public void setAudioDeviceNumber(int deviceNumber) {
		AudioCaptureProvider provider = getAudioCaptureProvider();
		// The switch is skipped when there is no provider or the number is unchanged. The range is
		// not checked here.
		if (provider != null && provider.getDeviceNumber() != deviceNumber) {
			provider.switchToDeviceNumber(deviceNumber);
		}
	}

	/**
	* Sets the current video device number.
	* @param deviceNumber The device number to set.
	*/
	public void setVideoDeviceNumber(int deviceNumber) {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider != null && provider.getDeviceNumber() != deviceNumber) {
			provider.switchToDeviceNumber(deviceNumber);
		}
	}

	/**
	* Starts the local media stream.
	* @param args The local media stream args.
	*/
	public void start(LocalStartArgs args) {
		try {
			// The check sits inside the try so the exception leaves through rethrow unchanged.
			if (!_initialized) { throw new Exception("Local media stream must be initialized using Initialize before calling Start."); }
			if (args.getAudio()) {
				startAudio(args);
			} else if (args.getVideo()) {
				startVideo(args);
			} else {
				// With neither audio nor video requested, success is reported at once and no
				// tracks are added.
				raiseStartSuccess(args);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	* Stops the local media stream.
	*/
	public void stop() {
		try {
			if (!_initialized) { throw new Exception("Local media stream must be initialized using Initialize before calling Stop."); }
			// Order matters here. The providers are cleared before the forwarding handlers are
			// nulled, so that detach can still remove the registered instances.
			super.end();
			setAudioCaptureProvider(null);
			setVideoCaptureProvider(null);
			setCreateAudioRenderProvider(null);
			setCreateVideoRenderProvider(null);
			_raiseOnAudioDeviceNumberChangedEvent = null;
			_raiseOnVideoDeviceNumberChangedEvent = null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	* Toggles audio pause state.
	*/
	public boolean toggleAudioPause() {
		if (getAudioIsPaused()) {
			return resumeAudio();
		} else {
			return pauseAudio();
		}
	}

	/**
	* Toggles video pause state.
	*/
	public boolean toggleVideoPause() {
		if (getVideoIsPaused()) {
			return resumeVideo();
		} else {
			return pauseVideo();
		}
	}

	/**
	* Toggles video preview mute state.
	*/
	public boolean toggleVideoPreviewMute() {
		// With no video provider this calls muteVideoPreview, which returns false.
		if (getVideoPreviewIsMuted()) {
			return unmuteVideoPreview();
		} else {
			return muteVideoPreview();
		}
	}

	/**
	* Unmutes the video preview.
	*/
	public boolean unmuteVideoPreview() {
		VideoCaptureProvider provider = getVideoCaptureProvider();
		if (provider != null && provider.unmutePreview()) {
			if (_onVideoPreviewUnmuted != null) {
				_onVideoPreviewUnmuted.invoke(this);
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	* Uses the front video device.
	*/
	public void useFrontVideoDevice() {
		setVideoDeviceNumber(getFrontVideoDeviceNumber());
	}

	/**
	* Uses the next audio device.
	*/
	public void useNextAudioDevice() {
		// This wraps around to the first device. With 3 names and current device 2, 3 >= 3 gives
		// 0. From device 0 it moves to 1.
		int length = ArrayExtensions.getLength(getAudioDeviceNames());
		int newDeviceNumber = getAudioDeviceNumber() + 1;
		setAudioDeviceNumber(newDeviceNumber >= length ? 0 : newDeviceNumber);
	}

	/**
	* Uses the next video device.
	*/
	public void useNextVideoDevice() {
		// The wrap-around rule is the same as for audio. With no video provider the switch is a
		// no-op.
		int length = ArrayExtensions.getLength(getVideoDeviceNames());
		int newDeviceNumber = getVideoDeviceNumber() + 1;
		setVideoDeviceNumber(newDeviceNumber >= length ? 0 : newDeviceNumber);
	}

	/**
	* Uses the rear video device.
	*/
	public void useRearVideoDevice() {
		setVideoDeviceNumber(getRearVideoDeviceNumber());
	}

	// rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The declared RuntimeException return lets callers write "throw rethrow(t)", so the
		// compiler sees that path end. The cast to T is unchecked, so the original throwable is
		// thrown as is and the method never returns.
		throw (T) thrown;
	}

}
