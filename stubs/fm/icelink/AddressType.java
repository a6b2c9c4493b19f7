// Stand-in for the video library's fm.icelink.AddressType (outside code): an IP address family.
package fm.icelink;

public enum AddressType
{
    IPv4, IPv6
}
