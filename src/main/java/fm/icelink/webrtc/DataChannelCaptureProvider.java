/*
 * Base class for capture sources that hand data-channel buffers to registered frame handlers. It
 * also tracks an initialize, start/stop and destroy lifecycle. Each of the three flags has its own
 * lock, so the phases do not block one another, and nothing here makes them run in a set order.
 * The package-level *Internal methods flip a flag and call the subclass hook while holding that
 * flag's lock. Their return value tells whether the transition actually happened.
 */
package fm.icelink.webrtc;

import fm.Delegate;
import fm.DoubleAction;

abstract class DataChannelCaptureProvider extends CaptureProvider
{
	protected DataChannelCaptureProvider()
	{
	}

	private DoubleAction _onFrame;
	public void addOnFrame(DoubleAction value)
	{
		_onFrame = (DoubleAction) Delegate.combine(_onFrame, value);
	}

	protected void raiseFrame(DataChannelBuffer buf)
	{
		// Copying the handler into a local first means a concurrent removeOnFrame cannot clear the
		// field between the null check and the invoke.
		DoubleAction handler = _onFrame;
		if (handler != null)
		{
			handler.invoke(this, buf);
		}
	}

	public void removeOnFrame(DoubleAction value)
	{
		_onFrame = (DoubleAction) Delegate.remove(_onFrame, value);
	}
	
	public abstract String getLabel();
	
	private boolean __initialized = false;
	private boolean __running = false;
	private boolean __destroyed = false;

	private Object __initializedLock = new Object();
	private Object __runningLock = new Object();
	private Object __destroyedLock = new Object();
	
	public boolean getIsInitialized() {
		synchronized (__initializedLock) {
			return __initialized;
		}
	}
		
	public boolean getIsRunning() {
		synchronized (__runningLock) {
			return __running;
		}
	}
	
	public boolean getIsDestroyed() {
		synchronized (__destroyedLock) {
			return __destroyed;
		}
	}
	
	/**
	 * Runs initialize at most once per instance; later calls return false without calling the
	 * hook, and the flag is already set before the hook runs, even if it throws.
	 */
	boolean initializeInternal(DataChannelCaptureInitializeArgs args) {
		boolean result = true;
		synchronized (__initializedLock) {
			if (__initialized) {
				result = false;
			}
			else {
				__initialized = true;
				initialize(args);
			}
		}
		return result;
	}
	
	public abstract void initialize(DataChannelCaptureInitializeArgs args);
	
	/**
	 * startInternal and stopInternal share __runningLock, so a provider can be started again after
	 * it is stopped, unlike initialize and destroy, which are one-shot.
	 */
	boolean startInternal() {
		boolean result = true;
		synchronized (__runningLock) {
			if (__running) {
				result = false;
			}
			else {
				__running = true;
				start();
			}
		}
		return result;	
	}
	
	public abstract void start();

	boolean stopInternal() {
		// Unlike the other transitions, this starts from false, so stopping a provider that is not
		// running reports false.
		boolean result = false;
		synchronized (__runningLock) {
			if (__running) {
				__running = false;
				stop();
				result = true;
			}
		}
		return result;
	}
	
	public abstract void stop();

	boolean destroyInternal() {
		boolean result = true;
		synchronized (__destroyedLock) {
			if (__destroyed) {
				result = false;
			}
			else {
				__destroyed = true;
				destroy();
			}
		}
		return result;
	}
	
	public abstract void destroy();
}
