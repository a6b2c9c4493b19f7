// Stand-in for SQLCipher's cursor (net.sqlcipher): wraps a cursor of android.database.sqlite.
package net.sqlcipher;

import android.database.CursorWrapper;

public class Cursor extends CursorWrapper {
    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
