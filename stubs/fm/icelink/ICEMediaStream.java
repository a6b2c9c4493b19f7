// Stand-in for the video library's fm.icelink.ICEMediaStream (outside code): one media stream of the ICE agent. It
// keeps the stream's negotiation data, writes and reads its SDP media description and gathers a host candidate on a
// UDP socket per local address; STUN/TURN server requests, DTLS and sending media are plain stand-ins that do
// nothing. It declares no anonymous classes, so it cannot take the names of the ICEMediaStream$N files.
package fm.icelink;

import fm.BitAssistant;
import fm.CallbackState;
import fm.Convert;
import fm.Dynamic;
import fm.Holder;
import fm.LockedRandomizer;
import fm.Log;
import fm.ManagedThread;
import fm.UdpSocket;

import java.util.ArrayList;
import java.util.Arrays;

class ICEMediaStream extends Dynamic
{
    int _rtpPortMin;
    int _rtpPortMax;
    int _maxQueuedPackets;
    int _jitterBufferDelay;

    private TransportAddress[] _serverAddresses;
    private ArrayList<ICEMediaFormat> _mediaFormats;
    private String _sdpMediaType;
    private RtpMode _rtpMode;
    private ArrayList<EncryptionMode> _encryptionModes;
    private EncryptionRole _encryptionRole;
    private boolean _offerDtls;
    private int _index;

    private ICEAgent _agent;
    private boolean _disabled;
    private boolean _closed;
    private boolean _useDtls;
    private String _cname;
    private String _username;
    private String _password;
    private String _peerUsername;
    private String _peerPassword;
    private Certificate _dtlsCertificate;
    private SDPAttribute _fingerprintAttribute;
    private SDPAttribute _remoteFingerprintAttribute;
    private SDPCryptoAttribute[] _cryptoAttributes;
    private ICEDtlsState _dtlsState = ICEDtlsState.Inactive;
    private ICEComponent _component;
    private ICECheckList _checkList = new ICECheckList();
    private ICECheckList _validList = new ICECheckList();
    private ICECandidatePair _activeCandidatePair;

    public ICEMediaStream(TransportAddress[] serverAddresses, ICEMediaFormat[] mediaFormats, String sdpMediaType, RtpMode rtpMode, EncryptionMode[] encryptionModes, EncryptionRole encryptionRole, boolean offerDtls, int index)
    {
        _serverAddresses = serverAddresses;
        _mediaFormats = new ArrayList<ICEMediaFormat>(Arrays.asList(mediaFormats));
        _sdpMediaType = sdpMediaType;
        _rtpMode = rtpMode;
        _encryptionModes = new ArrayList<EncryptionMode>(Arrays.asList(encryptionModes));
        _encryptionRole = encryptionRole;
        _offerDtls = offerDtls;
        _index = index;
        _component = new ICEComponent(1, this);
    }

    // SDP

    private static final String[] _cryptoSuites = { "AES_CM_128_HMAC_SHA1_80", "AES_CM_128_HMAC_SHA1_32", "NULL_NULL", "NULL_HMAC_SHA1_80", "NULL_HMAC_SHA1_32" };
    private static final EncryptionMode[] _cryptoModes = { EncryptionMode.Default, EncryptionMode.Aes128Weak, EncryptionMode.Null, EncryptionMode.NullStrong, EncryptionMode.NullWeak };

    /**
     * m=, then a=rtpmap per format, the ICE credentials, a=crypto per encryption mode or a=fingerprint and a=setup
     * with DTLS, and a=rtcp-mux.
     */
    public SDPMediaDescription toSDPMediaDescription()
    {
        StringBuilder formats = new StringBuilder();
        for (ICEMediaFormat format : _mediaFormats)
            formats.append(formats.length() == 0 ? "" : " ").append(format.getRtpPayloadType());
        SDPMediaDescription media = new SDPMediaDescription(_sdpMediaType, _disabled ? 0 : 9, "RTP/AVP", formats.toString());
        for (ICEMediaFormat format : _mediaFormats)
        {
            media.addMediaAttribute(new SDPAttribute("rtpmap", format.getRtpPayloadType() + " " + format.getEncodingName() + "/" + format.getClockRate()
                + (format.getEncodingParameters() == null ? "" : "/" + format.getEncodingParameters())));
        }
        media.addMediaAttribute(new SDPIceUfragAttribute(_username));
        media.addMediaAttribute(new SDPIcePasswordAttribute(_password));
        if (_useDtls && getFingerprintAttribute() != null)
        {
            media.addMediaAttribute(getFingerprintAttribute());
            media.addMediaAttribute(new SDPAttribute("setup", _encryptionRole == EncryptionRole.Active ? "active" : _encryptionRole == EncryptionRole.Passive ? "passive" : "actpass"));
        }
        else if (_cryptoAttributes != null)
        {
            for (SDPCryptoAttribute crypto : _cryptoAttributes)
                media.addMediaAttribute(crypto);
        }
        media.addMediaAttribute(new SDPAttribute("rtcp-mux", null));
        return media;
    }

