// Stand-in for the video library's fm.icelink.CandidateMode (outside code): when candidates are sent: inside the
// offer or answer, or after it.
package fm.icelink;

public enum CandidateMode
{
    Early, Late
}
