/*
 * VideoFrameMetadataListener whose frame callback ignores all its arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements VideoFrameMetadataListener {
  @Override
  public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
  }
}
