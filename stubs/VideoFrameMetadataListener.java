package unnamed;

import android.media.MediaFormat;

/** Stand-in for Media3's video frame metadata listener. */
public interface VideoFrameMetadataListener {
    void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat);
}
