// Stand-in for the video library's fm.Dns (outside code): resolves a host name through DnsRequest.
package fm;

public class Dns
{
    /**
     * callback gets (String[] addresses, state) on the resolving thread.
     */
    public static void resolve(String name, DoubleAction<String[], Object> callback, Object state)
    {
        new DnsRequest(name, callback, state).resolve();
    }
}
