package fm.icelink;

import fm.ArrayExtensions;
import fm.ArrayListExtensions;
import fm.BitAssistant;
import fm.CallbackState;
import fm.Delegate;
import fm.DoubleAction;
import fm.Dynamic;
import fm.LockedRandomizer;
import fm.Log;
import fm.SingleAction;
import fm.TimeoutTimer;

import java.util.ArrayList;

/**
 * Runs ICE for a set of media streams. Calling create before accept makes this side the offerer;
 * accept before create makes it the answerer. Incoming RTP, RTCP and peer closes are queued until
 * Completing, and local candidates are queued until checks start.
 */
class ICEAgent extends Dynamic
{
  
  private ICEAcceptArgs _acceptArgs;
  private SDPMessage _acceptMessage;
  private ICECreateArgs _createArgs;
  private ICEDisconnectArgs _disconnectArgs;
  private boolean _earlyCandidates;
  private int _earlyCandidatesTimeout;
  private DoubleAction _gatherCandidatesEarlyCallback;
  private SingleAction _onCandidate;
  private SingleAction _onDown;
  private SingleAction _onInit;
  private SingleAction _onReceiveRTCP;
  private SingleAction _onReceiveRTP;
  private SingleAction _onUp;
  private ICEAgentRole _role;
  private TransportAddress[] _serverAddresses;
  private boolean _suppressPrivateCandidates;
  private boolean _suppressPublicCandidates;
  private boolean _suppressRelayCandidates;
  private long _tieBreaker;
  private VirtualAdapter[] _virtualAdapters;
  
  /**
   * Indexed by RTP payload type. The 128 slots cover the 7-bit range 0 to 127, and a slot stays
   * null when no stream uses that type.
   */
  private ICEMediaStream[] _mediaStreamsByFormat = new ICEMediaStream[128];
  private TimeoutTimer _earlyCandidatesTimer = null;
  private ArrayList<ICECandidate> _earlyCandidateResults = new ArrayList<ICECandidate>();
  private Object _earlyCandidateResultsLock = new Object();
  private ArrayList<ICEMediaStream> _mediaStreams = new ArrayList<ICEMediaStream>();
  private Object _stateLock = new Object();
  private boolean _peerReady = false;
  private Object _peerReadyLock = new Object();
  private ArrayList<ICELocalCandidateArgs> _candidateArgsQueue = new ArrayList<ICELocalCandidateArgs>();
  private ArrayList<ICEPeerRTPPacketArgs> _peerRTPPacketArgsQueue = new ArrayList<ICEPeerRTPPacketArgs>();
  private ArrayList<ICEPeerRTCPPacketsArgs> _peerRTCPPacketsArgsQueue = new ArrayList<ICEPeerRTCPPacketsArgs>();
  private ArrayList<ICEPeerCloseArgs> _peerCloseArgsQueue = new ArrayList<ICEPeerCloseArgs>();
  private int _disconnectsRemaining = 0;
  private Object _disconnectLock = new Object();
  private ICEMediaStream[] _desiredMediaStreams;
  private String[] _turnUsernames;
  private String[] _turnRealms;
  private String[] _turnPasswords;
  private Certificate _dtlsCertificate;
  private String _generatedCname;
  private String _generatedUsername;
  private String _generatedPassword;
  private ICEAgentState _state;
  private ICECheckThread _checkThread;
  
  public ICEAgent(
    ICEAgentRole role,
    TransportAddress[] serverAddresses,
    ICEMediaStream[] mediaStreams,
    String[] turnUsernames,
    String[] turnRealms,
    String[] turnPasswords,
    Certificate dtlsCertificate)
  {
    // Initialize variables.
    setRole(role);
    // A null list becomes empty, so getServerAddresses never returns null.
    setServerAddresses(serverAddresses == null
      ? new TransportAddress[] { }
      : serverAddresses);
    
    _desiredMediaStreams = mediaStreams;
    if (turnUsernames != null)
    {
      _turnUsernames = turnUsernames;
    }
    else
    {
      // Null TURN credential arrays become one-element arrays, so discoverCandidates always gets
      // non-null arrays.
      _turnUsernames = new String[]
      {
        fm.StringExtensions.empty
      };
    }
    if (turnRealms != null)
    {
      _turnRealms = turnRealms;
    }
    else
    {
      _turnRealms = new String[]
      {
        fm.StringExtensions.empty
      };
    }
    if (turnPasswords != null)
    {
      _turnPasswords = turnPasswords;
    }
    else
    {
      _turnPasswords = new String[]
      {
        fm.StringExtensions.empty
      };
    }
    _dtlsCertificate = dtlsCertificate;
    // One cname, ufrag and password are shared by every stream of this agent, including streams
    // built later when answering. The password is derived from the ufrag.
    _generatedCname = SDPIceUfragAttribute.generateUfrag();
    _generatedUsername = SDPIceUfragAttribute.generateUfrag();
    _generatedPassword = SDPIcePasswordAttribute.generatePassword(_generatedUsername);
    
    // Build media streams.
    for (ICEMediaStream mediaStream : _desiredMediaStreams)
    {
      mediaStream.setAgent(this);
      mediaStream.setCname(_generatedCname);
      mediaStream.setUsername(_generatedUsername);
      mediaStream.setPassword(_generatedPassword);
      if (mediaStream.getOfferDtls())
      {
        // One certificate serves every DTLS stream. It is created for the first stream that offers
        // DTLS, and regenerated only when it is expiring and auto-regenerate is set.
        if (_dtlsCertificate == null)
        {
          _dtlsCertificate = Certificate.generateCertificate();
        }
        else if (_dtlsCertificate.getIsExpiring() && _dtlsCertificate.getAutoRegenerate())
        {
          _dtlsCertificate.regenerate();
        }
        mediaStream.setDtlsCertificate(_dtlsCertificate);
      }
      // Runs for every stream, DTLS or not, with the default encryption role.
      mediaStream.initializeEncryption(mediaStream.getOfferDtls(), EncryptionRole.Default);
    }
    
    // Set state.
    _state = ICEAgentState.Inactive;

    // Set a random tie-breaker value.
    byte[] randomBytes = new byte[8];
    LockedRandomizer.nextBytes(randomBytes);
    // Eight random bytes read in network byte order give the 64-bit tie-breaker used for role
    // conflicts.
    setTieBreaker(BitAssistant.toLongNetwork(randomBytes, 0));
    
    // Create the connectivity check thread.
    _checkThread = new ICECheckThread(this);
  }
  
  private void addEarlyRemoteCandidates(
    SDPMessage message)
  {
    // Add any candidates that appear in the SDP message body.
    int index = 0;
    for (SDPMediaDescription mediaDescription : message.getMediaDescriptions())
    {
      for (SDPAttribute mediaAttribute : mediaDescription.getMediaAttributes())
      {
        if (mediaAttribute instanceof SDPCandidateAttribute)
        {
          performAddRemoteCandidate(index, (SDPCandidateAttribute)mediaAttribute);
        }
      }
      // The index advances for every media description, even one without candidates, so it keeps
      // matching the stream position.
      index++;
    }
  }
  
  private void buildMediaStreamsByFormat()
  {
    for (ICEMediaStream mediaStream : _mediaStreams)
    {
      for (ICEMediaFormat mediaFormat : mediaStream.getMediaFormats())
      {
        // When two streams list the same payload type, the stream later in _mediaStreams owns the
        // slot.
        _mediaStreamsByFormat[mediaFormat.getRtpPayloadType()] = mediaStream;
      }
    }
  }

  final void disconnectComplete(
    Object state)
  {
    synchronized (_disconnectLock)
    {
      // Each stream close calls this once. Only the call that brings the count to zero goes on,
      // and the events are raised outside the lock.
      _disconnectsRemaining--;
      if (_disconnectsRemaining > 0)
      {
        return;
      }
    }

    raiseDown((String)state, false);
    raiseDisconnectComplete(_disconnectArgs, null);
    _disconnectArgs = null;
  }

