/*
 * Holds the candidate pairs of one media stream's check list, together with a check-list state.
 * Every read or write of the pair list takes a private lock. The lookups scan the pairs in
 * insertion order and return the first match, or null if none matches. getCandidatePairs returns a
 * snapshot array, so getHasNominated and toString iterate without holding the lock while other
 * threads add pairs.
 */
package fm.icelink;

import java.util.ArrayList;

class ICECheckList
{
	/**
	 * Pairs are kept in insertion order and never removed here; duplicates are not rejected.
	 */
	private ArrayList<ICECandidatePair> __candidatePairs;
	/**
	 * Guards only __candidatePairs; _state is read and written without it.
	 */
	private Object __candidatePairsLock;
	
	private ICECheckListState _state;
	
	///
	/// Gets the state of the check list.
	///
	public ICECheckListState getState()
	{
		return _state;
	}
	
	public void setState(ICECheckListState value)
	{
		_state = value;
	}
	
	public ICECheckList()
	{
		__candidatePairs = new ArrayList<ICECandidatePair>();
		__candidatePairsLock = new Object();
	}
	
	public void addCandidatePair(ICECandidatePair item)
	{
		synchronized (__candidatePairsLock)
		{
			__candidatePairs.add(item);
		}
	}
	
	/**
	 * Returns the stored instance that equals the argument, so a caller holding an equal but
	 * separate pair gets the one kept in this list.
	 */
	public ICECandidatePair findMatchingCandidatePair(ICECandidatePair candidatePairToMatch)
	{
		synchronized (__candidatePairsLock)
		{
			for (ICECandidatePair iCandidatePair : __candidatePairs)
			{
				if (iCandidatePair.equals(candidatePairToMatch))
				{
					return iCandidatePair;
				}
			}
			
			return null;
		}
	}
	
	public ICECandidate findMatchingLocalCandidate(final String ipAddressToMatch, final int portToMatch)
	{
		synchronized (__candidatePairsLock)
		{
			for (ICECandidatePair iCandidatePair : __candidatePairs)
			{
				String ipAddress = iCandidatePair.getLocalCandidate().getIPAddress();
				if ((ipAddress == null ? ipAddressToMatch == null : ipAddress.equals(ipAddressToMatch)) &&
					iCandidatePair.getLocalCandidate().getPort() == portToMatch)
					
				{
					return iCandidatePair.getLocalCandidate();
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Mirror of findMatchingLocalCandidate, comparing each pair's remote candidate instead.
	 */
	public ICECandidate findMatchingRemoteCandidate(final String ipAddressToMatch, final int portToMatch)
	{
		synchronized (__candidatePairsLock)
		{
			for (ICECandidatePair iCandidatePair : __candidatePairs)
			{
				String ipAddress = iCandidatePair.getRemoteCandidate().getIPAddress();
				if ((ipAddress == null ? ipAddressToMatch == null : ipAddress.equals(ipAddressToMatch)) &&
					iCandidatePair.getRemoteCandidate().getPort() == portToMatch)
					
				{
					return iCandidatePair.getRemoteCandidate();
				}
			}
			
			return null;
		}
	}
	
	///
	/// Gets the list of candidate pairs.
	///
	public ICECandidatePair[] getCandidatePairs()
	{
		synchronized (__candidatePairsLock)
		{
			// Passing a zero-length array makes toArray allocate one of the exact size, so an
			// empty list yields an empty array rather than null.
			ICECandidatePair[] returnValue = new ICECandidatePair[] { };
			returnValue = __candidatePairs.toArray(returnValue);
			return returnValue;
		}
	}
	
	/**
	 * True once any pair in the list is nominated.
	 */
	public boolean getHasNominated()
	{
		for (ICECandidatePair iCandidatePair : getCandidatePairs())
		{
			if (iCandidatePair.getNominated())
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		
		for (ICECandidatePair iCandidatePair : getCandidatePairs())
		{
			// Puts each pair on its own line; the trailing '\n' is trimmed below so the last pair
			// has no separator after it.
			builder.append(fm.StringExtensions.concat(iCandidatePair.toString(), "\n"));
		}
		
		return fm.StringExtensions.trimEnd(builder.toString(), new char[] { '\n' });
	}
}
