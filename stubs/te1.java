package unnamed;

import android.media.MediaFormat;

/** Stand-in for Media3's video frame metadata listener. */
public interface te1 {
    void a(long presentationTime, long releaseTime, n10 format, MediaFormat mediaFormat);
}
