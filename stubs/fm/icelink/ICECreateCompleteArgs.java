// Stand-in for the video library's fm.icelink.ICECreateCompleteArgs (outside code): the arguments of a finished ICE
// create.
package fm.icelink;

import fm.Dynamic;

class ICECreateCompleteArgs extends Dynamic
{
}