  /**
   * Applies the remote ufrag and password to every stream, pairs local streams with the remote
   * description and starts the check thread. Errors raise down instead of throwing.
   */
  private void doICE()
  {
    // Transition from inactive to running state.
      synchronized (_stateLock)
      {
        // Both accept and finishCreate can reach here. Whichever call first sees Inactive moves
        // the agent to Running, and every other call returns.
        if (_state == null ? _state != ICEAgentState.Inactive : !_state.equals(ICEAgentState.Inactive))
        {
          // ICE processing has already started or the agent is no longer inactive.
          return;
        }
        _state = ICEAgentState.Running;
      }
        
      // Gather candidates unless they were gathered early.
      if (!getEarlyCandidates())
      {
        gatherCandidates();
      }
      
      try
      {
        // Set remote ufrag and password.
        for (SDPAttribute sessionAttribute : _acceptMessage.getSessionAttributes())
        {
          if (sessionAttribute instanceof SDPIceUfragAttribute)
          {
            String ufrag = ((SDPIceUfragAttribute)sessionAttribute).getUfrag();
            for (ICEMediaStream mediaStream : _mediaStreams)
            {
              mediaStream.setPeerUsername(ufrag);
            }
          }
          else if (sessionAttribute instanceof SDPIcePasswordAttribute)
          {
            String password = ((SDPIcePasswordAttribute)sessionAttribute).getPassword();
            for (ICEMediaStream mediaStream : _mediaStreams)
            {
              mediaStream.setPeerPassword(password);
            }
          }
        }
        
        // Create remote media streams and initialize the local media streams
        // with them.
        ArrayList<ICEMediaStream> peerMediaStreams = new ArrayList<ICEMediaStream>();
        int index = 0;
        for (SDPMediaDescription mediaDescription : _acceptMessage.getMediaDescriptions())
        {
          peerMediaStreams.add(ICEMediaStream.fromSDPMediaDescription(mediaDescription, _acceptMessage, getServerAddresses(), index));
          index++;
        }
        for (ICEMediaStream mediaStream : _mediaStreams)
        {
          mediaStream.initialize(peerMediaStreams.toArray(new ICEMediaStream[0]));
        }
        
        // Transition all check lists to running state.
        for (ICEMediaStream mediaStream : _mediaStreams)
        {
          mediaStream.getCheckList().setState(ICECheckListState.Running);
        }
        
        // Start periodic connection checks.
        _checkThread.start();
        
        // The peer is ready now, so flush any queued local candidates.
        synchronized (_peerReadyLock)
        {
          // Setting the flag and draining the queue inside one lock pairs with the re-check in
          // raiseLocalCandidate. Queued candidates are raised in the order they were gathered.
          _peerReady = true;
          for (ICELocalCandidateArgs candidateArgs : _candidateArgsQueue)
          {
            processCandidate(candidateArgs.getCandidate());
          }
          _candidateArgsQueue.clear();
        }
      }
      catch (Exception ex)
      {
        raiseDown(fm.StringExtensions.concat("ICE processing failed. ", ex.getMessage()), false);
      }
  }

  final void finalProcessing(
    Object state)
  {
    synchronized (_stateLock)
    {
      // Only an agent still Completing moves on to Completed.
      if (_state == null ? _state != ICEAgentState.Completing : !_state.equals(ICEAgentState.Completing))
      {
        return;
      }

      Log.debug("Stopping threads...");

      // Sends keep working after this, since they accept Completed as well as Completing.
      _state = ICEAgentState.Completed;
      _checkThread.stop();

      Log.debug("Locking active candidate pairs...");

      for (ICEMediaStream mediaStream : _mediaStreams)
      {
        mediaStream.getCheckList().setState(ICECheckListState.Completed);
        mediaStream.lockActiveCandidatePair();
        mediaStream.getActiveCandidatePair().startKeepAlive();
      }
    }
  }

  /**
   * Reports the SDP through the create callbacks before ICE starts.
   */
  private void finishCreate(SDPMessage offer)
  {
    // Raise create success and complete.
    OfferAnswer offerAnswer = new OfferAnswer();
    offerAnswer.setSdpMessage(offer.toString());
    raiseCreateSuccess(offerAnswer);
    raiseCreateComplete();
    // Accept came first, so this side is the answerer and its answer is now out, so checks start.
    // When create came first, accept starts them instead.
    if (_acceptArgs != null)
    {
      doICE();
    }
  }
  
  private void gatherCandidates()
  {
    try
    {
      // Gather local addresses. If virtualized adapters have been provided, use
      // those instead.
      ICELocalAddress[] localAddresses;
      if (getVirtualAdapters() == null)
      {
        // The address family follows the first server address, or IPv4 when no servers are set.
        localAddresses = LocalNetwork.getLocalAddresses(
          ArrayExtensions.getLength(getServerAddresses()) == 0 ? AddressType.IPv4 : LocalNetwork.getAddressType(getServerAddresses()[0].getIPAddress()));
        
        // If local addresses and server addresses are on the same network, warn
        // the user.
        for (ICELocalAddress localAddress : localAddresses)
        {
          for (TransportAddress serverAddress : getServerAddresses())
          {
            String localAddressIPAddress = localAddress.getIPAddress();
            // Warns when a server shares a local network with this host but is not one of this
            // host's own addresses.
            if (localAddress.isLocalAddress(serverAddress.getIPAddress()) && (localAddressIPAddress == null ? localAddressIPAddress != serverAddress.getIPAddress() : !localAddressIPAddress.equals(serverAddress.getIPAddress())))
            {
              Log.errorFormat("Local address {0} and server address {1} appear to be on the same local network. STUN/TURN servers should reside on public networks separate from peer networks.", new String[] { localAddress.getIPAddress(), serverAddress.getIPAddress() });
            }
          }
        }
      }
      else
      {
        // Virtual adapters replace discovery. Each yields one local address, and no same-network
        // warning is logged for them.
        localAddresses = new ICELocalAddress[ArrayExtensions.getLength(getVirtualAdapters())];
        for (int i = 0; i < ArrayExtensions.getLength(getVirtualAdapters()); i++)
        {
          localAddresses[i] = new ICELocalAddress(getVirtualAdapters()[i].getIPAddress(), "255.255.255.0", 1000000000L);
        }
      }
      if (Log.getIsDebugEnabled())
      {
        for (ICELocalAddress localAddress : localAddresses)
        {
          Log.debugFormat("Discovered local address {0}.", new String[] { localAddress.toString() });
        }
      }

      // Discover candidates for all enabled media streams.
      for (ICEMediaStream mediaStream : _mediaStreams)
      {
        // Disabled streams, such as answered streams that matched nothing, gather no candidates.
        if (!mediaStream.getDisabled())
        {
          mediaStream.discoverCandidates(localAddresses, _turnUsernames, _turnRealms, _turnPasswords);
        }
      }
    }
    catch (Exception ex)
    {
      // Failures are only logged, and ICE goes on with whatever candidates were already found.
      Log.error("Could not discover candidates.", ex);
    }
  }
  
  private void gatherCandidatesEarly(
    DoubleAction callback,
    SDPMessage createMessage)
  {
    // Store the callback for the timeout handler.
    _gatherCandidatesEarlyCallback = callback;
    
    // Embed candidates in the SDP body. Set a timer that fires once the early
    // candidates timeout has elapsed.
    _earlyCandidatesTimer = new TimeoutTimer(new SingleAction()
    {
      public void invoke(Object state)
      {
        gatherCandidatesEarlyTimeout(state);
      }
    }, createMessage);
    // The timer starts before gathering, so the timeout bounds the whole wait for early
    // candidates.
    _earlyCandidatesTimer.start(getEarlyCandidatesTimeout());
    
    // Start gathering candidates.
    gatherCandidates();
  }
  
  final void gatherCandidatesEarlyTimeout(
    Object state)
  {
    // Fire timeout callback.
    SDPMessage createMessage = (SDPMessage)state;
    ICECandidate[] candidateArray;
    synchronized (_earlyCandidateResultsLock)
    {
      // The copy is taken under the lock. Candidates found later miss this SDP and keep going to
      // the results list instead of being raised.
      candidateArray = _earlyCandidateResults.toArray(new ICECandidate[0]);
    }
    _gatherCandidatesEarlyCallback.invoke(candidateArray, createMessage);
  }
  
  final void gatheredCandidatesEarly(
    ICECandidate[] candidateArray,
    SDPMessage createMessage)
  {
    // Add the gathered candidates to their media descriptions.
    for (ICECandidate candidate : candidateArray)
    {
      // Each candidate goes into the media description at its stream's index.
      createMessage.getMediaDescriptions()[candidate.getComponent().getMediaStream().getIndex()].addMediaAttribute(candidate.toSDPCandidateAttribute());
    }
    
    // Call the finish method.
    finishCreate(createMessage);
  }

  private ICEMediaStream getMediaStream(
    byte value)
  {
    // Returns null for a payload type with no stream, and the send methods then return -1.
    return _mediaStreamsByFormat[value];
  }

