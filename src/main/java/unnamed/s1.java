package unnamed;

import android.graphics.Rect;
import android.view.SurfaceControl;

/** Wraps the transaction's crop of a SurfaceControl. */
public final class s1 {
    public static SurfaceControl.Transaction r(SurfaceControl.Transaction transaction, SurfaceControl control, Rect crop) {
        return transaction.setCrop(control, crop);
    }
}
