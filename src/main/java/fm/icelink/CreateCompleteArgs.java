package fm.icelink;

import fm.Dynamic;

/**
 * Result of a create. The link can only be set by code in fm.icelink, because setLink is
 * package-private. It stays null if never set.
 */
public class CreateCompleteArgs extends Dynamic {
    /**
     * Returns an instance of the {@linkplain CreateCompleteArgs} class created
     * by deserializing the supplied JSON document.
     * @param json A JSON document.
     * @return The deserialized instance.
    */
    public static CreateCompleteArgs fromJson(String json) {
        return Serializer.deserializeCreateCompleteArgs(json);
    }

    /**
     * Returns a JSON document by serializing the supplied {@linkplain CreateCompleteArgs} object.
     * @param createCompleteArgs An instance of {@linkplain CreateCompleteArgs}.
     * @return The serialized JSON document.
    */
    public static String toJson(CreateCompleteArgs createCompleteArgs) {
        return Serializer.serializeCreateCompleteArgs(createCompleteArgs);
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
     * Sets the resulting link.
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
        // Same output as the static toJson given this instance.
        return toJson(this);
    }
}
