package fm.icelink;

import fm.Dynamic;

/**
 * Result of a successful create: the link and the offer produced while creating it. Both are
 * filled in only by package-private setters and are null until then.
 */
public class CreateSuccessArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CreateSuccessArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CreateSuccessArgs fromJson(String json) {
        return Serializer.deserializeCreateSuccessArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CreateSuccessArgs} object.
     * @param createSuccessArgs An instance of {@linkplain CreateSuccessArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CreateSuccessArgs createSuccessArgs) {
        return Serializer.serializeCreateSuccessArgs(createSuccessArgs);
    }

    private Link _link;

    /**
     * Gets the resulting link.
     *
     * @return A Link object.
     */
    public Link getLink() {
        return _link;
    }
    /**
     * Holds the offer generated during creation, as opposed to an answer received later.
     */
    private OfferAnswer _offerAnswer;

    /**
     * Gets the offer generated when creating the link.
     *
     * @return A OfferAnswer object.
     */
    public OfferAnswer getOfferAnswer() {
        return _offerAnswer;
    }

    /**
     * Sets the resulting link.
     * @param value The value.
     */
    void setLink(Link value) {
        _link = value;
    }
    

    /**
     * Sets the offer generated when creating the link.
     * @param value The value.
     */
    void setOfferAnswer(OfferAnswer value) {
        _offerAnswer = value;
    }
    

    /**
     * Returns the JSON representation of this object.
     * @return The JSON representation.
    */
    public String toJson() {
        return toJson(this);
    }
}
