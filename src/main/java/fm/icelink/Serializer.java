/*
 * Converts the AcceptArgs, CreateArgs, CloseArgs and Link*Args argument types, their nested
 * OfferAnswer, Candidate, Stream and StreamFormat values, and several enums to and from JSON-style
 * text through the generic fm.Serializer. Each object type has a public serializeX and
 * deserializeX pair. For reading, deserializeX gives fm.Serializer two callback objects, and the
 * second one, a small Serializer$N class, sends each field name and raw value to
 * deserializeXCallback, which sets the matching property. Writing works the other way:
 * serializeXCallback puts already-serialized field text into a map. Enums are written as fixed
 * lowercase names and read back by exact match, with enum arrays handled as bracketed
 * comma-separated lists, and the class holds no state.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.HashMapExtensions;
import fm.NullableBoolean;
import fm.NullableInteger;

import java.util.ArrayList;
import java.util.HashMap;

class Serializer
{
    public Serializer()
    {
    }

    /**
     * This is the one factory that passes an argument: the new AcceptArgs is built around a fresh
     * empty OfferAnswer, while every other factory below calls a no-argument constructor.
     */
    static AcceptArgs acceptAcceptArgs()
    {
        return new AcceptArgs(new OfferAnswer());
    }

    static AcceptCompleteArgs acceptAcceptCompleteArgs()
    {
        return new AcceptCompleteArgs();
    }

    static AcceptFailureArgs acceptAcceptFailureArgs()
    {
        return new AcceptFailureArgs();
    }

    static AcceptSuccessArgs acceptAcceptSuccessArgs()
    {
        return new AcceptSuccessArgs();
    }

    static CloseArgs closeCloseArgs()
    {
        return new CloseArgs();
    }

    static CloseCompleteArgs closeCloseCompleteArgs()
    {
        return new CloseCompleteArgs();
    }

    static Candidate createCandidate()
    {
        return new Candidate();
    }

    static CreateCompleteArgs createCompleteCreateCompleteArgs()
    {
        return new CreateCompleteArgs();
    }

    static CreateArgs createCreateArgs()
    {
        return new CreateArgs();
    }

    static CreateFailureArgs createCreateFailureArgs()
    {
        return new CreateFailureArgs();
    }

    static CreateSuccessArgs createCreateSuccessArgs()
    {
        return new CreateSuccessArgs();
    }

    static LinkCandidateArgs createLinkCandidateArgs()
    {
        return new LinkCandidateArgs();
    }

    static LinkDownArgs createLinkDownArgs()
    {
        return new LinkDownArgs();
    }

    static LinkInitArgs createLinkInitArgs()
    {
        return new LinkInitArgs();
    }

    static LinkOfferAnswerArgs createLinkOfferAnswerArgs()
    {
        return new LinkOfferAnswerArgs();
    }

    static LinkUpArgs createLinkUpArgs()
    {
        return new LinkUpArgs();
    }

    static OfferAnswer createOfferAnswer()
    {
        return new OfferAnswer();
    }

    static Stream createStream()
    {
        return new Stream();
    }

    static StreamFormat createStreamFormat()
    {
        return new StreamFormat();
    }

    public static AcceptArgs deserializeAcceptArgs(String value)
    {
        // The two callback objects go to fm.Serializer in a fixed order. Serializer$1 goes first,
        // and Serializer$2 goes second; that one routes each field name and raw value to
        // deserializeAcceptArgsCallback.
        return fm.Serializer.deserializeObject(value, new Serializer$1(), new Serializer$2());
    }

    /**
     * Called once per field of the parsed object. Only offerAnswer is recognised, and its raw text
     * is parsed as a whole nested object by OfferAnswer.fromJson. A null name or any other field
     * name leaves obj unchanged.
     */
    static void deserializeAcceptArgsCallback(AcceptArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
        }
    }

    public static AcceptCompleteArgs deserializeAcceptCompleteArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$3(), new Serializer$4());
    }

    /**
     * Follows the same single-field rule as deserializeAcceptArgsCallback: offerAnswer is parsed
     * with OfferAnswer.fromJson and every other name is ignored.
     */
    static void deserializeAcceptCompleteArgsCallback(AcceptCompleteArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
        }
    }

    public static AcceptFailureArgs deserializeAcceptFailureArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$5(), new Serializer$6());
    }

    /**
     * Two fields are recognised here. exceptionMessage can only be rebuilt as a plain Exception
     * that wraps the decoded text, because serializeAcceptFailureArgsCallback writes nothing but
     * getMessage(), not the exception type or its stack.
     */
    static void deserializeAcceptFailureArgsCallback(AcceptFailureArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
            else if (fn == null ? fn == "exceptionMessage" : fn.equals("exceptionMessage"))
            {
                obj.setException(new Exception(fm.Serializer.deserializeString(s)));
            }
        }
    }

    public static AcceptSuccessArgs deserializeAcceptSuccessArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$7(), new Serializer$8());
    }

    /**
     * Mirrors serializeAcceptSuccessArgsCallback, so offerAnswer is the only field read back.
     */
    static void deserializeAcceptSuccessArgsCallback(AcceptSuccessArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
        }
    }

    public static Candidate deserializeCandidate(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$9(), new Serializer$10());
    }

    public static Candidate[] deserializeCandidateArray(String value)
    {
        ArrayList result = fm.Serializer.deserializeObjectArray(value, new Serializer$11(), new Serializer$12());
        // fm.Serializer returns an untyped ArrayList, which is copied into a Candidate[] here. A
        // null list stays null instead of becoming an empty array.
        return result == null ? null : (Candidate[])result.toArray(new Candidate[0]);
    }

    /**
     * Reads the two fields that serializeCandidateCallback writes, sdpCandidateAttribute and
     * sdpMediaIndex. Any other name is skipped.
     */
    static void deserializeCandidateCallback(Candidate obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "sdpCandidateAttribute" : fn.equals("sdpCandidateAttribute"))
            {
                String value = null;
                value = fm.Serializer.deserializeString(s);
                // If the decoded string is null, the attribute is left unset. Otherwise the value
                // is made to carry the a= prefix, so candidate:1 1 UDP ... becomes a=candidate:1 1
                // UDP ..., while text that already starts with a= is kept as it is. The writer
                // applies the same rule, so the prefix never doubles.
                if (value != null)
                {
                    obj.setSdpCandidateAttribute(!value.startsWith("a=") ? fm.StringExtensions.concat("a=", value) : value);
                }
            }
            else if (fn == null ? fn == "sdpMediaIndex" : fn.equals("sdpMediaIndex"))
            {
                // The decoded result is passed to the setter as returned, without the getValue()
                // unwrapping used for the Stream and StreamFormat integers.
                obj.setSdpMediaIndex(fm.Serializer.deserializeInteger(s));
            }
        }
    }

    public static CandidateMode deserializeCandidateMode(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // The raw text is first decoded as a JSON string, then compared against the exact
            // lowercase names that serializeCandidateMode writes. Matching is case-sensitive, and
            // any other name throws.
            if (s.equals("early"))
            {
                return CandidateMode.Early;
            }
            if (s.equals("late"))
            {
                return CandidateMode.Late;
            }
            throw new Exception("Unknown candidate mode.");
        }
        catch (Throwable ex)
        {
            // Because rethrow returns RuntimeException, it can sit after throw. That lets the
            // checked Exception above, and anything else thrown inside the try, leave this method
            // unchanged even though the method declares no throws clause.
            throw rethrow(ex);
        }
    }

    public static CandidateMode[] deserializeCandidateModeArray(String value)
    {
        CandidateMode[] modes = null;
        // A null or empty input returns null, and so does the literal text null. Text that is not
        // wrapped in square brackets also falls through to null, so only a bracketed list produces
        // an array.
        if (!fm.StringExtensions.isNullOrEmpty(value) && (value == null ? value != "null" : !value.equals("null")))
        {
            if (fm.StringExtensions.getLength(value) >= 2 && new Character(value.charAt(0)).charValue() == '[' && new Character(value.charAt(fm.StringExtensions.getLength(value) - 1)).charValue() == ']')
            {
                // The arguments are start index 1 and length minus 2. Read as a start and a count,
                // they cover exactly the characters between the brackets: for example, a
                // 5-character list such as [x,y] gives 1 and 3, which is x,y.
                String v = fm.StringExtensions.substring(value, 1, fm.StringExtensions.getLength(value) - 2);
                // The text is split on every comma, so no element may itself contain one. Each
                // piece is decoded on its own by deserializeCandidateMode, so a single unknown
                // name makes the whole call throw instead of returning a partial array.
                String[] values = fm.StringExtensions.split(v, new char[] { ',' });
                modes = new CandidateMode[ArrayExtensions.getLength(values)];
                for (int i = 0; i < ArrayExtensions.getLength(values); i++)
                {
                    modes[i] = deserializeCandidateMode(values[i]);
                }
            }
        }
        return modes;
    }

    public static CandidateType deserializeCandidateType(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // Accepts exactly three names, private, public and relay, each the one that
            // serializeCandidateType writes for that constant.
            if (s.equals("private"))
            {
                return CandidateType.Private;
            }
            if (s.equals("public"))
            {
                return CandidateType.Public;
            }
            if (s.equals("relay"))
            {
                return CandidateType.Relay;
            }
            throw new Exception("Unknown candidate type.");
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Uses the same bracket check, slicing and comma split as deserializeCandidateModeArray, with
     * each element decoded by deserializeCandidateType.
     */
    public static CandidateType[] deserializeCandidateTypeArray(String value)
    {
        CandidateType[] types = null;
        if (!fm.StringExtensions.isNullOrEmpty(value) && (value == null ? value != "null" : !value.equals("null")))
        {
            if (fm.StringExtensions.getLength(value) >= 2 && new Character(value.charAt(0)).charValue() == '[' && new Character(value.charAt(fm.StringExtensions.getLength(value) - 1)).charValue() == ']')
            {
                String v = fm.StringExtensions.substring(value, 1, fm.StringExtensions.getLength(value) - 2);
                String[] values = fm.StringExtensions.split(v, new char[] { ',' });
                types = new CandidateType[ArrayExtensions.getLength(values)];
                for (int i = 0; i < ArrayExtensions.getLength(values); i++)
                {
                    types[i] = deserializeCandidateType(values[i]);
                }
            }
        }
        return types;
    }

    public static CloseArgs deserializeCloseArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$13(), new Serializer$14());
    }

    /**
     * Only reason is read, decoded as a JSON string. Other names leave obj untouched.
     */
    static void deserializeCloseArgsCallback(CloseArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "reason" : fn.equals("reason"))
            {
                obj.setReason(fm.Serializer.deserializeString(s));
            }
        }
    }

    public static CloseCompleteArgs deserializeCloseCompleteArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$15(), new Serializer$16());
    }

    /**
     * Reads back the two optional fields that serializeCloseCompleteArgsCallback may write. As
     * with the accept failure case, exceptionMessage becomes a plain Exception that carries only
     * the message.
     */
    static void deserializeCloseCompleteArgsCallback(CloseCompleteArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "reason" : fn.equals("reason"))
            {
                obj.setReason(fm.Serializer.deserializeString(s));
            }
            else if (fn == null ? fn == "exceptionMessage" : fn.equals("exceptionMessage"))
            {
                obj.setException(new Exception(fm.Serializer.deserializeString(s)));
            }
        }
    }

    public static CreateArgs deserializeCreateArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$17(), new Serializer$18());
    }

    /**
     * CreateArgs carries no serialized fields, so every field name is ignored.
     * serializeCreateArgsCallback likewise writes none.
     */
    static void deserializeCreateArgsCallback(CreateArgs obj, String fn, String s)
    {
    }

    public static CreateCompleteArgs deserializeCreateCompleteArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$19(), new Serializer$20());
    }

    static void deserializeCreateCompleteArgsCallback(CreateCompleteArgs obj, String fn, String s)
    {
    }

    public static CreateFailureArgs deserializeCreateFailureArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$21(), new Serializer$22());
    }

    /**
     * exceptionMessage is the only field, and it is turned into a new plain Exception wrapping the
     * decoded text.
     */
    static void deserializeCreateFailureArgsCallback(CreateFailureArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "exceptionMessage" : fn.equals("exceptionMessage"))
            {
                obj.setException(new Exception(fm.Serializer.deserializeString(s)));
            }
        }
    }

    public static CreateSuccessArgs deserializeCreateSuccessArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$23(), new Serializer$24());
    }

    /**
     * Same offerAnswer-only handling as the accept callbacks, matching
     * serializeCreateSuccessArgsCallback.
     */
    static void deserializeCreateSuccessArgsCallback(CreateSuccessArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
        }
    }

    public static EncryptionMode deserializeEncryptionMode(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // The wire names do not all mirror the constants. aes128Strong maps to
            // EncryptionMode.Default, and null, compared here after string decoding and so a
            // quoted name rather than a JSON null, maps to EncryptionMode.Null. aes128Weak,
            // nullStrong and nullWeak map to their like-named constants.
            if (s.equals("aes128Strong"))
            {
                return EncryptionMode.Default;
            }
            if (s.equals("aes128Weak"))
            {
                return EncryptionMode.Aes128Weak;
            }
            if (s.equals("null"))
            {
                return EncryptionMode.Null;
            }
            if (s.equals("nullStrong"))
            {
                return EncryptionMode.NullStrong;
            }
            if (s.equals("nullWeak"))
            {
                return EncryptionMode.NullWeak;
            }
            throw new Exception("Unknown encryption mode.");
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Parses a bracketed list in the same way as the other enum array readers, with each element
     * decoded by deserializeEncryptionMode. An input of exactly null returns null before any
     * element is read.
     */
    public static EncryptionMode[] deserializeEncryptionModeArray(String value)
    {
        EncryptionMode[] modes = null;
        if (!fm.StringExtensions.isNullOrEmpty(value) && (value == null ? value != "null" : !value.equals("null")))
        {
            if (fm.StringExtensions.getLength(value) >= 2 && new Character(value.charAt(0)).charValue() == '[' && new Character(value.charAt(fm.StringExtensions.getLength(value) - 1)).charValue() == ']')
            {
                String v = fm.StringExtensions.substring(value, 1, fm.StringExtensions.getLength(value) - 2);
                String[] values = fm.StringExtensions.split(v, new char[] { ',' });
                modes = new EncryptionMode[ArrayExtensions.getLength(values)];
                for (int i = 0; i < ArrayExtensions.getLength(values); i++)
                {
                    modes[i] = deserializeEncryptionMode(values[i]);
                }
            }
        }
        return modes;
    }

    public static EncryptionRole deserializeEncryptionRole(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // actpass is the name for EncryptionRole.Default. active and passive map to their
            // like-named constants, and serializeEncryptionRole writes the same three names.
            if (s.equals("active"))
            {
                return EncryptionRole.Active;
            }
            if (s.equals("actpass"))
            {
                return EncryptionRole.Default;
            }
            if (s.equals("passive"))
            {
                return EncryptionRole.Passive;
            }
            throw new Exception("Unknown encryption role.");
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Parses a bracketed, comma-separated list of role names. As in the other enum array readers,
     * a null, empty or unbracketed input yields null.
     */
    public static EncryptionRole[] deserializeEncryptionRoleArray(String value)
    {
        EncryptionRole[] roles = null;
        if (!fm.StringExtensions.isNullOrEmpty(value) && (value == null ? value != "null" : !value.equals("null")))
        {
            if (fm.StringExtensions.getLength(value) >= 2 && new Character(value.charAt(0)).charValue() == '[' && new Character(value.charAt(fm.StringExtensions.getLength(value) - 1)).charValue() == ']')
            {
                String v = fm.StringExtensions.substring(value, 1, fm.StringExtensions.getLength(value) - 2);
                String[] values = fm.StringExtensions.split(v, new char[] { ',' });
                roles = new EncryptionRole[ArrayExtensions.getLength(values)];
                for (int i = 0; i < ArrayExtensions.getLength(values); i++)
                {
                    roles[i] = deserializeEncryptionRole(values[i]);
                }
            }
        }
        return roles;
    }

    public static LinkCandidateArgs deserializeLinkCandidateArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$25(), new Serializer$26());
    }

    /**
     * The candidate field holds a whole nested object, which Candidate.fromJson parses in one
     * call.
     */
    static void deserializeLinkCandidateArgsCallback(LinkCandidateArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "candidate" : fn.equals("candidate"))
            {
                obj.setCandidate(Candidate.fromJson(s));
            }
        }
    }

    public static LinkDownArgs deserializeLinkDownArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$27(), new Serializer$28());
    }

    /**
     * Recognises five fields. Each of the four boolean flags is set only when getHasValue() is
     * true, so a value that decodes to no boolean leaves that property as obj already held it.
     */
    static void deserializeLinkDownArgsCallback(LinkDownArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "exceptionMessage" : fn.equals("exceptionMessage"))
            {
                obj.setException(new Exception(fm.Serializer.deserializeString(s)));
            }
            else if (fn == null ? fn == "timedOut" : fn.equals("timedOut"))
            {
                NullableBoolean nullableBool = null;
                nullableBool = fm.Serializer.deserializeBoolean(s);
                if (nullableBool.getHasValue())
                {
                    obj.setTimedOut(nullableBool.getValue());
                }
            }
            else if (fn == null ? fn == "isSwitchingRoles" : fn.equals("isSwitchingRoles"))
            {
                NullableBoolean nullableBool = null;
                nullableBool = fm.Serializer.deserializeBoolean(s);
                if (nullableBool.getHasValue())
                {
                    obj.setIsSwitchingRoles(nullableBool.getValue());
                }
            }
            else if (fn == null ? fn == "deadStreamDetected" : fn.equals("deadStreamDetected"))
            {
                NullableBoolean nullableBool = null;
                nullableBool = fm.Serializer.deserializeBoolean(s);
                if (nullableBool.getHasValue())
                {
                    obj.setDeadStreamDetected(nullableBool.getValue());
                }
            }
            else if (fn == null ? fn == "newOfferReceived" : fn.equals("newOfferReceived"))
            {
                NullableBoolean nullableBool = null;
                nullableBool = fm.Serializer.deserializeBoolean(s);
                if (nullableBool.getHasValue())
                {
                    obj.setNewOfferReceived(nullableBool.getValue());
                }
            }
        }
    }

    public static LinkInitArgs deserializeLinkInitArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$29(), new Serializer$30());
    }

    /**
     * initiator is assigned only when the decoded boolean has a value, in the same way as the
     * LinkDownArgs flags.
     */
    static void deserializeLinkInitArgsCallback(LinkInitArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "initiator" : fn.equals("initiator"))
            {
                NullableBoolean nullableBool = null;
                nullableBool = fm.Serializer.deserializeBoolean(s);
                if (nullableBool.getHasValue())
                {
                    obj.setInitiator(nullableBool.getValue());
                }
            }
        }
    }

    public static LinkOfferAnswerArgs deserializeLinkOfferAnswerArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$31(), new Serializer$32());
    }

    /**
     * Reads offerAnswer as a nested object through OfferAnswer.fromJson, matching
     * serializeLinkOfferAnswerArgsCallback.
     */
    static void deserializeLinkOfferAnswerArgsCallback(LinkOfferAnswerArgs obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "offerAnswer" : fn.equals("offerAnswer"))
            {
                obj.setOfferAnswer(OfferAnswer.fromJson(s));
            }
        }
    }

    public static LinkUpArgs deserializeLinkUpArgs(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$33(), new Serializer$34());
    }

    /**
     * LinkUpArgs has no serialized fields, so nothing is read, just as serializeLinkUpArgsCallback
     * writes nothing.
     */
    static void deserializeLinkUpArgsCallback(LinkUpArgs obj, String fn, String s)
    {
    }

    public static OfferAnswer deserializeOfferAnswer(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$35(), new Serializer$36());
    }

    /**
     * sdpMessage and tieBreaker are decoded as strings and isOffer as a boolean. Unknown names are
     * ignored.
     */
    static void deserializeOfferAnswerCallback(OfferAnswer obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "sdpMessage" : fn.equals("sdpMessage"))
            {
                obj.setSdpMessage(fm.Serializer.deserializeString(s));
            }
            else if (fn == null ? fn == "tieBreaker" : fn.equals("tieBreaker"))
            {
                obj.setTieBreaker(fm.Serializer.deserializeString(s));
            }
            else if (fn == null ? fn == "isOffer" : fn.equals("isOffer"))
            {
                // isOffer becomes true only when the text decodes to a boolean that has a value
                // and is true, so a missing value and false both give false. The text is decoded
                // twice, once for each check.
                obj.setIsOffer((fm.Serializer.deserializeBoolean(s).getHasValue() && fm.Serializer.deserializeBoolean(s).getValue()));
            }
        }
    }

    public static RtpMode deserializeRtpMode(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // Only basic and extended are accepted. Unlike the other enums in this class, RtpMode
            // has no array reader or writer here.
            if (s.equals("basic"))
            {
                return RtpMode.Basic;
            }
            if (s.equals("extended"))
            {
                return RtpMode.Extended;
            }
            throw new Exception("Unknown RTP mode.");
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public static Stream deserializeStream(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$37(), new Serializer$38());
    }

    public static Stream[] deserializeStreamArray(String value)
    {
        // Uses fm.Serializer's deserializeObjectArrayFast, while the Candidate array reader uses
        // deserializeObjectArray. The result is converted to Stream[] in the same way, and a null
        // list passes through as null.
        ArrayList result = fm.Serializer.deserializeObjectArrayFast(value, new Serializer$39(), new Serializer$40());
        return result == null ? null : (Stream[])result.toArray(new Stream[0]);
    }

    /**
     * fn must not be null here, because this callback, unlike the others, has no null guard before
     * calling fn.equals. The enum-valued fields go through this class's enum readers, so an
     * unknown type, RTP mode or role name throws out of this callback.
     */
    static void deserializeStreamCallback(Stream obj, String fn, String s)
    {
        if (fn.equals("type"))
        {
            obj.setType(deserializeStreamType(s));
        }
        else if (fn.equals("rtpMode"))
        {
            obj.setRtpMode(deserializeRtpMode(s));
        }
        else if (fn.equals("offerDtls"))
        {
            obj.setOfferDtls(fm.Serializer.deserializeBoolean(s).getValue());
        }
        else if (fn.equals("encryptionModes"))
        {
            // The nested arrays reuse this class's own readers. Encryption modes go through the
            // bracket-and-comma parser, and formats go through the fast object-array path in
            // deserializeStreamFormatArray.
            obj.setEncryptionModes(deserializeEncryptionModeArray(s));
        }
        else if (fn.equals("formats"))
        {
            obj.setFormats(deserializeStreamFormatArray(s));
        }
        else if (fn.equals("maxQueuedPackets"))
        {
            obj.setMaxQueuedPackets(fm.Serializer.deserializeInteger(s).getValue());
        }
        else if (fn.equals("jitterBufferDelay"))
        {
            obj.setJitterBufferDelay(fm.Serializer.deserializeInteger(s).getValue());
        }
        else if (fn.equals("encryptionRole"))
        {
            // encryptionRole is decoded by deserializeEncryptionRole, so actpass becomes
            // EncryptionRole.Default here.
            obj.setEncryptionRole(deserializeEncryptionRole(s));
        }
    }

    public static StreamFormat deserializeStreamFormat(String value)
    {
        return fm.Serializer.deserializeObject(value, new Serializer$41(), new Serializer$42());
    }

    public static StreamFormat[] deserializeStreamFormatArray(String value)
    {
        ArrayList result = fm.Serializer.deserializeObjectArrayFast(value, new Serializer$43(), new Serializer$44());
        // Pairs with serializeStreamFormatArray, which writes through the matching fast array
        // path. A null list is returned as null.
        return result == null ? null : (StreamFormat[])result.toArray(new StreamFormat[0]);
    }

    /**
     * payloadType and clockRate are decoded as integers and unwrapped with getValue().
     * encodingName and encodingParameters are decoded as strings.
     */
    static void deserializeStreamFormatCallback(StreamFormat obj, String fn, String s)
    {
        if (fn != null)
        {
            if (fn == null ? fn == "payloadType" : fn.equals("payloadType"))
            {
                obj.setPayloadType(fm.Serializer.deserializeInteger(s).getValue());
            }
            else if (fn == null ? fn == "encodingName" : fn.equals("encodingName"))
            {
                obj.setEncodingName(fm.Serializer.deserializeString(s));
            }
            else if (fn == null ? fn == "clockRate" : fn.equals("clockRate"))
            {
                obj.setClockRate(fm.Serializer.deserializeInteger(s).getValue());
            }
            else if (fn == null ? fn == "encodingParameters" : fn.equals("encodingParameters"))
            {
                obj.setEncodingParameters(fm.Serializer.deserializeString(s));
            }
        }
    }

    public static StreamType deserializeStreamType(String value)
    {
        try
        {
            String s = fm.Serializer.deserializeString(value);
            // Accepts the five names written by serializeStreamType: application, audio, message,
            // text and video. Any other name throws Unknown stream type.
            if (s.equals("application"))
            {
                return StreamType.Application;
            }
            if (s.equals("audio"))
            {
                return StreamType.Audio;
            }
            if (s.equals("message"))
            {
                return StreamType.Message;
            }
            if (s.equals("text"))
            {
                return StreamType.Text;
            }
            if (s.equals("video"))
            {
                return StreamType.Video;
            }
            throw new Exception("Unknown stream type.");
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    public static StreamType[] deserializeStreamTypeArray(String value)
    {
        StreamType[] types = null;
        // Follows the same rules as the other enum array readers: null, empty, the literal null,
        // or text without enclosing brackets returns null.
        if (!fm.StringExtensions.isNullOrEmpty(value) && (value == null ? value != "null" : !value.equals("null")))
        {
            if (fm.StringExtensions.getLength(value) >= 2 && new Character(value.charAt(0)).charValue() == '[' && new Character(value.charAt(fm.StringExtensions.getLength(value) - 1)).charValue() == ']')
            {
                String v = fm.StringExtensions.substring(value, 1, fm.StringExtensions.getLength(value) - 2);
                String[] values = fm.StringExtensions.split(v, new char[] { ',' });
                types = new StreamType[ArrayExtensions.getLength(values)];
                for (int i = 0; i < ArrayExtensions.getLength(values); i++)
                {
                    types[i] = deserializeStreamType(values[i]);
                }
            }
        }
        return types;
    }

    public static String serializeAcceptArgs(AcceptArgs obj)
    {
        // Serializer$45 passes the object and a field map to serializeAcceptArgsCallback, and
        // fm.Serializer then turns the filled map into the returned text.
        return fm.Serializer.serializeObject(obj, new Serializer$45());
    }

    /**
     * The map holds values that are already serialized text, which is why the nested OfferAnswer
     * is embedded through OfferAnswer.toJson. A null offerAnswer is left out of the map.
     */
    static void serializeAcceptArgsCallback(AcceptArgs obj, HashMap m)
    {
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
    }

    public static String serializeAcceptCompleteArgs(AcceptCompleteArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$46());
    }

    static void serializeAcceptCompleteArgsCallback(AcceptCompleteArgs obj, HashMap m)
    {
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
    }

    public static String serializeAcceptFailureArgs(AcceptFailureArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$47());
    }

    /**
     * Each field is optional and is put into the map only when non-null. Of the exception, only
     * getMessage() is written, passed through serializeString.
     */
    static void serializeAcceptFailureArgsCallback(AcceptFailureArgs obj, HashMap m)
    {
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
        if (obj.getException() != null)
        {
            HashMapExtensions.getItem(m).put("exceptionMessage", fm.Serializer.serializeString(obj.getException().getMessage()));
        }
    }

    public static String serializeAcceptSuccessArgs(AcceptSuccessArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$48());
    }

    static void serializeAcceptSuccessArgsCallback(AcceptSuccessArgs obj, HashMap m)
    {
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
    }

    public static String serializeCandidate(Candidate obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$49());
    }

    public static String serializeCandidateArray(Candidate[] arr)
    {
        // Uses fm.Serializer's serializeObjectArray, the counterpart of the deserializeObjectArray
        // call in deserializeCandidateArray. Stream and StreamFormat arrays use the fast variants
        // instead.
        return fm.Serializer.serializeObjectArray(arr, new Serializer$50());
    }

    /**
     * sdpMediaIndex is always written. sdpCandidateAttribute is written only when non-null, and it
     * gains an a= prefix first if it lacks one, the same normalisation that
     * deserializeCandidateCallback applies on input.
     */
    static void serializeCandidateCallback(Candidate obj, HashMap m)
    {
        String s = null;
        s = obj.getSdpCandidateAttribute();
        if (s != null)
        {
            s = !s.startsWith("a=") ? fm.StringExtensions.concat("a=", s) : s;
            HashMapExtensions.getItem(m).put("sdpCandidateAttribute", fm.Serializer.serializeString(s));
        }
        HashMapExtensions.getItem(m).put("sdpMediaIndex", fm.Serializer.serializeInteger(obj.getSdpMediaIndex()));
    }

    public static String serializeCandidateMode(CandidateMode value)
    {
        String s = null;
        // Writes the names that deserializeCandidateMode reads. A value that matches neither
        // branch, null included, leaves s null, and null is what gets passed to serializeString.
        if (value == CandidateMode.Early)
        {
            s = "early";
        }
        else if (value == CandidateMode.Late)
        {
            s = "late";
        }
        return fm.Serializer.serializeString(s);
    }

    public static String serializeCandidateModeArray(CandidateMode[] arr)
    {
        String[] s = new String[ArrayExtensions.getLength(arr)];
        for (int i = 0; i < ArrayExtensions.getLength(arr); i++)
        {
            s[i] = serializeCandidateMode(arr[i]);
        }
        // Builds the bracketed list that the array reader expects. For example, Early and Late
        // give an opening bracket, the serialized early, a comma, the serialized late, and a
        // closing bracket, with no spaces added.
        return fm.StringExtensions.concat("[", fm.StringExtensions.join(",", s), "]");
    }

    public static String serializeCandidateType(CandidateType value)
    {
        String s = null;
        // This is the inverse of deserializeCandidateType. A value matching none of the three
        // branches passes null to serializeString.
        if (value == CandidateType.Private)
        {
            s = "private";
        }
        else if (value == CandidateType.Public)
        {
            s = "public";
        }
        else if (value == CandidateType.Relay)
        {
            s = "relay";
        }
        return fm.Serializer.serializeString(s);
    }

    public static String serializeCandidateTypeArray(CandidateType[] arr)
    {
        String[] s = new String[ArrayExtensions.getLength(arr)];
        for (int i = 0; i < ArrayExtensions.getLength(arr); i++)
        {
            s[i] = serializeCandidateType(arr[i]);
        }
        return fm.StringExtensions.concat("[", fm.StringExtensions.join(",", s), "]");
    }

    public static String serializeCloseArgs(CloseArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$51());
    }

    /**
     * reason is written only when non-null, so the reader then leaves the property unset.
     */
    static void serializeCloseArgsCallback(CloseArgs obj, HashMap m)
    {
        if (obj.getReason() != null)
        {
            HashMapExtensions.getItem(m).put("reason", fm.Serializer.serializeString(obj.getReason()));
        }
    }

    public static String serializeCloseCompleteArgs(CloseCompleteArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$52());
    }

    /**
     * reason and exceptionMessage are each optional. For the exception, only its message text is
     * kept.
     */
    static void serializeCloseCompleteArgsCallback(CloseCompleteArgs obj, HashMap m)
    {
        if (obj.getReason() != null)
        {
            HashMapExtensions.getItem(m).put("reason", fm.Serializer.serializeString(obj.getReason()));
        }
        if (obj.getException() != null)
        {
            HashMapExtensions.getItem(m).put("exceptionMessage", fm.Serializer.serializeString(obj.getException().getMessage()));
        }
    }

    public static String serializeCreateArgs(CreateArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$53());
    }

    /**
     * Writes nothing, because CreateArgs has no serialized fields.
     */
    static void serializeCreateArgsCallback(CreateArgs obj, HashMap m)
    {
    }

    public static String serializeCreateCompleteArgs(CreateCompleteArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$54());
    }

    static void serializeCreateCompleteArgsCallback(CreateCompleteArgs obj, HashMap m)
    {
    }

    public static String serializeCreateFailureArgs(CreateFailureArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$55());
    }

    /**
     * The exceptionMessage field is written only when an exception is present, and it holds just
     * getMessage().
     */
    static void serializeCreateFailureArgsCallback(CreateFailureArgs obj, HashMap m)
    {
        if (obj.getException() != null)
        {
            HashMapExtensions.getItem(m).put("exceptionMessage", fm.Serializer.serializeString(obj.getException().getMessage()));
        }
    }

    public static String serializeCreateSuccessArgs(CreateSuccessArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$56());
    }

    /**
     * offerAnswer is embedded as nested object text through OfferAnswer.toJson when it is
     * non-null.
     */
    static void serializeCreateSuccessArgsCallback(CreateSuccessArgs obj, HashMap m)
    {
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
    }

    public static String serializeEncryptionMode(EncryptionMode value)
    {
        String s = null;
        // This is the inverse of deserializeEncryptionMode. It writes Default as aes128Strong and
        // Null as the name null, and any other value gives serializeString a null.
        if (value == EncryptionMode.Null)
        {
            s = "null";
        }
        else if (value == EncryptionMode.Default)
        {
            s = "aes128Strong";
        }
        else if (value == EncryptionMode.Aes128Weak)
        {
            s = "aes128Weak";
        }
        else if (value == EncryptionMode.NullStrong)
        {
            s = "nullStrong";
        }
        else if (value == EncryptionMode.NullWeak)
        {
            s = "nullWeak";
        }
        return fm.Serializer.serializeString(s);
    }

    /**
     * Joins the encryption mode names inside brackets with commas, the form that
     * deserializeEncryptionModeArray parses.
     */
    public static String serializeEncryptionModeArray(EncryptionMode[] arr)
    {
        String[] s = new String[ArrayExtensions.getLength(arr)];
        for (int i = 0; i < ArrayExtensions.getLength(arr); i++)
        {
            s[i] = serializeEncryptionMode(arr[i]);
        }
        return fm.StringExtensions.concat("[", fm.StringExtensions.join(",", s), "]");
    }

    public static String serializeEncryptionRole(EncryptionRole value)
    {
        String s = null;
        // Default is written as actpass, so it round-trips through deserializeEncryptionRole.
        if (value == EncryptionRole.Active)
        {
            s = "active";
        }
        else if (value == EncryptionRole.Passive)
        {
            s = "passive";
        }
        else if (value == EncryptionRole.Default)
        {
            s = "actpass";
        }
        return fm.Serializer.serializeString(s);
    }

    /**
     * Joins the role names with commas inside square brackets, the format that
     * deserializeEncryptionRoleArray splits apart again.
     */
    public static String serializeEncryptionRoleArray(EncryptionRole[] arr)
    {
        String[] s = new String[ArrayExtensions.getLength(arr)];
        for (int i = 0; i < ArrayExtensions.getLength(arr); i++)
        {
            s[i] = serializeEncryptionRole(arr[i]);
        }
        return fm.StringExtensions.concat("[", fm.StringExtensions.join(",", s), "]");
    }

    public static String serializeLinkCandidateArgs(LinkCandidateArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$57());
    }

    static void serializeLinkCandidateArgsCallback(LinkCandidateArgs obj, HashMap m)
    {
        // The nested candidate is embedded as object text produced by Candidate.toJson, and only
        // when it is non-null.
        if (obj.getCandidate() != null)
        {
            HashMapExtensions.getItem(m).put("candidate", Candidate.toJson(obj.getCandidate()));
        }
    }

    public static String serializeLinkDownArgs(LinkDownArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$58());
    }

    static void serializeLinkDownArgsCallback(LinkDownArgs obj, HashMap m)
    {
        // exceptionMessage is optional, but the four flags are always written, each boxed in a
        // NullableBoolean for serializeBoolean.
        if (obj.getException() != null)
        {
            HashMapExtensions.getItem(m).put("exceptionMessage", fm.Serializer.serializeString(obj.getException().getMessage()));
        }
        HashMapExtensions.getItem(m).put("timedOut", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getTimedOut())));
        HashMapExtensions.getItem(m).put("isSwitchingRoles", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getIsSwitchingRoles())));
        HashMapExtensions.getItem(m).put("deadStreamDetected", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getDeadStreamDetected())));
        HashMapExtensions.getItem(m).put("newOfferReceived", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getNewOfferReceived())));
    }

    public static String serializeLinkInitArgs(LinkInitArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$59());
    }

    static void serializeLinkInitArgsCallback(LinkInitArgs obj, HashMap m)
    {
        // initiator is always written, boxed in a NullableBoolean.
        HashMapExtensions.getItem(m).put("initiator", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getInitiator())));
    }

    public static String serializeLinkOfferAnswerArgs(LinkOfferAnswerArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$60());
    }

    static void serializeLinkOfferAnswerArgsCallback(LinkOfferAnswerArgs obj, HashMap m)
    {
        // The nested offerAnswer is written through OfferAnswer.toJson, and only when present.
        if (obj.getOfferAnswer() != null)
        {
            HashMapExtensions.getItem(m).put("offerAnswer", OfferAnswer.toJson(obj.getOfferAnswer()));
        }
    }

    public static String serializeLinkUpArgs(LinkUpArgs obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$61());
    }

    /**
     * Writes nothing, because LinkUpArgs has no serialized fields.
     */
    static void serializeLinkUpArgsCallback(LinkUpArgs obj, HashMap m)
    {
    }

    public static String serializeOfferAnswer(OfferAnswer obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$62());
    }

    /**
     * sdpMessage and tieBreaker are written only when non-null, while isOffer is always written.
     */
    static void serializeOfferAnswerCallback(OfferAnswer obj, HashMap m)
    {
        if (obj.getSdpMessage() != null)
        {
            HashMapExtensions.getItem(m).put("sdpMessage", fm.Serializer.serializeString(obj.getSdpMessage()));
        }
        if (obj.getTieBreaker() != null)
        {
            HashMapExtensions.getItem(m).put("tieBreaker", fm.Serializer.serializeString(obj.getTieBreaker()));
        }
        HashMapExtensions.getItem(m).put("isOffer", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getIsOffer())));
    }

    public static String serializeRtpMode(RtpMode value)
    {
        String s = null;
        // This is the inverse of deserializeRtpMode. Any value other than Basic or Extended passes
        // null to serializeString.
        if (value == RtpMode.Basic)
        {
            s = "basic";
        }
        else if (value == RtpMode.Extended)
        {
            s = "extended";
        }
        return fm.Serializer.serializeString(s);
    }

    public static String serializeStream(Stream obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$63());
    }

    public static String serializeStreamArray(Stream[] arr)
    {
        // Writes through serializeObjectArrayFast, matching the fast reader in
        // deserializeStreamArray.
        return fm.Serializer.serializeObjectArrayFast(arr, new Serializer$64());
    }

    /**
     * type, rtpMode, offerDtls, the two integers and encryptionRole are always written. The
     * encryptionModes and formats arrays are written only when non-null. The enum fields go
     * through this class's enum writers, so each one uses the same names the reader accepts.
     */
    static void serializeStreamCallback(Stream obj, HashMap m)
    {
        HashMapExtensions.getItem(m).put("type", serializeStreamType(obj.getType()));
        HashMapExtensions.getItem(m).put("rtpMode", serializeRtpMode(obj.getRtpMode()));
        HashMapExtensions.getItem(m).put("offerDtls", fm.Serializer.serializeBoolean(new NullableBoolean(obj.getOfferDtls())));
        if (obj.getEncryptionModes() != null)
        {
            HashMapExtensions.getItem(m).put("encryptionModes", serializeEncryptionModeArray(obj.getEncryptionModes()));
        }
        if (obj.getFormats() != null)
        {
            HashMapExtensions.getItem(m).put("formats", serializeStreamFormatArray(obj.getFormats()));
        }
        // Both integers are boxed in NullableInteger for serializeInteger, and the reader unwraps
        // them again with getValue().
        HashMapExtensions.getItem(m).put("maxQueuedPackets", fm.Serializer.serializeInteger(new NullableInteger(obj.getMaxQueuedPackets())));
        HashMapExtensions.getItem(m).put("jitterBufferDelay", fm.Serializer.serializeInteger(new NullableInteger(obj.getJitterBufferDelay())));
        HashMapExtensions.getItem(m).put("encryptionRole", serializeEncryptionRole(obj.getEncryptionRole()));
    }

    public static String serializeStreamFormat(StreamFormat obj)
    {
        return fm.Serializer.serializeObject(obj, new Serializer$65());
    }

    public static String serializeStreamFormatArray(StreamFormat[] arr)
    {
        // Uses the fast object-array writer, matching deserializeStreamFormatArray on the reading
        // side.
        return fm.Serializer.serializeObjectArrayFast(arr, new Serializer$66());
    }

    /**
     * payloadType and clockRate are always written as integers. encodingName and
     * encodingParameters are written only when non-null.
     */
    static void serializeStreamFormatCallback(StreamFormat obj, HashMap m)
    {
        HashMapExtensions.getItem(m).put("payloadType", fm.Serializer.serializeInteger(new NullableInteger(obj.getPayloadType())));
        if (obj.getEncodingName() != null)
        {
            HashMapExtensions.getItem(m).put("encodingName", fm.Serializer.serializeString(obj.getEncodingName()));
        }
        HashMapExtensions.getItem(m).put("clockRate", fm.Serializer.serializeInteger(new NullableInteger(obj.getClockRate())));
        if (obj.getEncodingParameters() != null)
        {
            HashMapExtensions.getItem(m).put("encodingParameters", fm.Serializer.serializeString(obj.getEncodingParameters()));
        }
    }

    public static String serializeStreamType(StreamType value)
    {
        String s = null;
        // This is the inverse of deserializeStreamType. The branches are in a different order from
        // the reader's, but each constant still maps to exactly one name.
        if (value == StreamType.Audio)
        {
            s = "audio";
        }
        else if (value == StreamType.Video)
        {
            s = "video";
        }
        else if (value == StreamType.Text)
        {
            s = "text";
        }
        else if (value == StreamType.Application)
        {
            s = "application";
        }
        else if (value == StreamType.Message)
        {
            s = "message";
        }
        return fm.Serializer.serializeString(s);
    }

    public static String serializeStreamTypeArray(StreamType[] arr)
    {
        // Produces a bracketed, comma-joined list of stream type names. No element may contain a
        // comma, because the reader splits on every comma.
        String[] s = new String[ArrayExtensions.getLength(arr)];
        for (int i = 0; i < ArrayExtensions.getLength(arr); i++)
        {
            s[i] = serializeStreamType(arr[i]);
        }
        return fm.StringExtensions.concat("[", fm.StringExtensions.join(",", s), "]");
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter T is erased at run time, so the original throwable
        // propagates as it is. The declared RuntimeException return type is there only so that
        // callers can write throw rethrow(ex) and the compiler accepts the path as ending.
        throw (T)thrown;
    }
}
