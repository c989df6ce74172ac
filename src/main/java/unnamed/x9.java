package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** One-call wrappers of the plugin's ProgressStyle calls, which need API 36. */
public final class x9 {
    public static Notification.ProgressStyle f() {
        return new Notification.ProgressStyle();
    }

    public static Notification.ProgressStyle g(Notification.ProgressStyle style) {
        return style;
    }

    public static Notification.ProgressStyle.Segment d() {
        return new Notification.ProgressStyle.Segment(100);
    }

    public static Notification.ProgressStyle.Segment e(Notification.ProgressStyle.Segment segment) {
        return segment;
    }

    public static Notification.ProgressStyle.Point b(int position) {
        return new Notification.ProgressStyle.Point(position);
    }

    public static Notification.ProgressStyle.Point c(Notification.ProgressStyle.Point point) {
        return point;
    }

    /** Called before each point is made; it does nothing. */
    public static void j() {
    }

    public static void k(Notification.ProgressStyle style, Icon icon) {
        style.setProgressTrackerIcon(icon);
    }
}
