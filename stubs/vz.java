package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Flutter engine's plugin binding: the application context and the engine's
 * messenger, which keeps each channel's handler under the channel's name.
 */
public final class vz {
    public final Context a;
    public final Map<String, ek0> c;

    public vz(Context a, Map<String, ek0> c) {
        this.a = a;
        this.c = c;
    }
}
