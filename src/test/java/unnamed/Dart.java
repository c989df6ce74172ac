package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Dart side of "zebra/live", for the tests and the example: sends a call, gives back its answer. */
final class Dart {
    static String call(Map<String, ek0> messenger, String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        String[] answer = new String[1];
        messenger.get("zebra/live").n(new ob0(method, arguments), new j00() {
            @Override
            public void a() {
                answer[0] = "not implemented";
            }

            @Override
            public void b(String code, String message, Object details) {
                answer[0] = "error " + code + ": " + message;
            }

            @Override
            public void c(Object value) {
                answer[0] = "success " + value;
            }
        });
        return answer[0];
    }
}
