// Stand-in for the video library's fm.icelink.STUNUseCandidateAttribute (outside code): the USE-CANDIDATE attribute.
package fm.icelink;

public class STUNUseCandidateAttribute
{
}
