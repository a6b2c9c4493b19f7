package fm.icelink;

import fm.Dynamic;

/**
 * Result of a failed create: the exception raised and the link it was attempted on. Both setters
 * are package-private, so outside code only reads these values. Either may be null if never set.
 */
public class CreateFailureArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CreateFailureArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CreateFailureArgs fromJson(String json) {
        return Serializer.deserializeCreateFailureArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CreateFailureArgs} object.
     * @param createFailureArgs An instance of {@linkplain CreateFailureArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CreateFailureArgs createFailureArgs) {
        return Serializer.serializeCreateFailureArgs(createFailureArgs);
    }

    private Exception _exception;

    /**
     * Gets the exception.
     *
     * @return A Exception object.
     */
    public Exception getException() {
        return _exception;
    }
    private Link _link;

    /**
     * Gets the failed link.
     *
     * @return A Link object.
     */
    public Link getLink() {
        return _link;
    }

    /**
     * Sets the exception.
     * @param value The value.
     */
    void setException(Exception value) {
        _exception = value;
    }
    

    /**
     * Sets the failed link.
     * @param value The value.
     */
    void setLink(Link value) {
        _link = value;
    }
    

    /**
     * Returns the JSON representation of this object.
     * @return The JSON representation.
    */
    public String toJson() {
        return toJson(this);
    }
}
