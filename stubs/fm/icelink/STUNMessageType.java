// Stand-in for the video library's fm.icelink.STUNMessageType (outside code): the class of a STUN message.
package fm.icelink;

public enum STUNMessageType
{
    Request, SuccessResponse, ErrorResponse, Indication
}