    public static ICEMediaStream fromSDPMediaDescription(SDPMediaDescription media, SDPMessage message, TransportAddress[] serverAddresses, int index)
    {
        ArrayList<ICEMediaFormat> formats = new ArrayList<ICEMediaFormat>();
        ArrayList<EncryptionMode> modes = new ArrayList<EncryptionMode>();
        ArrayList<SDPCryptoAttribute> cryptos = new ArrayList<SDPCryptoAttribute>();
        SDPAttribute fingerprint = null;
        EncryptionRole role = EncryptionRole.Default;
        String ufrag = null;
        String password = null;
        for (SDPAttribute attribute : media.getMediaAttributes())
        {
            String name = attribute.getName();
            if (name.equals("rtpmap"))
            {
                String[] p = attribute.getValue().split("[ /]", 4);
                formats.add(new ICEMediaFormat(Integer.parseInt(p[0]), p[1], Integer.parseInt(p[2]), p.length > 3 ? p[3] : null));
            }
            else if (attribute instanceof SDPCryptoAttribute)
            {
                int i = Arrays.asList(_cryptoSuites).indexOf(((SDPCryptoAttribute)attribute).getCryptoSuite());
                if (i >= 0)
                {
                    modes.add(_cryptoModes[i]);
                    cryptos.add((SDPCryptoAttribute)attribute);
                }
            }
            else if (name.equals("fingerprint"))
                fingerprint = attribute;
            else if (name.equals("setup"))
                role = "active".equals(attribute.getValue()) ? EncryptionRole.Active : "passive".equals(attribute.getValue()) ? EncryptionRole.Passive : EncryptionRole.Default;
            else if (attribute instanceof SDPIceUfragAttribute)
                ufrag = ((SDPIceUfragAttribute)attribute).getUfrag();
            else if (attribute instanceof SDPIcePasswordAttribute)
                password = ((SDPIcePasswordAttribute)attribute).getPassword();
        }
        ICEMediaStream stream = new ICEMediaStream(serverAddresses, formats.toArray(new ICEMediaFormat[0]), media.getMedia(), RtpMode.Basic,
            modes.toArray(new EncryptionMode[0]), role, fingerprint != null, index);
        stream._fingerprintAttribute = fingerprint;
        stream._cryptoAttributes = cryptos.isEmpty() ? null : cryptos.toArray(new SDPCryptoAttribute[0]);
        stream._disabled = media.getPort() == 0;
        stream._username = ufrag;
        stream._password = password;
        return stream;
    }

    public static ICEMediaStream[] fromSDPMediaDescriptions(SDPMediaDescription[] medias, SDPMessage message, TransportAddress[] serverAddresses)
    {
        ICEMediaStream[] streams = new ICEMediaStream[medias.length];
        for (int i = 0; i < medias.length; i++)
            streams[i] = fromSDPMediaDescription(medias[i], message, serverAddresses, i);
        return streams;
    }

    /**
     * Takes the peer's ICE credentials from the peer stream at this stream's index.
     */
    public void initialize(ICEMediaStream[] peerMediaStreams)
    {
        if (_index < peerMediaStreams.length)
        {
            ICEMediaStream peer = peerMediaStreams[_index];
            if (_peerUsername == null)
                _peerUsername = peer.getUsername();
            if (_peerPassword == null)
                _peerPassword = peer.getPassword();
        }
    }

