package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

/** One-call wrappers of the plugin's notification calls that need API 26. */
public final class hh0 {
    public static Notification.Builder a(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel b(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    /** Given every channel; it changes nothing. */
    public static void i(NotificationChannel channel) {
    }

    /** A channel that does not alert plays no sound. */
    public static void s(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
