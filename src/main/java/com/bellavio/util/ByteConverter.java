/*
 * Converts 16-bit values to and from little-endian byte pairs, for single values or whole arrays.
 * The array methods apply the single-value methods one pair at a time.
 */
package com.bellavio.util;

public class ByteConverter {
    /**
     * 将bytes数据转换成short 适用于Little-Endian 格式
     */
    public static short bytesToShort(byte[] bytes) {
        // The low byte comes first: {0x34, 0x12} gives 0x1234. Masking with 0xFF stops negative
        // bytes from sign-extending over the high byte.
        short addr = (short) ((bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8));
        return addr;
    }

    /**
     * 讲short数据转换成bytes 适用于Little-Endian 格式
     */
    public static byte[] shortToBytes(short res) {
        byte[] targets = new byte[2];
        for (int i = 0; i < targets.length; i++) {
            targets[i] = (Integer.valueOf(res & 0xFF)).byteValue();
            // Each pass takes the low eight bits and shifts them away: 0x1234 gives {0x34, 0x12}.
            res >>= 8;
        }
        return targets;
    }

    /**
     * 讲shorts数据转换成bytes 适用于Little-Endian 格式
     */
    public static byte[] shortsToBytes(short[] nums) {
        // The output is twice the input length. An empty input gives an empty array.
        byte[] res = new byte[nums.length * 2];
        for (int i = 0; i < nums.length; i++) {
            byte[] singleByte = shortToBytes(nums[i]);
            res[2 * i] = singleByte[0];
            res[2 * i + 1] = singleByte[1];
        }
        return res;
    }

    /**
     * 讲btyes数据转换成shorts 适用于Little-Endian 格式
     */
    public static short[] bytesToShorts(byte[] nums) {
        short[] res = null;
        int size = 0;
        if (nums.length % 2 == 0) {
            size = nums.length / 2;
        } else {
            // An odd length rounds up: 3 bytes give 2 shorts.
            size = nums.length / 2 + 1;
        }
        res = new short[size];
        // temp is reused on every pass. bytesToShort reads it at once, so no value carries over.
        byte[] temp = new byte[2];
        for (int i = 0; i < size; i++) {
            temp[0] = nums[2 * i];
            // 奇数长度时最后一个高位字节补0
            temp[1] = 2 * i + 1 < nums.length ? nums[2 * i + 1] : 0;
            res[i] = bytesToShort(temp);
        }
        return res;
    }
}