  private boolean performAddRemoteCandidate(
    int index,
    SDPCandidateAttribute candidateAttribute)
  {
    // Returns false when the candidate is dropped. The index must already be a valid position in
    // _mediaStreams.
    boolean added;
    
    // Lookup stream.
    ICEMediaStream destinationStream = (ICEMediaStream)ArrayListExtensions.getItem(_mediaStreams).get(index);
    
    // Convert candidate to internal format and add it to the media stream.
    // Only UDP candidates are supported.
    String candidateProtocol = fm.StringExtensions.toLower(candidateAttribute.getProtocol());
    // The protocol is lowered first, so "UDP" matches too.
    if (candidateProtocol == null ? candidateProtocol == "udp" : candidateProtocol.equals("udp"))
    {
      // Only component 1 is accepted, so RTCP must share the RTP component.
      if (candidateAttribute.getComponentId() != 1)
      {
        // Only the first component is supported (RTCP must be multiplexed).
        if (Log.getIsDebugEnabled())
        {
          Log.debugFormat("Could not add SDP candidate '{0}' for {1} stream. Non-multiplexed RTCP streams are not supported.", new String[] { candidateAttribute.toString(), destinationStream.getSdpMediaType() });
        }
        added = false;
      }
      else
      {
        // Add candidate.
        destinationStream.addRemoteCandidate(ICECandidate.fromSDPCandidateAttribute(candidateAttribute, destinationStream.getComponent()));
        added = true;
      }
    }
    else
    {
      if (Log.getIsDebugEnabled())
      {
        Log.debugFormat("Could not add SDP candidate '{0}' for {1} stream. Non-UDP candidates are not supported.", new String[] { candidateAttribute.toString(), destinationStream.getSdpMediaType() });
      }
      added = false;
    }
    return added;
  }

  private void processAnsweredMediaStreams(
    ICEMediaStream[] streams)
  {
    try
    {
    // The answer must contain one media stream per offered media stream.
    if (ArrayListExtensions.getCount(_mediaStreams) != ArrayExtensions.getLength(streams))
    {
      // Streams are matched by position, so a count mismatch fails the accept.
      throw new Exception("Answer contained an unexpected number of media streams.");
    }
    else
    {
      // Match offered and answered media streams by position.
      for (int i = 0; i < ArrayExtensions.getLength(streams); i++)
      {
        // Get candidate streams.
        ICEMediaStream answeredMediaStream = streams[i];
        ICEMediaStream offeredMediaStream = (ICEMediaStream)ArrayListExtensions.getItem(_mediaStreams).get(i);

        // Copy the disabled state.
        offeredMediaStream.setDisabled(answeredMediaStream.getDisabled());

        // Set fingerprint attribute for use validating DTLS handshake.
        offeredMediaStream.setRemoteFingerprintAttribute(answeredMediaStream.getFingerprintAttribute());

        // Keep only the offered encryption modes that were answered.
        for (EncryptionMode offeredEncryptionMode : offeredMediaStream.getEncryptionModes())
        {
          boolean found = false;
          for (EncryptionMode answeredEncryptionMode : answeredMediaStream.getEncryptionModes())
          {
            if (offeredEncryptionMode == null ? offeredEncryptionMode == answeredEncryptionMode : offeredEncryptionMode.equals(answeredEncryptionMode))
            {
              found = true;
              break;
            }
          }
          if (!found)
          {
            offeredMediaStream.removeEncryptionMode(offeredEncryptionMode);
          }
        }
        
        // Keep only the offered formats that were answered.
        for (ICEMediaFormat offeredFormat : offeredMediaStream.getMediaFormats())
        {
          boolean found = false;
          for (ICEMediaFormat answeredFormat : answeredMediaStream.getMediaFormats())
          {
            String offeredFormatEncodingName = offeredFormat.getEncodingName();
            String offeredFormatEncodingParameters = offeredFormat.getEncodingParameters();
            // Payload type must match too. An answer built by processOfferedMediaStreams reuses
            // the offered formats and therefore their payload types.
            if ((offeredFormatEncodingName == null ? offeredFormatEncodingName == answeredFormat.getEncodingName() : offeredFormatEncodingName.equals(answeredFormat.getEncodingName())) && offeredFormat.getClockRate() == answeredFormat.getClockRate() && (offeredFormatEncodingParameters == null ? offeredFormatEncodingParameters == answeredFormat.getEncodingParameters() : offeredFormatEncodingParameters.equals(answeredFormat.getEncodingParameters())) && offeredFormat.getRtpPayloadType() == answeredFormat.getRtpPayloadType())
            {
              found = true;
              break;
            }
          }
          if (!found)
          {
            offeredMediaStream.removeMediaFormat(offeredFormat);
          }
        }
      }
    }
    }
    catch (Throwable ex)
    {
      // Checked exceptions propagate to accept's caller unchanged.
      throw rethrow(ex);
    }
  }

  private void processCandidate(
    ICECandidate candidate)
  {
    // If early candidates are enabled, collect the candidate so it can be
    // embedded in the SDP body. Otherwise, raise the Candidate event.
    if (getEarlyCandidates())
    {
      // Add the candidate to the results.
      synchronized (_earlyCandidateResultsLock)
      {
        _earlyCandidateResults.add(candidate);
      }
    }
    else
    {
      // Fire callback.
      raiseCandidate(candidate.toCandidate());
    }
  }

