/*
 * Robolectric tests of LiveNotificationPlugin as MainActivity attaches it: the four channels it
 * creates and their settings, its registration on "zebra/live" and in activeInstances, the
 * one-time launch link, and what alert, orders, track and cancel post to the NotificationManager,
 * read back through Robolectric's shadow. Each test launches a fresh activity whose intent carries
 * "orders/42".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveNotificationPluginTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NotificationManager manager;

    @Before
    public void launch() {
        Intent intent = new Intent().putExtra("zebra_link", "orders/42");
        // setup() runs onCreate and the rest of the launch, so the plugin is attached and the link
        // taken from the intent before a test body runs.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void close() {
        // activeInstances is static, so without clearing it plugins from one test would stay
        // listed in the next.
        LiveNotificationPlugin.activeInstances.clear();
    }

    private String call(String method, Object... keysAndValues) {
        return Dart.call(activity.messenger, method, keysAndValues);
    }

    private Notification posted(int id) {
        // The shadow gives the notification posted under that id, or null when none is, which is
        // how the tests see a cancel.
        return shadowOf(manager).getNotification(id);
    }

    private static String text(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        // Extras hold CharSequence values, which need not equal a String, so they are turned into
        // String before comparing.
        return value == null ? null : value.toString();
    }

    private void assertChannel(String id, int importance, boolean lights, boolean vibration, boolean sound, boolean badge) {
        NotificationChannel channel = manager.getNotificationChannel(id);
        assertEquals(importance, channel.getImportance());
        assertEquals(lights, channel.shouldShowLights());
        assertEquals(vibration, channel.shouldVibrate());
        // Sound is checked only as present or absent.
        assertEquals(sound, channel.getSound() != null);
        assertEquals(badge, channel.canShowBadge());
    }

    @Test
    public void attachCreatesChannelsAndRegistersAndDetachUnregisters() {
        assertSame(activity.plugin, activity.messenger.get("zebra/live"));
        assertTrue(LiveNotificationPlugin.activeInstances.contains(activity.plugin));
        // Importance values are NotificationManager's: 4 high, 3 default, 2 low.
        assertEquals(4, manager.getNotificationChannels().size());
        assertChannel("zebra_critical", 4, true, true, true, true);
        assertChannel("zebra_general", 3, false, true, true, true);
        assertChannel("zebra_orders", 2, false, false, false, false);
        assertChannel("zebra_live", 3, false, false, false, false);

        // destroy() runs onDestroy, which detaches the plugin: the messenger must be empty and the
        // plugin gone from activeInstances.
        controller.destroy();
        assertTrue(activity.messenger.isEmpty());
        assertFalse(LiveNotificationPlugin.activeInstances.contains(activity.plugin));
        // A plugin never attached cannot be detached: the test expects Kotlin's
        // UninitializedPropertyAccessException, so detach uses state set during attach.
        assertThrows(UninitializedPropertyAccessException.class, () -> new LiveNotificationPlugin().onDetachedFromEngine(activity.binding));
    }

    @Test
    public void launchLinkIsHandedOutOnceThenNull() {
        assertEquals("success orders/42", call("launchLink"));
        // The link is handed out once; later calls answer null until a new intent brings another.
        assertEquals("success null", call("launchLink"));
        // newIntent goes through onNewIntent, which overwrites the static pending link.
        controller.newIntent(new Intent().putExtra("zebra_link", "track/7"));
        assertEquals("success track/7", call("launchLink"));
    }

    @Test
    public void alertGoesToItsChannelWithDefaultsAndLink() {
        // With only id, critical and link, the test expects title "Kestrel" and summary "Kestrel
        // Diner" by default, channel zebra_critical with category alarm, and the link in the
        // content intent's extra under "zebra_link".
        assertEquals("success true", call("alert", "id", 5, "critical", true, "link", "tables/3"));
        Notification critical = posted(5);
        assertEquals("zebra_critical", critical.getChannelId());
        assertEquals(Notification.CATEGORY_ALARM, critical.category);
        assertEquals("Kestrel", text(critical, Notification.EXTRA_TITLE));
        assertEquals("Kestrel Diner", text(critical, Notification.EXTRA_SUMMARY_TEXT));
        assertEquals("tables/3", shadowOf(critical.contentIntent).getSavedIntent().getStringExtra("zebra_link"));

        // Without critical the alert goes to zebra_general as a message, with title, body and sub
        // shown as title, text and summary text.
        call("alert", "id", 6, "title", "Oda mpya", "body", "Meza 4", "sub", "Jikoni");
        Notification plain = posted(6);
        assertEquals("zebra_general", plain.getChannelId());
        assertEquals(Notification.CATEGORY_MESSAGE, plain.category);
        assertEquals("Oda mpya", text(plain, Notification.EXTRA_TITLE));
        assertEquals("Meza 4", text(plain, Notification.EXTRA_TEXT));
        assertEquals("Jikoni", text(plain, Notification.EXTRA_SUMMARY_TEXT));
    }

    @Test
    public void ordersShowsSevenLinesUnderOneIdAndZeroCancels() {
        List<String> lines = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            lines.add("Oda " + i);
        }
        // Ten lines with total 10: the notification posts under id 7001 with number and title from
        // total, and the test expects only the first seven lines in the inbox; with late set, the
        // colour checked below is expected.
        assertEquals("success true", call("orders", "total", 10, "lines", lines, "late", true));
        Notification orders = posted(7001);
        assertEquals("zebra_orders", orders.getChannelId());
        assertEquals(10, orders.number);
        assertEquals("10", text(orders, Notification.EXTRA_TITLE));
        assertEquals(0xFFD92D20, orders.color);
        assertEquals(Arrays.asList(lines.subList(0, 7).toArray()), Arrays.asList(orders.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)));
        assertEquals("orders", shadowOf(orders.contentIntent).getSavedIntent().getStringExtra("zebra_link"));

        // A total of 0 is expected to cancel 7001 rather than post an empty summary.
        call("orders", "total", 0);
        assertNull(posted(7001));
    }

    @Test
    public void trackShowsStagesUntilFinishedOrStopped() {
        // The id comes from the code: "A-17".hashCode() is 1981234, and masking with 1023 keeps
        // its low ten bits, 818, so the id is 8818; track ids fall in 8000..9023, and codes
        // sharing those bits share an id.
        int id = 8000 + ("A-17".hashCode() & 1023);
        List<String> labels = Arrays.asList("A", "B", "C");
        assertEquals("success true", call("track", "code", "A-17", "body", "Jikoni", "labels", labels, "stage", 1));
        Notification running = posted(id);
        assertEquals("zebra_live", running.getChannelId());
        // Three labels give a maximum of 200, 100 per step, and stage 1 gives 100; the big text
        // puts the body above the labels, ● for stages up to the current one and ○ after it, three
        // spaces apart.
        assertEquals(200, running.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(100, running.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Jikoni\n● A   ● B   ○ C", text(running, Notification.EXTRA_BIG_TEXT));
        // A running track is ongoing, so it cannot be swiped away.
        assertTrue((running.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Stage 9, past the last label, is expected to show full progress 200; with finished all
        // three are ●, and with no body the big text opens with an empty line.
        call("track", "code", "A-17", "labels", labels, "stage", 9, "finished", true);
        Notification finished = posted(id);
        assertEquals(200, finished.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("\n● A   ● B   ● C", text(finished, Notification.EXTRA_BIG_TEXT));
        // Finished swaps ongoing for auto-cancel: of the two flags only FLAG_AUTO_CANCEL must be
        // set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, finished.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));

        call("track", "code", "A-17", "labels", labels, "stopped", true);
        // Stopped posts with no progress bar, so the maximum reads 0.
        assertEquals(0, posted(id).extras.getInt(Notification.EXTRA_PROGRESS_MAX));
    }

    @Test
    public void cancelRemovesTheGivenId() {
        call("alert", "id", 3);
        assertEquals("success true", call("cancel", "id", 3));
        assertNull(posted(3));
    }

    @Test
    public void unknownMethodIsNotImplementedAndBadArgumentIsAnError() {
        assertEquals("not implemented", call("vibrate"));
        // id sent as a String: the test expects the failed cast to be answered as an error with
        // code zebra_live and the cast message, not thrown out of the call.
        String answer = call("cancel", "id", "3");
        assertTrue(answer, answer.startsWith("error zebra_live: ") && answer.contains("java.lang.String cannot be cast"));
    }
}
