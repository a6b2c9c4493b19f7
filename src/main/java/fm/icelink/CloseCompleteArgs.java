package fm.icelink;

import fm.Dynamic;

/**
 * Result of a close. The setters are package-private, so only code in fm.icelink fills in the
 * exception, link and reason. Other callers can only read them.
 */
public class CloseCompleteArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CloseCompleteArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CloseCompleteArgs fromJson(String json) {
        return Serializer.deserializeCloseCompleteArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CloseCompleteArgs} object.
     * @param closeCompleteArgs An instance of {@linkplain CloseCompleteArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CloseCompleteArgs closeCompleteArgs) {
        return Serializer.serializeCloseCompleteArgs(closeCompleteArgs);
    }

    /**
     * Stays null unless setException is called, so a null here means no error was recorded for the
     * close.
     */
    private Exception _exception;

    /**
     * Gets the exception if an error occurred while closing.
     *
     * @return An Exception object.
     */
    public Exception getException() {
        return _exception;
    }
    private Link _link;

    /**
     * Gets the link that was closed.
     *
     * @return A Link object.
     */
    public Link getLink() {
        return _link;
    }
    private String _reason;

    /**
     * Gets the reason the close executed.
     *
     * @return A string.
     */
    public String getReason() {
        return _reason;
    }

    /**
     * Sets the exception if an error occurred while closing.
     * @param value The value.
     */
    void setException(Exception value) {
        _exception = value;
    }
    

    /**
     * Sets the link that was closed.
     * @param value The value.
     */
    void setLink(Link value) {
        _link = value;
    }
    

    /**
     * Sets the reason the close executed.
     * @param value The value.
     */
    void setReason(String value) {
        _reason = value;
    }

    /**
     * Returns the JSON representation of this object.
     * @return The JSON representation.
    */
    public String toJson() {
        return toJson(this);
    }
}
