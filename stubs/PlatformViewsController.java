package unnamed;

import android.view.SurfaceControl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the Flutter engine's platform-view controller: the pending SurfaceControl
 * transactions, the frame scheduler and the open leases, by token.
 */
public final class PlatformViewsController {
    public final ArrayList<SurfaceControl.Transaction> pendingTransactions = new ArrayList<>();
    public final FrameScheduler frameScheduler = new FrameScheduler();
    public final HashMap<Integer, Object> leases = new HashMap<>();

    /** Stand-in for the engine's frame scheduling: counts the frames asked for. */
    public static final class FrameScheduler {
        public int frames;

        public final void scheduleFrame() {
            this.frames++;
        }
    }
}
