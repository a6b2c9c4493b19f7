// Stand-in for the video library's fm.icelink.EncryptionMode (outside code): how a stream's media is encrypted.
package fm.icelink;

public enum EncryptionMode
{
    Default, Aes128Weak, Null, NullStrong, NullWeak
}
