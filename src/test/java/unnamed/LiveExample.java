/*
 * A walk-through with no assertions: after a launch carrying the link "orders/42" it sends an
 * alert, an orders summary, a tracking update, two launchLink calls, a cancel and an unknown
 * method, printing after each the answer and each active notification's id, channel, title, text
 * and progress.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity as a tapped notification does, then sends Dart's calls
 * over "zebra/live" and prints each answer and the notifications then posted. Kept out of the
 * plain test run: mvn -q test -Dtest=LiveExample
 */
@RunWith(RobolectricTestRunner.class)
public class LiveExample {
    private MainActivity activity;

    private void send(String method, Object... keysAndValues) {
        // Dart.call returns whatever answer the handler gave before returning, so the printed
        // answer belongs to this call.
        System.out.println(method + " " + Arrays.toString(keysAndValues) + " -> " + Dart.call(activity.messenger, method, keysAndValues));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // All notifications still posted are listed, so earlier ones show again after each later
        // call until cancelled.
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            // A notification with no progress prints 0/0, as getInt defaults to 0 for a missing
            // key.
            System.out.printf("    #%d [%s] %s | %s | progress %d/%d%n", posted.getId(), notification.getChannelId(),
                    notification.extras.getCharSequence(Notification.EXTRA_TITLE), notification.extras.getCharSequence(Notification.EXTRA_TEXT),
                    notification.extras.getInt(Notification.EXTRA_PROGRESS), notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        }
    }

    @Test
    public void run() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("zebra_link", "orders/42")).setup().get();
        send("alert", "id", 11, "title", "Chakula tayari", "body", "Meza 4", "critical", true, "link", "tables/4");
        send("orders", "total", 3, "lines", Arrays.asList("#101 Meza 2", "#102 Meza 5", "#103 Takeaway"), "late", true, "summary", "3 zinasubiri");
        send("track", "code", "A-17", "title", "Oda A-17", "body", "Inapikwa", "labels", Arrays.asList("Imepokelewa", "Jikoni", "Njiani"), "stage", 1);
        // Sent twice: the first answer is the launch link and the second null, since the link is
        // handed out once.
        send("launchLink");
        send("launchLink");
        send("cancel", "id", 11);
        // "vibrate" is not a method the handler knows, so the printed answer is "not implemented".
        send("vibrate");
    }
}
