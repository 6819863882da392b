package cn.belrotec.score.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays short sounds from res/raw; each is loaded on its first play and played once loaded.
 */
public class SoundPoolUtil {
    private final Context context;
    private final SoundPool soundPool;
    private final Map<Integer, Integer> soundIds = new HashMap<>();

    public SoundPoolUtil(Context context) {
        this.context = context.getApplicationContext();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    pool.play(sampleId, 1, 1, 0, 0, 1);
                }
            }
        });
    }

    public void play(int rawRes) {
        Integer soundId = soundIds.get(rawRes);
        if (soundId == null) {
            soundIds.put(rawRes, soundPool.load(context, rawRes, 1));
        } else {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    public void release() {
        soundPool.release();
        soundIds.clear();
    }
}
