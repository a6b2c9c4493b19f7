/*
 * Converts the WebRTC argument objects to and from the string form handled by fm.Serializer. Each
 * type has a public serialize/deserialize pair that passes the library anonymous callbacks. Those
 * callbacks delegate to package-level static methods: the writers put fields into a string map,
 * and the readers apply one key and raw value at a time to an instance built by the create
 * factories. Shared media fields go through the BaseMediaArgs pair, which the three local-start
 * callbacks reuse. DataChannelInfo is nested inside DataChannelReceiveArgs by serializing it to
 * its own string. Every callback wrapper catches exceptions, so a failure inside one ends that
 * callback quietly instead of propagating to the caller.
 */
package fm.icelink.webrtc;

import fm.DeserializeCallback;
import fm.EmptyFunction;
import fm.HashMapExtensions;
import fm.NullableBoolean;
import fm.NullableInteger;
import fm.NullableLong;
import fm.SerializeCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holder of static conversion helpers with no state; the public constructor builds an instance
 * with no fields, and every other member is static.
 */
class Serializer {
    
    public Serializer() {
    }
    
    /**
     * Factories that the deserialize methods hand to the library, through an anonymous
     * EmptyFunction, to create the blank instance the per-key callbacks then fill. Any field whose
     * key is missing from the input keeps whatever the constructor set.
     */
    static AudioCaptureInitializeArgs createAudioCaptureInitializeArgs() {
        return new AudioCaptureInitializeArgs();
    }
    
    static AudioRenderInitializeArgs createAudioRenderInitializeArgs() {
        return new AudioRenderInitializeArgs();
    }
    
    static DataChannelInfo createDataChannelInfo() {
        // This constructor takes a label argument; a "label" key in the input later replaces it
        // through setLabel in deserializeDataChannelInfoCallback.
        return new DataChannelInfo("");
    }
    
    static DataChannelReceiveArgs createDataChannelReceiveArgs() {
        return new DataChannelReceiveArgs();
    }
    
    static LocalStartArgs createLocalStartArgs() {
        return new LocalStartArgs();
    }
    
    static LocalStartFailureArgs createLocalStartFailureArgs() {
        return new LocalStartFailureArgs();
    }
    
    static LocalStartSuccessArgs createLocalStartSuccessArgs() {
        return new LocalStartSuccessArgs();
    }
    
    static VideoCaptureInitializeArgs createVideoCaptureInitializeArgs() {
        return new VideoCaptureInitializeArgs();
    }
    
    static VideoRenderInitializeArgs createVideoRenderInitializeArgs() {
        return new VideoRenderInitializeArgs();
    }
    
