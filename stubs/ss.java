package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method channel: a name on the engine's messenger. */
public final class ss {
    public final Map<String, ek0> messenger;
    public final String name;

    /** The int is the codec flag that the engine's callers pass; the stand-in has one codec. */
    public ss(Map<String, ek0> messenger, String name, int codec) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name; null unregisters it. */
    public final void b(ek0 handler) {
        if (handler == null) {
            this.messenger.remove(this.name);
        } else {
            this.messenger.put(this.name, handler);
        }
    }
}
