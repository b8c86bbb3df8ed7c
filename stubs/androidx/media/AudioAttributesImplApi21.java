// Stand-in for androidx.media's AudioAttributesImplApi21, whose served constructor is package-private.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    private final AudioAttributes attributes;

    public AudioAttributesImplApi21(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public AudioAttributes getAudioAttributes() {
        return attributes;
    }
}