  /**
   * Returns one answered stream per offered stream, in the same order.
   */
  private ICEMediaStream[] processOfferedMediaStreams(
    ICEMediaStream[] streams)
  {
    ArrayList<ICEMediaStream> answeredMediaStreams = new ArrayList<ICEMediaStream>();
    
    // Try to find a matching desired media stream for each offered media stream.
    // If a match is found, try to match encryption modes and media formats. If
    // anything matches, send that back in the answer:
    for (ICEMediaStream offeredMediaStream : streams)
    {
      // Build the answered media stream.
      ICEMediaStream answeredMediaStream = null;
      boolean useDtls = false;
      for (ICEMediaStream desiredMediaStream : _desiredMediaStreams)
      {
        // Offered and desired media types should match.
        String desiredMediaStreamSdpMediaType = desiredMediaStream.getSdpMediaType();
        if (desiredMediaStreamSdpMediaType == null ? desiredMediaStreamSdpMediaType == offeredMediaStream.getSdpMediaType() : desiredMediaStreamSdpMediaType.equals(offeredMediaStream.getSdpMediaType()))
        {
          // Enable DTLS only if offered and enabled.
          useDtls = desiredMediaStream.getOfferDtls() && offeredMediaStream.getOfferDtls();

          // At least one offered encryption mode or DTLS is required.
          if (ArrayExtensions.getLength(offeredMediaStream.getEncryptionModes()) > 0 || useDtls)
          {
            // Build media formats.
            ArrayList<ICEMediaFormat> formatList = new ArrayList<ICEMediaFormat>();
            for (ICEMediaFormat offeredMediaFormat : offeredMediaStream.getMediaFormats())
            {
              for (ICEMediaFormat desiredMediaFormat : desiredMediaStream.getMediaFormats())
              {
                // Match media formats based on name, rate, and encoding.
                String desiredMediaFormatEncodingName = desiredMediaFormat.getEncodingName();
                String desiredMediaFormatEncodingParameters = desiredMediaFormat.getEncodingParameters();
                // Payload type is not compared here. The answer takes the offered format object,
                // so it keeps the offerer's payload type. Each offered format is added at most
                // once, in offer order.
                if ((desiredMediaFormatEncodingName == null ? desiredMediaFormatEncodingName == offeredMediaFormat.getEncodingName() : desiredMediaFormatEncodingName.equals(offeredMediaFormat.getEncodingName())) && desiredMediaFormat.getClockRate() == offeredMediaFormat.getClockRate() && (desiredMediaFormatEncodingParameters == null ? desiredMediaFormatEncodingParameters == offeredMediaFormat.getEncodingParameters() : desiredMediaFormatEncodingParameters.equals(offeredMediaFormat.getEncodingParameters())))
                {
                  // Use the offered format.
                  formatList.add(offeredMediaFormat);
                  break;
                }
              }
            }

            // Build encryption modes.
            ArrayList<EncryptionMode> modeList = new ArrayList<EncryptionMode>();
            for (EncryptionMode offeredEncryptionMode : offeredMediaStream.getEncryptionModes())
            {
              for (EncryptionMode desiredEncryptionMode : desiredMediaStream.getEncryptionModes())
              {
                // Keep offered encryption modes that are also desired.
                if (offeredEncryptionMode == null ? offeredEncryptionMode == desiredEncryptionMode : offeredEncryptionMode.equals(desiredEncryptionMode))
                {
                  // Modes keep offer order, so the first entry is the earliest offered mode this
                  // side also wants.
                  modeList.add(offeredEncryptionMode);
                  break;
                }
              }
            }
            EncryptionMode[] encryptionModes;
            // Read as "no formats, or no DTLS and no modes". An empty format list always rejects
            // this desired stream, while an empty mode list rejects it only without DTLS.
            if (ArrayListExtensions.getCount(formatList) <= 0 || !useDtls && ArrayListExtensions.getCount(modeList) <= 0)
            {
              // No compatible format or encryption mode; try the next desired stream.
            }
            else
            {
              // With DTLS no encryption modes are used; otherwise only the
              // first matching mode is accepted.
              if (useDtls)
              {
                encryptionModes = new EncryptionMode[] { };
              }
              else
              {
                encryptionModes = new EncryptionMode[]
                {
                  (EncryptionMode)ArrayListExtensions.getItem(modeList).get(0)
                };
              }
              
              // Build the answered media stream using the offered formats.
              answeredMediaStream = new ICEMediaStream(
                getServerAddresses(),
                formatList.toArray(new ICEMediaFormat[0]),
                desiredMediaStream.getSdpMediaType(),
                desiredMediaStream.getRtpMode(),
                encryptionModes,
                desiredMediaStream.getEncryptionRole(),
                useDtls,
                offeredMediaStream.getIndex());
              // Port range, queue limit and jitter buffer delay come from the desired stream, not
              // from the offer.
              answeredMediaStream._rtpPortMin = desiredMediaStream._rtpPortMin;
              answeredMediaStream._rtpPortMax = desiredMediaStream._rtpPortMax;
              answeredMediaStream._maxQueuedPackets = desiredMediaStream._maxQueuedPackets;
              answeredMediaStream._jitterBufferDelay = desiredMediaStream._jitterBufferDelay;
              answeredMediaStream.setDynamicProperties(desiredMediaStream.getDynamicProperties());
              // Both branches stop at the first desired stream that fits. The peer's fingerprint
              // is kept only for DTLS.
              if (!useDtls)
              {
                break;
              }
              answeredMediaStream.setRemoteFingerprintAttribute(offeredMediaStream.getFingerprintAttribute());
              break;
            }

          }
        }
      }

      // No desired stream matched; answer with a disabled copy of the
      // offered stream.
      if (answeredMediaStream == null)
      {
        // The answer keeps one stream per offered stream so positions line up with the offer. A
        // stream that fits no desired stream is echoed back disabled.
        answeredMediaStream = new ICEMediaStream(
          getServerAddresses(),
          offeredMediaStream.getMediaFormats(),
          offeredMediaStream.getSdpMediaType(),
          offeredMediaStream.getRtpMode(),
          offeredMediaStream.getEncryptionModes(),
          offeredMediaStream.getEncryptionRole(),
          offeredMediaStream.getOfferDtls(),
          offeredMediaStream.getIndex());
        answeredMediaStream.setDisabled(true);
      }
      
      // Configure the answered media stream.
      answeredMediaStream.setAgent(this);
      answeredMediaStream.setCname(_generatedCname);
      answeredMediaStream.setUsername(_generatedUsername);
      answeredMediaStream.setPassword(_generatedPassword);
      if (answeredMediaStream.getOfferDtls())
      {
        if (_dtlsCertificate == null)
        {
          _dtlsCertificate = Certificate.generateCertificate();
        }
        else if (_dtlsCertificate.getIsExpiring() && _dtlsCertificate.getAutoRegenerate())
        {
          _dtlsCertificate.regenerate();
        }
        answeredMediaStream.setDtlsCertificate(_dtlsCertificate);
      }
      answeredMediaStream.initializeEncryption(useDtls, offeredMediaStream.getEncryptionRole());

      // Copy crypto tags from the offered stream for matching crypto suites.
      if (offeredMediaStream.getCryptoAttributes() != null && answeredMediaStream.getCryptoAttributes() != null)
      {
        for (SDPCryptoAttribute offeredCryptoAttribute : offeredMediaStream.getCryptoAttributes())
        {
          for (SDPCryptoAttribute answeredCryptoAttribute : answeredMediaStream.getCryptoAttributes())
          {
            String offeredCryptoAttributeCryptoSuite = offeredCryptoAttribute.getCryptoSuite();
            if (offeredCryptoAttributeCryptoSuite == null ? offeredCryptoAttributeCryptoSuite == answeredCryptoAttribute.getCryptoSuite() : offeredCryptoAttributeCryptoSuite.equals(answeredCryptoAttribute.getCryptoSuite()))
            {
              // The answer reuses the offer's tag for a matching crypto suite. Every answered
              // attribute with an equal suite gets that tag.
              answeredCryptoAttribute.setTag(offeredCryptoAttribute.getTag());
            }
          }
        }
      }

      // Add the stream to the list.
      answeredMediaStreams.add(answeredMediaStream);
    }
    
    // Return answered streams.
    return answeredMediaStreams.toArray(new ICEMediaStream[0]);
  }

  private void processPeerCloseArgs(
    String reason)
  {
    // Disconnect.
    ICEDisconnectArgs args = new ICEDisconnectArgs(reason);
    args.setOnComplete(new SingleAction()
    {
      public void invoke(ICEDisconnectCompleteArgs disconnectCompleteArgs)
      {
        // Exceptions from the down handlers are dropped so they stay inside this completion
        // callback.
        try
        {
          processPeerCloseArgsComplete(disconnectCompleteArgs);
        }
        catch (Exception ex)
        {
        }
      }
      
      @Override
      public void invoke(Object obj) {
        invoke((ICEDisconnectCompleteArgs)obj);
      }
    });
    disconnect(args);
  }

  final void processPeerCloseArgsComplete(
    ICEDisconnectCompleteArgs args)
  {
    // A failed disconnect already raised down in its own catch (a refused one leaves it to the
    // running one), so down is raised here only on success.
    if (args.getException() == null)
    {
      raiseDown(args.getReason(), false);
    }
  }

  private void processPeerRTCPPackets(
    RTCPPacket[] packets,
    ICECandidate localCandidate,
    TransportAddress remoteAddress,
    ICEMediaStream mediaStream)
  {
    if (packets != null)
    {
      raiseReceiveRTCP(mediaStream, packets);
    }
  }

  private void processPeerRTPPacket(
    RTPPacket packet,
    ICECandidate localCandidate,
    TransportAddress remoteAddress,
    ICEMediaStream mediaStream,
    ICEMediaFormat mediaFormat)
  {
    if (packet != null)
    {
      // Raise event.
      raiseReceiveRTP(mediaStream, mediaFormat, packet);
    }
  }

  private void raiseAcceptComplete()
  {
    if (_acceptArgs.getOnComplete() != null)
    {
      // Add member data.
      ICEAcceptCompleteArgs args = new ICEAcceptCompleteArgs();
      args.setOfferAnswer(_acceptArgs.getOfferAnswer());
      args.setDynamicProperties(_acceptArgs.getDynamicProperties());

      // Fire callback.
      _acceptArgs.getOnComplete().invoke(args);
    }
  }

  private void raiseAcceptFailure(
    Exception ex)
  {
    if (_acceptArgs.getOnFailure() != null)
    {
      // Add member data.
      ICEAcceptFailureArgs args = new ICEAcceptFailureArgs();
      args.setOfferAnswer(_acceptArgs.getOfferAnswer());
      args.setDynamicProperties(_acceptArgs.getDynamicProperties());
      args.setException(ex);

      // Fire callback.
      _acceptArgs.getOnFailure().invoke(args);
    }
  }

  private void raiseAcceptSuccess()
  {
    if (_acceptArgs.getOnSuccess() != null)
    {
      // Add member data.
      ICEAcceptSuccessArgs args = new ICEAcceptSuccessArgs();
      args.setOfferAnswer(_acceptArgs.getOfferAnswer());
      args.setDynamicProperties(_acceptArgs.getDynamicProperties());
      args.setMediaStreams(_mediaStreams.toArray(new ICEMediaStream[0]));

      // Fire callback.
      _acceptArgs.getOnSuccess().invoke(args);
    }
  }

  private void raiseCandidate(
    Candidate candidate)
  {
    // Reading the field once keeps a concurrent remove from clearing it between the check and the
    // call.
    SingleAction onCandidate = _onCandidate;
    if (onCandidate != null)
    {
      // Add member data.
      ICEAgentCandidateArgs args = new ICEAgentCandidateArgs();
      args.setCandidate(candidate);
      args.setDynamicProperties(super.getDynamicProperties());

      // Fire event.
      onCandidate.invoke(args);
    }
  }

