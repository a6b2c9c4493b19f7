// Stand-in for the video library's fm.icelink.StreamFormat (outside code): one RTP payload format of a stream.
package fm.icelink;

public class StreamFormat
{
    private int _payloadType;
    private String _encodingName;
    private int _clockRate;
    private String _encodingParameters;

    public static StreamFormat fromJson(String json)
    {
        return Serializer.deserializeStreamFormat(json);
    }

    public static String toJson(StreamFormat format)
    {
        return Serializer.serializeStreamFormat(format);
    }

    public String toJson()
    {
        return toJson(this);
    }

    public int getPayloadType()
    {
        return _payloadType;
    }

    public void setPayloadType(int value)
    {
        _payloadType = value;
    }

    public String getEncodingName()
    {
        return _encodingName;
    }

    public void setEncodingName(String value)
    {
        _encodingName = value;
    }

    public int getClockRate()
    {
        return _clockRate;
    }

    public void setClockRate(int value)
    {
        _clockRate = value;
    }

    public String getEncodingParameters()
    {
        return _encodingParameters;
    }

    public void setEncodingParameters(String value)
    {
        _encodingParameters = value;
    }
}
