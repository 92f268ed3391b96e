// Stand-in for the device volume observer of the AppLovin SDK's OMID measurement (not served): while
// started, tells its listener the stream's volume (0 to 1) whenever the system settings change.
package com.iab.omid.library.applovin.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public class d extends ContentObserver {
    private final Context context;
    private final a settings;
    private final c listener;

    public d(Handler handler, Context context, a settings, c listener) {
        super(handler);
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }

    public void c() {
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        listener.a(volume());
    }

    public void d() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        listener.a(volume());
    }

    private float volume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(settings.streamType);
        return max <= 0 ? 0f : audio.getStreamVolume(settings.streamType) / (float) max;
    }
}
