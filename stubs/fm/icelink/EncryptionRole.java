// Stand-in for the video library's fm.icelink.EncryptionRole (outside code): the DTLS role of a stream.
package fm.icelink;

public enum EncryptionRole
{
    Default, Active, Passive
}
