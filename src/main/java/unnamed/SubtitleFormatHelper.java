/*
 * Rewrites Formats for a subtitle converter and filters integer track types. When enabled and the
 * converter supports the format, toSupportedFormat returns a copy retyped as
 * application/x-media3-cues; otherwise it returns the input. addIfSupported appends allowed types
 * without duplicates.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.util.ArrayList;

public final class SubtitleFormatHelper {
    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};
    public SubtitleParser.Factory converter;
    public boolean enabled;

    public Format toSupportedFormat(Format format) {
        // converter must be set whenever enabled is true, or this throws NullPointerException.
        if (this.enabled && this.converter.supportsFormat(format)) {
            Format.Builder builder = format.buildUpon();
            String codecs = format.codecs;
            builder.sampleMimeType = MimeTypes.normalizeMimeType("application/x-media3-cues");
            builder.cueReplacementBehavior = this.converter.getCueReplacementBehavior(format);
            // The old MIME type is kept in codecs: text/vtt with no codecs gives "text/vtt", and
            // with codecs x it gives "text/vtt x".
            builder.codecs = format.sampleMimeType + (codecs != null ? " " + codecs : "");
            builder.subsampleOffsetUs = Long.MAX_VALUE;
            return new Format(builder);
        }
        return format;
    }

    public static void addIfSupported(int type, ArrayList list) {
        // Types outside ALLOWED_TYPES and repeats are ignored, and the list keeps the order of
        // first addition.
        if (Ints.indexOf(ALLOWED_TYPES, type) != -1 && !list.contains(Integer.valueOf(type))) {
            list.add(Integer.valueOf(type));
        }
    }
}