  private void raiseCreateComplete()
  {
    if (_createArgs.getOnComplete() != null)
    {
      // Add member data.
      ICECreateCompleteArgs args = new ICECreateCompleteArgs();
      args.setDynamicProperties(_createArgs.getDynamicProperties());

      // Fire callback.
      _createArgs.getOnComplete().invoke(args);
    }
  }

  private void raiseCreateFailure(
    Exception ex)
  {
    if (_createArgs.getOnFailure() != null)
    {
      // Add member data.
      ICECreateFailureArgs args = new ICECreateFailureArgs();
      args.setDynamicProperties(_createArgs.getDynamicProperties());
      args.setException(ex);

      // Fire callback.
      _createArgs.getOnFailure().invoke(args);
    }
  }

  private void raiseCreateSuccess(
    OfferAnswer offerAnswer)
  {
    if (_createArgs.getOnSuccess() != null)
    {
      // Add member data.
      ICECreateSuccessArgs args = new ICECreateSuccessArgs();
      args.setDynamicProperties(_createArgs.getDynamicProperties());
      args.setOfferAnswer(offerAnswer);

      // Fire callback.
      _createArgs.getOnSuccess().invoke(args);
    }
  }

  final void raiseDeadStreamComplete(ICEDisconnectCompleteArgs args)
  {
    // Like processPeerCloseArgsComplete, but the down event is marked as caused by a dead stream.
    if (args.getException() == null)
    {
      // Raise down.
      raiseDown(args.getReason(), true);
    }
  }

  private void raiseDisconnectComplete(
    ICEDisconnectArgs disconnectArgs,
    Exception ex)
  {
    if (disconnectArgs != null && disconnectArgs.getOnComplete() != null)
    {
      ICEDisconnectCompleteArgs args = new ICEDisconnectCompleteArgs();
      args.setDynamicProperties(disconnectArgs.getDynamicProperties());
      args.setReason(disconnectArgs.getReason());
      args.setException(ex);

      // Fire callback.
      disconnectArgs.getOnComplete().invoke(args);
    }
  }

  private void raiseDown(
    String reason,
    boolean deadStreamDetected)
  {
    // Reading the field once keeps a concurrent remove from clearing it between the check and the
    // call.
    SingleAction onDown = _onDown;
    if (onDown != null)
    {
      // Add member data.
      ICEAgentDownArgs args = new ICEAgentDownArgs();
      args.setReason(reason);
      args.setDynamicProperties(super.getDynamicProperties());
      args.setDeadStreamDetected(deadStreamDetected);

      // Fire event.
      onDown.invoke(args);
    }
  }

  private void raiseInit()
  {
    SingleAction onInit = _onInit;
    if (onInit != null)
    {
      // Add member data.
      ICEAgentInitArgs args = new ICEAgentInitArgs();
      args.setRole(getRole());
      args.setDynamicProperties(super.getDynamicProperties());

      // Fire event.
      onInit.invoke(args);
    }
  }

  private void raiseReceiveRTCP(
    ICEMediaStream mediaStream,
    RTCPPacket[] packets)
  {
    SingleAction onReceiveRTCP = _onReceiveRTCP;
    if (onReceiveRTCP != null)
    {
      // Add member data.
      ICEAgentReceiveRTCPArgs args = new ICEAgentReceiveRTCPArgs();
      args.setMediaStream(mediaStream);
      args.setPackets(packets);
      args.setDynamicProperties(super.getDynamicProperties());

      // Fire event.
      onReceiveRTCP.invoke(args);
    }
  }

  private void raiseReceiveRTP(
    ICEMediaStream mediaStream,
    ICEMediaFormat mediaFormat,
    RTPPacket packet)
  {
    SingleAction onReceiveRTP = _onReceiveRTP;
    if (onReceiveRTP != null)
    {
      // Add member data.
      ICEAgentReceiveRTPArgs args = new ICEAgentReceiveRTPArgs();
      args.setMediaStream(mediaStream);
      args.setMediaFormat(mediaFormat);
      args.setPacket(packet);
      args.setDynamicProperties(super.getDynamicProperties());

      // Fire event.
      onReceiveRTP.invoke(args);
    }
  }

  private void raiseUp()
  {
    for (ICEMediaStream mediaStream : _mediaStreams)
    {
      mediaStream.setClosed(false);
    }
    
    SingleAction onUp = _onUp;
    if (onUp != null)
    {
      // Add member data.
      ICEAgentUpArgs args = new ICEAgentUpArgs();
      args.setRole(getRole());
      args.setMediaStreams(getMediaStreams());
      args.setDynamicProperties(super.getDynamicProperties());

      // Fire event.
      onUp.invoke(args);
    }
  }

  private void setRole(ICEAgentRole role) {
      _role = role;
  }

  private void setServerAddresses(TransportAddress[] serverAddresses) {
      _serverAddresses = serverAddresses;
  }

  private void setTieBreaker(long tieBreaker) {
      _tieBreaker = tieBreaker;
  }

