/*
 * Converts between Java byte arrays and strings and their AIR ByteArray, Array and String objects.
 * Null passes through as null in both directions, and arrays are converted element by element
 * through the single-value helpers.
 */
package fm.icelink;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREObject;

import java.nio.ByteBuffer;

public class AdobeUtil {

    public static FREObject fromData(byte[] data) throws Exception {
        return fromData(data, 0, data == null ? 0 : data.length);
    }

    public static FREObject fromData(byte[] data, int offset, int length) throws Exception {
        FREObject data1 = null;

        if (data == null) {
            data1 = null;
        } else {
            FREByteArray freByteArray = FREByteArray.newByteArray();
            // The length is set before acquire, so the buffer that getBytes returns already holds
            // length bytes for the copy.
            freByteArray.setProperty("length", FREObject.newObject(length));
            freByteArray.acquire();
            // Copies data[offset] through data[offset + length - 1]; for example, offset 2 and
            // length 3 copy bytes 2, 3 and 4.
            freByteArray.getBytes().put(data, offset, length);
            freByteArray.release();
            data1 = freByteArray;
        }

        return data1;
    }

    public static FREArray fromDatas(byte[][] datas) throws Exception {
        FREArray datas1 = null;

        if (datas == null) {
            datas1 = null;
        } else {
            datas1 = FREArray.newArray(datas.length);
            for (int i = 0; i < datas.length; i++) {
                datas1.setObjectAt(i, fromData(datas[i]));
            }
        }

        return datas1;
    }

    public static FREObject fromString(String str) throws Exception {
        FREObject str1 = null;

        if (str == null) {
            str1 = null;
        } else {
            str1 = FREObject.newObject(str);
        }

        return str1;
    }

    public static FREArray fromStrings(String[] strs) throws Exception {
        FREArray strs1 = null;

        if (strs == null) {
            strs1 = null;
        } else {
            strs1 = FREArray.newArray(strs.length);
            for (int i = 0; i < strs.length; i++) {
                strs1.setObjectAt(i, fromString(strs[i]));
            }
        }

        return strs1;
    }

    public static byte[] toData(FREObject dataObj) throws Exception {
        // A count of -1 means the whole ByteArray is read, starting at index 0.
        return toData(dataObj, 0, -1);
    }

    public static byte[] toData(FREObject dataObj, int index, int count) throws Exception {
        byte[] data = null;

        if (dataObj == null) {
            data = null;
        } else {
            // The cast requires a ByteArray; any other AIR object type throws ClassCastException.
            FREByteArray byteArray = (FREByteArray) dataObj;
            byteArray.acquire();

            ByteBuffer byteBuffer = byteArray.getBytes();
            // With index 0 and count -1, a ByteArray of 20 bytes yields a 20-byte array.
            if (count == -1) {
                count = (int) byteArray.getLength();
            }
            data = new byte[count];

            // Reading starts at index and copies count bytes; for example, index 4 and count 10
            // copy bytes 4 through 13.
            byteBuffer.position(index);
            byteBuffer.get(data, 0, count);
            byteArray.release();
        }

        return data;
    }

    public static byte[][] toDatas(FREArray datas1) throws Exception {
        byte[][] datas = null;

        if (datas1 == null) {
            datas = null;
        } else {
            // Null elements in the AIR array pass through toData and become null rows in the
            // result.
            int len = (int) datas1.getLength();
            datas = new byte[len][];
            for (int i = 0; i < len; i++) {
                datas[i] = toData(datas1.getObjectAt(i));
            }
        }

        return datas;
    }

    public static String toString(FREObject strObj) throws Exception {
        String str = null;

        if (strObj == null) {
            str = null;
        } else {
            str = strObj.getAsString();
        }

        return str;
    }

    public static String[] toStrings(FREArray strs1) throws Exception {
        String[] strs = null;

        if (strs1 == null) {
            strs = null;
        } else {
            // The result array is sized from the AIR array's length, and each element is converted
            // with getAsString.
            strs = new String[(int) strs1.getLength()];
            for (int i = 0; i < strs.length; i++) {
                strs[i] = toString(strs1.getObjectAt(i));
            }
        }

        return strs;
    }
}
