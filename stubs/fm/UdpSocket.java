// Stand-in for the video library's fm.UdpSocket (outside code): a UDP socket over java.net.DatagramSocket. Each
// receive runs on a background thread and reports through its arguments' callbacks; sends go out at once.
package fm;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class UdpSocket
{
    private DatagramSocket _socket;

    /**
     * Port 0 takes any free port.
     */
    public void bind(String localIPAddress, int localPort) throws IOException
    {
        _socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(localIPAddress), localPort));
    }

    public void close()
    {
        if (_socket != null)
        {
            _socket.close();
        }
    }

    public boolean getIsClosed()
    {
        return _socket == null || _socket.isClosed();
    }

    public String getLocalIPAddress()
    {
        return _socket == null ? null : _socket.getLocalAddress().getHostAddress();
    }

    public int getLocalPort()
    {
        return _socket == null ? 0 : _socket.getLocalPort();
    }

    /**
     * Starts one receive and returns false, as it has not completed yet: its thread raises success or failure (as
     * when the socket closes), then complete.
     */
    public boolean receiveAsync(final UdpReceiveArgs args, Holder<UdpReceiveSuccessArgs> success, Holder<UdpReceiveFailureArgs> failure, Holder<UdpReceiveCompleteArgs> complete)
    {
        new ManagedThread(new SingleAction<ManagedThread>()
        {
            public void invoke(ManagedThread thread)
            {
                try
                {
                    DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
                    _socket.receive(packet);
                    UdpReceiveSuccessArgs successArgs = new UdpReceiveSuccessArgs();
                    successArgs.setState(args.getState());
                    successArgs.setBuffer(Arrays.copyOf(packet.getData(), packet.getLength()));
                    successArgs.setRemoteIPAddress(packet.getAddress().getHostAddress());
                    successArgs.setRemotePort(packet.getPort());
                    args.getOnSuccess().invoke(successArgs);
                }
                catch (Exception ex)
                {
                    UdpReceiveFailureArgs failureArgs = new UdpReceiveFailureArgs();
                    failureArgs.setState(args.getState());
                    failureArgs.setException(ex);
                    args.getOnFailure().invoke(failureArgs);
                }
                UdpReceiveCompleteArgs completeArgs = new UdpReceiveCompleteArgs();
                completeArgs.setState(args.getState());
                args.getOnComplete().invoke(completeArgs);
            }
        }, true).start();
        return false;
    }

    /**
     * Returns the number of bytes sent.
     */
    public int send(byte[] buffer, String ipAddress, int port) throws IOException
    {
        _socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(ipAddress), port));
        return buffer.length;
    }

    /**
     * Sends at once, then raises success or failure.
     */
    public void sendAsync(UdpSendArgs args)
    {
        try
        {
            send(args.getBuffer(), args.getIPAddress(), args.getPort());
            if (args.getOnSuccess() != null)
            {
                UdpSendSuccessArgs successArgs = new UdpSendSuccessArgs();
                successArgs.setState(args.getState());
                args.getOnSuccess().invoke(successArgs);
            }
        }
        catch (Exception ex)
        {
            if (args.getOnFailure() != null)
            {
                UdpSendFailureArgs failureArgs = new UdpSendFailureArgs();
                failureArgs.setState(args.getState());
                failureArgs.setException(ex);
                args.getOnFailure().invoke(failureArgs);
            }
        }
    }
}
