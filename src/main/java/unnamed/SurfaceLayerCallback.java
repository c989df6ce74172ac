/*
 * One-shot SurfaceHolder callback for a SurfaceView under PlatformViewsController. When the
 * surface is created, it queues a SurfaceControl transaction that sets alpha and crop, schedules a
 * frame and releases its lease token. If the surface is destroyed first, it only releases the
 * lease. Either way it unregisters itself afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class SurfaceLayerCallback implements SurfaceHolder.Callback {
  public final SurfaceView surfaceView;
  public final float alpha;
  public final Rect cropRect;
  public final int leaseToken;
  public final PlatformViewsController controller;

  public SurfaceLayerCallback(PlatformViewsController controller, SurfaceView surfaceView, float alpha, Rect cropRect, int leaseToken) {
    this.controller = controller;
    this.surfaceView = surfaceView;
    this.alpha = alpha;
    this.cropRect = cropRect;
    this.leaseToken = leaseToken;
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    SurfaceControl ctrl = this.surfaceView.getSurfaceControl();
    // The transaction is built only for a valid SurfaceControl; otherwise only the frame and lease
    // steps run.
    if (ctrl != null && ctrl.isValid()) {
      SurfaceControl.Transaction tx = new SurfaceControl.Transaction();
      // The transaction goes into pendingTransactions before its alpha and crop are set. Applying
      // it falls to whoever drains that list.
      this.controller.pendingTransactions.add(tx);
      tx.setAlpha(ctrl, this.alpha).setCrop(ctrl, this.cropRect);
    }
    this.controller.frameScheduler.scheduleFrame();
    // Releasing the lease here and in surfaceDestroyed frees the token whichever event comes
    // first.
    this.controller.leases.remove(this.leaseToken);

    // One-shot: stop listening once the surface exists.
    this.surfaceView.getHolder().removeCallback(this);
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    this.controller.leases.remove(this.leaseToken);
    this.surfaceView.getHolder().removeCallback(this);
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
}