  public void accept(
    ICEAcceptArgs args)
  {
    try
    {
    // An accept operation can only be called once.
      synchronized (_stateLock)
      {
        // The check and the store happen under _stateLock, so two concurrent accepts cannot both
        // pass.
        if (_acceptArgs != null)
        {
          throw new Exception("Accept has already been invoked.");
        }
        _acceptArgs = args;
      }
      
      // Parse offer.
      _acceptMessage = SDPMessage.parse(args.getOfferAnswer().getSdpMessage());
      
      // Build media streams if necessary.
      try
      {
        // Create ran first, so this message answers our offer and is applied to the existing
        // streams. Otherwise it is an offer, and the streams are built later by create.
        if (_createArgs != null)
        {
          // Apply the answered stream data to the created media streams.
          processAnsweredMediaStreams(ICEMediaStream.fromSDPMediaDescriptions(_acceptMessage.getMediaDescriptions(), _acceptMessage, getServerAddresses()));
          
          // Now that all media streams are ready, build a format list for
          // fast lookup when receiving RTP and RTCP packets.
          buildMediaStreamsByFormat();
          
          // Add candidates specified in the message body.
          addEarlyRemoteCandidates(_acceptMessage);
        }
        else
        {
          // Raise the init event.
          raiseInit();
        }
      }
      catch (Exception ex)
      {
        // Raise feedback.
        raiseAcceptFailure(ex);

        // Raise complete.
        raiseAcceptComplete();

        // Processing can't continue.
        return;
      }

      // Raise feedback.
      raiseAcceptSuccess();

      // Raise complete.
      raiseAcceptComplete();

      // Start ICE processing if the local description has been created.
      if (_createArgs != null)
      {
        // This side is the offerer; the answer has arrived after create, so checks can start.
        doICE();
      }
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  public void addOnCandidate(SingleAction value) {
      // Handlers accumulate, and the matching remove method takes one back out.
      _onCandidate = (SingleAction)Delegate.combine(_onCandidate, value);
  }

  public void addOnDown(SingleAction value) {
      _onDown = (SingleAction)Delegate.combine(_onDown, value);
  }

  public void addOnInit(SingleAction value) {
      _onInit = (SingleAction)Delegate.combine(_onInit, value);
  }

  public void addOnReceiveRTCP(SingleAction value) {
      _onReceiveRTCP = (SingleAction)Delegate.combine(_onReceiveRTCP, value);
  }

  public void addOnReceiveRTP(SingleAction value) {
      _onReceiveRTP = (SingleAction)Delegate.combine(_onReceiveRTP, value);
  }

  public void addOnUp(SingleAction value) {
      _onUp = (SingleAction)Delegate.combine(_onUp, value);
  }

  public boolean addRemoteCandidate(
    Candidate candidate)
  {
    // Candidates without an SDP media index, or with one past the last stream, are rejected with
    // false.
    boolean added;

    // A sdp media index is required.
    if (!candidate.getSdpMediaIndex().getHasValue() || candidate.getSdpMediaIndex().getValue() >= ArrayListExtensions.getCount(_mediaStreams))
    {
      added = false;
    }
    else
    {
      // Add candidate.
      added = performAddRemoteCandidate(candidate.getSdpMediaIndex().getValue(), (SDPCandidateAttribute)SDPAttribute.parse(candidate.getSdpCandidateAttribute()));
    }

    return added;
  }

  /**
   * Called after a pair is nominated. Moves on only when every Running list has a nominated pair
   * and no DTLS handshake is still running.
   */
  void concludeProcessing()
  {
    Log.debug("Checking whether processing can be concluded...");

    // Every running check list needs a nominated candidate pair.
    {
      // Every Running check list needs a nominated pair. Returning leaves the state unchanged so a
      // later call can try again.
      for (ICEMediaStream mediaStream : _mediaStreams)
      {
        ICECheckListState checkListState = mediaStream.getCheckList().getState();
        if ((checkListState == null ? checkListState == ICECheckListState.Running : checkListState.equals(ICECheckListState.Running)) && !mediaStream.getValidList().getHasNominated())
        {
          Log.debug("Cannot conclude processing - not all streams have a nominated candidate pair.");
          return;
        }
      }
    }
    
    // Make sure no DTLS handshake is still running.
    for (ICEMediaStream mediaStream : _mediaStreams)
    {
      // A Running DTLS handshake also defers conclusion. Only streams that use DTLS are checked.
      ICEDtlsState ds = mediaStream.getDtlsState();
      if (mediaStream.getUseDtls() && (ds == null ? ds == ICEDtlsState.Running : ds.equals(ICEDtlsState.Running)))
      {
        Log.debug("Cannot conclude processing - not all streams have completed DTLS handshake.");
        return;
      }
    }
    
    synchronized (_stateLock)
    {
      // Make sure that no streams have failed.
      for (ICEMediaStream mediaStream : _mediaStreams)
      {
        ICECheckListState checkListState = mediaStream.getCheckList().getState();
        // Any failed check list marks the whole agent Failed.
        if (checkListState == null ? checkListState == ICECheckListState.Failed : checkListState.equals(ICECheckListState.Failed))
        {
          // At least one media stream has failed.
          _state = ICEAgentState.Failed;
        }
      }
      
      // If any streams have failed, don't advance to next state.
      if (_state == null ? _state != ICEAgentState.Failed : !_state.equals(ICEAgentState.Failed))
      {
        // Make sure that no DTLS handshake has failed.
        for (ICEMediaStream mediaStream : _mediaStreams)
        {
          ICEDtlsState dtlsState = mediaStream.getDtlsState();
          if (mediaStream.getUseDtls() && (dtlsState == null ? dtlsState == ICEDtlsState.Failed : dtlsState.equals(ICEDtlsState.Failed)))
          {
            // At least one media stream has failed to complete DTLS handshake.
            _state = ICEAgentState.Failed;
          }
        }
        
        // If any DTLS handshakes have failed, don't advance to next state.
        if (_state == null ? _state != ICEAgentState.Failed : !_state.equals(ICEAgentState.Failed))
        {
          // Completing means conclusion has already run once.
          if (_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing))
          {
            Log.debug("Ignoring repeat call to conclude processing.");
          }
          else
          {
            // The completed state means final processing already ran, so processing stops here.
            if (_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed))
            {
              return;
            }

            Log.debug("Concluding processing...");

            // The state becomes Completing before the queues are drained. The raisePeer methods
            // check the state under this same lock, so new packets and closes go straight through
            // and nothing is added to a queue mid-drain. Up is raised first, so handlers see it
            // before any queued RTP, RTCP or close.
            try
            {
              // Transition to completing state.
              _state = ICEAgentState.Completing;

              // Raise feedback.
              raiseUp();

              // Process any packets and closes that were queued before completing state.
              for (ICEPeerRTPPacketArgs peerRTPPacketArgs : _peerRTPPacketArgsQueue)
              {
                processPeerRTPPacket(peerRTPPacketArgs.getPacket(), peerRTPPacketArgs.getLocalCandidate(), peerRTPPacketArgs.getRemoteAddress(), peerRTPPacketArgs.getMediaStream(), peerRTPPacketArgs.getMediaFormat());
              }
              _peerRTPPacketArgsQueue.clear();
              for (ICEPeerRTCPPacketsArgs peerRTCPPacketsArgs : _peerRTCPPacketsArgsQueue)
              {
                processPeerRTCPPackets(peerRTCPPacketsArgs.getPackets(), peerRTCPPacketsArgs.getLocalCandidate(), peerRTCPPacketsArgs.getRemoteAddress(), peerRTCPPacketsArgs.getMediaStream());
              }
              _peerRTCPPacketsArgsQueue.clear();
              for (ICEPeerCloseArgs peerCloseArgs : _peerCloseArgsQueue)
              {
                // This disconnects, which takes _stateLock again. Java monitors are reentrant, so
                // the same thread can take it while already holding it.
                processPeerCloseArgs(peerCloseArgs.getReason());
              }
              _peerCloseArgsQueue.clear();

              // Run final processing after 500ms.
              Log.debug("Setting timeout for final processing...");
              // Packets flow from now on in Completing state. The check thread keeps running until
              // this timer calls finalProcessing, which stops it and locks the active pairs.
              TimeoutTimer timer = new TimeoutTimer(
                new SingleAction()
                {
                  public void invoke(Object obj)
                  {
                    finalProcessing(obj);
                  }
                },
                null);
              timer.start(500);
            }
            catch (Exception ex)
            {
              // Processing cannot continue.
              Log.fatal("Could not conclude processing.", ex);
            }
          }
        }
        else
        {
          // At least one DTLS handshake failed.
          raiseDown("One or more media streams failed to complete DTLS handshake.", false);
        }
      }
      else
      {
        // One or more media streams have failed.
        raiseDown("One or more media streams failed to initialize.", false);
      }
    }
  }

