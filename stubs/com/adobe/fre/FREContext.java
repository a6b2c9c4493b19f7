// Stand-in for the Adobe AIR runtime's com.adobe.fre.FREContext (outside code, the AIR host): a native extension
// context. Plain stand-in: there is no ActionScript side, so status events and data go nowhere.
package com.adobe.fre;

import java.util.Map;

public abstract class FREContext
{
    public abstract Map getFunctions();

    public void dispatchStatusEventAsync(String code, String level)
    {
    }

    public void setActionScriptData(FREObject value)
    {
    }
}
