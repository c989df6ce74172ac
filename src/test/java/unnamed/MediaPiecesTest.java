/*
 * Robolectric tests of media pieces: SubtitleFormatHelper turning a subtitle format into a cues
 * format only when enabled and the converter supports it, its addIfSupported filter, and
 * SurfaceLayerCallback releasing its platform-view lease when a surface is created or destroyed
 * and removing itself from the holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    private static Format format(String mime, String codecs) {
        // Only mime type and codecs are set; cue behaviour and subsample offset stay 0.
        Format.Builder builder = new Format.Builder();
        builder.sampleMimeType = mime;
        builder.codecs = codecs;
        return new Format(builder);
    }

    @Test
    public void subtitleFormatBecomesCuesOnlyWhenEnabledAndSupported() {
        SubtitleFormatHelper helper = new SubtitleFormatHelper();
        // The converter takes every mime type but "text/unknown" and always reports cue behaviour
        // 2, so the asserts can tell that value came from it.
        helper.converter = new SubtitleParser.Factory() {
            @Override
            public boolean supportsFormat(Format format) {
                return !"text/unknown".equals(format.sampleMimeType);
            }

            @Override
            public int getCueReplacementBehavior(Format format) {
                return 2;
            }
        };
        Format vtt = format("text/vtt", "webvtt");
        // Not yet enabled: the same instance comes back.
        assertSame(vtt, helper.toSupportedFormat(vtt));

        helper.enabled = true;
        // Enabled: a new format with the cues mime type, codecs made of the old mime type and
        // codecs joined by a space ("text/vtt" and "webvtt" give "text/vtt webvtt"), the
        // converter's cue behaviour, and subsample offset Long.MAX_VALUE.
        Format cues = helper.toSupportedFormat(vtt);
        assertEquals("application/x-media3-cues", cues.sampleMimeType);
        assertEquals("text/vtt webvtt", cues.codecs);
        assertEquals(2, cues.cueReplacementBehavior);
        assertEquals(Long.MAX_VALUE, cues.subsampleOffsetUs);
        // With codecs null the new codecs are the mime type alone, with no trailing space.
        assertEquals("application/x-subrip", helper.toSupportedFormat(format("application/x-subrip", null)).codecs);
        Format unknown = format("text/unknown", null);
        // An unsupported format comes back as the same instance even while enabled.
        assertSame(unknown, helper.toSupportedFormat(unknown));
    }

    @Test
    public void addIfSupportedAddsAnAllowedTypeOnce() {
        ArrayList<Integer> types = new ArrayList<>();
        // Adding 7 twice leaves one entry, and the test expects 3 to be refused.
        SubtitleFormatHelper.addIfSupported(7, types);
        SubtitleFormatHelper.addIfSupported(7, types);
        SubtitleFormatHelper.addIfSupported(3, types);
        assertEquals(Arrays.asList(7), types);
    }

    @Test
    public void surfaceCallbackReleasesItsLeaseOnceAndUnregisters() {
        SurfaceView view = new SurfaceView(Robolectric.setupActivity(Activity.class));
        PlatformViewsController controller = new PlatformViewsController();
        controller.leases.put(3, "lease 3");
        controller.leases.put(4, "lease 4");
        // A callback for lease 4 with 0.5 and a 10×10 rect: creation must schedule one frame,
        // release lease 4 but not 3, and remove the callback from the holder.
        SurfaceLayerCallback created = new SurfaceLayerCallback(controller, view, 0.5f, new Rect(0, 0, 10, 10), 4);
        view.getHolder().addCallback(created);
        created.surfaceCreated(view.getHolder());
        assertEquals(1, controller.frameScheduler.frames);
        assertEquals(Arrays.asList(3), new ArrayList<>(controller.leases.keySet()));
        assertFalse(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(created));

        // A callback for lease 3 with no rect: destroying the surface releases lease 3 and
        // unregisters, and the frame count staying 1 shows no frame was scheduled.
        SurfaceLayerCallback destroyed = new SurfaceLayerCallback(controller, view, 1f, null, 3);
        view.getHolder().addCallback(destroyed);
        destroyed.surfaceDestroyed(view.getHolder());
        assertTrue(controller.leases.isEmpty());
        assertFalse(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(destroyed));
        assertEquals(1, controller.frameScheduler.frames);
    }
}
