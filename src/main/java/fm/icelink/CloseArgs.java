package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

/**
 * Arguments for closing a link: an optional reason and a completion callback. Both are null unless
 * set.
 */
public class CloseArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CloseArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CloseArgs fromJson(String json) {
        return Serializer.deserializeCloseArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CloseArgs} object.
     * @param closeArgs An instance of {@linkplain CloseArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CloseArgs closeArgs) {
        return Serializer.serializeCloseArgs(closeArgs);
    }

    private SingleAction _onComplete;

    /**
     * Gets the on complete callback method.
     *
     * @return A SingleAction object.
     */
    public SingleAction getOnComplete() {
        return _onComplete;
    }
    private String _reason;

    /**
     * Gets the reason for the close.
     *
     * @return A string.
     */
    public String getReason() {
        return _reason;
    }

    public CloseArgs() {
        // Delegates to the string constructor, so the reason starts out null.
        this(null);
    }

    public CloseArgs(String reason) {
        // Assigns through setReason, so a subclass override of setReason also runs during
        // construction.
        setReason(reason);
    }

    /**
     * Sets the on complete callback method.
     * @param value The value.
     */
    public void setOnComplete(SingleAction value) {
        _onComplete = value;
    }
    

    /**
     * Sets the reason for the close.
     * @param value The value.
     */
    public void setReason(String value) {
        _reason = value;
    }

    /**
     * Returns the JSON representation of this object.
     * @return The JSON representation.
    */
    public String toJson() {
        // Same output as the static toJson given this instance.
        return toJson(this);
    }
}
