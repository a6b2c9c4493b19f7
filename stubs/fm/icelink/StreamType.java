// Stand-in for the video library's fm.icelink.StreamType (outside code): the media type of a stream.
package fm.icelink;

public enum StreamType
{
    Audio, Video, Text, Application, Message
}
