/*
 * Runs a callback with a stored state object once after a delay, unless it is stopped first. start
 * makes a new Timer and schedules this task on it. run and stop share timerLock, so whichever one
 * clears the timer first wins, and the callback fires only if the timer was still active.
 */
package fm;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutTimer extends TimerTask
{
    // Constructors

    public TimeoutTimer(fm.SingleAction callback, Object state)
    {
        this.callback = callback;
        this.state = state;
    }

    // Methods

    @Override
    public void run()
    {
        synchronized (timerLock)
        {
            // stop returns true only while the timer is still set, so a timeout cancelled just
            // before it fires does not invoke the callback.
            if (stop() && callback != null)
            {
                callback.invoke(state);
            }
        }
    }

    public void start(int delay)
    {
        synchronized (timerLock)
        {
            if (timer != null)
                throw sneakyThrow(new java.lang.Exception("Timer is currently active."));

            // Throws if a timer already exists, so only one schedule is active per instance at a
            // time.
            timer = new Timer();
            timer.schedule(this, delay);
        }
    }

    public boolean stop()
    {
        synchronized (timerLock)
        {
            if (timer == null)
                return false;

            timer.cancel();
            timer = null;
            return true;
        }
    }

    // throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // Members

    private SingleAction callback;
    private Object state;
    private Timer timer;
    private Object timerLock = new Object();
}
