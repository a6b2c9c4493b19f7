// Stand-in for the Adobe AIR runtime's com.adobe.fre.FREFunction (outside code, the AIR host): a native function that
// ActionScript calls.
package com.adobe.fre;

public interface FREFunction
{
    FREObject call(FREContext context, FREObject[] args);
}
