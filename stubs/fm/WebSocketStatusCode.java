// Stand-in for the video library's fm.WebSocketStatusCode (outside code): WebSocket close codes.
package fm;

public enum WebSocketStatusCode
{
    Normal
}
