package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

/**
 * Options for creating a link. The three callbacks are independent fields that default to null.
 * Nothing here requires any of them to be set or checks them against each other.
 */
public class CreateArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CreateArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CreateArgs fromJson(String json) {
        return Serializer.deserializeCreateArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CreateArgs} object.
     * @param createArgs An instance of {@linkplain CreateArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CreateArgs createArgs) {
        return Serializer.serializeCreateArgs(createArgs);
    }

    /**
     * Kept separate from the success and failure callbacks. Setting one does not set the others.
     */
    private SingleAction _onComplete;

    /**
     * Gets the on complete callback method.
     *
     * @return A SingleAction object.
     */
    public SingleAction getOnComplete() {
        return _onComplete;
    }
    private SingleAction _onFailure;

    /**
     * Gets the on failure callback method.
     *
     * @return A SingleAction object.
     */
    public SingleAction getOnFailure() {
        return _onFailure;
    }
    private SingleAction _onSuccess;

    /**
     * Gets the on success callback method.
     *
     * @return A SingleAction object.
     */
    public SingleAction getOnSuccess() {
        return _onSuccess;
    }

    /**
     * Sets the on complete callback method.
     * @param value The value.
     */
    public void setOnComplete(SingleAction value) {
        _onComplete = value;
    }
    

    /**
     * Sets the on failure callback method.
     * @param value The value.
     */
    public void setOnFailure(SingleAction value) {
        _onFailure = value;
    }
    

    /**
     * Sets the on success callback method.
     * @param value The value.
     */
    public void setOnSuccess(SingleAction value) {
        _onSuccess = value;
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
