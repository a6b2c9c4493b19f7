/*
 * Starts playback of SoundManager's MediaPlayer once that player reports it is prepared.
 */
package com.bellavio.util;

import android.media.MediaPlayer;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {

    final SoundManager soundManager;

    SoundPreparedListener(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

}
