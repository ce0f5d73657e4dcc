/*
 * Wraps a SoundPool that plays short sound resources at a volume matched to the device's current
 * music stream level. The constructor builds the pool and attaches the caller's load listener.
 * load records each returned sound id so that release can unload every one before freeing the
 * pool. After release the pool is null, so every method does nothing and load returns -1.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private SoundPool soundPool;
    private Context context;
    private List<Integer> soundIds;

    public SoundManager(Context context, SoundPool.OnLoadCompleteListener onLoadCompleteListener) {
        this.context = context;
        init(onLoadCompleteListener);
    }

    public int load(int resId){
        if(soundPool != null) {
            // Loading is asynchronous: the id comes back at once, and the listener given to the
            // constructor reports when the sound is ready to play.
            int soundId = soundPool.load(context, resId, 1);
            soundIds.add(soundId);
            return soundId;
        }
        return -1;
    }

    public void play(int soundId, float rate){
        if(soundPool != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(audioManager != null){
                float audioMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                float volumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Both channels get the same fraction of the music stream's maximum, e.g. current
                // level 5 of max 15 plays at about 0.33; the play call uses priority 1, loop 0
                // (play once), and the caller's rate.
                float volumeRatio = volumeCurrent / audioMaxVolume;
                soundPool.play(soundId, volumeRatio, volumeRatio, 1, 0, rate);
            }
        }
    }

    public void release(){
        if(soundPool != null) {
            for(Integer soundId:soundIds){
                soundPool.unload(soundId);
            }
            soundPool.release();
            soundPool = null;
        }
    }

    public void pause(int streamId){
        if(soundPool != null){
            soundPool.pause(streamId);
        }
    }

    private void init(SoundPool.OnLoadCompleteListener onLoadCompleteListener){
        AudioAttributes audioAttributes = new AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();
        soundPool.setOnLoadCompleteListener(onLoadCompleteListener);
        soundIds = new ArrayList<>();
    }

}
