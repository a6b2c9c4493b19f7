/*
 * Wraps a mobile acoustic echo canceller running at 8 kHz in its most aggressive mode, as a lazily
 * created singleton. farendBuffer feeds far-end audio and stamps the analyze time. cancelEcho
 * processes one 320-byte near-end frame and estimates the echo delay from four millisecond
 * timestamps: capture, set by App on each captured frame; analyze; process; and render, set by
 * outside callers. free closes the processor so that the next instance() call builds a new one.
 */
package fm.android.conference.webrtc;

import com.android.webrtc.audio.MobileAEC;
import com.android.webrtc.audio.MobileAEC.AggressiveMode;
import com.android.webrtc.audio.MobileAEC.SamplingFrequency;
import com.bellavio.util.ByteConverter;
import com.bellavio.util.Logger;

public class EchoCancellation {
    private final String TAG = EchoCancellation.class.getName();
    
    /**
     * Created on the first instance() call and cleared by free().
     */
    private static EchoCancellation INSTANCE;
    private MobileAEC aecm;
    /**
     * Timestamps in milliseconds, taken from System.currentTimeMillis for capture, analyze and
     * process.
     */
    private long t_capture;
    private long t_analyze;
    private long t_process;
    private long t_render;
    
    public void set_time_capture(long t_capture) {
        this.t_capture = t_capture;
    }
    
    private void set_time_analyze(long t_analyze) {
        this.t_analyze = t_analyze;
    }
    
    public void set_time_process(long t_process) {
        this.t_process = t_process;
    }
    
    public void set_time_render(long t_render) {
        this.t_render = t_render;
    }
    
    public static EchoCancellation instance() {
        if (INSTANCE == null) {
            INSTANCE = new EchoCancellation();
        }
        return INSTANCE;
    }

    private EchoCancellation() {
        aecm = new MobileAEC(SamplingFrequency.FS_8000Hz);
        aecm.setAecmMode(AggressiveMode.MOST_AGGRESSIVE).prepare();
        Logger.debug(TAG, "Creating AECM...");
    }
    
    /**
     * Copies length bytes from nearOffset and accepts only 320. Any other length throws, and that
     * exception escapes unchecked through rethrow.
     */
    public synchronized byte[] cancelEcho(byte[] near, int nearOffset, int length) {
        try {
            if (length != 320) {
                throw new Exception("length should be 320");
            }
            byte[] near2 = new byte[length];
            System.arraycopy(near, nearOffset, near2, 0, length);
            short[] _near = null;
            _near = ByteConverter.bytesToShorts(near2);
            // 160 samples, which at two bytes each match the 320-byte frame.
            short[] _result = new short[160];
            short[] flost = null;
            this.set_time_process(System.currentTimeMillis());
            // Example: capture 1000, analyze 1005, render 1020 and process 1030 give
            // (1020−1005)+(1030−1000) = 45 ms.
            long delay = t_render - t_analyze + t_process - t_capture;
            // Fall back to a 10 ms delay when the timestamps are out of order.
            if (delay < 0 || t_render - t_analyze < 0 || t_process - t_capture < 0) {
                delay = 10;
            }
            try {
                // The delay is cast to short before it reaches the processor.
                aecm.echoCancellation(_near, flost, _result, (short) _result.length, (short) delay);
                byte[] rst = ByteConverter.shortsToBytes(_result);
                return rst;
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
            // If the processor fails, the unprocessed copy of the input is returned so the caller
            // still gets audio.
            return near2;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }
    
    /**
     * Stamps the analyze time before buffering. Errors are logged and not propagated.
     */
    public synchronized void farendBuffer(byte[] far) {
        try {
            short[] _far = ByteConverter.bytesToShorts(far);
            this.set_time_analyze(System.currentTimeMillis());
            aecm.farendBuffer(_far, _far.length);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }
    
    /**
     * After this, instance() creates and prepares a new processor.
     */
    public void free() {
        if (aecm != null) {
            aecm.close();
        }
        INSTANCE = null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The return
        // type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
