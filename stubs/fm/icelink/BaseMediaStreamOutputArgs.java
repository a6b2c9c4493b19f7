// Stand-in for the video library's fm.icelink.BaseMediaStreamOutputArgs (outside code): the base of the server bind
// and allocate result arguments.
package fm.icelink;

import fm.Dynamic;

class BaseMediaStreamOutputArgs extends Dynamic
{
}
