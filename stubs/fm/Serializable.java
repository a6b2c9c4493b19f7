// Stand-in for the video library's fm.Serializable (outside code): marks a type that the serializer writes.
package fm;

public class Serializable
{
}
