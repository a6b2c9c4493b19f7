// Stand-in for the video library's fm.icelink.CloseInternalTask (outside code): the context and status code that a
// close of AdobeLink reports back to. Plain stand-in, as there is no AIR host.
package fm.icelink;

import com.adobe.fre.FREContext;

class CloseInternalTask
{
    final FREContext context;
    final String completeCode;

    CloseInternalTask(FREContext context, String completeCode)
    {
        this.context = context;
        this.completeCode = completeCode;
    }
}
