package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The app's launch activity: it attaches the plugin to the engine and hands the link of a tapped
 * notification to it.
 */
public class MainActivity extends Activity {
    /** The engine's messenger: each channel's handler under its name, as the Dart side reaches it. */
    public final HashMap<String, MethodChannel.MethodCallHandler> messenger = new HashMap<>();
    public final LiveNotificationPlugin plugin = new LiveNotificationPlugin();
    public FlutterPlugin.FlutterPluginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new FlutterPlugin.FlutterPluginBinding(getApplicationContext(), this.messenger);
        this.plugin.onAttachedToEngine(this.binding);
        LiveNotificationPlugin.pendingLaunchLink = getIntent().getStringExtra("zebra_link");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LiveNotificationPlugin.pendingLaunchLink = intent.getStringExtra("zebra_link");
    }

    @Override
    protected void onDestroy() {
        this.plugin.onDetachedFromEngine(this.binding);
        super.onDestroy();
    }
}
