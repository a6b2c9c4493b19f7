/*
 * Holds one component's local and remote candidates, each side split into four lists by candidate
 * kind, and builds candidate pairs as candidates arrive. Adding a local candidate pairs it with
 * every stored remote candidate of the same address type, and adding a remote one pairs it with
 * every stored local candidate, so pairs form whichever side arrives first. Peer-reflexive
 * candidates are stored but paired with nothing. Local lists are guarded by one lock and remote
 * lists by another, and the getters return new arrays so callers iterate without holding either
 * lock.
 */
package fm.icelink;

import fm.BitAssistant;
import fm.Holder;
import fm.IntegerExtensions;
import fm.LockedRandomizer;
import fm.Log;

import java.util.ArrayList;

class ICEComponent
{
    private int _id;
    private ICEMediaStream _mediaStream;
    private long _synchronizationSource;
    /**
     * Guards the four local lists; addCandidate, removeCandidate and every local getter take it.
     */
    private Object _candidatesLock = new Object();

    /**
     * Raw lists; each receives only the subtype its add branch casts to, which the typed loops in
     * getCandidates rely on.
     */
    private ArrayList __hostCandidates;
    private ArrayList __serverReflexiveCandidates;
    private ArrayList __peerReflexiveCandidates;
    private ArrayList __relayedCandidates;

    /**
     * Guards the four remote lists, separately from the local lock, so local and remote updates do
     * not block each other on these locks.
     */
    private Object _remoteCandidatesLock = new Object();

    private ArrayList __remoteHostCandidates;
    private ArrayList __remoteServerReflexiveCandidates;
    private ArrayList __remotePeerReflexiveCandidates;
    private ArrayList __remoteRelayedCandidates;

    public ICEComponent(int id, ICEMediaStream mediaStream)
    {
        __hostCandidates = new ArrayList();
        __serverReflexiveCandidates = new ArrayList();
        __peerReflexiveCandidates = new ArrayList();
        __relayedCandidates = new ArrayList();
        __remoteHostCandidates = new ArrayList();
        __remoteServerReflexiveCandidates = new ArrayList();
        __remotePeerReflexiveCandidates = new ArrayList();
        __remoteRelayedCandidates = new ArrayList();
        this.setId(id);
        this.setMediaStream(mediaStream);
        // Four bytes from LockedRandomizer are converted to a long by BitAssistant, giving each
        // component its own random synchronization source, fixed for its lifetime.
        byte[] buffer = new byte[4];
        LockedRandomizer.nextBytes(buffer);
        this.setSynchronizationSource(BitAssistant.toLongFromIntegerNetwork(buffer, 0));
    }

    private void setId(int value)
    {
        _id = value;
    }

    private void setMediaStream(ICEMediaStream value)
    {
        _mediaStream = value;
    }

    private void setSynchronizationSource(long value)
    {
        _synchronizationSource = value;
    }

