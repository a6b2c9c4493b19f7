// Stand-in for the video library's fm.icelink.SetEarlyCandidatesTimeout (outside code): the AIR native function
// "setEarlyCandidatesTimeout" of AdobeLink. Plain stand-in, as there is no AIR host to call it.
package fm.icelink;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

class SetEarlyCandidatesTimeout implements FREFunction
{
    SetEarlyCandidatesTimeout(AdobeLink adobeLink)
    {
    }

    public FREObject call(FREContext context, FREObject[] args)
    {
        return null;
    }
}