  public void create(
    ICECreateArgs args)
  {
    try
    {
    // A create operation can only be called once.
      synchronized (_stateLock)
      {
        // The check and the store happen under _stateLock, so two concurrent creates cannot both
        // pass.
        if (_createArgs != null)
        {
          throw new Exception("Create has already been invoked.");
        }
        _createArgs = args;
      }
      
      // Create the SDP message.
      SDPMessage offer;
      try
      {
        // Accept ran first, so the offer is being answered. Each offered stream yields one
        // answered stream, in the same order.
        if (_acceptArgs != null)
        {
          // Build answered media streams from the accepted offer.
          ArrayListExtensions.addRange(_mediaStreams, processOfferedMediaStreams(ICEMediaStream.fromSDPMediaDescriptions(_acceptMessage.getMediaDescriptions(), _acceptMessage, getServerAddresses())));
          
          // Now that all media streams are ready, build a format list for
          // fast lookup when receiving RTP and RTCP packets.
          buildMediaStreamsByFormat();

          // Add candidates specified in the message body.
          addEarlyRemoteCandidates(_acceptMessage);
        }
        else
        {
          // Raise the init event.
          raiseInit();

          // Use the desired media streams.
          ArrayListExtensions.addRange(_mediaStreams, _desiredMediaStreams);
        }
        
        // Create SDP message.
        offer = new SDPMessage(new SDPOrigin("127.0.0.1"), "IceLink");
        for (ICEMediaStream mediaStream : _mediaStreams)
        {
          offer.addMediaDescription(mediaStream.toSDPMediaDescription());
        }
      }
      catch (Exception ex)
      {
        // Raise feedback.
        raiseCreateFailure(ex);

        // Raise complete.
        raiseCreateComplete();

        // Processing can't continue.
        return;
      }
      
      // Gather candidates to embed them early, or simply finish this operation.
      if (getEarlyCandidates())
      {
        gatherCandidatesEarly(new DoubleAction()
        {
          public void invoke(Object result, Object state)
          {
            gatheredCandidatesEarly((ICECandidate[])result, (SDPMessage)state);
          }
        }, offer);
      }
      else
      {
        // Skip SDP candidate embedding.
        finishCreate(offer);
      }
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  public void disconnect(
    ICEDisconnectArgs args)
  {
    try
      {
        // Only allow one active disconnect operation at a time:
        synchronized (_stateLock)
        {
          if (_disconnectArgs != null)
          {
            throw new Exception("Disconnect operation is currently running.");
          }
          // The args are stored before the inactive check. A disconnect on an inactive agent still
          // reaches the catch with these args and reports the exception.
          _disconnectArgs = args;

          // 1) Throw exception if the agent is already inactive, 
          if (_state == null ? _state == ICEAgentState.Inactive : _state.equals(ICEAgentState.Inactive))
          {
            throw new Exception("Agent is inactive.");
          }

          // 2) Kill the check thread,
          _checkThread.stop();

          // 3) Close all streams and wait for each to complete,
          _disconnectsRemaining = ArrayListExtensions.getCount(_mediaStreams);
          // The count is set before any close starts. A close callback that finishes at once still
          // counts down from the full number, and only the last one raises the down and complete
          // events.
          for (ICEMediaStream mediaStream : _mediaStreams)
          {
            // The reason travels as callback state and comes back as the down reason.
            mediaStream.close(args.getReason(), new CallbackState(new SingleAction()
            {
              public void invoke(Object state)
              {
                disconnectComplete(state);
              }
            }, args.getReason()));
          }

          // 4) Set agent state to inactive.
          _state = ICEAgentState.Inactive;
        }
      }
      catch (Exception ex)
      {
        // The failure path reports down, then completion with the exception, and clears the stored
        // args when they belong to this call.
        boolean ownsArgs = (_disconnectArgs == args);
        if (ownsArgs)
        {
          raiseDown(args.getReason(), false);
        }
        raiseDisconnectComplete(args, ex);
        if (ownsArgs)
        {
          _disconnectArgs = null;
        }
      }
  }

  boolean getEarlyCandidates() {
      return _earlyCandidates;
  }

  int getEarlyCandidatesTimeout() {
      return _earlyCandidatesTimeout;
  }

  public ICEMediaStream[] getMediaStreams() {
      // Returns a new array, so changing it leaves the agent's list alone.
      return _mediaStreams.toArray(new ICEMediaStream[0]);
  }

  public ICEAgentRole getRole() {
      return _role;
  }

  public TransportAddress[] getServerAddresses() {
      return _serverAddresses;
  }

  public boolean getSuppressPrivateCandidates() {
      return _suppressPrivateCandidates;
  }

  public boolean getSuppressPublicCandidates() {
      return _suppressPublicCandidates;
  }

  public boolean getSuppressRelayCandidates() {
      return _suppressRelayCandidates;
  }

  long getTieBreaker() {
      return _tieBreaker;
  }

  VirtualAdapter[] getVirtualAdapters() {
      return _virtualAdapters;
  }

  ICECandidatePair getWaitingCandidatePair()
  {
    // Returns the first Waiting pair across Running check lists, in stream order and then pair
    // order. Returns null when none is waiting.
    for (ICEMediaStream mediaStream : _mediaStreams)
    {
      ICECheckListState checkListState = mediaStream.getCheckList().getState();
      if (checkListState == null ? checkListState == ICECheckListState.Running : checkListState.equals(ICECheckListState.Running))
      {
        for (ICECandidatePair candidatePair : mediaStream.getCheckList().getCandidatePairs())
        {
          ICECandidatePairState candidatePairState = candidatePair.getState();
          if (candidatePairState == null ? candidatePairState == ICECandidatePairState.Waiting : candidatePairState.equals(ICECandidatePairState.Waiting))
          {
            return candidatePair;
          }
        }
      }
    }
    return null;
  }

  void raiseDeadStream()
  {
    // On a successful disconnect, the down event carries deadStreamDetected.
    ICEDisconnectArgs args = new ICEDisconnectArgs("Dead stream detected.");
    args.setOnComplete(new SingleAction()
    {
      public void invoke(ICEDisconnectCompleteArgs disconnectCompleteArgs)
      {
        try
        {
          raiseDeadStreamComplete(disconnectCompleteArgs);
        }
        catch (Exception ex)
        {
        }
      }
      
      @Override
      public void invoke(Object obj) {
        invoke((ICEDisconnectCompleteArgs)obj);
      }
    });
    disconnect(args);
  }

  void raiseLocalCandidate(
    ICECandidate candidate)
  {
    // The unlocked read is only a fast path. The flag is read again under _peerReadyLock because
    // doICE sets it and drains the queue under that same lock. A candidate therefore either lands
    // in the queue before the drain or is processed directly, and is never left queued after it.
    // Early candidates skip the queue because they are collected for the SDP body, not raised.
    if (!_peerReady && !getEarlyCandidates())
    {
      synchronized (_peerReadyLock)
      {
        if (!_peerReady)
        {
          // Peer is not ready, so defer firing callback until it is. Queue
          // the candidate for now.
          ICELocalCandidateArgs args = new ICELocalCandidateArgs();
          args.setCandidate(candidate);
          _candidateArgsQueue.add(args);
          return;
        }
      }
    }
    processCandidate(candidate);
  }

  void raisePeerClose(String reason)
  {
    synchronized (_stateLock)
    {
      // Anything before Completing, including Running and Failed, is queued here until
      // concludeProcessing drains the queues.
      if (!(_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing)) && !(_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed)))
      {
        // Queue the close until processing has concluded.
        ICEPeerCloseArgs args = new ICEPeerCloseArgs();
        args.setReason(reason);
        _peerCloseArgsQueue.add(args);
        return;
      }
    }
    processPeerCloseArgs(reason);
  }

