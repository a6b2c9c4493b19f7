// Stand-in for the video library's fm.icelink.ICEMessageBroker (outside code): the base of the UDP and TCP STUN
// message brokers.
package fm.icelink;

abstract class ICEMessageBroker
{
}
