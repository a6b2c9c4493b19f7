/*
 * Registered by SoundManager as each player's completion listener, so the sound keeps replaying
 * until stopSound releases the player.
 */
package com.bellavio.util;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    final SoundManager soundManager;

    SoundCompletionListener(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    // loop the sound from the start
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.pause();
        mp.seekTo(0);
        mp.start();
    }
}
