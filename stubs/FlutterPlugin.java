package unnamed;

import android.content.Context;

import java.util.Map;

/** Stand-in for the Flutter engine's plugin interface: the engine attaches and detaches a plugin. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Stand-in for the engine's plugin binding: the application context and the engine's
     * messenger, which keeps each channel's handler under the channel's name.
     */
    final class FlutterPluginBinding {
        public final Context applicationContext;
        public final Map<String, MethodChannel.MethodCallHandler> binaryMessenger;

        public FlutterPluginBinding(Context applicationContext, Map<String, MethodChannel.MethodCallHandler> binaryMessenger) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
        }
    }
}
