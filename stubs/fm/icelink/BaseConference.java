// Stand-in for the video library's fm.icelink.BaseConference (outside code): the settings that a conference hands to
// its links.
package fm.icelink;

import fm.Dynamic;
import fm.Holder;
import fm.IntegerHolder;

public class BaseConference extends Dynamic
{
    private String[] _serverAddresses;
    private Stream[] _streams;
    private Certificate _dtlsCertificate;
    private String _relayUsername;
    private String _relayPassword;

    /**
     * Splits "host:port" (or "[ipv6]:port"); the port is 3478, the STUN port, when none is given.
     */
    public static void parseAddress(String address, Holder<String> host, IntegerHolder port)
    {
        int colon = address.lastIndexOf(':');
        if (colon > 0 && address.indexOf(':') == colon || address.startsWith("[") && colon > address.indexOf(']'))
        {
            host.setValue(address.substring(0, colon).replace("[", "").replace("]", ""));
            port.setValue(Integer.parseInt(address.substring(colon + 1)));
        }
        else
        {
            host.setValue(address.replace("[", "").replace("]", ""));
            port.setValue(3478);
        }
    }

    public String[] getServerAddresses()
    {
        return _serverAddresses;
    }

    public void setServerAddresses(String[] value)
    {
        _serverAddresses = value;
    }

    public Stream[] getStreams()
    {
        return _streams;
    }

    public void setStreams(Stream[] value)
    {
        _streams = value;
    }

    public Certificate getDtlsCertificate()
    {
        return _dtlsCertificate;
    }

    public void setDtlsCertificate(Certificate value)
    {
        _dtlsCertificate = value;
    }

    public String getRelayUsername()
    {
        return _relayUsername;
    }

    public void setRelayUsername(String value)
    {
        _relayUsername = value;
    }

    public String getRelayPassword()
    {
        return _relayPassword;
    }

    public void setRelayPassword(String value)
    {
        _relayPassword = value;
    }
}
