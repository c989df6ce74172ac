package unnamed;

import android.view.SurfaceControl;

/** Wraps the making of a SurfaceControl transaction. */
public final class vg0 {
    public static SurfaceControl.Transaction f() {
        return new SurfaceControl.Transaction();
    }
}
