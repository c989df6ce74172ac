/*
 * Drives the plugin's handler as the engine would: it packs alternating keys and values into an
 * argument map, calls the handler found under "zebra/live" in the messenger, and turns whichever
 * Result method it invokes into a string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Dart side of "zebra/live", for the tests and the example: sends a call, gives back its answer. */
final class Dart {
    static String call(Map<String, MethodChannel.MethodCallHandler> messenger, String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        // Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and a key that is not a String fails the cast.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // A one-element array lets the anonymous Result write the answer; it is null if the
        // handler has not answered by the time it returns.
        String[] answer = new String[1];
        // With no handler under "zebra/live", get returns null and this throws
        // NullPointerException.
        messenger.get("zebra/live").onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void notImplemented() {
                answer[0] = "not implemented";
            }

            @Override
            public void error(String code, String message, Object details) {
                answer[0] = "error " + code + ": " + message;
            }

            @Override
            public void success(Object value) {
                answer[0] = "success " + value;
            }
        });
        return answer[0];
    }
}
