package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.bub.kit.shooter.R;

/**
 * The sound manager takes care of all sound playing
 */
public class SoundManager {
    /** The sound pool for the main application */
    private SoundPool soundPool;
    Context context;
    /** Keeps track of the specific sound id's for game specific sounds */
    private int[] soundIds;

    /**
     * Create a new instance of the Sound Manager
     * 
     * @param context
     *            The Application context
     */
    
    public SoundManager(Context context) {
        // Save the context - we will need it to load the sounds.
    	this.context=context;
        // Create the new SoundPool
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // Slot order fixes the index callers pass to playSound, so valid indices are 0 to 8.
        soundIds = new int[9];
        // Populate the sounds for the specific application
        soundIds[0] = soundPool.load(context, R.raw.applause, 1);
        soundIds[1] = soundPool.load(context, R.raw.lose, 1);
        soundIds[2] = soundPool.load(context, R.raw.launch, 1);
        soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
        soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
        soundIds[5] = soundPool.load(context, R.raw.stick, 1);
        soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
        soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
        soundIds[8] = soundPool.load(context, R.raw.noh, 1);
    }

    /**
     * Play a specific sound of the application
     * 
     * @param index
     *            The array index of the sound to play
     */
    public final void playSound(int index) {
    	// Nothing plays while sound is switched off in the game activity.
    	if(PuzzleBubbleSingleGameActivity.getSoundOn()){
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the music stream's current level, e.g. level 6 of a maximum of 15
        // gives 0.4 on both channels.
        float volume = streamVolumeCurrent / streamVolumeMax;
        soundPool.play(soundIds[index], volume, volume, 1, 0, 1f);
    	}
    }

    /**
     * Clean up the sound manager.
     */
    public final void cleanUp() {
        // The manager cannot be reused after this; a later playSound with sound on would hit the
        // nulled fields.
        soundIds = null;
        context = null;
        soundPool.release();
        soundPool = null;
    }
}
