package unnamed;

import com.google.common.primitives.Ints;

import java.util.ArrayList;

public final class SubtitleFormatHelper {
    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public le0 converter;
    public boolean enabled;

    public n10 toSupportedFormat(n10 format) {
        // The converter is used only when enabled; otherwise the format is returned unchanged.
        if (this.enabled && this.converter.l(format)) {
            m10 builder = format.a();
            String codecs = format.k;
            builder.m = ik0.n("application/x-media3-cues");
            builder.K = this.converter.w(format);
            // Codecs are appended after a space only when present.
            builder.j = format.n + (codecs != null ? " " + codecs : "");
            builder.r = Long.MAX_VALUE;
            return new n10(builder);
        }
        return format;
    }

    public static void addIfSupported(int type, ArrayList list) {
        // A type is added at most once, and only if it appears in ALLOWED_TYPES.
        if (Ints.indexOf(ALLOWED_TYPES, type) != -1 && !list.contains(Integer.valueOf(type))) {
            list.add(Integer.valueOf(type));
        }
    }
}
