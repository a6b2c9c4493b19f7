// Stand-in for the video library's fm.video.Scale (outside code): how camera and GL views fit their frames; no value is used.
package fm.video;

public enum Scale
{
}
