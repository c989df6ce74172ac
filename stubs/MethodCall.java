package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method call: the method name and its map of arguments. */
public final class MethodCall {
    public final String method;
    public final Map<String, Object> arguments;

    public MethodCall(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** One argument by key; null when the call has no arguments or not that one. */
    @SuppressWarnings("unchecked")
    public final <T> T argument(String key) {
        return this.arguments == null ? null : (T) this.arguments.get(key);
    }
}
