/*
 * Routes library log output to ActionScript. When the class loads, the static initializer installs
 * an instance at Debug level as the global provider. Each message then becomes a status event on
 * the first registered context, or is dropped when no context is registered. For exceptions, the
 * stack trace is appended to the message.
 */
package fm.icelink;

import com.adobe.fre.FREContext;

import fm.Log;
import fm.LogLevel;
import fm.LogProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides logging for Adobe AIR by forwarding log output to the first registered extension context.
 */
public class AdobeLogProvider extends LogProvider {

	private static List contexts = new ArrayList();

	private static Object contextsLock = new Object();

	static {
		Log.setProvider(new AdobeLogProvider(LogLevel.Debug));
	}

	private AdobeLogProvider(LogLevel level) {
		setLevel(level);
	}

	public static void addContext(FREContext context) {
		synchronized (contextsLock) {
			contexts.add(context);
		}
	}

	private static FREContext getContext() {
		synchronized (contextsLock) {
			// The earliest registered context wins, and null is returned when the list is empty.
			return contexts.size() > 0 ? (FREContext) contexts.get(0) : null;
		}
	}

	public static void removeContext(FREContext context) {
		synchronized (contextsLock) {
			contexts.remove(context);
		}
	}

	@Override
	protected void log(LogLevel level, String message) {
		// getContext takes the same lock again, which Java monitors allow, and holding the lock
		// keeps the context from being removed between lookup and dispatch.
		synchronized (contextsLock) {
			FREContext context = getContext();
			if (context != null) {
				// The level is sent as its numeric assigned value followed by "|" and the text,
				// for example "3|message".
				context.dispatchStatusEventAsync("log", String.format("%d|%s", level.getAssignedValue(), message));
			}
		}
	}

	@Override
	protected void log(LogLevel level, String message, Exception exception) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exception.printStackTrace(pw);
		log(level, String.format("%s\n%s", message, sw.toString()));
	}

	@Override
	public void writeLine(String message) {
		synchronized (contextsLock) {
			FREContext context = getContext();
			if (context != null) {
				context.dispatchStatusEventAsync("writeLine", message);
			}
		}
	}
}
