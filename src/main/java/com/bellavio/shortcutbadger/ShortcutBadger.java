package com.bellavio.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Interface for Shortcut Badgers
 */
public interface ShortcutBadger {
    /**
     * Executes the badge for this Shortcut Badger
     * @param badgeCount badge count to show
     * @throws BadgeException
     */
    public void executeBadge(Context context, ComponentName componentName, int badgeCount) throws BadgeException;

    /**
     * Provides list of launchers supported by this Shortcut Badger
     * @return list of supported launcher packages
     */
    public List<String> getSupportLaunchers();
}