    /**
     * Stores the candidate in the list for its kind unless the agent suppresses that kind, then
     * builds pairs. The holder gets null on rejection, an empty array for a peer-reflexive
     * candidate, and otherwise one Waiting pair per stored remote candidate with the same address
     * type, prioritised for the agent's role. The pairs are only handed back through the holder,
     * not kept by this component.
     */
    public synchronized boolean addCandidate(ICECandidate candidate, ICEAgent agent, Holder<ICECandidatePair[]> addedCandidatePairs)
    {
        synchronized (_candidatesLock)
        {
            // Checks run in order and the first match wins; a suppressed host, server-reflexive or
            // relayed candidate reaches the else branch unless a later check matches it.
            // Peer-reflexive candidates are accepted whatever the flags say.
            if (!agent.getSuppressPrivateCandidates() && candidate instanceof ICEUdpHostCandidate)
            {
                __hostCandidates.add((ICEUdpHostCandidate)candidate);
            }
            else if (!agent.getSuppressPublicCandidates() && candidate instanceof ICEUdpServerReflexiveCandidate)
            {
                __serverReflexiveCandidates.add((ICEUdpServerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpPeerReflexiveCandidate)
            {
                __peerReflexiveCandidates.add((ICEUdpPeerReflexiveCandidate)candidate);
            }
            else if (!agent.getSuppressRelayCandidates() && candidate instanceof ICEUdpRelayedCandidate)
            {
                __relayedCandidates.add((ICEUdpRelayedCandidate)candidate);
            }
            else
            {
                // Null, not an empty array, marks rejection, so callers reading the holder must
                // check for null before iterating it.
                addedCandidatePairs.setValue(null);
                return false;
            }
        }
        boolean wasAdded;
        if (candidate instanceof ICEUdpPeerReflexiveCandidate)
        {
            addedCandidatePairs.setValue(new ICECandidatePair[] { });
            wasAdded = true;
        }
        else
        {
            ArrayList added = new ArrayList();
            // getRemoteCandidates copies the remote lists under the remote lock, so this loop
            // builds pairs while holding neither list lock.
            for (ICECandidate remoteCandidate : this.getRemoteCandidates())
            {
                AddressType localType = LocalNetwork.getAddressType(candidate.getIPAddress());
                AddressType remoteType = LocalNetwork.getAddressType(remoteCandidate.getIPAddress());
                // Pairs form only when both addresses classify alike, both null included; if
                // LocalNetwork gives the local address one type and the remote address another,
                // that remote candidate is skipped.
                if (localType == null ? remoteType == null : localType.equals(remoteType))
                {
                    if (Log.getIsDebugEnabled())
                    {
                        Log.debugFormat("Adding candidate pair (local): {0} to {1}.", new String[] {candidate.toString(), remoteCandidate.toString()});
                    }
                    ICECandidatePair candidatePair = new ICECandidatePair(candidate, remoteCandidate, this);
                    candidatePair.assignPriority(agent.getRole());
                    candidatePair.setState(ICECandidatePairState.Waiting);
                    added.add(candidatePair);
                }
            }
            addedCandidatePairs.setValue((ICECandidatePair[])added.toArray(new ICECandidatePair[]{ }));
            wasAdded = true;
        }
        return wasAdded;
    }

    /**
     * Remote-side counterpart of addCandidate with no suppression flags: the candidate is stored
     * by kind, then paired with each stored local candidate of the same address type, the local
     * candidate first in each pair, prioritised for localRole and set to Waiting. A peer-reflexive
     * candidate yields an empty array; the result is not null on any path.
     */
    public synchronized ICECandidatePair[] addRemoteCandidate(ICECandidate candidate, ICEAgentRole localRole)
    {
        synchronized (_remoteCandidatesLock)
        {
            if (candidate instanceof ICEUdpHostCandidate)
            {
                __remoteHostCandidates.add((ICEUdpHostCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpServerReflexiveCandidate)
            {
                __remoteServerReflexiveCandidates.add((ICEUdpServerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpPeerReflexiveCandidate)
            {
                __remotePeerReflexiveCandidates.add((ICEUdpPeerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpRelayedCandidate)
            {
                __remoteRelayedCandidates.add((ICEUdpRelayedCandidate)candidate);
            }
        }
        ICECandidatePair[] result;
        if (candidate instanceof ICEUdpPeerReflexiveCandidate)
        {
            return new ICECandidatePair[] { };
        }
        else
        {
            ArrayList added = new ArrayList();
            // Iterates a copy of the local candidates, so local candidates the agent suppressed,
            // never having been stored, take no part in pairing.
            for (ICECandidate candidate1 : this.getCandidates())
            {
                AddressType localType = LocalNetwork.getAddressType(candidate1.getIPAddress());
                AddressType remoteType = LocalNetwork.getAddressType(candidate.getIPAddress());
                if (localType == null ? remoteType == null : localType.equals(remoteType))
                {
                    if (Log.getIsDebugEnabled())
                    {
                        Log.debugFormat("Adding candidate pair (remote): {0} to {1}", new String[] {candidate1.toString(), candidate.toString()});
                    }
                    ICECandidatePair candidatePair = new ICECandidatePair(candidate1, candidate, this);
                    candidatePair.assignPriority(localRole);
                    candidatePair.setState(ICECandidatePairState.Waiting);
                    added.add(candidatePair);
                }
            }
            result = (ICECandidatePair[])added.toArray(new ICECandidatePair[]{ });
        }
        return result;
    }

    /**
     * Concatenates the four local lists in the order host, server-reflexive, relayed,
     * peer-reflexive, which differs from the field order; with nothing stored the result is an
     * empty array.
     */
    public ICECandidate[] getCandidates()
    {
        ArrayList list = new ArrayList();
        synchronized (_candidatesLock)
        {
            for (ICEUdpHostCandidate candidate : (ArrayList<ICEUdpHostCandidate>)__hostCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpServerReflexiveCandidate candidate : (ArrayList<ICEUdpServerReflexiveCandidate>)__serverReflexiveCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpRelayedCandidate candidate : (ArrayList<ICEUdpRelayedCandidate>)__relayedCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpPeerReflexiveCandidate candidate : (ArrayList<ICEUdpPeerReflexiveCandidate>)__peerReflexiveCandidates)
            {
                list.add(candidate);
            }
        }
        return (ICECandidate[])list.toArray(new ICECandidate[]{ });
    }

    /**
     * ArrayList.toArray returns a new array, so later adds or removes do not change what the
     * caller already holds.
     */
    public ICEUdpHostCandidate[] getHostCandidates()
    {
        synchronized (_candidatesLock)
        {
            return (ICEUdpHostCandidate[])__hostCandidates.toArray(new ICEUdpHostCandidate[]{ });
        }
    }

    public ICEUdpHostCandidate[] getHostRemoteCandidates()
    {
        synchronized (_remoteCandidatesLock)
        {
            return (ICEUdpHostCandidate[])__remoteHostCandidates.toArray(new ICEUdpHostCandidate[]{ });
        }
    }

    public int getId()
    {
        return _id;
    }

    public ICEMediaStream getMediaStream()
    {
        return _mediaStream;
    }

    public ICEUdpPeerReflexiveCandidate[] getPeerReflexiveCandidates()
    {
        synchronized (_candidatesLock)
        {
            return (ICEUdpPeerReflexiveCandidate[])__peerReflexiveCandidates.toArray(new ICEUdpPeerReflexiveCandidate[]{ });
        }
    }

    public ICEUdpPeerReflexiveCandidate[] getPeerReflexiveRemoteCandidates()
    {
        synchronized (_remoteCandidatesLock)
        {
            return (ICEUdpPeerReflexiveCandidate[])__remotePeerReflexiveCandidates.toArray(new ICEUdpPeerReflexiveCandidate[]{ });
        }
    }

    public ICEUdpRelayedCandidate[] getRelayedCandidates()
    {
        synchronized (_candidatesLock)
        {
            return (ICEUdpRelayedCandidate[])__relayedCandidates.toArray(new ICEUdpRelayedCandidate[]{ });
        }
    }

    public ICEUdpRelayedCandidate[] getRelayedRemoteCandidates()
    {
        synchronized (_remoteCandidatesLock)
        {
            return (ICEUdpRelayedCandidate[])__remoteRelayedCandidates.toArray(new ICEUdpRelayedCandidate[]{ });
        }
    }

    /**
     * Same order and copying as getCandidates, over the remote lists under the remote lock.
     */
    public ICECandidate[] getRemoteCandidates()
    {
        ArrayList list = new ArrayList();
        synchronized (_remoteCandidatesLock)
        {
            for (ICEUdpHostCandidate candidate : (ArrayList<ICEUdpHostCandidate>)__remoteHostCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpServerReflexiveCandidate candidate : (ArrayList<ICEUdpServerReflexiveCandidate>)__remoteServerReflexiveCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpRelayedCandidate candidate : (ArrayList<ICEUdpRelayedCandidate>)__remoteRelayedCandidates)
            {
                list.add(candidate);
            }
            for (ICEUdpPeerReflexiveCandidate candidate : (ArrayList<ICEUdpPeerReflexiveCandidate>)__remotePeerReflexiveCandidates)
            {
                list.add(candidate);
            }
        }
        return (ICECandidate[])list.toArray(new ICECandidate[]{ });
    }

    public ICEUdpServerReflexiveCandidate[] getServerReflexiveCandidates()
    {
        synchronized (_candidatesLock)
        {
            return (ICEUdpServerReflexiveCandidate[])__serverReflexiveCandidates.toArray(new ICEUdpServerReflexiveCandidate[]{ });
        }
    }

    public ICEUdpServerReflexiveCandidate[] getServerReflexiveRemoteCandidates()
    {
        synchronized (_remoteCandidatesLock)
        {
            return (ICEUdpServerReflexiveCandidate[])__remoteServerReflexiveCandidates.toArray(new ICEUdpServerReflexiveCandidate[]{ });
        }
    }

    public long getSynchronizationSource()
    {
        return _synchronizationSource;
    }

    /**
     * Removes the first element equal to the candidate from the list for its kind; a candidate
     * that is absent, or of none of the four kinds, leaves every list unchanged. Pairs already
     * built from it are not touched here.
     */
    public void removeCandidate(ICECandidate candidate)
    {
        synchronized (_candidatesLock)
        {
            if (candidate instanceof ICEUdpHostCandidate)
            {
                __hostCandidates.remove((ICEUdpHostCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpServerReflexiveCandidate)
            {
                __serverReflexiveCandidates.remove((ICEUdpServerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpPeerReflexiveCandidate)
            {
                __peerReflexiveCandidates.remove((ICEUdpPeerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpRelayedCandidate)
            {
                __relayedCandidates.remove((ICEUdpRelayedCandidate)candidate);
            }
        }
    }

    /**
     * Same as removeCandidate for the remote lists; unlike the add methods it is not synchronized
     * on the instance and holds only the remote lock.
     */
    public void removeRemoteCandidate(ICECandidate candidate)
    {
        synchronized (_remoteCandidatesLock)
        {
            if (candidate instanceof ICEUdpHostCandidate)
            {
                __remoteHostCandidates.remove((ICEUdpHostCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpServerReflexiveCandidate)
            {
                __remoteServerReflexiveCandidates.remove((ICEUdpServerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpPeerReflexiveCandidate)
            {
                __remotePeerReflexiveCandidates.remove((ICEUdpPeerReflexiveCandidate)candidate);
            }
            else if (candidate instanceof ICEUdpRelayedCandidate)
            {
                __remoteRelayedCandidates.remove((ICEUdpRelayedCandidate)candidate);
            }
        }
    }

    @Override
    public String toString()
    {
        // The text form is the id alone, converted via IntegerExtensions.
        return IntegerExtensions.toString(Integer.valueOf(this.getId()));
    }
}
