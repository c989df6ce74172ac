/*
 * Flutter plugin on the "zebra/live" channel that posts Android notifications on request from
 * Dart. onAttachedToEngine stores the context, registers this as the call handler, records the
 * instance in activeInstances and, on API 26 and up, creates four notification channels.
 * onMethodCall routes "track", "orders" and "alert" to show methods. Each show method reads
 * arguments with defaults, builds through createBuilder, adds the large icon and a tap intent,
 * then notifies under an id. The context must be set before any helper runs, otherwise they throw
 * an uninitialized-property error.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class LiveNotificationPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /** Link handed to Dart by "launchLink", then cleared. */
    public static String pendingLaunchLink;

    /** Instances currently attached to an engine. */
    public static final ArrayList activeInstances = new ArrayList<>();

    /**
     * Set in onAttachedToEngine; onDetachedFromEngine throws if it is still null.
     */
    public MethodChannel channel;
    /**
     * Application context from the binding, read by every helper; each one throws while it is
     * null.
     */
    public Context context;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.applicationContext;
        this.context = context;
        MethodChannel methodChannel = new MethodChannel(binding.binaryMessenger, "zebra/live", 1);
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        // The instance is added on every attach; remove in onDetachedFromEngine drops only the
        // first matching entry.
        activeInstances.add(this);
        // Notification channels exist only from API 26, so older devices skip channel setup;
        // createBuilder and showAlert handle the pre-26 case themselves.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager notificationManager = getNotificationManager();
        // These ids are also used by the createBuilder callers and by the badge check in
        // createChannel, so renaming one means changing every use.
        createChannel(notificationManager, "zebra_critical", "Tahadhari muhimu / Urgent alerts", "Chakula tayari, meza zinazoita, oda zilizochelewa", NotificationManager.IMPORTANCE_HIGH, true);
        createChannel(notificationManager, "zebra_general", "Taarifa / Alerts", "Oda mpya, idhini, stoo, matangazo na muhtasari", NotificationManager.IMPORTANCE_DEFAULT, true);
        createChannel(notificationManager, "zebra_orders", "Oda zinazoendelea / Open orders", "Muhtasari wa oda zote zilizo wazi", NotificationManager.IMPORTANCE_LOW, false);
        createChannel(notificationManager, "zebra_live", "Oda yako live / Your order live", "Hatua za oda yako mpaka ikufikie", NotificationManager.IMPORTANCE_DEFAULT, false);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // Clearing the handler stops calls reaching this instance; the channel object itself is
        // kept.
        methodChannel.setMethodCallHandler(null);
        activeInstances.remove(this);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            // Each handled branch returns after replying, so only unknown method names fall
            // through to notImplemented.
            switch (call.method) {
                case "cancel": {
                    Integer id = call.argument("id");
                    // A missing id cancels notification 0.
                    getNotificationManager().cancel(id != null ? id.intValue() : 0);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "orders":
                    showOrders(call);
                    result.success(Boolean.TRUE);
                    return;
                case "alert":
                    showAlert(call);
                    result.success(Boolean.TRUE);
                    return;
                case "track":
                    showTracking(call);
                    result.success(Boolean.TRUE);
                    return;
                case "launchLink":
                    // Returns the stored link, possibly null, then clears it, so a second call
                    // gets null unless the link is set again.
                    result.success(pendingLaunchLink);
                    pendingLaunchLink = null;
                    return;
                default:
                    break;
            }
            result.notImplemented();
        } catch (Exception e) {
            result.error("zebra_live", e.getMessage(), null);
        }
    }

    /**
     * Posts or updates the live progress notification for one order code on the zebra_live
     * channel.
     */
    public final void showTracking(MethodCall call) {
        String code = call.argument("code");
        if (code == null) {
            code = "";
        }
        int hashCode = code.hashCode();
        String title = call.argument("title");
        if (title == null) {
            title = code;
        }
        String body = call.argument("body");
        if (body == null) {
            body = "";
        }
        Integer stageValue = call.argument("stage");
        int stage = stageValue != null ? stageValue.intValue() : 0;
        List labels = call.argument("labels");
        if (labels == null) {
            labels = CollectionsKt.emptyList();
        }
        // There are at least two stages even with fewer labels, so lastStage is at least 1. For
        // example, three labels give stageCount 3 and lastStage 2.
        int stageCount = Math.max(2, labels.size());
        int lastStage = stageCount - 1;
        Boolean finishedValue = call.argument("finished");
        boolean finished = finishedValue != null ? finishedValue.booleanValue() : false;
        Boolean stoppedValue = call.argument("stopped");
        boolean stopped = stoppedValue != null ? stoppedValue.booleanValue() : false;
        String chip = call.argument("chip");
        // The id depends only on code: (hash & 1023) + 8000 lies in 8000..9023. Repeated calls for
        // one code therefore replace the same notification, while different codes can share an id.
        int notificationId = (hashCode & 1023) + 8000;
        // The full bar is lastStage * 100. With lastStage 2 and stage 5, progress is clamped to 2
        // * 100 = 200, a full bar; with stage -1 it becomes 0.
        int maxProgress = lastStage * 100;
        if (lastStage < 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + lastStage + " is less than minimum 0.");
        }
        // Stage clamped to [0, lastStage], in hundredths.
        int progress = (stage < 0 ? 0 : stage > lastStage ? lastStage : stage) * 100;
        // While the order runs, the notification is ongoing and alerts only once; once finished or
        // stopped, it can be dismissed and cancels itself on tap.
        Notification.Builder builder = createBuilder("zebra_live").setSmallIcon(getSmallIconId()).setColor(-740572)
                .setContentTitle(title).setContentText(body).setSubText(code)
                .setOnlyAlertOnce(!finished && !stopped).setOngoing(!finished && !stopped)
                .setAutoCancel(finished || stopped).setShowWhen(true).setCategory("progress")
                .setContentIntent(createContentIntent(call.argument("link"), notificationId));
        Bitmap largeIcon = loadLargeIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // ProgressStyle needs API 36. A stopped order never takes this branch, and neither does an
        // older device.
        if (!stopped && Build.VERSION.SDK_INT >= 36) {
            Notification.ProgressStyle progressStyle = new Notification.ProgressStyle().setProgress(progress);
            IntRange segmentRange;
            if (stageCount <= Integer.MIN_VALUE) {
                segmentRange = IntRange.Companion.getEMPTY();
            } else {
                // One 100-long segment per gap between stages: lastStage 2 gives two segments and
                // a 200-long track matching maxProgress.
                segmentRange = new IntRange(1, lastStage);
            }
            ArrayList<Notification.ProgressStyle.Segment> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segmentRange, 10));
            Iterator segmentIterator = segmentRange.iterator();
            while (true) {
                IntIterator iterator = (IntIterator) segmentIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                iterator.nextInt();
                segments.add(new Notification.ProgressStyle.Segment(100));
            }
            Notification.ProgressStyle segmentedStyle = progressStyle.setProgressSegments(segments);
            IntRange pointRange;
            if (stageCount <= Integer.MIN_VALUE) {
                pointRange = IntRange.Companion.getEMPTY();
            } else {
                // One point at each stage boundary: 0, 100, ... up to lastStage * 100.
                pointRange = new IntRange(0, lastStage);
            }
            ArrayList<Notification.ProgressStyle.Point> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointRange, 10));
            Iterator pointIterator = pointRange.iterator();
            while (true) {
                IntIterator iterator = (IntIterator) pointIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                int pointStage = iterator.nextInt();
                points.add(new Notification.ProgressStyle.Point(pointStage * 100));
            }
            Notification.ProgressStyle pointedStyle = segmentedStyle.setProgressPoints(points);
            // The tracker icon is optional; getResourceId returns 0 when the drawable does not
            // exist.
            int dishIconId = getResourceId("ic_live_dish", "drawable");
            if (dishIconId != 0) {
                Context context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                pointedStyle.setProgressTrackerIcon(Icon.createWithResource(context, dishIconId));
            }
            builder.setStyle(pointedStyle);
            if (!finished) {
                // Requests promotion to a prominent ongoing notification, but only while the order
                // is unfinished.
                builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
                if (chip != null) {
                    // Any Throwable from setShortCriticalText is swallowed, so the chip is left
                    // off and the notification still posts.
                    try {
                        builder.setShortCriticalText(chip);
                    } catch (Throwable ignored) {
                    }
                }
            }
        } else if (!stopped) {
            // Fallback below API 36: a standard determinate bar of maxProgress with the clamped
            // progress.
            builder.setProgress(maxProgress, progress, false);
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            String stageLine;
            if (!labels.isEmpty()) {
                ArrayList stageLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(labels, 10));
                int index = 0;
                for (Object label : labels) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // Labels up to the raw, unclamped stage get a filled dot. With stage 1 and
                    // labels A, B, C the line reads "● A   ● B   ○ C".
                    stageLabels.add((index <= stage ? "● " : "○ ") + (String) label);
                    index = nextIndex;
                }
                // The labels are joined with three spaces and placed on their own line under the
                // body; -1 puts no limit on the count.
                stageLine = "\n".concat(CollectionsKt.joinToString(stageLabels, "   ", "", "", -1, "...", null));
            } else {
                stageLine = "";
            }
            builder.setStyle(bigTextStyle.bigText(body.concat(stageLine)));
        }
        // A stopped order, on any API level, posts with title, body and sub text but no progress
        // or style.
        NotificationManager notificationManager = getNotificationManager();
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Keeps one ongoing summary of open orders under the fixed id 7001, or removes it.
     */
    public final void showOrders(MethodCall call) {
        Integer totalValue = call.argument("total");
        int total = totalValue != null ? totalValue.intValue() : 0;
        // A missing, zero or negative total cancels the summary instead of posting it.
        if (total <= 0) {
            getNotificationManager().cancel(7001);
            return;
        }
        String title = call.argument("title");
        if (title == null) {
            title = String.valueOf(total);
        }
        String summary = call.argument("summary");
        if (summary == null) {
            summary = "";
        }
        Collection lines = call.argument("lines");
        Collection emptyLines = CollectionsKt.emptyList();
        if (lines == null) {
            lines = emptyLines;
        }
        Boolean lateValue = call.argument("late");
        boolean late = lateValue != null ? lateValue.booleanValue() : false;
        Notification.InboxStyle style = new Notification.InboxStyle().setBigContentTitle(title).setSummaryText(summary);
        // Only the first seven lines are shown.
        Iterable shownLines;
        if (7 < lines.size()) {
            ArrayList firstLines = new ArrayList(7);
            int count = 0;
            for (Object line : lines) {
                firstLines.add(line);
                count++;
                if (count == 7) {
                    break;
                }
            }
            int size = firstLines.size();
            shownLines = emptyLines;
            if (size == 1) {
                shownLines = CollectionsKt.listOf(firstLines.get(0));
            } else if (size != 0) {
                shownLines = firstLines;
            }
        } else {
            shownLines = CollectionsKt.toList(lines);
        }
        // Every line must be a String; any other type fails the cast and reaches Dart through
        // onMethodCall's error reply.
        for (String text : (Iterable<String>) shownLines) {
            style.addLine(text);
        }
        Notification.Builder builder = createBuilder("zebra_orders");
        // The late flag switches the accent colour to #D92D20.
        builder.setSmallIcon(getSmallIconId()).setColor(late ? Color.parseColor("#D92D20") : -740572).setContentTitle(title).setContentText(summary).setStyle(style).setOngoing(true).setOnlyAlertOnce(true);
        builder.setShowWhen(true).setNumber(total).setCategory("status");
        String link = call.argument("link");
        if (link == null) {
            // Without a link, tapping passes "orders" to the app.
            link = "orders";
        }
        // Request code 7001 matches the notification id, so each update overwrites the link in the
        // earlier pending intent.
        builder.setContentIntent(createContentIntent(link, 7001));
        Bitmap largeIcon = loadLargeIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        NotificationManager notificationManager = getNotificationManager();
        Notification notification = builder.build();
        notificationManager.notify(7001, notification);
    }

    /**
     * Posts a one-off, auto-cancelling alert on the critical or general channel.
     */
    public final void showAlert(MethodCall call) {
        Integer idValue = call.argument("id");
        // Without an id, one is taken from the clock modulo 100000, so it lies in 0..99999. For
        // example, 1234567 ms gives 34567. Such ids can repeat or coincide with 7001 or
        // 8000..9023.
        int id = idValue != null ? idValue.intValue() : (int) (System.currentTimeMillis() % 100000);
        String title = call.argument("title");
        if (title == null) {
            title = "Kestrel";
        }
        String body = call.argument("body");
        if (body == null) {
            body = "";
        }
        Boolean criticalValue = call.argument("critical");
        boolean critical = criticalValue != null ? criticalValue.booleanValue() : false;
        String subText = call.argument("sub");
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle().bigText(body);
        if (subText == null) {
            subText = "Kestrel Diner";
        }
        Notification.BigTextStyle style = bigTextStyle.setSummaryText(subText);
        Notification.Builder builder = createBuilder(critical ? "zebra_critical" : "zebra_general");
        builder.setSmallIcon(getSmallIconId()).setColor(-740572).setContentTitle(title).setContentText(body).setStyle(style).setAutoCancel(true);
        // The id doubles as the pending intent's request code, so two alerts with the same id
        // share one link.
        builder.setShowWhen(true).setCategory(critical ? "alarm" : "msg").setContentIntent(createContentIntent(call.argument("link"), id));
        Bitmap largeIcon = loadLargeIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (Build.VERSION.SDK_INT < 26) {
            // Without channels, urgency comes from priority 2 (max) or 0 (default), and -1 turns
            // on all default sound, vibration and lights.
            builder.setPriority(critical ? 2 : 0).setDefaults(-1);
        }
        NotificationManager notificationManager = getNotificationManager();
        Notification notification = builder.build();
        notificationManager.notify(id, notification);
    }

    /**
     * On API 26 and up this returns a builder bound to channelId; below that it returns a
     * channel-less builder and ignores channelId.
     */
    public final Notification.Builder createBuilder(String channelId) {
        if (Build.VERSION.SDK_INT < 26) {
            Context context = this.context;
            if (context != null) {
                return new Notification.Builder(context);
            }
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        return new Notification.Builder(context, channelId);
    }

    /**
     * Registers one channel. Once a channel exists, Android keeps its importance, sound and
     * vibration, so later changes here reach only fresh installs.
     */
    public static final void createChannel(NotificationManager notificationManager, String id, String name, String description, int importance, boolean alerting) {
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        notificationChannel.setDescription(description);
        // Lights are on only for IMPORTANCE_HIGH, that is zebra_critical. Vibration needs alerting
        // and at least DEFAULT, so it covers zebra_critical and zebra_general.
        notificationChannel.enableLights(importance >= NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(alerting && importance >= NotificationManager.IMPORTANCE_DEFAULT);
        if (!alerting) {
            // Non-alerting channels are silenced explicitly instead of using the default sound.
            notificationChannel.setSound(null, null);
        }
        // Badges are shown only on zebra_critical and zebra_general.
        notificationChannel.setShowBadge(!id.equals("zebra_live") && !id.equals("zebra_orders"));
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Tries mipmap ic_launcher_foreground first, then ic_launcher, and returns null when neither
     * exists. Callers also skip the icon when decoding yields null.
     */
    public final Bitmap loadLargeIcon() {
        Integer foregroundId = getResourceId("ic_launcher_foreground", "mipmap");
        Integer iconId = null;
        if (foregroundId.intValue() == 0) {
            foregroundId = null;
        }
        if (foregroundId != null) {
            iconId = foregroundId;
        } else {
            Integer launcherId = getResourceId("ic_launcher", "mipmap");
            if (launcherId.intValue() != 0) {
                iconId = launcherId;
            }
        }
        if (iconId != null) {
            int resourceId = iconId.intValue();
            Context context = this.context;
            if (context != null) {
                return BitmapFactory.decodeResource(context.getResources(), resourceId);
            }
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        } else {
            return null;
        }
    }

    /**
     * Looks up a resource by name and type in the app's own package; a result of 0 means not
     * found, and callers treat it as absent.
     */
    public final int getResourceId(String name, String type) {
        Context context = this.context;
        if (context != null) {
            Resources resources = context.getResources();
            Context packageContext = this.context;
            if (packageContext != null) {
                return resources.getIdentifier(name, type, packageContext.getPackageName());
            }
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }

    /**
     * Uses drawable ic_stat_zebra when it exists, otherwise the app's own icon.
     */
    public final int getSmallIconId() {
        Integer statusIconId = getResourceId("ic_stat_zebra", "drawable");
        Integer iconId = null;
        if (statusIconId.intValue() != 0) {
            iconId = statusIconId;
        }
        if (iconId != null) {
            return iconId.intValue();
        }
        Context context = this.context;
        if (context != null) {
            return context.getApplicationInfo().icon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }

    public final NotificationManager getNotificationManager() {
        Context context = this.context;
        if (context != null) {
            Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
            return (NotificationManager) systemService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }

    /**
     * Builds the tap action that brings up the app's launcher activity, carrying the link in extra
     * "zebra_link". It returns null when the package has no launch intent, which leaves the
     * notification with no tap action.
     */
    public final PendingIntent createContentIntent(String link, int requestCode) {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        PackageManager packageManager = context.getPackageManager();
        Context packageContext = this.context;
        if (packageContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageContext.getPackageName());
        if (launchIntentForPackage == null) {
            return null;
        }
        // A running activity is reused rather than stacked.
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (link != null) {
            // A null link leaves the extra out, so the activity sees no link at all.
            launchIntentForPackage.putExtra("zebra_link", link);
        }
        Context activityContext = this.context;
        if (activityContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // Extras don't make PendingIntents distinct, so the request code keeps links apart, and
        // reusing a code overwrites the earlier link.
        return PendingIntent.getActivity(activityContext, requestCode, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
