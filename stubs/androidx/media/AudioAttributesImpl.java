// Stand-in for androidx.media's AudioAttributesImpl: the served library keeps the Api21 constructor package-private.
package androidx.media;

import android.media.AudioAttributes;

public interface AudioAttributesImpl {
    AudioAttributes getAudioAttributes();
}
