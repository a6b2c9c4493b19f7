// Stand-in for the video library's fm.icelink.ICEAgentInitArgs (outside code): the arguments of the agent starting.
package fm.icelink;

import fm.Dynamic;

class ICEAgentInitArgs extends Dynamic
{
    private ICEAgentRole _role;

    public ICEAgentRole getRole()
    {
        return _role;
    }

    public void setRole(ICEAgentRole value)
    {
        _role = value;
    }
}
