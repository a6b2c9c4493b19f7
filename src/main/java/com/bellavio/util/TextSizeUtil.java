/*
 * Moves a TextView's text size up or down by a fixed pixel step within pixel limits. init computes
 * the step and limits from screen density, and all three stay 0 until init runs with a non-null
 * context.
 */
package com.bellavio.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class TextSizeUtil {
    private static int step;
    private static int minSize;
    private static int maxSize;

    private final static String TAG = TextSizeUtil.class.getName();

    public static void init(Context context) {
        if (context != null) {
            // At density 2 these come to 10, 20 and 60 px.
            step = DisplayUtil.dip2px(context, 5);
            minSize = DisplayUtil.dip2px(context, 10);
            maxSize = DisplayUtil.dip2px(context, 30);
        }
    }

    public static void clearTextSize(TextView target) {
    }

    /**
     * 文字大小为sp
     */
    public static void setTextSizeSp(TextView target, int fixTextSize) {
        // Sizes set in sp bypass the min and max checks.
        target.setTextSize(TypedValue.COMPLEX_UNIT_SP, fixTextSize);
    }

    /**
     * 
     * @param target
     * @return -1 if active fail；Else success
     */
    public static int increaseTextSize(TextView target) {
        // getTextSize is in px. With step 10 and max 60, 40 becomes 50 and is applied, while 56
        // would be 66, so -1 is returned and nothing changes.
        int addResult = (int) (target.getTextSize() + step);
        if (addResult > maxSize) {
            addResult = -1;
        } else {
            setTextSizePx(target, addResult);
        }
        return addResult;
    }

    public static void setTextSizePx(TextView target, int textSize) {
        // A size below minSize is only logged, and the view keeps its size.
        if (textSize < minSize) {
            Logger.warn(TAG, "text size to be set is smaller than min size, abort");
        } else {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 
     * @param target
     * @return -1 if active fail；Else success
     */
    public static int decreaseTextSize(TextView target) {
        // With step 10 and min 20, 28 becomes 18, which is below 20, so -1 is returned and nothing
        // changes.
        int decResult = (int) (target.getTextSize() - step);
        if (decResult < minSize) {
            decResult = -1;
        } else {
            setTextSizePx(target, decResult);
        }
        return decResult;
    }
}