    /**
     * With DTLS the fingerprint is offered; otherwise one SDES key per encryption mode, tagged from 1.
     */
    public void initializeEncryption(boolean useDtls, EncryptionRole role)
    {
        _useDtls = useDtls;
        _encryptionRole = role;
        if (useDtls)
        {
            _cryptoAttributes = null;
            return;
        }
        ArrayList<SDPCryptoAttribute> cryptos = new ArrayList<SDPCryptoAttribute>();
        for (EncryptionMode mode : _encryptionModes)
        {
            byte[] key = new byte[30];
            LockedRandomizer.nextBytes(key);
            cryptos.add(new SDPCryptoAttribute(cryptos.size() + 1, _cryptoSuites[Arrays.asList(_cryptoModes).indexOf(mode)], "inline:" + Convert.toBase64String(key)));
        }
        _cryptoAttributes = cryptos.toArray(new SDPCryptoAttribute[0]);
    }

    // candidates and connectivity

    /**
     * A host candidate per local address, on a socket bound to it (any port): it joins the component, its pairs the
     * check list, and it is raised to the agent once its socket listens. No server is asked for other candidates.
     */
    public void discoverCandidates(ICELocalAddress[] localAddresses, String[] turnUsernames, String[] turnRealms, String[] turnPasswords)
    {
        for (int i = 0; i < localAddresses.length; i++)
        {
            UdpSocket socket = new UdpSocket();
            try
            {
                socket.bind(localAddresses[i].getIPAddress(), 0);
            }
            catch (Exception ex)
            {
                Log.warn("Could not bind to " + localAddresses[i].getIPAddress() + ". " + ex);
                continue;
            }
            ICEUdpHostCandidate candidate = new ICEUdpHostCandidate(socket, null, this, _component, localAddresses[i].getSpeed());
            candidate.setLocalPreference(65535 - i);
            Holder<ICECandidatePair[]> pairs = new Holder<ICECandidatePair[]>(null);
            if (!_component.addCandidate(candidate, _agent, pairs))
            {
                socket.close();
                continue;
            }
            for (ICECandidatePair pair : pairs.getValue())
                _checkList.addCandidatePair(pair);
            candidate.getMessageBroker().startListening();
            _agent.raiseLocalCandidate(candidate);
        }
    }

    public void addRemoteCandidate(ICECandidate candidate)
    {
        for (ICECandidatePair pair : _component.addRemoteCandidate(candidate, _agent.getRole()))
            _checkList.addCandidatePair(pair);
    }

    /**
     * The nominated valid pair of highest priority becomes the active pair.
     */
    public void lockActiveCandidatePair()
    {
        for (ICECandidatePair pair : _validList.getCandidatePairs())
        {
            if (pair.getNominated() && (_activeCandidatePair == null || pair.getPriority() > _activeCandidatePair.getPriority()))
                _activeCandidatePair = pair;
        }
    }

    public ICECandidatePair getActiveCandidatePair()
    {
        return _activeCandidatePair;
    }

    public void raiseRequest(STUNMessage request, ICECandidate localCandidate, TransportAddress remoteAddress)
    {
        _agent.raisePeerRequest(request, localCandidate, remoteAddress, this);
    }

    /**
     * Hands RTCP (packet types 200 to 204) and RTP to the agent.
     */
    public void raiseData(byte[] data, ICECandidate localCandidate, TransportAddress remoteAddress)
    {
        int type = data.length > 1 ? data[1] & 0xff : 0;
        if (type >= 200 && type <= 204)
            _agent.raisePeerRTCPPackets(RTCPPacket.parseBytes(data), localCandidate, remoteAddress, this);
        else
        {
            RTPPacket packet = RTPPacket.parseBytes(data);
            for (ICEMediaFormat format : getMediaFormats())
            {
                if (packet != null && format.getRtpPayloadType() == packet.getPayloadType())
                    _agent.raisePeerRTPPacket(packet, localCandidate, remoteAddress, this, format);
            }
        }
    }

    /**
     * Stand-in: DTLS is not available, so handshake data is dropped.
     */
    public void raiseDtls(byte[] data, ICECandidate localCandidate, TransportAddress remoteAddress)
    {
    }

    public boolean raiseSendData()
    {
        return !_disabled;
    }

    public boolean raiseSendRequest()
    {
        return !_disabled;
    }

    public boolean raiseSendResponse()
    {
        return !_disabled;
    }

    /**
     * Stand-in: no media is sent.
     */
    public int sendRTP(RTPPacket packet)
    {
        return 0;
    }

    public int sendRTCP(RTCPPacket[] packets)
    {
        return 0;
    }