    /**
     * Parses the string by giving fm.Serializer two things: a factory for the blank instance and a
     * callback invoked with that instance plus each key and raw value. The callback defers to
     * deserializeAudioCaptureInitializeArgsCallback. The other deserialize methods below follow
     * this same shape, changing only the type, factory, callback and which library entry point
     * they call.
     */
    public static AudioCaptureInitializeArgs deserializeAudioCaptureInitializeArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<AudioCaptureInitializeArgs>() {
            public AudioCaptureInitializeArgs invoke() {
                // If the factory throws, the catch leaves result null, and that null is returned
                // to the library instead of an exception.
                AudioCaptureInitializeArgs result = null;
                try {
                    result = Serializer.createAudioCaptureInitializeArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<AudioCaptureInitializeArgs>() {
            public void invoke(AudioCaptureInitializeArgs instance, String key, String val) {
                // An exception while applying one key is swallowed here, so that key leaves the
                // instance as it was. One example is a null key reaching key.equals. Later keys
                // are still offered to this callback.
                try {
                    Serializer.deserializeAudioCaptureInitializeArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Matches keys with an if/else chain, so an unknown key changes nothing. The two device
     * numbers store the NullableInteger returned by the parser as it stands, whether or not it has
     * a value. The plain numeric and boolean fields are set only when the parsed value has one.
     * Example: if deserializeInteger yields no value for "clockRate", the existing clock rate
     * stays; for "deviceNumber" the valueless result is stored.
     */
    static void deserializeAudioCaptureInitializeArgsCallback(AudioCaptureInitializeArgs result, String key, String val) {
        if (key.equals("deviceNumber")) {
            result.setDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
        else if (key.equals("clockRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setClockRate(value.getValue());
            }
        }
        else if (key.equals("channels")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setChannels(value.getValue());
            }
        }
        else if (key.equals("video")) {
            // The key is "video", the same key serializeAudioCaptureInitializeArgsCallback writes
            // for getVideo.
            NullableBoolean value = fm.Serializer.deserializeBoolean(val);
            if (value.getHasValue()) {
                result.setVideo(value.getValue());
            }
        }
        else if (key.equals("videoDeviceNumber")) {
            result.setVideoDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
        else if (key.equals("videoWidth")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoWidth(value.getValue());
            }
        }
        else if (key.equals("videoHeight")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoHeight(value.getValue());
            }
        }
        else if (key.equals("videoFrameRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoFrameRate(value.getValue());
            }
        }
        else if (key.equals("videoClockRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoClockRate(value.getValue());
            }
        }
    }
    
    /**
     * Same factory-plus-callback shape as the audio capture reader, here for the two render
     * fields.
     */
    public static AudioRenderInitializeArgs deserializeAudioRenderInitializeArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<AudioRenderInitializeArgs>() {
            public AudioRenderInitializeArgs invoke() {
                AudioRenderInitializeArgs result = null;
                try {
                    result = Serializer.createAudioRenderInitializeArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<AudioRenderInitializeArgs>() {
            public void invoke(AudioRenderInitializeArgs instance, String key, String val) {
                try {
                    Serializer.deserializeAudioRenderInitializeArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * The switch is guarded by key != null because switching on a null String throws
     * NullPointerException. Keys other than the two cases pass through with no effect. Each field
     * is set only when the parsed integer has a value.
     */
    static void deserializeAudioRenderInitializeArgsCallback(AudioRenderInitializeArgs result, String key, String val) {
        if (key != null) {
            switch (key) {
                case "clockRate":
                {
                    NullableInteger value = fm.Serializer.deserializeInteger(val);
                    if (value.getHasValue()) {
                        result.setClockRate(value.getValue());
                    }
                }
                    break;
                case "channels":
                {
                    NullableInteger value = fm.Serializer.deserializeInteger(val);
                    if (value.getHasValue()) {
                        result.setChannels(value.getValue());
                    }
                }
                    break;
            }
        }
    }
    
    /**
     * Shared reader for the fields every BaseMediaArgs carries. The local-start callbacks delegate
     * to it, so a key added here is read for all three. Device numbers are stored as the parsed
     * NullableInteger. The flags and video dimensions are set only when a value is present.
     */
    static void deserializeBaseMediaArgsCallback(BaseMediaArgs result, String key, String val) {
        if (key.equals("audio")) {
            NullableBoolean value = fm.Serializer.deserializeBoolean(val);
            if (value.getHasValue()) {
                result.setAudio(value.getValue());
            }
        }
        else if (key.equals("video")) {
            NullableBoolean value = fm.Serializer.deserializeBoolean(val);
            if (value.getHasValue()) {
                result.setVideo(value.getValue());
            }
        }
        else if (key.equals("videoWidth")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoWidth(value.getValue());
            }
        }
        else if (key.equals("videoHeight")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoHeight(value.getValue());
            }
        }
        else if (key.equals("videoFrameRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setVideoFrameRate(value.getValue());
            }
        }
        else if (key.equals("audioDeviceNumber")) {
            result.setAudioDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
        else if (key.equals("videoDeviceNumber")) {
            result.setVideoDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
    }
    
    /**
     * Uses deserializeObject, unlike the deserializeObjectFast used by the media argument readers.
     * It is also called for the nested "channelInfo" value in
     * deserializeDataChannelReceiveArgsCallback.
     */
    public static DataChannelInfo deserializeDataChannelInfo(String val) {
        return fm.Serializer.deserializeObject(val, new EmptyFunction<DataChannelInfo>() {
            public DataChannelInfo invoke() {
                DataChannelInfo result = null;
                try {
                    result = Serializer.createDataChannelInfo();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<DataChannelInfo>() {
            public void invoke(DataChannelInfo instance, String key, String val) {
                try {
                    Serializer.deserializeDataChannelInfoCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Reads a serialized array with deserializeObjectArray, using the same factory and per-key
     * callback as deserializeDataChannelInfo for its elements.
     */
    public static DataChannelInfo[] deserializeDataChannelInfoArray(String val) {
        ArrayList<DataChannelInfo> result = fm.Serializer.deserializeObjectArray(val, new EmptyFunction<DataChannelInfo>() {
            public DataChannelInfo invoke() {
                DataChannelInfo result = null;
                try {
                    result = Serializer.createDataChannelInfo();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<DataChannelInfo>() {
            public void invoke(DataChannelInfo instance, String key, String val) {
                try {
                    Serializer.deserializeDataChannelInfoCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
        // A null list from the library stays null rather than becoming an empty array. Otherwise,
        // toArray with a zero-length array allocates one of exactly the list's size: a two-element
        // list gives a DataChannelInfo[2].
        return (result == null ? null : result.toArray(new DataChannelInfo[0]));
    }
    
    /**
     * The wire key "ssrc" feeds setSynchronizationSource, parsed as a long and applied only when
     * present. Label and cname take whatever deserializeString returns. A null key is skipped by
     * the guard, and unmatched keys do nothing.
     */
    static void deserializeDataChannelInfoCallback(DataChannelInfo result, String key, String val) {
        if (key != null) {
            switch (key) {
                case "label":
                    result.setLabel(fm.Serializer.deserializeString(val));
                    break;
                case "ssrc":
                {
                    NullableLong value = fm.Serializer.deserializeLong(val);
                    if (value.getHasValue()) {
                        result.setSynchronizationSource(value.getValue());
                    }
                }
                    break;
                case "cname":
                    result.setCname(fm.Serializer.deserializeString(val));
                    break;
            }
        }
    }
    
    /**
     * Another deserializeObject reader; its callback calls back into deserializeDataChannelInfo
     * for the nested channel info.
     */
    public static DataChannelReceiveArgs deserializeDataChannelReceiveArgs(String val) {
        return fm.Serializer.deserializeObject(val, new EmptyFunction<DataChannelReceiveArgs>() {
            public DataChannelReceiveArgs invoke() {
                DataChannelReceiveArgs result = null;
                try {
                    result = Serializer.createDataChannelReceiveArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<DataChannelReceiveArgs>() {
            public void invoke(DataChannelReceiveArgs instance, String key, String val) {
                try {
                    Serializer.deserializeDataChannelReceiveArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    static void deserializeDataChannelReceiveArgsCallback(DataChannelReceiveArgs result, String key, String val) {
        if (key != null) {
            switch (key) {
                case "channelInfo":
                    // The value under "channelInfo" is itself a complete serialized
                    // DataChannelInfo string, as written by
                    // serializeDataChannelReceiveArgsCallback. It is therefore parsed with a
                    // second full deserialize call rather than a field parser.
                    result.setChannelInfo(deserializeDataChannelInfo(val));
                    break;
                case "data":
                    result.setData(fm.Serializer.deserializeString(val));
                    break;
            }
        }
    }
    
    /**
     * Reads LocalStartArgs; every key it understands comes from the base media reader.
     */
    public static LocalStartArgs deserializeLocalStartArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<LocalStartArgs>() {
            public LocalStartArgs invoke() {
                LocalStartArgs result = null;
                try {
                    result = Serializer.createLocalStartArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<LocalStartArgs>() {
            public void invoke(LocalStartArgs instance, String key, String val) {
                try {
                    Serializer.deserializeLocalStartArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Adds no keys of its own: every key goes to the BaseMediaArgs reader.
     */
    static void deserializeLocalStartArgsCallback(LocalStartArgs result, String key, String val) {
        deserializeBaseMediaArgsCallback(result, key, val);
    }
    
    /**
     * Same pattern as the other media readers; its callback adds "exceptionMessage" on top of the
     * base keys.
     */
    public static LocalStartFailureArgs deserializeLocalStartFailureArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<LocalStartFailureArgs>() {
            public LocalStartFailureArgs invoke() {
                LocalStartFailureArgs result = null;
                try {
                    result = Serializer.createLocalStartFailureArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<LocalStartFailureArgs>() {
            public void invoke(LocalStartFailureArgs instance, String key, String val) {
                try {
                    Serializer.deserializeLocalStartFailureArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * This switch has no null guard, so a null key throws here; the wrapper in
     * deserializeLocalStartFailureArgs swallows it. Only the message survives a round trip:
     * "exceptionMessage" becomes a new plain Exception carrying that text, so the original
     * exception type and stack trace are not restored. Every other key falls to the base media
     * reader.
     */
    static void deserializeLocalStartFailureArgsCallback(LocalStartFailureArgs result, String key, String val) {
        switch (key) {
            case "exceptionMessage":
                result.setException(new Exception(fm.Serializer.deserializeString(val)));
                break;
            default:
                deserializeBaseMediaArgsCallback(result, key, val);
                break;
        }
    }
    
    /**
     * Reads LocalStartSuccessArgs through the base media keys only.
     */
    public static LocalStartSuccessArgs deserializeLocalStartSuccessArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<LocalStartSuccessArgs>() {
            public LocalStartSuccessArgs invoke() {
                LocalStartSuccessArgs result = null;
                try {
                    result = Serializer.createLocalStartSuccessArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<LocalStartSuccessArgs>() {
            public void invoke(LocalStartSuccessArgs instance, String key, String val) {
                try {
                    Serializer.deserializeLocalStartSuccessArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Like the LocalStartArgs callback, this passes every key to the base reader unchanged.
     */
    static void deserializeLocalStartSuccessArgsCallback(LocalStartSuccessArgs result, String key, String val) {
        deserializeBaseMediaArgsCallback(result, key, val);
    }
    
    /**
     * Video counterpart of deserializeAudioCaptureInitializeArgs, built the same way.
     */
    public static VideoCaptureInitializeArgs deserializeVideoCaptureInitializeArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<VideoCaptureInitializeArgs>() {
            public VideoCaptureInitializeArgs invoke() {
                VideoCaptureInitializeArgs result = null;
                try {
                    result = Serializer.createVideoCaptureInitializeArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<VideoCaptureInitializeArgs>() {
            public void invoke(VideoCaptureInitializeArgs instance, String key, String val) {
                try {
                    Serializer.deserializeVideoCaptureInitializeArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Mirrors the audio capture reader with the prefixes reversed. Unprefixed keys set width,
     * height, frame rate and clock rate; audio-prefixed keys set the audio fields. The
     * deviceNumber and audioDeviceNumber keys store the parsed NullableInteger whether or not it
     * has a value. Every other field changes only when the parsed value is present.
     */
    static void deserializeVideoCaptureInitializeArgsCallback(VideoCaptureInitializeArgs result, String key, String val) {
        if (key.equals("deviceNumber")) {
            result.setDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
        else if (key.equals("width")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setWidth(value.getValue());
            }
        }
        else if (key.equals("height")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setHeight(value.getValue());
            }
        }
        else if (key.equals("frameRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setFrameRate(value.getValue());
            }
        }
        else if (key.equals("clockRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setClockRate(value.getValue());
            }
        }
        else if (key.equals("audio")) {
            NullableBoolean value = fm.Serializer.deserializeBoolean(val);
            if (value.getHasValue()) {
                result.setAudio(value.getValue());
            }
        }
        else if (key.equals("audioDeviceNumber")) {
            result.setAudioDeviceNumber(fm.Serializer.deserializeInteger(val));
        }
        else if (key.equals("audioChannels")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setAudioChannels(value.getValue());
            }
        }
        else if (key.equals("audioClockRate")) {
            NullableInteger value = fm.Serializer.deserializeInteger(val);
            if (value.getHasValue()) {
                result.setAudioClockRate(value.getValue());
            }
        }
    }
    
    /**
     * Reader for the render arguments, which carry a single clock rate field.
     */
    public static VideoRenderInitializeArgs deserializeVideoRenderInitializeArgs(String val) {
        return fm.Serializer.deserializeObjectFast(val, new EmptyFunction<VideoRenderInitializeArgs>() {
            public VideoRenderInitializeArgs invoke() {
                VideoRenderInitializeArgs result = null;
                try {
                    result = Serializer.createVideoRenderInitializeArgs();
                }
                catch(Exception ex) {
                }
                return result;
            }
        }, new DeserializeCallback<VideoRenderInitializeArgs>() {
            public void invoke(VideoRenderInitializeArgs instance, String key, String val) {
                try {
                    Serializer.deserializeVideoRenderInitializeArgsCallback(instance, key, val);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Only "clockRate" is recognised. A null key is skipped by the guard, and a parsed value
     * without a number leaves the current rate in place.
     */
    static void deserializeVideoRenderInitializeArgsCallback(VideoRenderInitializeArgs result, String key, String val) {
        if (key != null) {
            switch (key) {
                case "clockRate":
                {
                    NullableInteger value = fm.Serializer.deserializeInteger(val);
                    if (value.getHasValue()) {
                        result.setClockRate(value.getValue());
                    }
                }
                    break;
            }
        }
    }
    
    /**
     * Serializes by passing the instance and a callback that fills the key/value map from which
     * serializeObjectFast produces the returned string. The other serialize methods repeat this
     * shape.
     */
    public static String serializeAudioCaptureInitializeArgs(AudioCaptureInitializeArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<AudioCaptureInitializeArgs>() {
            public void invoke(AudioCaptureInitializeArgs instance, HashMap<String, String> data) {
                // An exception inside the callback stops any later puts but is swallowed, so the
                // map keeps only the keys written before it.
                try {
                    Serializer.serializeAudioCaptureInitializeArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Device numbers are written only when they hold a value, so an unset device number produces
     * no key, and the reader then leaves that field as constructed. Every other field is always
     * written, wrapped in a NullableInteger or NullableBoolean for the library's serializers. The
     * nine keys match those read by deserializeAudioCaptureInitializeArgsCallback.
     */
    static void serializeAudioCaptureInitializeArgsCallback(AudioCaptureInitializeArgs instance, HashMap<String, String> data) {
        if (instance.getDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("deviceNumber", fm.Serializer.serializeInteger(new NullableInteger(instance.getDeviceNumber().getValue())));
        }
        HashMapExtensions.getItem(data).put("clockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getClockRate())));
        HashMapExtensions.getItem(data).put("channels", fm.Serializer.serializeInteger(new NullableInteger(instance.getChannels())));
        HashMapExtensions.getItem(data).put("video", fm.Serializer.serializeBoolean(new NullableBoolean(instance.getVideo())));
        if (instance.getVideoDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("videoDeviceNumber", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoDeviceNumber().getValue())));
        }
        HashMapExtensions.getItem(data).put("videoWidth", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoWidth())));
        HashMapExtensions.getItem(data).put("videoHeight", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoHeight())));
        HashMapExtensions.getItem(data).put("videoFrameRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoFrameRate())));
        HashMapExtensions.getItem(data).put("videoClockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoClockRate())));
    }
    
    public static String serializeAudioRenderInitializeArgs(AudioRenderInitializeArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<AudioRenderInitializeArgs>() {
            public void invoke(AudioRenderInitializeArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeAudioRenderInitializeArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Always writes both fields; they are the only two keys the matching reader recognises.
     */
    static void serializeAudioRenderInitializeArgsCallback(AudioRenderInitializeArgs instance, HashMap<String, String> data) {
        HashMapExtensions.getItem(data).put("clockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getClockRate())));
        HashMapExtensions.getItem(data).put("channels", fm.Serializer.serializeInteger(new NullableInteger(instance.getChannels())));
    }
    
    /**
     * Shared writer for the BaseMediaArgs fields, reused by the three local-start writers. The
     * device numbers go straight to serializeInteger without rewrapping, and only after
     * getHasValue confirms a value. Otherwise audioDeviceNumber and videoDeviceNumber are left out
     * of the map.
     */
    static void serializeBaseMediaArgsCallback(BaseMediaArgs instance, HashMap<String, String> data) {
        HashMapExtensions.getItem(data).put("audio", fm.Serializer.serializeBoolean(new NullableBoolean(instance.getAudio())));
        HashMapExtensions.getItem(data).put("video", fm.Serializer.serializeBoolean(new NullableBoolean(instance.getVideo())));
        HashMapExtensions.getItem(data).put("videoWidth", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoWidth())));
        HashMapExtensions.getItem(data).put("videoHeight", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoHeight())));
        HashMapExtensions.getItem(data).put("videoFrameRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getVideoFrameRate())));
        if (instance.getAudioDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("audioDeviceNumber", fm.Serializer.serializeInteger(instance.getAudioDeviceNumber()));
        }
        if (instance.getVideoDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("videoDeviceNumber", fm.Serializer.serializeInteger(instance.getVideoDeviceNumber()));
        }
    }
    
    /**
     * Uses serializeObject, the counterpart of the deserializeObject call in
     * deserializeDataChannelInfo. It also produces the nested string stored under "channelInfo" in
     * serializeDataChannelReceiveArgsCallback.
     */
    public static String serializeDataChannelInfo(DataChannelInfo val) {
        return fm.Serializer.serializeObject(val, new SerializeCallback<DataChannelInfo>() {
            public void invoke(DataChannelInfo instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeDataChannelInfoCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Writes each array element with the same per-instance callback that serializeDataChannelInfo
     * uses.
     */
    public static String serializeDataChannelInfoArray(DataChannelInfo[] val) {
        return fm.Serializer.serializeObjectArray(val, new SerializeCallback<DataChannelInfo>() {
            public void invoke(DataChannelInfo instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeDataChannelInfoCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Label and cname are omitted when null, so the reader keeps the constructor's label and never
     * calls setCname. The synchronization source is always written as a long under "ssrc", the key
     * the reader expects.
     */
    static void serializeDataChannelInfoCallback(DataChannelInfo instance, HashMap<String, String> data) {
        if (instance.getLabel() != null) {
            HashMapExtensions.getItem(data).put("label", fm.Serializer.serializeString(instance.getLabel()));
        }
        HashMapExtensions.getItem(data).put("ssrc", fm.Serializer.serializeLong(new NullableLong(instance.getSynchronizationSource())));
        if (instance.getCname() != null) {
            HashMapExtensions.getItem(data).put("cname", fm.Serializer.serializeString(instance.getCname()));
        }
    }
    
    public static String serializeDataChannelReceiveArgs(DataChannelReceiveArgs val) {
        return fm.Serializer.serializeObject(val, new SerializeCallback<DataChannelReceiveArgs>() {
            public void invoke(DataChannelReceiveArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeDataChannelReceiveArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * The channel info is serialized to its own string and stored as one value, which
     * deserializeDataChannelReceiveArgsCallback parses again as a full object. A null channel info
     * or null data leaves its key out.
     */
    static void serializeDataChannelReceiveArgsCallback(DataChannelReceiveArgs instance, HashMap<String, String> data) {
        if (instance.getChannelInfo() != null) {
            HashMapExtensions.getItem(data).put("channelInfo", serializeDataChannelInfo(instance.getChannelInfo()));
        }
        if (instance.getData() != null) {
            HashMapExtensions.getItem(data).put("data", fm.Serializer.serializeString(instance.getData()));
        }
    }
    
    /**
     * Writer for LocalStartArgs, producing only the base media keys.
     */
    public static String serializeLocalStartArgs(LocalStartArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<LocalStartArgs>() {
            public void invoke(LocalStartArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeLocalStartArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Adds nothing beyond the shared BaseMediaArgs writer.
     */
    static void serializeLocalStartArgsCallback(LocalStartArgs instance, HashMap<String, String> data) {
        serializeBaseMediaArgsCallback(instance, data);
    }
    
    public static String serializeLocalStartFailureArgs(LocalStartFailureArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<LocalStartFailureArgs>() {
            public void invoke(LocalStartFailureArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeLocalStartFailureArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * The base fields are written first, then, when an exception is set, only its message under
     * "exceptionMessage". This matches the reader, which rebuilds a plain Exception from that
     * text.
     */
    static void serializeLocalStartFailureArgsCallback(LocalStartFailureArgs instance, HashMap<String, String> data) {
        serializeBaseMediaArgsCallback(instance, data);
        if (instance.getException() != null) {
            HashMapExtensions.getItem(data).put("exceptionMessage", fm.Serializer.serializeString(instance.getException().getMessage()));
        }
    }
    
    /**
     * Writer for LocalStartSuccessArgs, producing only the base media keys.
     */
    public static String serializeLocalStartSuccessArgs(LocalStartSuccessArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<LocalStartSuccessArgs>() {
            public void invoke(LocalStartSuccessArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeLocalStartSuccessArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Adds nothing beyond the shared BaseMediaArgs writer.
     */
    static void serializeLocalStartSuccessArgsCallback(LocalStartSuccessArgs instance, HashMap<String, String> data) {
        serializeBaseMediaArgsCallback(instance, data);
    }
    
    public static String serializeVideoCaptureInitializeArgs(VideoCaptureInitializeArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<VideoCaptureInitializeArgs>() {
            public void invoke(VideoCaptureInitializeArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeVideoCaptureInitializeArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Device numbers are written only when present; all other fields are always written. The key
     * set matches deserializeVideoCaptureInitializeArgsCallback. audioClockRate is put before
     * audioChannels here, but the order of puts into a map has no effect on which keys it holds.
     */
    static void serializeVideoCaptureInitializeArgsCallback(VideoCaptureInitializeArgs instance, HashMap<String, String> data) {
        if (instance.getDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("deviceNumber", fm.Serializer.serializeInteger(new NullableInteger(instance.getDeviceNumber().getValue())));
        }
        HashMapExtensions.getItem(data).put("width", fm.Serializer.serializeInteger(new NullableInteger(instance.getWidth())));
        HashMapExtensions.getItem(data).put("height", fm.Serializer.serializeInteger(new NullableInteger(instance.getHeight())));
        HashMapExtensions.getItem(data).put("frameRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getFrameRate())));
        HashMapExtensions.getItem(data).put("clockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getClockRate())));
        HashMapExtensions.getItem(data).put("audio", fm.Serializer.serializeBoolean(new NullableBoolean(instance.getAudio())));
        if (instance.getAudioDeviceNumber().getHasValue()) {
            HashMapExtensions.getItem(data).put("audioDeviceNumber", fm.Serializer.serializeInteger(new NullableInteger(instance.getAudioDeviceNumber().getValue())));
        }
        HashMapExtensions.getItem(data).put("audioClockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getAudioClockRate())));
        HashMapExtensions.getItem(data).put("audioChannels", fm.Serializer.serializeInteger(new NullableInteger(instance.getAudioChannels())));
    }
    
    /**
     * Writer for the render arguments, the counterpart of deserializeVideoRenderInitializeArgs.
     */
    public static String serializeVideoRenderInitializeArgs(VideoRenderInitializeArgs val) {
        return fm.Serializer.serializeObjectFast(val, new SerializeCallback<VideoRenderInitializeArgs>() {
            public void invoke(VideoRenderInitializeArgs instance, HashMap<String, String> data) {
                try {
                    Serializer.serializeVideoRenderInitializeArgsCallback(instance, data);
                }
                catch(Exception ex) {
                }
            }
        });
    }
    
    /**
     * Always writes the single clockRate field, the only key the matching reader accepts.
     */
    static void serializeVideoRenderInitializeArgsCallback(VideoRenderInitializeArgs instance, HashMap<String, String> data) {
        HashMapExtensions.getItem(data).put("clockRate", fm.Serializer.serializeInteger(new NullableInteger(instance.getClockRate())));
    }
}
