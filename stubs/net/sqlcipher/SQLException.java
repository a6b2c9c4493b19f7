// Stand-in for SQLCipher's SQLException (net.sqlcipher).
package net.sqlcipher;

public class SQLException extends RuntimeException {
    public SQLException(String message) {
        super(message);
    }
}
