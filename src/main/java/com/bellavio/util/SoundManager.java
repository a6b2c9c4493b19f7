/*
 * Plays one bundled sound through a single MediaPlayer kept by a shared instance. setContext must
 * be called before playSound. Each playSound first stops and releases any current player, then
 * creates a new one whose listeners start playback and restart it at the end.
 */
package com.bellavio.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.bellavio.R;

public class SoundManager {

    private static SoundManager instance;
    
    private final String tag = "SoundManager";

    private MediaPlayer mediaPlayer;

    private Context context;

    private SoundManager() {

    }

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void playSound() {
        stopSound();
        mediaPlayer = MediaPlayer.create(context, R.raw.text_audio);
        mediaPlayer.setOnPreparedListener(new SoundPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlayErrorListener(this));
    }

    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Releases the player without stopping it and drops the singleton, so the next getInstance has
     * no context set.
     */
    public void release() {
        instance = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
