package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method call: the method name and its map of arguments. */
public final class ob0 {
    public final String m;
    public final Map<String, Object> arguments;

    public ob0(String m, Map<String, Object> arguments) {
        this.m = m;
        this.arguments = arguments;
    }

    /** One argument by key; null when the call has no arguments or not that one. */
    public final Object W(String key) {
        return this.arguments == null ? null : this.arguments.get(key);
    }
}
