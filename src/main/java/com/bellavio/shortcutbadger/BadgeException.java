package com.bellavio.shortcutbadger;

/**
 * Exception thrown when the Shortcut Badge cannot be achieved for the Launcher
 */
@Deprecated
public class BadgeException extends Exception{

    /**
     * Default constructor
     * @param message message reason of failure to badge
     */
    public BadgeException(String message) {
        // Only a message is kept; no cause is chained.
        super(message);
    }
}
