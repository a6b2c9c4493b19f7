/*
 * Appends formatted log lines to an Android TextView and keeps the view scrolled to its newest
 * line. The plain log overload puts the level prefix in front of the message. The exception
 * overload adds the stack trace to the message and then hands it to the plain overload. writeLine
 * moves the text change onto the activity's UI thread, then posts a second step that scrolls once
 * the view has taken in the new text.
 */
package fm;

import android.app.Activity;
import android.text.Layout;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TextViewLogProvider extends LogProvider
{
    // Constructors

    public TextViewLogProvider(Activity activity, TextView textView)
    {
        // With no level given, the provider's level defaults to LogLevel.Warn.
        this(activity, textView, LogLevel.Warn);
    }

    public TextViewLogProvider(Activity activity, TextView textView, LogLevel level)
    {
        _activity = activity;
        _textView = textView;

        setLevel(level);
    }

    // Protected Methods

    @Override
    protected void log(LogLevel level, String message)
    {
        message = String.format("%s %s", LogProvider.getPrefix(level, true), message);

        writeLine(message);
    }

    @Override
    protected void log(LogLevel level, String message, Exception exception)
    {
        // get the stack trace.

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The trace is written through pw into sw, so sw.toString() then holds the whole
        // multi-line trace.
        exception.printStackTrace(pw);
        String trace = sw.toString();

        // log the message.

        message = String.format("%s\n%s", message, trace);

        // Goes through the two-argument overload so the message and trace get the level prefix
        // only once, in front of the first line.
        log(level, message);
    }

    @Override
    public void writeLine(final String line)
    {
        // A TextView may only be changed on the UI thread, so the append runs there; line is final
        // so the anonymous Runnable can capture it.
        _activity.runOnUiThread(
            new Runnable()
            {
                @Override
                public void run()
                {
                    // The whole text is rebuilt on each call, so every append costs more as the
                    // log grows.
                    _textView.setText(_textView.getText() + line + "\n");

                    // Posting puts the scroll after the text change in the view's queue, so it
                    // reads a layout that includes the added line.
                    _textView.post(
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // scroll to the bottom of the text view.
                                final Layout layout = _textView.getLayout();
                                // getLayout returns null before the view has been laid out, and
                                // then the scroll step is skipped.
                                if (layout != null) {
                                    // getLineTop(lineCount) gives the bottom edge of the last
                                    // line; for example, 40 lines of 20 px end at 800, and in a
                                    // 300 px tall view that gives a scroll of 500.
                                    final int scrollAmount = layout.getLineTop(_textView.getLineCount()) - _textView.getHeight();

                                    // if scrollAmount > 0, otherwise there's nothing to scroll
                                    if (scrollAmount > 0)
                                        _textView.scrollTo(0, scrollAmount);
                                    else
                                        _textView.scrollTo(0, 0);
                                }
                            }
                        }
                    );
                }
            }
        );
    }

    // Members

    TextView _textView;

    private Activity _activity;
}
