/*
 * Holds the custom permission name MIPUSH_RECEIVE as a string constant.
 */
package com.bellavio.android;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.bellavio.android.permission.MIPUSH_RECEIVE";
    }
}
