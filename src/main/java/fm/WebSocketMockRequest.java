/*
 * Subclasses URLConnection to hold a request's method, headers and URI without opening any
 * connection. The no-argument constructor passes a null URL, which setRequestUri can fill in
 * later.
 */
package fm;

import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class WebSocketMockRequest extends URLConnection
{
    public WebSocketMockRequest()
    {
        // eliminate the URL constructor requirement.

        this(null);
    }

    protected WebSocketMockRequest(URL url)
    {
        super(url);

        _headers = new HashMap();
    }

    @Override
    public void connect()
    {
        // allow dummy URL to be specified later.
    }

    public HashMap getHeaders()
    {
        return _headers;
    }

    public String getMethod()
    {
        return _method;
    }

    public void setMethod(String method)
    {
        _method = method;
    }

    public void setRequestUri(URI uri)
    {
        try
        {
            // Assigns the protected url field inherited from URLConnection; if the URI is not
            // absolute or its scheme has no handler, the exception is swallowed and the previous
            // url stays.
            url = uri.toURL();
        }
        catch (Exception ignore) {}
    }

    private String _method;
    private HashMap _headers;
}