  void raisePeerRTCPPackets(
    RTCPPacket[] packets,
    ICECandidate localCandidate,
    TransportAddress remoteAddress,
    ICEMediaStream mediaStream)
  {
    synchronized (_stateLock)
    {
      // Queued until Completing, like peer closes.
      if (!(_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing)) && !(_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed)))
      {
        // Queue the packets until processing has concluded.
        ICEPeerRTCPPacketsArgs args = new ICEPeerRTCPPacketsArgs();
        args.setPackets(packets);
        args.setLocalCandidate(localCandidate);
        args.setRemoteAddress(remoteAddress);
        args.setMediaStream(mediaStream);
        _peerRTCPPacketsArgsQueue.add(args);
        return;
      }
    }
    processPeerRTCPPackets(packets, localCandidate, remoteAddress, mediaStream);
  }

  void raisePeerRTPPacket(
    RTPPacket packet,
    ICECandidate localCandidate,
    TransportAddress remoteAddress,
    ICEMediaStream mediaStream,
    ICEMediaFormat mediaFormat)
  {
    synchronized (_stateLock)
    {
      // Queued until Completing, like peer closes.
      if (!(_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing)) && !(_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed)))
      {
        // Queue the packet until processing has concluded.
        ICEPeerRTPPacketArgs args = new ICEPeerRTPPacketArgs();
        args.setPacket(packet);
        args.setLocalCandidate(localCandidate);
        args.setRemoteAddress(remoteAddress);
        args.setMediaStream(mediaStream);
        args.setMediaFormat(mediaFormat);
        _peerRTPPacketArgsQueue.add(args);
        return;
      }
    }
    processPeerRTPPacket(packet, localCandidate, remoteAddress, mediaStream, mediaFormat);
  }

  void raisePeerRequest(
    STUNMessage request,
    ICECandidate localCandidate,
    TransportAddress remoteAddress,
    ICEMediaStream mediaStream)
  {
    // A peer request has been received. Try to authenticate it:
    STUNUsernameAttribute usernameAttribute = request.getUsername();
    if (usernameAttribute == null)
    {
      // Nothing we can do, so log for now.
      if (Log.getIsDebugEnabled())
      {
        Log.debugFormat("Ignoring request from {0}. Username required.", new String[] { remoteAddress.toString(), mediaStream.getPeerUsername() });
      }
    }
    else
    {
      // Expect a username of (local username):(peer username).
      String usernameAttributeValue = usernameAttribute.getValue();
      String formatStringUsernameStringUsername = fm.StringExtensions.format("{0}:{1}", mediaStream.getUsername(), mediaStream.getPeerUsername());
      // The peer must name our ufrag first and its own second. For example, local "ab12" and peer
      // "cd34" give "ab12:cd34". Message integrity is then checked with a short-term key from our
      // own password, and the response is signed with the same key.
      if (usernameAttributeValue == null ? usernameAttributeValue == formatStringUsernameStringUsername : usernameAttributeValue.equals(formatStringUsernameStringUsername))
      {
        // The username is valid. Now attempt to validate the request's message
        // integrity using the local password:
        if (!request.getMessageIntegrity().isValid(STUN.createShortTermKey(mediaStream.getPassword())))
        {
          // Check failed -- drop the request.
          if (Log.getIsDebugEnabled())
          {
            Log.debugFormat("Ignoring request from {0}. Message integrity check failed.", new String[] { remoteAddress.toString() });
          }
        }
        else
        {
          // Authentication succeeded. Send a STUN binding response to the remote 
          // address.
          if (Log.getIsDebugEnabled())
          {
            Log.debugFormat("Sending response from {0} to {1}.", new String[] { localCandidate.getBaseCandidate().toString(), remoteAddress.toString() });
          }

          // Build and send the response.
          STUNBindingResponse response = new STUNBindingResponse(request.getTransactionId(), true);

          // Report the address the request came from.
          response.setXorMappedAddress(new STUNXorMappedAddressAttribute(remoteAddress.getIPAddress(), remoteAddress.getPort(), request.getTransactionId()));

          // Sign the response with the same short-term key used for the request.
          response.setMessageIntegrity(new STUNMessageIntegrityAttribute(STUN.createShortTermKey(mediaStream.getPassword())));

          // Provide fingerprint.
          response.setFingerprint(new STUNFingerprintAttribute());
          
          // Get relay address if appropriate.
          TransportAddress relayAddress = localCandidate instanceof ICEUdpRelayedCandidate ? localCandidate.getServerAddress() : null;
          
          // Send the response, relayed if necessary.
          ICESendResponseArgs sendResponseArgs = new ICESendResponseArgs(response, remoteAddress);
          sendResponseArgs.setTurnRelay(relayAddress);
          ((ICEUdpHostCandidate)localCandidate.getHostCandidate()).getMessageBroker().sendResponse(sendResponseArgs);

          // Determine whether this request was sent from a remote peer reflexive address:
          ICECandidate peerCandidate = localCandidate.getComponent().getMediaStream().getCheckList().findMatchingRemoteCandidate(remoteAddress.getIPAddress(), remoteAddress.getPort());
          // A source address matching no known remote candidate becomes a peer reflexive
          // candidate. It takes the priority the peer put in the request.
          if (peerCandidate == null)
          {
            // Generate peer reflexive candidate.
            ICEUdpPeerReflexiveCandidate peerReflexiveCandidate = new ICEUdpPeerReflexiveCandidate(remoteAddress.getIPAddress(), remoteAddress.getPort(), localCandidate.getComponent(), (ICEUdpHostCandidate)localCandidate.getHostCandidate());
            peerReflexiveCandidate.setPriority(request.getPriority().getPriority());

            if (Log.getIsDebugEnabled())
            {
              Log.debugFormat("Learned new remote peer reflexive candidate {0} for {1} stream.", new String[] { peerReflexiveCandidate.toString(), localCandidate.getComponent().getMediaStream().getSdpMediaType() });
            }

            peerCandidate = peerReflexiveCandidate;
          }
          ICECandidatePair peerCandidatePair = new ICECandidatePair(localCandidate, peerCandidate, localCandidate.getComponent());
          peerCandidatePair.assignPriority(getRole());

          // Check whether this candidate pair is in the list of candidate pairs 
          // for this media stream. 
          ICECandidatePair existingCandidatePair = localCandidate.getComponent().getMediaStream().getCheckList().findMatchingCandidatePair(peerCandidatePair);
          // A new pair is added as Waiting, so the check thread picks it up through
          // getWaitingCandidatePair.
          if (existingCandidatePair == null)
          {
            // Pair not found -- add it to the check list as waiting.
            peerCandidatePair.setState(ICECandidatePairState.Waiting);
            localCandidate.getComponent().getMediaStream().getCheckList().addCandidatePair(peerCandidatePair);

            existingCandidatePair = peerCandidatePair;
          }

          // Nominate if controlled role and USE-CANDIDATE present.
          ICEAgentRole role = getRole();
          // Only the controlled side acts on USE-CANDIDATE. If the pair's own check has not
          // succeeded yet, the flag is stored on the pair; otherwise its valid pair is nominated
          // now.
          if ((role == null ? role == ICEAgentRole.Controlled : role.equals(ICEAgentRole.Controlled)) && request.getUseCandidate() != null)
          {
            ICECandidatePairState existingCandidatePairState = existingCandidatePair.getState();
            if (existingCandidatePairState == null ? existingCandidatePairState != ICECandidatePairState.Succeeded : !existingCandidatePairState.equals(ICECandidatePairState.Succeeded))
            {
              // Check has not succeeded yet -- remember that USE-CANDIDATE was received.
              existingCandidatePair.setUseCandidateReceived(true);
            }
            else
            {
              // Candidate check has succeeded -- set nominated.
              existingCandidatePair.getValidPair().setNominated(true);

              if (Log.getIsDebugEnabled())
              {
                Log.debugFormat("Peer nominated {0} for {1} stream.", new String[] { existingCandidatePair.getValidPair().toString(), existingCandidatePair.getComponent().getMediaStream().getSdpMediaType() });
              }
              
              // DTLS starts only once a pair is nominated, and concludeProcessing waits while any
              // handshake is still Running.
              if (existingCandidatePair.getValidPair().getComponent().getMediaStream().getUseDtls())
              {
                existingCandidatePair.getValidPair().getComponent().getMediaStream().startDtls();
              }

              // Try to conclude processing now that a pair is nominated.
              concludeProcessing();
            }
          }
        }
      }
      else
      {
        // Username check failed -- drop the request.
        if (Log.getIsDebugEnabled())
        {
          Log.debugFormat("Ignoring request from {0}. Username validation failed.", new String[] { remoteAddress.toString(), mediaStream.getPeerUsername() });
        }
      }
    }
  }

  public void removeOnCandidate(SingleAction value) {
      _onCandidate = (SingleAction)Delegate.remove(_onCandidate, value);
  }

  public void removeOnDown(SingleAction value) {
      _onDown = (SingleAction)Delegate.remove(_onDown, value);
  }

  public void removeOnInit(SingleAction value) {
      _onInit = (SingleAction)Delegate.remove(_onInit, value);
  }

  public void removeOnReceiveRTCP(SingleAction value) {
      _onReceiveRTCP = (SingleAction)Delegate.remove(_onReceiveRTCP, value);
  }

  public void removeOnReceiveRTP(SingleAction value) {
      _onReceiveRTP = (SingleAction)Delegate.remove(_onReceiveRTP, value);
  }

  public void removeOnUp(SingleAction value) {
      _onUp = (SingleAction)Delegate.remove(_onUp, value);
  }

  public int sendRTCP(
    byte mediaFormatRtpPayloadType,
    RTCPPacket[] packets)
  {
    try
      {
        // No sending unless completing or completed.
        int sent = -1;
        synchronized (_stateLock)
        {
          // A result of -1 means nothing was sent: before Completing, for an unknown payload type,
          // or after a failed send.
          if (!(_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing)) && !(_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed)))
          {
            return sent;
          }
        }
        
        // Look up the media stream by payload type.
        ICEMediaStream mediaStream = getMediaStream(mediaFormatRtpPayloadType);
        if (mediaStream != null)
        {
          // Stream must be enabled.
          if (mediaStream.getDisabled())
          {
            // This exception reaches the caller unchecked through rethrow.
            throw new Exception("Cannot send. Media stream is unsupported by peer.");
          }
          
          // Send using the media stream.
          try
          {
            // A failing send disconnects the agent and leaves the result at -1; the send exception
            // does not reach the caller.
            sent = mediaStream.sendRTCP(packets);
          }
          catch (Exception ex)
          {
            // Disconnect if sending fails.
            disconnect(new ICEDisconnectArgs(fm.StringExtensions.format("Could not send RTCP. {0}", ex.getMessage())));
          }
        }
        return sent;
      }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  public int sendRTP(
    byte mediaFormatRtpPayloadType,
    RTPPacket packet
  )
  {
    try
    {
    // No sending unless completing or completed.
      int sent = -1;
      synchronized (_stateLock)
      {
        if (!(_state == null ? _state == ICEAgentState.Completing : _state.equals(ICEAgentState.Completing)) && !(_state == null ? _state == ICEAgentState.Completed : _state.equals(ICEAgentState.Completed)))
        {
          return sent;
        }
      }
      
      // Look up the media stream by payload type.
      ICEMediaStream mediaStream = getMediaStream(mediaFormatRtpPayloadType);
      if (mediaStream != null)
      {
        // Stream must be enabled.
        if (mediaStream.getDisabled())
        {
          throw new Exception("Cannot send. Media stream is unsupported by peer.");
        }
        
        // Set the payload type within the header.
        packet.setPayloadType(mediaFormatRtpPayloadType);
        
        // Send using the media stream.
        try
        {
          // A failing send disconnects the agent and leaves the result at -1; the send exception
          // does not reach the caller.
          sent = mediaStream.sendRTP(packet);
        }
        catch (Exception ex)
        {
          // Disconnect if sending fails.
          disconnect(new ICEDisconnectArgs(fm.StringExtensions.format("Could not send RTP. {0}", ex.getMessage())));
        }
      }
      return sent;
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  void setEarlyCandidates(boolean value) {
      _earlyCandidates = value;
  }

  void setEarlyCandidatesTimeout(int value) {
      _earlyCandidatesTimeout = value;
  }

  public void setSuppressPrivateCandidates(boolean value) {
      _suppressPrivateCandidates = value;
  }

  public void setSuppressPublicCandidates(boolean value) {
      _suppressPublicCandidates = value;
  }

  public void setSuppressRelayCandidates(boolean value) {
      _suppressRelayCandidates = value;
  }

  void setVirtualAdapters(VirtualAdapter[] value) {
      _virtualAdapters = value;
  }

  // Rethrows any exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Erasure makes this cast a no-op, so the original throwable, checked or not, is thrown
    // unchanged. Callers write "throw rethrow(ex)" only so the compiler sees the method end; that
    // outer throw never runs.
    throw (T)thrown;
  }

}
