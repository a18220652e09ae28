/*
 * Plays short sound effects and looping background music from one shared instance. init must run
 * first: it keeps the application context and loads seven raw sounds into a SoundPool, recording
 * their ids in a list that the play methods read by position. Background music uses a separate
 * MediaPlayer, which start recreates each time and stop releases. pause and resume toggle that
 * player, and isPaused records that a pause actually took place.
 */
package com.draromex.education.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.draromex.education.R;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    private volatile static MusicManager instance;

    private boolean isInit;
    private boolean isPaused;

    private Context context;
    private MediaPlayer mediaPlayer;

    private SoundPool soundPool;
    private List<Integer> soundIds;

    public static MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    private MusicManager() {
    }

    public void init(Context context) {
        if (!isInit) {
            isInit = true;

            this.context = context.getApplicationContext();

            // At most seven effects sound at once; starting another makes SoundPool stop one
            // already playing.
            soundPool = new SoundPool.Builder().setMaxStreams(7).build();

            soundIds = new ArrayList<>();
            // Load order fixes each index: 0 lose, 1 win, 2 next, 3 right, 4 wrong, 5 ling, 6 tan;
            // reordering these lines changes what every play method plays.
            soundIds.add(soundPool.load(this.context, R.raw.lose, 1));
            soundIds.add(soundPool.load(this.context, R.raw.win, 1));
            soundIds.add(soundPool.load(this.context, R.raw.next, 1));
            soundIds.add(soundPool.load(this.context, R.raw.right, 1));
            soundIds.add(soundPool.load(this.context, R.raw.wrong, 1));
            soundIds.add(soundPool.load(this.context, R.raw.ling, 1));
            soundIds.add(soundPool.load(this.context, R.raw.tan, 1));
        }
    }

    public void playLose() {
        // Full left and right volume, priority 1, loop 0 (play once), rate 1 (normal speed).
        soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1);
    }

    public void playWin() {
        soundPool.play(soundIds.get(1), 1, 1, 1, 0, 1);
    }

    public void playNext() {
        soundPool.play(soundIds.get(2), 1, 1, 1, 0, 1);
    }

    public void playRight() {
        soundPool.play(soundIds.get(3), 1, 1, 1, 0, 1);
    }

    public void playWrong() {
        soundPool.play(soundIds.get(4), 1, 1, 1, 0, 1);
    }

    public void playLing() {
        soundPool.play(soundIds.get(5), 1, 1, 1, 0, 1);
    }

    /**
     * Same sound as playLing but at 0.001 volume per channel, so it is almost silent.
     */
    public void playLingEx() {
        soundPool.play(soundIds.get(5), 0.001f, 0.001f, 1, 0, 1);
    }

    public void playTan() {
        soundPool.play(soundIds.get(6), 1, 1, 1, 0, 1);
    }

    public void resume() {
        // Only a player that pause stopped is restarted, so music that was stopped or never
        // started stays off.
        if (mediaPlayer != null && isPaused) {
            mediaPlayer.start();
            isPaused = false;
        }
    }

    public void pause() {
        // isPaused is set only when music was really playing, so resume has something to continue.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
        }
    }

    public void start() {
        // Releasing the earlier player first keeps a single background track; context comes from
        // init, so init must have run.
        stop();
        mediaPlayer = MediaPlayer.create(context, R.raw.bgm);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        isPaused = false;
    }

    public void stop() {
        if (mediaPlayer != null) {
            // Nulling the field after release turns pause and resume into no-ops and leaves start
            // to create a fresh player.
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }
}
