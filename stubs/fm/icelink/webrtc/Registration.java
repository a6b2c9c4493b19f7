// Stand-in for the video library's fm.icelink.webrtc.Registration (outside code): a codec registered under an encoding name and clock rate.
package fm.icelink.webrtc;

import java.util.ArrayList;

import fm.icelink.StreamFormat;

public abstract class Registration
{
    private String _encodingName;
    private int _clockRate;

    public String getEncodingName()
    {
        return _encodingName;
    }

    void setEncodingName(String value)
    {
        _encodingName = value;
    }

    public int getClockRate()
    {
        return _clockRate;
    }

    void setClockRate(int value)
    {
        _clockRate = value;
    }

    public abstract String getEncodingParameters();

    public abstract String getKey();

    /**
     * A preferred codec goes first. Registering the same key again replaces it.
     */
    static <T extends Registration> void register(ArrayList<T> registrations, T registration, boolean preferred)
    {
        for (int i = registrations.size() - 1; i >= 0; i--)
        {
            if (registrations.get(i).getKey().equals(registration.getKey()))
            {
                registrations.remove(i);
            }
        }
        registrations.add(preferred ? 0 : registrations.size(), registration);
    }

    /**
     * One format per registration, offered in their order.
     */
    static StreamFormat[] createFormats(Registration[] registrations)
    {
        StreamFormat[] formats = new StreamFormat[registrations.length];
        for (int i = 0; i < formats.length; i++)
        {
            formats[i] = new StreamFormat();
            formats[i].setEncodingName(registrations[i].getEncodingName());
            formats[i].setClockRate(registrations[i].getClockRate());
            formats[i].setEncodingParameters(registrations[i].getEncodingParameters());
        }
        return formats;
    }
}
