package unnamed;

import android.media.MediaFormat;

/**
 * Ignores every frame callback; nothing is recorded or forwarded.
 */
public final class NoOpFrameListener implements te1 {
  @Override // unnamed.te1
  public final void a(long presentationTime, long releaseTime, n10 format, MediaFormat mediaFormat) {
  }
}
