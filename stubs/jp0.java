package unnamed;

import android.view.SurfaceControl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the Flutter engine's platform-view controller: the pending SurfaceControl
 * transactions w, the frame scheduler p and the open leases A, by token.
 */
public final class jp0 {
    public final ArrayList<SurfaceControl.Transaction> w = new ArrayList<>();
    public final FrameScheduler p = new FrameScheduler();
    public final HashMap<Integer, Object> A = new HashMap<>();

    /** Stand-in for the engine's frame scheduling: counts the frames asked for. */
    public static final class FrameScheduler {
        public int frames;

        public final void scheduleFrame() {
            this.frames++;
        }
    }
}
