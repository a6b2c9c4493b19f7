/*
 * Handles SoundManager's playback errors by logging the error codes and resetting the player.
 */
package com.bellavio.util;

import android.media.MediaPlayer;

/**
 * 播放错误监听器
 */
class PlayErrorListener implements MediaPlayer.OnErrorListener {
    final SoundManager owner;

    PlayErrorListener(SoundManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            Logger.warn("SoundManager", "error occured during playing ring, what ==> " + what + ", extra ==> " + extra);
            mp.reset();
        } catch (Exception e) {
            Logger.error("SoundManager", e);
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls its
        // OnCompletionListener.
        return false;
    }

}
