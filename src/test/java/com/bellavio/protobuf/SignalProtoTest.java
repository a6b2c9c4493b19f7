/*
 * Plain JUnit tests, with no Android runtime, of the protobuf Signal messages that SignalFactory
 * builds. Each message is turned into bytes and parsed back, and the fields are checked. The last
 * test checks that the generated SignalType and StatusCode enums map each constant to its number
 * and descriptor and back.
 */
package com.bellavio.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.util.SignalFactory;
import com.google.protobuf.ProtocolMessageEnum;

import java.util.Arrays;

import org.junit.Test;

public class SignalProtoTest {

    /**
     * Serialising and parsing again checks what would actually arrive over the wire.
     */
    private static Signal roundTrip(Signal signal) throws Exception {
        return Signal.parseFrom(signal.toByteArray());
    }

    @Test
    public void loginSignalSurvivesTheWire() throws Exception {
        Signal sent = SignalFactory.getInstance()
                .buildLoginSignal("13800000000", "secret", DeviceType.MOBILE_DEVICE_ANDROID, "dev-1", true);
        Signal parsed = roundTrip(sent);

        // equals compares through the descriptors, which must load
        assertEquals(sent, parsed);
        // assertSame works because parsing yields the enum's single constant.
        assertSame(SignalType.LOGIN, parsed.getSignalType());
        assertTrue(parsed.hasLoginSignal());
        Signal.LoginSignal login = parsed.getLoginSignal();
        assertEquals("13800000000", login.getUserId());
        assertEquals("secret", login.getPassword());
        assertSame(DeviceType.MOBILE_DEVICE_ANDROID, login.getDeviceType());
        assertEquals("dev-1", login.getDeviceId());
        assertTrue(login.getIsReconnecting());
        // A request built this way carries no status code.
        assertFalse(parsed.hasStatusCode());
    }

    @Test
    public void messageIdsTravelAsStrings() throws Exception {
        Signal parsed = roundTrip(SignalFactory.getInstance()
                .buildReceivedMsgSuccessSignal(Arrays.asList("m1", "m2")));

        assertSame(SignalType.RECEIVED_MSG_SUCCESS, parsed.getSignalType());
        // The ids come back as the same strings, in the same order.
        assertEquals(Arrays.asList("m1", "m2"), parsed.getReceivedMsgSuccessSignal().getMsgIdList());
    }

    @Test
    public void openDoorCarriesTheSubDoorOnlyForCommunityDoors() throws Exception {
        SignalFactory factory = SignalFactory.getInstance();
        // The community door is built with a sub-door and no auto open; the building door gets the
        // same sub-door with auto open.
        Signal.OpenDoorSignal community = roundTrip(factory.buildOpenDoorSignal(
                "door-1", "u1", DoorType.COMMUNITY_DOOR, "0101", "key", "sub-1", false)).getOpenDoorSignal();
        Signal.OpenDoorSignal building = roundTrip(factory.buildOpenDoorSignal(
                "door-2", "u1", DoorType.BUILDING_DOOR, "0101", "key", "sub-1", true)).getOpenDoorSignal();

        assertEquals("door-1", community.getDoorId());
        assertEquals("sub-1", community.getSubDoorId());
        // The factory's seed must be a six-digit number, 100000 to 999999.
        assertTrue(community.getRandomSeed() >= 100000 && community.getRandomSeed() <= 999999);
        assertSame(DoorType.BUILDING_DOOR, building.getDoorType());
        assertTrue(building.getIsAutoOpen());
        // The sub-door passed for a building door is not carried into the message.
        assertFalse(building.hasSubDoorId());
    }

    @Test
    public void enumNumbersMapBothWays() {
        // These fixed numbers are what travels in the bytes, so they must not change.
        assertEquals(6, SignalType.LOGIN.getNumber());
        assertEquals(100, StatusCode.LOGIN_OK.getNumber());
        for (SignalType type : SignalType.values()) {
            // The same constant must come back by number, through the value map and through the
            // descriptor.
            assertSame(type, SignalType.valueOf(type.getNumber()));
            assertSame(type, SignalType.internalGetValueMap().findValueByNumber(type.getNumber()));
            assertSame(type, SignalType.valueOf(type.getValueDescriptor()));
            assertDescribed(type);
        }
        for (StatusCode code : StatusCode.values()) {
            assertSame(code, StatusCode.valueOf(code.getNumber()));
            assertSame(code, StatusCode.valueOf(code.getValueDescriptor()));
            assertDescribed(code);
        }
        // Equal counts mean that every descriptor value has a Java constant and every constant has
        // a descriptor value.
        assertEquals(SignalType.getDescriptor().getValues().size(), SignalType.values().length);
        assertEquals(StatusCode.getDescriptor().getValues().size(), StatusCode.values().length);
        // An unknown number gives null rather than an exception.
        assertNull(SignalType.valueOf(2));
        assertNull(StatusCode.valueOf(-1));
    }

    private static void assertDescribed(ProtocolMessageEnum value) {
        // The cast to Enum gives the Java constant name, which must equal the name in the
        // descriptor.
        assertEquals(((Enum<?>) value).name(), value.getValueDescriptor().getName());
        assertEquals(value.getNumber(), value.getValueDescriptor().getNumber());
    }
}