    /**
     * Stops the active pair's keep-alive and closes the host candidates' sockets, which ends their listening.
     */
    public void close(String reason, CallbackState callbackState)
    {
        _closed = true;
        if (_activeCandidatePair != null)
            _activeCandidatePair.stopKeepAlive(null);
        for (ICEUdpHostCandidate candidate : _component.getHostCandidates())
            candidate.getSocket().close();
        callbackState.execute();
    }

    // DTLS (stand-in: no handshake runs, so the state stays as it is)

    public void startDtls()
    {
    }

    void doDtls(ManagedThread thread)
    {
    }

    void verifyRemoteClientCertificate(TLSClientCertificateReceivedArgs args)
    {
    }

    void verifyRemoteServerCertificate(TLSServerCertificateReceivedArgs args)
    {
    }

    // STUN/TURN server results (stand-in: no server requests are sent)

    void discoverCandidatesServerBindSuccess(ICEServerBindSuccessArgs args)
    {
    }

    void discoverCandidatesServerAllocateSuccess(ICEServerAllocateSuccessArgs args)
    {
    }

    void serverBindSuccess(ICESendRequestSuccessArgs args)
    {
    }

    void serverBindFailure(ICESendRequestFailureArgs args)
    {
    }

    void serverAllocateSuccess(ICESendRequestSuccessArgs args)
    {
    }

    void serverAllocateFailure(ICESendRequestFailureArgs args)
    {
    }

    // properties

    public ICEMediaFormat[] getMediaFormats()
    {
        return _mediaFormats.toArray(new ICEMediaFormat[0]);
    }

    public void removeMediaFormat(ICEMediaFormat format)
    {
        _mediaFormats.remove(format);
    }

    public EncryptionMode[] getEncryptionModes()
    {
        return _encryptionModes.toArray(new EncryptionMode[0]);
    }

    public void removeEncryptionMode(EncryptionMode mode)
    {
        _encryptionModes.remove(mode);
    }

    public EncryptionRole getEncryptionRole()
    {
        return _encryptionRole;
    }

    public String getSdpMediaType()
    {
        return _sdpMediaType;
    }

    public RtpMode getRtpMode()
    {
        return _rtpMode;
    }

    public boolean getOfferDtls()
    {
        return _offerDtls;
    }

    public boolean getUseDtls()
    {
        return _useDtls;
    }

    public ICEDtlsState getDtlsState()
    {
        return _dtlsState;
    }

    public int getIndex()
    {
        return _index;
    }

    public ICEAgent getAgent()
    {
        return _agent;
    }

    public void setAgent(ICEAgent value)
    {
        _agent = value;
    }

    public ICEComponent getComponent()
    {
        return _component;
    }

    public ICECheckList getCheckList()
    {
        return _checkList;
    }

    public ICECheckList getValidList()
    {
        return _validList;
    }

    public boolean getDisabled()
    {
        return _disabled;
    }

    public void setDisabled(boolean value)
    {
        _disabled = value;
    }

    public void setClosed(boolean value)
    {
        _closed = value;
    }

    public void setCname(String value)
    {
        _cname = value;
    }

    public String getUsername()
    {
        return _username;
    }

    public void setUsername(String value)
    {
        _username = value;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String value)
    {
        _password = value;
    }

    public String getPeerUsername()
    {
        return _peerUsername;
    }

    public void setPeerUsername(String value)
    {
        _peerUsername = value;
    }

    public String getPeerPassword()
    {
        return _peerPassword;
    }

    public void setPeerPassword(String value)
    {
        _peerPassword = value;
    }

    public void setDtlsCertificate(Certificate value)
    {
        _dtlsCertificate = value;
    }

    public SDPCryptoAttribute[] getCryptoAttributes()
    {
        return _cryptoAttributes;
    }

    /**
     * "sha-1" and the hash of the DTLS certificate; null without a certificate.
     */
    public SDPAttribute getFingerprintAttribute()
    {
        if (_fingerprintAttribute == null && _dtlsCertificate != null)
        {
            String hex = BitAssistant.getHexString(Crypto.getSha1Hash(_dtlsCertificate.toX509().toAsn1().getBytes())).toUpperCase();
            _fingerprintAttribute = new SDPAttribute("fingerprint", "sha-1 " + hex.replaceAll("(..)(?!$)", "$1:"));
        }
        return _fingerprintAttribute;
    }

    public void setRemoteFingerprintAttribute(SDPAttribute value)
    {
        _remoteFingerprintAttribute = value;
    }
}
