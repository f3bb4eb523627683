// Stand-in for media3's audio focus request holder: the listener audio focus changes go to.
package audio;

import android.media.AudioManager;

public class FocusListenerHolder {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public FocusListenerHolder(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
