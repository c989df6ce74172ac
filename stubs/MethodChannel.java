package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method channel: a name on the engine's messenger. */
public final class MethodChannel {
    public final Map<String, MethodCallHandler> messenger;
    public final String name;

    /** The int is the codec flag that the engine's callers pass; the stand-in has one codec. */
    public MethodChannel(Map<String, MethodCallHandler> messenger, String name, int codec) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name; null unregisters it. */
    public final void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            this.messenger.remove(this.name);
        } else {
            this.messenger.put(this.name, handler);
        }
    }

    /** Gets each call sent on its channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to a method call, which the Dart side receives. */
    public interface Result {
        void notImplemented();

        void error(String code, String message, Object details);

        void success(Object value);
    }
}
